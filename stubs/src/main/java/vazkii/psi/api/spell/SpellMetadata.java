// Stand-in for Psi's SpellMetadata: a spell's stats, added up from its pieces.
package vazkii.psi.api.spell;

import java.util.*;

public class SpellMetadata {
	private final Map<EnumSpellStat, Integer> stats = new EnumMap<>(EnumSpellStat.class);
	public int getStat(EnumSpellStat stat) { return stats.getOrDefault(stat, 0); }
	public void addStat(EnumSpellStat stat, int value) { stats.merge(stat, value, Integer::sum); }
}
