// Stand-in for Minecraft's Player: a profile and the items in its two hands.
package net.minecraft.world.entity.player;

import com.mojang.authlib.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends Entity {
	private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
	public Player(Level level, GameProfile profile) { super(level); }
	public ItemStack getItemInHand(InteractionHand hand) { return hands[hand.ordinal()]; }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
}
