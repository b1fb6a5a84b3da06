// Stand-in for Forge 1.12.2 (host stand-in, not the game): handler order on the bus, first to last.
package net.minecraftforge.fml.common.eventhandler;

public enum EventPriority {
    /**
     * Forge also has HIGHEST and HIGH ahead of NORMAL.
     */
    NORMAL, LOW, LOWEST
}
