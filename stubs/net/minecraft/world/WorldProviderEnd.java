// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): the End's provider.
package net.minecraft.world;

public class WorldProviderEnd extends WorldProvider {
    @Override
    public float func_76563_a(long worldTime, float partialTicks) { return 0.0F; }

    @Override
    public boolean func_76567_e() { return false; }
}
