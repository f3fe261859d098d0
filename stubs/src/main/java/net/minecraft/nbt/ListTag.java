// Stand-in for Minecraft's ListTag: a list of tags.
package net.minecraft.nbt;

import java.util.*;

public class ListTag extends ArrayList<Tag> implements Tag {
	public int getId() { return TAG_LIST; }
	public CompoundTag getCompound(int i) { return (CompoundTag) get(i); }
}
