// Stand-in for NeoForge's FakePlayer: a player no one controls, on a server level.
package net.neoforged.neoforge.common.util;

import com.mojang.authlib.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;

public class FakePlayer extends Player {
	public FakePlayer(ServerLevel level, GameProfile profile) { super(level, profile); }
}
