// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): an animal; a negative growing age makes it a child.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public abstract class EntityAnimal extends EntityCreature {
    private int growingAge;

    public EntityAnimal(World world) { super(world); }

    public void func_70873_a(int age) { this.growingAge = age; }

    @Override
    public boolean func_70631_g_() { return growingAge < 0; }
}
