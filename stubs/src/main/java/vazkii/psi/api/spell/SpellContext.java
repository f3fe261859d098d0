// Stand-in for Psi's SpellContext: who casts which compiled spell, from where.
package vazkii.psi.api.spell;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public class SpellContext {
	public Player caster;
	public Entity focalPoint;
	public CompiledSpell cspell;
	public void setPlayer(Player player) { caster = player; }
	public void setFocalPoint(Entity entity) { focalPoint = entity; }
	public void setCompiledSpell(CompiledSpell spell) { cspell = spell; }
}
