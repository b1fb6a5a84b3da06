// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): the client's world (isRemote), not registered with DimensionManager.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

public class WorldClient extends World {
    public WorldClient(int dimension) { super(dimension, true); }
}
