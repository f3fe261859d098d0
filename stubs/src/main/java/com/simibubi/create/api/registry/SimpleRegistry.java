// Stand-in for Create's SimpleRegistry: a value registered for each key.
package com.simibubi.create.api.registry;

import java.util.*;

public class SimpleRegistry<K, V> {
	public final Map<K, V> entries = new LinkedHashMap<>();
	public void register(K key, V value) { entries.put(key, value); }
	public V get(K key) { return entries.get(key); }
}
