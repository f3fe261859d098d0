// Stand-in for Psi's EnumSpellStat: the spell stats the mod reads.
package vazkii.psi.api.spell;

public enum EnumSpellStat {
	COMPLEXITY, PROJECTION, COST
}
