// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): an arrow item; bows ask it for the arrow entity.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.world.World;

public class ItemArrow extends Item {
    // The stand-in has no plain arrow entity: null unless overridden.
    public EntityArrow func_185052_a(World world, ItemStack stack, EntityLivingBase shooter) { return null; }
}
