// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): a server world, registered with DimensionManager.
package net.minecraft.world;

import net.minecraftforge.common.DimensionManager;

public class WorldServer extends World {
    public WorldServer(int dimension) {
        super(dimension, false);
        DimensionManager.setWorld(dimension, this);
    }
}
