/*
 * Implements a sword-style work blade that doubles as a crafting tool: the constructor derives
 * harvest level, durability, attack damage and a cached material value from the ToolMaterial, and
 * registers the item with the blade-scrape sound. The crafting grid returns a copy with one point
 * of damage until it is worn out, while block breaking charges durability and mines several
 * materials quickly. Using it on a block looks up a BladeWorldRecipe for that state and, after a
 * random check scaled by the material value, hands the output to RecipeHelper.craftBlockAction.
 */
package nmd.primal.core.common.items.tools;

import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLog;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.PrimalRegistries;
import nmd.primal.core.api.interfaces.IToolHandler;
import nmd.primal.core.api.interfaces.states.IFace;
import nmd.primal.core.common.crafting.BladeWorldRecipe;
import nmd.primal.core.common.crafting.ToolCraftingRecipe;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.helper.RecipeHelper;

public class WorkBlade extends PrimalSword implements IToolHandler {

	private static final Set<Block> EFFECTIVE_ON = Sets.newHashSet();
	/**
	 * Same material value that is passed to setHarvestLevel; onItemUse turns it into the odds for
	 * the in-world craft.
	 */
	private final int materialValue;
	private Item.ToolMaterial material;
	/**
	 * Fixed at construction as 2 plus the material's func_78000_c value and applied as the
	 * main-hand attack modifier.
	 */
	private final float attackDamage;

	public WorkBlade(Item.ToolMaterial material) {
		super(material);

		this.setHarvestLevel("workblade", material.func_77996_d());
		// Durability is twice the material's func_77997_a value, which is also the limit
		// hasContainerItem checks against.
		this.func_77656_e(material.func_77997_a() * 2);
		this.materialValue = material.func_77996_d();
		this.material = material;
		this.attackDamage = 2.0F + material.func_78000_c();

		// Registers this item as a crafting tool, pairing it with the blade-scrape sound.
		PrimalRegistries.addCraftingItem(this, PrimalAPI.Sounds.SOUND_TOOL_BLADE_SCRAPE);
	}

	@Override
	public ToolCraftingRecipe.EnumToolType getToolType() {
		return ToolCraftingRecipe.EnumToolType.WORK_BLADE;
	}

	@Override
	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced) {
		tooltip.add(TextFormatting.GREEN + "Crafting Tool");
		tooltip.add(TextFormatting.GREEN + "In-World Recipes");
	}

	@Override
	public boolean hasContainerItem(ItemStack stack) {
		// The blade stays in the grid after crafting as long as its damage is still below the
		// maximum; once it reaches the maximum nothing is returned.
		return stack.func_77952_i() < this.getMaxDamage(stack);
	}

	@Override
	public ItemStack getContainerItem(ItemStack stack) {
		// Works on a copy so the input stack is untouched; the copy takes one point of damage,
		// using the shared random source and no player.
		ItemStack container = stack.func_77946_l();
		container.func_96631_a(1, CommonUtils.getRandom(), null);
		return container;
	}

	@Override
	public float func_150931_i() {
		// Returns the material's func_78000_c value less one, separate from the attackDamage field
		// used for the attribute modifier.
		return this.material.func_78000_c() - 1.0F;
	}

	@Override
	public boolean func_179218_a(ItemStack stack, World world, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) {
		// Durability is charged only when world.field_72995_K is false and the block's
		// func_185887_b value is nonzero, so blocks with a zero value cost nothing.
		if (!world.field_72995_K && state.func_185887_b(world, pos) != 0.0D) {
			stack.func_77972_a(1, entityLiving);
		}
		return true;
	}

	@Override
	public float func_150893_a(ItemStack stack, IBlockState state) {
		Material material = state.func_185904_a();
		// The five listed materials all mine at 15.0F; any other material falls back to the parent
		// sword's speed.
		return (material == Material.field_151569_G || material == Material.field_151585_k || material == Material.field_151582_l || material == Material.field_151580_n || material == Material.field_151584_j) ? 15.0F : super.func_150893_a(stack, state);
	}


	@Override
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
		Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
		// Both modifiers are added only for the main hand, on top of whatever the parent map
		// already holds; other slots return the parent map unchanged.
		if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
			multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", attackDamage, 0));
			multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -1.0000000953674315, 0));
		}
		return multimap;
	}



	/**
	 * Crafts in-world blade recipes on the targeted block while sneaking.
	 */
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		ItemStack stack = player.func_184586_b(hand);
		// When this guard passes the method always returns SUCCESS, even if no recipe matched or
		// the random check failed, so the click is consumed; otherwise it returns PASS.
		if (player.func_70093_af() && !player.field_82175_bq) {
			IBlockState state = world.func_180495_p(pos);
			BladeWorldRecipe recipe = BladeWorldRecipe.getRecipe(state);
			if (recipe != null) {
				world.func_184148_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, recipe.getToolSound(), SoundCategory.PLAYERS, 1.0F, 1.0F);
				// Material values 0 and 1 both give 4, while 2 gives 2, 3 gives 1 and 4 gives 0;
				// the result is the argument passed to CommonUtils.randomCheck.
				int modifier = materialValue > 1 ? (4 - materialValue) : 4;
				if (CommonUtils.randomCheck(modifier)) {
					// The recipe's facing mode decides how the output block state is built before
					// RecipeHelper.craftBlockAction places it and hands out the stack.
					switch(recipe.getFacing()) {
					case FACING:
						// The output state's IFace.FACING property is set from the player's
						// func_174811_aO value.
						return RecipeHelper.craftBlockAction(world, pos, player, stack, recipe.getOutputState().func_177226_a(IFace.FACING, player.func_174811_aO()), recipe.getOutputStack());
					// For logs the dropped stack is rebuilt from the recipe's output item with a
					// count of one plus CommonUtils.getRandomInt(3), instead of using the recipe's
					// own stack.
					case LOG:
						// Keeps the log axis of the source block.
						return RecipeHelper.craftBlockAction(world, pos, player, stack, recipe.getOutputState().func_177226_a(BlockLog.field_176299_a, state.func_177229_b(BlockLog.field_176299_a)), new ItemStack(recipe.getOutputStack().func_77973_b(), 1 + CommonUtils.getRandomInt(3)));
					default:
						return RecipeHelper.craftBlockAction(world, pos, player, stack, recipe.getOutputState(), recipe.getOutputStack());

					}

				}
			}
			return EnumActionResult.SUCCESS;
		}
		return EnumActionResult.PASS;

	}

}
