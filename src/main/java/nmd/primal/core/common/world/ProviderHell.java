/*
 * Nether provider with a fixed celestial angle, a moon phase stepped by a configured day length,
 * and a spawn check that tests the biome first, then the ground block.
 */
package nmd.primal.core.common.world;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldProviderHell;

import nmd.primal.core.common.init.ModConfig;

public class ProviderHell extends WorldProviderHell
{
    private final double day_length = ModConfig.Worldgen.SURFACE_DAY_LENGTH;

    public float func_76563_a(long worldTime, float partialTicks) {
        return 0.5F;
    }

    public int func_76559_b(long worldTime) {
        // Phase is whole days modulo 8; the +8 and second %8 keep negative times in 0..7, e.g.
        // with a 24000 length, -24000 gives -1, then 7.
        return (int) (worldTime/(long)day_length%8+8)%8;
    }

    @Override
    public boolean func_76567_e() {
        return false;
    }

    @Override
    public boolean func_76566_a(int x, int z) {
        BlockPos blockpos = new BlockPos(x, 0, z);
        // The ground block is only compared when the biome test fails.
        return this.field_76579_a.func_180494_b(blockpos).func_185352_i() ? true : this.field_76579_a.func_184141_c(blockpos).func_177230_c() == Blocks.field_150424_aL;
    }
}
