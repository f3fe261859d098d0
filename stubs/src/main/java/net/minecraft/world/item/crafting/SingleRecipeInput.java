// Stand-in for Minecraft's SingleRecipeInput: one stack as a recipe's input.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.*;

public record SingleRecipeInput(ItemStack item) {}
