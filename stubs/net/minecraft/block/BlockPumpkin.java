// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): a pumpkin; placed on snow or iron in the right shape it forms a golem.
package net.minecraft.block;

import com.google.common.base.Predicate;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockWorldState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.block.state.pattern.BlockMaterialMatcher;
import net.minecraft.block.state.pattern.BlockPattern;
import net.minecraft.block.state.pattern.BlockStateMatcher;
import net.minecraft.block.state.pattern.FactoryBlockPattern;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntitySnowman;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Unlike Minecraft's pumpkin, this has no facing property and does not need solid ground below
 * when placed.
 */
public class BlockPumpkin extends Block {
    /**
     * Minecraft matches only its own two pumpkin blocks; here any BlockPumpkin subclass fills the
     * '^' cell.
     */
    private static final Predicate<IBlockState> IS_PUMPKIN = s -> s != null && s.func_177230_c() instanceof BlockPumpkin;
    private BlockPattern snowmanBasePattern, snowmanPattern, golemBasePattern, golemPattern;

    // Leaves the state alone: subclasses bring their own properties.
    protected BlockPumpkin() {
        super(Material.field_151572_C, MapColor.field_151676_q);
        this.func_149675_a(true);
    }

    @Override
    public void func_176213_c(World world, BlockPos pos, IBlockState state) {
        super.func_176213_c(world, pos, state);
        trySpawnGolem(world, pos);
    }

    // Snowman first, then iron golem: the matched blocks are cleared and the golem stands on the bottom middle cell.
    private void trySpawnGolem(World world, BlockPos pos) {
        BlockPattern pattern = func_176391_l();
        BlockPattern.PatternHelper match = pattern.func_177681_a(world, pos);
        Entity golem = null;
        if (match != null) golem = new EntitySnowman(world);
        else if ((match = (pattern = func_176388_T()).func_177681_a(world, pos)) != null) golem = new EntityIronGolem(world);
        // Minecraft also marks a built iron golem as player-made, shows particles, grants the
        // summon advancement and notifies neighbours; none of that happens here.
        if (golem == null) return;
        for (int d = 0; d < pattern.func_185923_b(); d++)
            for (int h = 0; h < pattern.func_177685_b(); h++)
                for (int w = 0; w < pattern.func_185922_a(); w++)
                    world.func_180501_a(match.func_177670_a(w, h, d).func_177508_d(), Blocks.field_150350_a.func_176223_P(), 2);
        BlockPos at = match.func_177670_a(pattern.func_185922_a() / 2, pattern.func_177685_b() - 1, 0).func_177508_d();
        golem.func_70107_b(at.func_177958_n() + 0.5D, at.func_177956_o() + 0.05D, at.func_177952_p() + 0.5D);
        world.func_72838_d(golem);
    }

    protected BlockPattern func_176392_j() { return snowmanBasePattern != null ? snowmanBasePattern : (snowmanBasePattern = snowman(" ")); }

    protected BlockPattern func_176391_l() { return snowmanPattern != null ? snowmanPattern : (snowmanPattern = snowman("^")); }

    protected BlockPattern func_176389_S() { return golemBasePattern != null ? golemBasePattern : (golemBasePattern = golem("~ ~")); }

    protected BlockPattern func_176388_T() { return golemPattern != null ? golemPattern : (golemPattern = golem("~^~")); }

    private static BlockPattern snowman(String top) {
        return build(FactoryBlockPattern.func_177660_a().func_177659_a(top, "#", "#").func_177662_a('#', BlockWorldState.func_177510_a(BlockStateMatcher.func_177638_a(Blocks.field_150433_aE))));
    }

    private static BlockPattern golem(String top) {
        return build(FactoryBlockPattern.func_177660_a().func_177659_a(top, "###", "~#~").func_177662_a('#', BlockWorldState.func_177510_a(BlockStateMatcher.func_177638_a(Blocks.field_150339_S)))
            .func_177662_a('~', BlockWorldState.func_177510_a(BlockMaterialMatcher.func_189886_a(Material.field_151579_a))));
    }

    private static BlockPattern build(FactoryBlockPattern factory) { return factory.func_177662_a('^', BlockWorldState.func_177510_a(IS_PUMPKIN)).func_177661_b(); }
}
