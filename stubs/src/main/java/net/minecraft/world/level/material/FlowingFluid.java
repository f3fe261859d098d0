// Stand-in for Minecraft's FlowingFluid: flowing in the world is out of reach here.
package net.minecraft.world.level.material;

public abstract class FlowingFluid extends Fluid {}
