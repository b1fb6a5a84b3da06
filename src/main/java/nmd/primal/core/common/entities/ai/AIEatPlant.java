/*
 * Grazing AI task with the same shape as a countdown eater. It starts on a 1 in 50 or 1 in 1000
 * random chance when nether grass is at or under the entity, halts navigation, and counts 30 ticks
 * down. At tick 4 it swaps that grass for its growing state and calls func_70615_aA. Unlike the
 * other eater, the per-tick logic is inline and returns nothing.
 */
package nmd.primal.core.common.entities.ai;

import com.google.common.base.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.block.state.pattern.BlockStateMatcher;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import nmd.primal.core.api.PrimalAPI;

public class AIEatPlant extends EntityAIBase
{
    /**
     * Private matcher for nether grass states. It is used both for the start check and for
     * choosing which block to eat.
     */
    private static final Predicate<IBlockState> IS_GRASS = BlockStateMatcher.func_177638_a(PrimalAPI.Blocks.NETHER_GRASS);
    private final EntityLiving grassEaterEntity;
    private final World world;
    int eatingGrassTimer;

    public AIEatPlant(EntityLiving grassEaterEntityIn)
    {
        this.grassEaterEntity = grassEaterEntityIn;
        this.world = grassEaterEntityIn.func_130014_f_();
        func_75248_a(7);
    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    public boolean func_75250_a()
    {
        // Chance gate: a bound of 50 when func_70631_g_ is true, otherwise 1000. nextInt must
        // return exactly 0 for the grass check to run.
        if (this.grassEaterEntity.func_70681_au().nextInt(this.grassEaterEntity.func_70631_g_() ? 50 : 1000) != 0)
        {
            return false;
        }
        else
        {
            BlockPos blockpos = new BlockPos(this.grassEaterEntity.field_70165_t, this.grassEaterEntity.field_70163_u, this.grassEaterEntity.field_70161_v);

            // The block below also counts; the update then eats that one.
            if (IS_GRASS.apply(this.world.func_180495_p(blockpos)) || this.world.func_180495_p(blockpos.func_177977_b()).func_177230_c() == PrimalAPI.Blocks.NETHER_GRASS)
            {
                return true;
            }
            else
            return false;
        }
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    public void func_75249_e()
    {
        // The timer starts at 30, so the world change happens on the 26th update call, when the
        // decremented value first equals 4.
        this.eatingGrassTimer = 30;
        this.world.func_72960_a(this.grassEaterEntity, (byte)10);
        this.grassEaterEntity.func_70661_as().func_75499_g();
    }

    /**
     * Resets the task
     */
    public void func_75251_c()
    {
        this.eatingGrassTimer = 0;
    }

    /**
     * Returns whether an in-progress EntityAIBase should continue executing
     */
    public boolean func_75253_b()
    {
        return this.eatingGrassTimer > 0;
    }

    /**
     * Remaining ticks of the grass eating animation
     */
    public int getEatingGrassTimer()
    {
        return this.eatingGrassTimer;
    }

    /**
     * Updates the task
     */
    public void func_75246_d()
    {
        // Decrement with a floor of 0. Calls after the countdown leave it at 0 instead of going
        // negative.
        this.eatingGrassTimer = Math.max(0, this.eatingGrassTimer - 1);

        // This is the single acting tick. Any other timer value only counts down.
        if (this.eatingGrassTimer == 4)
        {
            BlockPos blockpos = new BlockPos(this.grassEaterEntity.field_70165_t, this.grassEaterEntity.field_70163_u, this.grassEaterEntity.field_70161_v);
            // Grass at the entity's own block is eaten first, else the grass below it.
            if (!IS_GRASS.apply(this.world.func_180495_p(blockpos))) blockpos = blockpos.func_177977_b();

            if (IS_GRASS.apply(this.world.func_180495_p(blockpos)))
            {
                // The block change depends on the mobGriefing game rule, but func_70615_aA below
                // runs either way.
                if (this.world.func_82736_K().func_82766_b("mobGriefing"))
                {
                    // The effect is given the ID of Blocks.field_150349_c, not of the nether grass
                    // block that is actually replaced.
                    this.world.func_175718_b(2001, blockpos, Block.func_149682_b(Blocks.field_150349_c));

                    this.world.func_180501_a(blockpos, PrimalAPI.Blocks.NETHER_GRASS_GROWING.func_176223_P(), 2);
                    
                }

                // Called whenever matching grass was found at tick 4, even if mobGriefing left the
                // block untouched.
                this.grassEaterEntity.func_70615_aA();
            }
        }
    }
}
