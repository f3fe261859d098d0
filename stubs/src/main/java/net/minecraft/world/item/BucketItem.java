// Stand-in for Minecraft's BucketItem: emptying into the world is out of reach here.
package net.minecraft.world.item;

import net.minecraft.world.level.material.*;

public class BucketItem extends Item {
	public BucketItem(Fluid content, Properties properties) { super(properties); }
}
