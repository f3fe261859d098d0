// Stand-in for Psi's PsiAPI: its internal handler, whose spell cache compiles a spell.
package vazkii.psi.api;

import vazkii.psi.api.spell.*;

public class PsiAPI {
	public static final PsiAPI internalHandler = new PsiAPI();
	public PsiAPI getSpellCache() { return this; }
	public CompiledSpell getCompiledSpell(Spell spell) { return new CompiledSpell(spell); }
}
