// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): the client, holding the client world a test puts there.
package net.minecraft.client;

import net.minecraft.client.multiplayer.WorldClient;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public WorldClient field_71441_e;

    public static Minecraft func_71410_x() { return INSTANCE; }
}
