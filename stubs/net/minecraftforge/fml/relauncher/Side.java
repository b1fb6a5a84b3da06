// Stand-in for Forge 1.12.2 (host stand-in, not the game): the physical or logical side.
package net.minecraftforge.fml.relauncher;

public enum Side {
    /**
     * Forge's isClient and isServer helpers are absent.
     */
    CLIENT, SERVER
}
