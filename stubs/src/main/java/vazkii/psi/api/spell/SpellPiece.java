// Stand-in for Psi's SpellPiece: a piece adds its stats to the spell and runs when it is cast.
package vazkii.psi.api.spell;

public abstract class SpellPiece {
	public void addToMetadata(SpellMetadata meta) {}
	public Object execute(SpellContext context) { return null; }
}
