// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): the Nether's provider.
package net.minecraft.world;

public class WorldProviderHell extends WorldProvider {
    public DimensionType func_186058_p() { return DimensionType.NETHER; }

    @Override
    public float func_76563_a(long worldTime, float partialTicks) { return 0.5F; }

    @Override
    public boolean func_76567_e() { return false; }
}
