/*
 * Builds and runs Psi spells from a block position, with no real player involved.
 * createSpellContext gives each dimension and block position a cached FakePlayer, keyed in a
 * static map. It turns that player to the given facing and attaches the compiled spell from Psi's
 * spell cache. executeSpellAtBlock then runs the context and reports whether it succeeded. Callers
 * must build the context first and treat a null result as "do not cast". The cache map is shared
 * by every activator, both placed and moving.
 */
package io.github.valnolor.psieate.api;

import com.mojang.authlib.GameProfile;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.util.FakePlayer;

import vazkii.psi.api.PsiAPI;
import vazkii.psi.api.spell.CompiledSpell;
import vazkii.psi.api.spell.Spell;
import vazkii.psi.api.spell.SpellContext;

public class PsiSpellExecutor {
    /**
     * Returns false for a null context, a client-side caster, a missing compiled spell, or any
     * exception from safeExecute. Otherwise it returns true. Callers drain fluid and start a
     * cooldown only on true.
     */
    public static boolean executeSpellAtBlock(SpellContext context) {
        if(context == null) return false;
        if(context.caster.level().isClientSide()) return false;

        try {
            CompiledSpell compiled = context.cspell;
            if(compiled == null)return false;
            compiled.safeExecute(context);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Returns null unless the level is a ServerLevel and the spell is non-null.
     */
    public static SpellContext createSpellContext(Level level, BlockPos pos, Direction facing, Spell spell) {
        if(level instanceof ServerLevel serverLevel) {
            if(spell == null) return null;
            // One fake player per dimension and block position
            UUID id = UUID.nameUUIDFromBytes((level.dimension().location() + pos.toShortString()).getBytes(StandardCharsets.UTF_8));

            SpellFakePlayer fakePlayer;
            // A cached fake player is reused for the same id and level, so its stored position and
            // facing are refreshed here. A new one receives them through its constructor.
            if(!fakePlayerMap.containsKey(id) || fakePlayerMap.get(id).level() != serverLevel) {
                fakePlayer = new SpellFakePlayer(serverLevel, new GameProfile(id, id.toString()), pos, facing);
                fakePlayerMap.put(id, fakePlayer);
            } else {
                fakePlayer = fakePlayerMap.get(id);
                fakePlayer.setBlockPos(pos);
                fakePlayer.setFacing(facing);
            }

            float yRot = facing.toYRot();
            // Vertical facings set the pitch so the player looks straight up (-90) or straight
            // down (90). Horizontal facings keep a level pitch.
            float xRot = switch (facing) {
                case UP -> -90f;
                case DOWN -> 90f;
                default -> 0f;
            };
            fakePlayer.setYRot(yRot);
            fakePlayer.setYHeadRot(yRot);
            fakePlayer.setYBodyRot(yRot);
            fakePlayer.setXRot(xRot);

            SpellContext context = new SpellContext();
            // The fake player is both the caster and the focal point, so the spell's positions and
            // look direction come from this entity.
            context.setPlayer(fakePlayer);
            context.setFocalPoint(fakePlayer);

            context.setCompiledSpell(PsiAPI.internalHandler.getSpellCache().getCompiledSpell(spell));
            return context;
        }

        return null;
    }
    /**
     * A FakePlayer that also carries the activator's block position, level and facing. The
     * constructor places the entity one block below the given position.
     */
    public static class SpellFakePlayer extends FakePlayer {

        private BlockPos blockPos;
        /**
         * This field is separate from the entity's own level. setLevel changes only this field,
         * while the cache check in createSpellContext compares level().
         */
        private Level level;
        private Direction facing;

        public SpellFakePlayer(ServerLevel level, GameProfile name, BlockPos pos, Direction facing) {
            super(level, name);
            this.blockPos = pos;
            this.level = level;
            this.facing = facing;
            this.setPos(pos.getX(), pos.getY() - 1, pos.getZ());
        }

        public Direction getFacing() {
            return this.facing;
        }
        public void setFacing(Direction facing) {
            this.facing = facing;
        }

        public BlockPos getBlockPos() {
            return this.blockPos;
        }
        public void setBlockPos(BlockPos blockPos) {
            this.blockPos = blockPos;
        }

        public Level getLevel() {
            return this.level;
        }
        public void setLevel(Level level) {
            this.level = level;
        }
    }

    /**
     * Static and unbounded. Entries are added or replaced only in createSpellContext, and one
     * stays for each position that has ever cast.
     */
    private static final Map<UUID, SpellFakePlayer> fakePlayerMap = new HashMap<>();

}
