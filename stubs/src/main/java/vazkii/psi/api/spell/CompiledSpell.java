// Stand-in for Psi's CompiledSpell: the spell's stats and its pieces run in order.
package vazkii.psi.api.spell;

public class CompiledSpell {
	public final Spell sourceSpell;
	public final SpellMetadata metadata = new SpellMetadata();
	public CompiledSpell(Spell spell) { sourceSpell = spell; spell.pieces.forEach(piece -> piece.addToMetadata(metadata)); }
	public void safeExecute(SpellContext context) { sourceSpell.pieces.forEach(piece -> piece.execute(context)); }
}
