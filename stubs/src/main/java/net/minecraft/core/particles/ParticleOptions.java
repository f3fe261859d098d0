// Stand-in for Minecraft's ParticleOptions: particles are rendering, out of reach here.
package net.minecraft.core.particles;

public interface ParticleOptions {}
