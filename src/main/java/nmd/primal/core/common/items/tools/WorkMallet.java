/*
 * Implements a mallet-type crafting tool whose ToolCraftingRecipe tool type is chosen per
 * instance, so one class can serve several tool types. Like the blade, it leaves a one-damage copy
 * in the crafting grid until worn out. It loses durability on every hit and on breaking blocks
 * that have a nonzero func_185887_b value. Which blocks it can harvest is gated by the material
 * value, and mining speed is picked by block material.
 */
package nmd.primal.core.common.items.tools;

import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

import nmd.primal.core.api.PrimalRegistries;
import nmd.primal.core.api.interfaces.IToolHandler;
import nmd.primal.core.common.crafting.ToolCraftingRecipe;
import nmd.primal.core.common.helper.CommonUtils;

public class WorkMallet extends PrimalTool implements IToolHandler {

	private final int materialValue;
	/**
	 * Supplied by the caller and returned unchanged by getToolType, so recipes see whichever type
	 * this instance was built with.
	 */
	private ToolCraftingRecipe.EnumToolType toolType;
	private static final Set<Block> EFFECTIVE_ON = Sets.newHashSet();

	public WorkMallet(Item.ToolMaterial material, ToolCraftingRecipe.EnumToolType tool_type) {
		// Attack is 3 plus the material's func_78000_c value, with a fixed -3.2 speed;
		// EFFECTIVE_ON is an empty set.
		super(material, 3.0F + material.func_78000_c(), -3.2F, EFFECTIVE_ON);
		this.setHarvestLevel("gallagher", material.func_77996_d());
		this.func_77656_e(material.func_77997_a() * 2);
		this.materialValue = material.func_77996_d();
		this.toolType = tool_type;

		// Registers the mallet as a crafting tool with a vanilla sound event.
		PrimalRegistries.addCraftingItem(this, SoundEvents.field_187698_i);
	}

	@Override
	public ToolCraftingRecipe.EnumToolType getToolType() {
		return this.toolType;
	}

	@Override
	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced) {
		tooltip.add(TextFormatting.GREEN + "Crafting Tool");
		tooltip.add(TextFormatting.GREEN + "In-World Recipes");
	}

	@Override
	public boolean hasContainerItem(ItemStack stack) {
		// Returns a container only while damage is below the maximum, which is twice the
		// material's func_77997_a value.
		return stack.func_77952_i() < this.getMaxDamage(stack);
	}

	@Override
	public ItemStack getContainerItem(ItemStack stack) {
		ItemStack container = stack.func_77946_l();
		container.func_96631_a(1, CommonUtils.getRandom(), null);
		return container;
	}

	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		// Unlike block breaking, a hit always costs one point of durability, with no side or block
		// check.
		stack.func_77972_a(1, attacker);
		return true;
	}

	@Override
	public boolean func_179218_a(ItemStack stack, World world, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) {
		if (!world.field_72995_K && state.func_185887_b(world, pos) != 0.0D) {
			stack.func_77972_a(1, entityLiving);
		}
		return true;
	}

	@Override
	public boolean func_150897_b(IBlockState state) {
		Block block = state.func_177230_c();
        // This block needs a material value of exactly 3, so a value of 4 does not qualify.
        if (block == Blocks.field_150343_Z) {
            return this.material.func_77996_d() == 3;
        }
        // This group needs a material value of at least 2.
        if (block == Blocks.field_150484_ah || block == Blocks.field_150482_ag || block == Blocks.field_150475_bE || block == Blocks.field_150412_bA || block == Blocks.field_150352_o || block == Blocks.field_150340_R || block == Blocks.field_150340_R || block == Blocks.field_150450_ax || block == Blocks.field_150439_ay) {
            return this.material.func_77996_d() >= 2;
        }
        // This group needs a material value of at least 1, so 0 is refused.
        if (block == Blocks.field_150366_p || block == Blocks.field_150339_S || block == Blocks.field_150369_x || block == Blocks.field_150368_y) {
            return this.material.func_77996_d() >= 1;
        }
		// Any block not listed above is harvestable only if its material is
		// Material.field_151576_e.
		return state.func_185904_a() == Material.field_151576_e;
	}


	@Override
	public float func_150893_a(ItemStack stack, IBlockState state) {
		Material material = state.func_185904_a();
		// The eight excluded materials mine at 15.0F, field_151576_e uses the parent speed, and
		// every other material gets 0.1F; a block outside both lists therefore mines very slowly.
		return material != Material.field_151572_C && material != Material.field_151568_F && material != Material.field_151570_A && material != Material.field_151592_s && material != Material.field_151566_D && material != Material.field_151588_w && material != Material.field_151598_x && material != Material.field_151596_z ? (material == Material.field_151576_e ? super.func_150893_a(stack, state) : 0.1F) : 15.0F;
	}

}
