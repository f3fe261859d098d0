// Stand-in for Psi's Spell: its pieces in order, saved by class name.
package vazkii.psi.api.spell;

import java.util.*;
import net.minecraft.nbt.*;

public class Spell {
	public final List<SpellPiece> pieces = new ArrayList<>();
	public void writeToNBT(CompoundTag tag) {
		ListTag list = new ListTag();
		for (SpellPiece piece : pieces) {
			CompoundTag entry = new CompoundTag();
			// Saves only each piece's class, unlike Psi, which also keeps grid positions and
			// parameters.
			entry.putString("piece", piece.getClass().getName());
			list.add(entry);
		}
		tag.put("pieces", list);
	}
	public static Spell createFromNBT(CompoundTag tag) {
		Spell spell = new Spell();
		for (var entry : tag.getList("pieces", ListTag.TAG_COMPOUND)) {
			try { spell.pieces.add((SpellPiece) Class.forName(((CompoundTag) entry).getString("piece")).getDeclaredConstructor().newInstance()); } catch (ReflectiveOperationException e) { throw new IllegalArgumentException(e); }
		}
		return spell;
	}
}
