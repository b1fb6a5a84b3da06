// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): an enderman, a hostile creature.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

public class EntityEnderman extends EntityCreature {
    public EntityEnderman(World world) { super(world); }

    @Override
    public SoundCategory func_184176_by() { return SoundCategory.HOSTILE; }
}
