// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): a dimension's rules for its world.
package net.minecraft.world;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;

public abstract class WorldProvider {
    protected World field_76579_a;
    private int dimension;

    /**
     * Only stores the world in this stub; in Minecraft this method also calls init and builds the
     * light brightness table.
     */
    public final void func_76558_a(World world) { this.field_76579_a = world; }

    public int getDimension() { return dimension; }

    public void setDimension(int dimension) { this.dimension = dimension; }

    // Fraction of the day, 0 at noon; no smoothing in the stand-in.
    public float func_76563_a(long worldTime, float partialTicks) {
        float f = ((int) (worldTime % 24000L) + partialTicks) / 24000.0F - 0.25F;
        return f < 0.0F ? f + 1.0F : f;
    }

    public int func_76559_b(long worldTime) { return (int) (worldTime / 24000L % 8L + 8L) % 8; }

    public boolean func_76567_e() { return true; }

    public boolean func_76566_a(int x, int z) {
        BlockPos pos = new BlockPos(x, 0, z);
        return field_76579_a.func_180494_b(pos).func_185352_i() || field_76579_a.func_184141_c(pos).func_177230_c() == Blocks.field_150349_c;
    }
}
