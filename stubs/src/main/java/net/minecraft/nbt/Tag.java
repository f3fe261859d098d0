// Stand-in for Minecraft's Tag: the type ids the mod checks.
package net.minecraft.nbt;

public interface Tag { int TAG_INT = 3, TAG_STRING = 8, TAG_LIST = 9, TAG_COMPOUND = 10; int getId(); }
