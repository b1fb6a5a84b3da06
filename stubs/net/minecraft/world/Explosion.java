// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): an explosion (a type; nothing explodes here).
package net.minecraft.world;

public class Explosion {
}
