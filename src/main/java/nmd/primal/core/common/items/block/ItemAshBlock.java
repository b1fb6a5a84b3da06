/*
 * Lets a held stack add one layer to an existing block of its own kind (field_150939_a) instead of
 * placing a new block, and otherwise falls back to normal ItemBlock placement. func_180614_a picks
 * either the clicked position or the neighbour on the clicked face, reads LAYERS there and, when
 * it is 7 or less, writes the value plus one, plays the block's sound and takes one item.
 * func_179222_a gives the same answer for ASH_LAYER, so a spot that can still take a layer passes
 * the placement check.
 */
package nmd.primal.core.common.items.block;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.helper.CommonUtils;

public class ItemAshBlock extends AbstractItemBlock
{

	public ItemAshBlock(Block block)
	{
		super(block);
		this.func_77656_e(0);
		func_77627_a(false);
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		ItemStack stack = player.func_184586_b(hand);

        // If the stack count is 0 or player.func_175151_a rejects this position and face, FAIL is
        // returned and the base method is never reached.
        if (stack.func_190916_E() != 0 && player.func_175151_a(pos, facing, stack))
        {
            IBlockState state = world.func_180495_p(pos);
            Block block = state.func_177230_c();
            BlockPos blockpos = pos;

            // The clicked position is kept when the top face of a block of this kind is clicked,
            // or when func_176200_f accepts the block. Any other case moves to the neighbour on
            // the clicked face, so clicking the side of a pile targets the space beside it.
            if ((facing != EnumFacing.UP || block != field_150939_a) && !block.func_176200_f(world, pos))
            {
                blockpos = pos.func_177972_a(facing);
                state = world.func_180495_p(blockpos);
                block = state.func_177230_c();
            }

            if (block == field_150939_a)
            {
                int layers = state.func_177229_b(PrimalAPI.States.LAYERS);

                // The value grows by one per use up to 8: for example, 3 becomes 4 and 7 becomes
                // 8. A block already at 8 skips this branch and goes on to the base placement.
                if (layers <= 7)
                {
                    IBlockState state_update = state.func_177226_a(PrimalAPI.States.LAYERS, layers + 1);
                    AxisAlignedBB axisalignedbb = state_update.func_185890_d(world, blockpos);

                    // A layer is added and an item consumed only if all three checks pass: the new
                    // shape is not Block.field_185506_k, world.func_72855_b accepts that box moved
                    // to blockpos, and func_180501_a returns true.
                    if (axisalignedbb != Block.field_185506_k && world.func_72855_b(axisalignedbb.func_186670_a(blockpos)) && world.func_180501_a(blockpos, state_update, 10))
                    {
                        SoundType soundtype = field_150939_a.func_185467_w();
                        // Volume is the mean of func_185843_a and 1.0, so 1.0 stays 1.0 and 0.5
                        // gives 0.75. Pitch is func_185847_b scaled by 0.8.
                        world.func_184133_a(player, blockpos, soundtype.func_185841_e(), SoundCategory.BLOCKS, (soundtype.func_185843_a() + 1.0F) / 2.0F, soundtype.func_185847_b() * 0.8F);
                        stack.func_190918_g(1);
                        return EnumActionResult.SUCCESS;
                    }
                }
            }

            // Any case that added no layer lands here with blockpos, which may be the neighbour
            // rather than the clicked pos.
            return super.func_180614_a(player, world, blockpos, hand, facing, hitX, hitY, hitZ);
        }

		return EnumActionResult.FAIL;
	}

	@Override
	public int func_77647_b(int damage) {
		// Metadata equals the value passed in, so each damage value selects the same state meta.
		return damage;
	}

	@Override
    public boolean func_179222_a(World world, BlockPos pos, EnumFacing side, EntityPlayer player, ItemStack stack)
	{
		IBlockState state = world.func_180495_p(pos);

        if(state.func_177230_c() == PrimalAPI.Blocks.ASH_LAYER) CommonUtils.debugLogger(2, "place ash", "layers: "  + state.func_177229_b(PrimalAPI.States.LAYERS));

        // True when the target is ASH_LAYER with 7 layers or fewer, even if the base check would
        // refuse it; otherwise the base check decides.
        return (state.func_177230_c() == PrimalAPI.Blocks.ASH_LAYER && (state.func_177229_b(PrimalAPI.States.LAYERS)).intValue() <= 7) || super.func_179222_a(world, pos, side, player, stack);
	}
}
