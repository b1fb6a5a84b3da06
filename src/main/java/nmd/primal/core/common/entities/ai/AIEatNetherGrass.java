/*
 * AI task that, on a rare random check, stops the entity's navigation and runs a 30-tick
 * countdown. When the countdown reaches 4, it replaces nether grass at or under the entity with
 * the growing state. func_75250_a decides whether to start, func_75249_e loads the timer,
 * func_75246_d calls eatGrass each tick, and func_75253_b keeps the task alive while the timer is
 * positive. func_75251_c zeroes the timer. The timer is package-visible and can be read through
 * getEatingGrassTimer.
 */
package nmd.primal.core.common.entities.ai;

import com.google.common.base.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.block.state.pattern.BlockStateMatcher;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import nmd.primal.core.api.PrimalAPI;

public class AIEatNetherGrass extends EntityAIBase
{
    /**
     * Matches states of the nether grass block. It is public and static, so other code can reuse
     * the same matcher.
     */
    public static final Predicate<IBlockState> IS_GRASS = BlockStateMatcher.func_177638_a(PrimalAPI.Blocks.NETHER_GRASS);
    private final EntityLiving entity;
    private final World world;
    int eatingGrassTimer;

    public AIEatNetherGrass(EntityLiving grassEaterEntityIn)
    {
        this.entity = grassEaterEntityIn;
        this.world = grassEaterEntityIn.func_130014_f_();
        func_75248_a(7);
    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    public boolean func_75250_a()
    {
        // Start chance per check is 1 in 50 when func_70631_g_ is true, otherwise 1 in 1000. Only
        // a draw of 0 gets past this guard.
        if (this.entity.func_70681_au().nextInt(this.entity.func_70631_g_() ? 50 : 1000) != 0)
        {
            return false;
        }
        else
        {
            BlockPos blockpos = new BlockPos(this.entity.field_70165_t, this.entity.field_70163_u, this.entity.field_70161_v);

            // The block below also counts here; eatGrass then eats that one.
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
        // Loads 30 ticks. eatGrass decrements first and acts at 4, which is the 26th update (30 to
        // 4 is 26 decrements).
        this.eatingGrassTimer = 30;
        this.world.func_72960_a(this.entity, (byte)10);
        this.entity.func_70661_as().func_75499_g();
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
        eatGrass();
    }
    
    public boolean eatGrass()
    {

        // The clamp keeps the timer at 0 on updates after the countdown ends, so it never goes
        // negative and the tick-4 branch cannot fire twice.
        this.eatingGrassTimer = Math.max(0, this.eatingGrassTimer - 1);
        
        // Only this single tick can change the world. The method returns true only here, and only
        // when grass was found, whether or not the block was actually replaced.
        if (this.eatingGrassTimer == 4)
        {
            BlockPos blockpos = new BlockPos(this.entity.field_70165_t, this.entity.field_70163_u, this.entity.field_70161_v);
            // Grass at the entity's own block is eaten first, else the grass below it.
            if (!IS_GRASS.apply(this.world.func_180495_p(blockpos))) blockpos = blockpos.func_177977_b();

            if (IS_GRASS.apply(this.world.func_180495_p(blockpos)))
            {
                // With the mobGriefing rule off, the grass stays, but func_70615_aA is still
                // called and the method still returns true.
                if (this.world.func_82736_K().func_82766_b("mobGriefing"))
                {
                    this.world.func_175718_b(2001, blockpos, Block.func_149682_b(PrimalAPI.Blocks.NETHER_GRASS));
                    this.world.func_180501_a(blockpos, PrimalAPI.Blocks.NETHER_GRASS_GROWING.func_176223_P(), 2);
                }
                this.entity.func_70615_aA();
                return true;
            }
            return false;
        }
        return false;
    }
}
