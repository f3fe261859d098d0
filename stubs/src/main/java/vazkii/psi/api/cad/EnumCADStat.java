// Stand-in for Psi's EnumCADStat: the CAD stats the mod reads.
package vazkii.psi.api.cad;

public enum EnumCADStat {
	COMPLEXITY, PROJECTION
}
