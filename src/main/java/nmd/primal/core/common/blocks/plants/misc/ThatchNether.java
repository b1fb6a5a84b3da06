/*
 * Defines a fire-proof nether variant of Thatch that keeps its placement, collapse, pickup and
 * drip behaviour but replaces fire handling and drops. Its func_180634_a pushes entities along the
 * block's facing as CarpetCineris does, in place of Thatch's fire lighting. Its bounds are shallow
 * slab shapes, and func_180653_a spawns NETHER_FIBER and THATCHING_NETHER.
 */
package nmd.primal.core.common.blocks.plants.misc;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.blocks.parts.SlabFull;
import nmd.primal.core.common.entities.living.EntityOvisAtre;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.helper.PlayerHelper;
import nmd.primal.core.common.init.ModConfig;

public class ThatchNether extends Thatch {
	
	/* sneak pick up item */
	private boolean takeBlock(World world, BlockPos pos, IBlockState state, EnumFacing face, EntityPlayer player) {

		/* generate item from full block */
		ItemStack drop_stack = new ItemStack(Item.func_150898_a(this));

		/* drop itemStack from general helper that returns boolean */
		return PlayerHelper.playerTakeItem(world, pos, face, player, drop_stack) && world.func_175698_g(pos);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_190948_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced) {	
		tooltip.add(TextFormatting.BLUE + "Fire Proof");
		tooltip.add(TextFormatting.GREEN + "Sneak-click to Pickup");
		tooltip.add(TextFormatting.GREEN + "Moves Entities in relation to facing");
		tooltip.add(TextFormatting.YELLOW + "Use Slats blocks for support");
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		// Full blocks get AABB_SOULSAND, TOP halves get AABB_SLAB_TOP_SHALLOW, and every other
		// state gets AABB_SLAB_BOTTOM_SHALLOW.
		return isFull(state) ? PrimalAPI.Bounds.AABB_SOULSAND : state.func_177229_b(HALF) == SlabFull.EnumSlab.TOP ? PrimalAPI.Bounds.AABB_SLAB_TOP_SHALLOW : PrimalAPI.Bounds.AABB_SLAB_BOTTOM_SHALLOW;
	}

	/**
	 * Static, so it overrides no instance method; it returns the same colour constant as
	 * CarpetCineris.getMapColor.
	 */
	public static MapColor getBlockMapColor() {
		return MapColor.field_151646_E;
	}


	@Override
	public boolean canCreatureSpawn(IBlockState state, IBlockAccess world, BlockPos pos, EntityLiving.SpawnPlacementType type) {
		return false;
	}

	@Override
	public boolean canPlaceTorchOnTop(IBlockState state, IBlockAccess world, BlockPos pos) {
		return false;
	}

	@Override
	public boolean isFlammable(IBlockAccess world, BlockPos pos, EnumFacing face) {
		// Replaces Thatch's config-driven values, so this variant never burns whatever
		// THATCH_BURN_CHANCE holds.
		return false;
	}

	@Override
	public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
		return 0;
	}

	@Override
	public int getFireSpreadSpeed(IBlockAccess world, BlockPos pos, EnumFacing face) {
		return 0;
	}
	
	/**
	 * Uses the same logic and CINERIS_CARPET_SPEED_MODIFIER factor as
	 * CarpetCineris.collideWithCineris. Because && groups before ||, any EntityItem is pushed even
	 * when it fails the living-entity checks.
	 */
	public void collideWithCineris(World world, BlockPos pos, IBlockState state, Entity entity) {
		
		if (entity instanceof EntityLivingBase && entity.field_70122_E 
				&& !(entity instanceof EntityOvisAtre) 
				&& !(entity instanceof EntityMagmaCube)
				&& !PlayerHelper.isNetherCapable((EntityLivingBase) entity)
				||
			entity instanceof EntityItem) {
			
			// speed modifier from server based config
			final double factor = ModConfig.Features.CINERIS_CARPET_SPEED_MODIFIER; 
			
			// random base movement, shared by all directions
			double movement = CommonUtils.getRandomFloat() * factor;

			// coordinate values
			double x = 0;
			double z = 0;
	
			// get based on facing property
			EnumFacing facing = getFacing(state); 
			
			// Signs per facing: NORTH +z, SOUTH -z, EAST -x, WEST +x, each reversed when
			// func_70093_af is true. A movement of 0.05 on an EAST block adds (-0.05, 0, 0).
			switch (facing) {
			case NORTH:
				z = entity.func_70093_af() ? - movement : movement;
				break;
			case SOUTH:
				z = entity.func_70093_af() ? movement : - movement;
				break;
			case EAST:
				x = entity.func_70093_af() ? movement : - movement;
				break;
			case WEST:
				x = entity.func_70093_af() ? - movement : movement;
				break;
			// Only facings outside the four horizontal ones reach this branch, which draws
			// independent random offsets for x and z.
			default:
				x += (CommonUtils.getRandomFloat() * factor) - (CommonUtils.getRandomFloat() * factor);
				z += (CommonUtils.getRandomFloat() * factor) - (CommonUtils.getRandomFloat() * factor); 
				break;
			}
			
			// apply movement
			entity.func_70024_g(x, 0, z);
		}
	}

	@Override
	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
		// Replaces Thatch's version without calling it, so burning entities never set fire above
		// this block.
		collideWithCineris(world, pos, state, entity);
	}

	@Override
	public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune) {

		// Uses the same guard and counts as Thatch: one NETHER_FIBER and 2 + fortune
		// THATCHING_NETHER, so fortune 3 gives five.
		if (!world.field_72995_K && !world.restoringBlockSnapshots) {
			this.getDrops(world, pos, state, fortune);

			/* produce nether fiber */
			this.func_180635_a(world, pos, new ItemStack(PrimalAPI.Items.NETHER_FIBER));

			/* produce considerable amount of base thatch material */
			for (int i = 0; i < 2 + fortune; i++) {
				this.func_180635_a(world, pos, new ItemStack(PrimalAPI.Items.THATCHING_NETHER));
			}
		}
	}

	@Override
	public boolean func_149659_a(Explosion explosionIn)
	{
		// Returns true for any explosion, where Thatch returns false.
		return true;
	}

	@Override
	public EnumPushReaction func_149656_h(IBlockState state) {
		return EnumPushReaction.DESTROY;
	}

	/**
	 * Follows Thatch.dropItems with nether items: up to three NETHER_FIBER and six
	 * THATCHING_NETHER, each from its own check.
	 */
	private void dropItems(World world, BlockPos pos, float chance) {

		/* produce 0-3 random fiber */
		for (int i = 0; i < 3; i++) {
			/* 25% chance to produce each one of 3 max resources */
			if (CommonUtils.getRandomFloat() <= 0.25F) {
				this.func_180635_a(world, pos, new ItemStack(PrimalAPI.Items.NETHER_FIBER));
			}
		}

		/* produce considerable amount of base thatch material */
		for (int i = 0; i < 6; i++) {
			if (CommonUtils.getRandomFloat() <= 0.99F) {
				this.func_180635_a(world, pos, new ItemStack(PrimalAPI.Items.THATCHING_NETHER));
			}
		}
	}

}
