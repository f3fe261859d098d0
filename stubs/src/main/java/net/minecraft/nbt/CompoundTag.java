// Stand-in for Minecraft's CompoundTag: a typed map, missing keys reading 0 or empty.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new HashMap<>();
	public int getId() { return TAG_COMPOUND; }
	public boolean contains(String key) { return values.containsKey(key); }
	public boolean contains(String key, int type) {
		Object v = values.get(key);
		return v != null && (v instanceof Tag t ? t.getId() : v instanceof Integer ? TAG_INT : TAG_STRING) == type;
	}
	public void put(String key, Tag tag) { values.put(key, tag); }
	public void putInt(String key, int v) { values.put(key, v); }
	public void putString(String key, String v) { values.put(key, v); }
	public int getInt(String key) { return values.get(key) instanceof Integer i ? i : 0; }
	public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }
	public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
	public ListTag getList(String key, int type) { return values.get(key) instanceof ListTag l ? l : new ListTag(); }
	/**
	 * Shallow: nested tags are shared with the original, whereas vanilla copies them deeply.
	 */
	public CompoundTag copy() { CompoundTag c = new CompoundTag(); c.values.putAll(values); return c; }
}
