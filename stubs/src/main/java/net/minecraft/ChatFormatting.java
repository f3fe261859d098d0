// Stand-in for Minecraft's ChatFormatting: the colour the mod names.
package net.minecraft;

public enum ChatFormatting {
	GREEN
}
