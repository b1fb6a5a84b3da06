/*
 * Torch item block that adds usage lines to the tooltip and otherwise places like any
 * AbstractItemBlock. Which tooltip lines appear depends on the ModConfig.Lighting settings
 * TORCHES_DIE and TORCH_LIFESPAN. Placement is always handled by the base method with the
 * arguments it was given.
 */
package nmd.primal.core.common.items.block;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.common.init.ModConfig;

public class ItemTorchBlock extends AbstractItemBlock
{					
	public ItemTorchBlock(Block block) {

		super(block);
		this.func_77627_a(false);
	}

	@SideOnly(Side.CLIENT)
    @Override
	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced)
    {
        tooltip.add(TextFormatting.BLUE + "Light from torches/firebow");
		tooltip.add(TextFormatting.BLUE + "Sneak-click to Pickup");
		tooltip.add(TextFormatting.RED + "Breaking will Put Out Torch");
        // With TORCHES_DIE on, one smoke line is shown and TORCH_LIFESPAN is never read. Otherwise
        // the two weather lines appear only when TORCH_LIFESPAN is above 0, so a value of 0 or
        // less adds neither.
        if(ModConfig.Lighting.TORCHES_DIE)
        	tooltip.add(TextFormatting.RED + "Makes Smoke, will eventually extinguish");
        else
        {
			if(ModConfig.Lighting.TORCH_LIFESPAN > 0)
			{
				tooltip.add(TextFormatting.RED + "Exposure to Weather makes smoke");
				tooltip.add(TextFormatting.RED + "and will eventually extinguish");
			}
		}

        // Base lines are added last, so the torch lines always appear above them.
        super.func_77624_a(stack, world, tooltip, advanced);
    }

	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		player.func_184586_b(hand);

		if (!world.field_72995_K && player.func_70093_af())
		{
		}
		return super.func_180614_a(player, world, pos, hand, facing, hitX, hitY, hitZ);
	}
}
