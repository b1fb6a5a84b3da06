// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): an explosion (a type; nothing explodes here).
package net.minecraft.world;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public class Explosion {
    public Explosion(World world, @Nullable Entity exploder, double x, double y, double z, float size, boolean flaming, boolean smoking) {}
}
