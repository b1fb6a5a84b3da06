// Stand-in for Forge 1.12.2 (host stand-in, not the game): dimension ids, their types and their loaded server worlds.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;

import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;

public class DimensionManager {
    private static final Map<Integer, DimensionType> dimensions = new HashMap<>();
    private static final Map<Integer, WorldServer> worlds = new HashMap<>();

    static {
        registerDimension(0, DimensionType.OVERWORLD);
        registerDimension(-1, DimensionType.NETHER);
        registerDimension(1, DimensionType.THE_END);
    }

    // As in Forge, an id already taken must be unregistered first.
    public static void registerDimension(int id, DimensionType type) {
        if (dimensions.containsKey(id)) throw new IllegalArgumentException("Failed to register dimension for id " + id + ", One is already registered");
        dimensions.put(id, type);
    }

    public static void unregisterDimension(int id) {
        if (dimensions.remove(id) == null) throw new IllegalArgumentException("Failed to unregister dimension for id " + id + "; No provider registered");
    }

    public static WorldProvider createProviderFor(int id) {
        DimensionType type = dimensions.get(id);
        // An unknown id throws IllegalArgumentException here; Forge throws a RuntimeException.
        if (type == null) throw new IllegalArgumentException("No dimension registered for id " + id);
        WorldProvider provider = type.func_186070_d();
        provider.setDimension(id);
        return provider;
    }

    @Nullable
    public static WorldServer getWorld(int id) { return worlds.get(id); }

    /**
     * Only updates the map in this stub; Forge's setWorld also takes the server and updates the
     * server's list of worlds.
     */
    public static void setWorld(int id, @Nullable WorldServer world) {
        if (world == null) worlds.remove(id);
        else worlds.put(id, world);
    }
}
