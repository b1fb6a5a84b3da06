/*
 * Defines a fire-proof thin floor block that pushes entities across it along its horizontal
 * facing. The facing comes from the placer and is stored in metadata through the IFace helpers.
 * Each entity passed to func_180634_a goes to collideWithCineris, which adds a random horizontal
 * velocity scaled by a server config factor. canBlockStay lets the block exist only where
 * func_175623_d is false for the position below; placement checks this, and every neighbour change
 * re-checks it.
 */
package nmd.primal.core.common.blocks.plants.misc;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.states.IFace;
import nmd.primal.core.common.blocks.PrimalBlock;
import nmd.primal.core.common.entities.living.EntityOvisAtre;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.helper.PlayerHelper;
import nmd.primal.core.common.init.ModConfig;

public class CarpetCineris extends PrimalBlock implements IFace {

	public CarpetCineris() {
		super(Material.field_151593_r);
		this.func_149672_a(SoundType.field_185850_c);
	}

	@SideOnly(Side.CLIENT)
	public void func_190948_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced) {
		tooltip.add(TextFormatting.BLUE + "Fire Proof");
		tooltip.add(TextFormatting.GREEN + "Moves Entities in relation to facing");
	}

	@Override
	public boolean canCreatureSpawn(IBlockState state, IBlockAccess world, BlockPos pos, EntityLiving.SpawnPlacementType type) {
		// Returns false for every spawn placement type, so no creature spawns on this block.
		return false;
	}

	@Override
	public boolean isFlammable(IBlockAccess world, BlockPos pos, EnumFacing face) {
		// Together with getFlammability and getFireSpreadSpeed returning 0, fire never treats this
		// block as fuel.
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
	 * Adds only horizontal velocity; the y component passed to func_70024_g is always 0.
	 */
	public void collideWithCineris(World world, BlockPos pos, IBlockState state, Entity entity) {

		// Because && binds tighter than ||, the checks on field_70122_E, EntityOvisAtre,
		// EntityMagmaCube and PlayerHelper.isNetherCapable apply only to living entities, while
		// any EntityItem is pushed whatever its field_70122_E value; every other entity is
		// ignored.
		if (entity instanceof EntityLivingBase && entity.field_70122_E && !(entity instanceof EntityOvisAtre) && !(entity instanceof EntityMagmaCube) && !PlayerHelper.isNetherCapable((EntityLivingBase) entity) || entity instanceof EntityItem) {

			// speed modifier from server based config
			final double factor = ModConfig.Features.CINERIS_CARPET_SPEED_MODIFIER;

			// random base movement, shared by all directions
			double movement = CommonUtils.getRandomFloat() * factor;

			// coordinate values
			double x = 0;
			double z = 0;

			// get based on facing property
			EnumFacing facing = getFacing(state);

			// One random magnitude is drawn per call, and its sign comes from the facing: NORTH
			// gives +z, SOUTH -z, EAST -x and WEST +x, each reversed when func_70093_af is true.
			// With a factor of 0.1 and a random value of 0.5, movement is 0.05, so a NORTH block
			// adds (0, 0, 0.05).
			switch (facing) {
			case NORTH:
				z = entity.func_70093_af() ? -movement : movement;
				break;
			case SOUTH:
				z = entity.func_70093_af() ? movement : -movement;
				break;
			case EAST:
				x = entity.func_70093_af() ? movement : -movement;
				break;
			case WEST:
				x = entity.func_70093_af() ? -movement : movement;
				break;
			// Only facings outside the four horizontal ones reach this branch. Here x and z each
			// get the difference of two fresh random products, so the push has no set direction
			// and can cancel out.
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
		// Every entity is forwarded unchanged; all filtering happens in collideWithCineris.
		collideWithCineris(world, pos, state, entity);
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return PrimalAPI.Bounds.AABB_CARPET;
	}

	// ========================================================================= //
	// 8888888 ADVANCED PROPERTIES 8888888 //
	// ========================================================================= //

	public MapColor getMapColor(IBlockState state) {
		return MapColor.field_151646_E;
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos) {
		// Placement needs both the inherited check and canBlockStay, so a carpet is not placed
		// where the next neighbour change would remove it.
		return super.func_176196_c(worldIn, pos) && this.canBlockStay(worldIn, pos);
	}

	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
		this.checkForDrop(worldIn, pos, state);
	}

	/**
	 * Returns true when the carpet may stay. Otherwise func_176226_b runs with the current state
	 * while the block is still present, then func_175698_g runs on the same position, and false is
	 * returned.
	 */
	private boolean checkForDrop(World worldIn, BlockPos pos, IBlockState state) {
		if (!this.canBlockStay(worldIn, pos)) {
			this.func_176226_b(worldIn, pos, state, 0);
			worldIn.func_175698_g(pos);
			return false;
		}
		return true;
	}

	/**
	 * Checks if the carpet can remain in the block specified.
	 */
	private boolean canBlockStay(World worldIn, BlockPos pos) {
		// Only the block directly below counts; anything for which func_175623_d is false supports
		// the carpet.
		return !worldIn.func_175623_d(pos.func_177977_b());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_176225_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos,
			EnumFacing side) {
		// The UP face answers true for every state, and so does a side touching another
		// CarpetCineris; other sides use the inherited answer.
		return side == EnumFacing.UP ? true
				: blockAccess.func_180495_p(pos.func_177972_a(side)).func_177230_c() == this ? true
				: super.func_176225_a(blockState, blockAccess, pos, side);
	}

	// ========================================================================= //
	// 8888888 BOILERPLATE STATES 8888888 //
	// ========================================================================= //

	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] { FACING });
	}

	public IBlockState func_176203_a(int meta) {
		// Decodes in two steps, from metadata to facing index and then to horizontal facing;
		// func_176201_c must write a value these IFace helpers read back as the same facing.
		return this.func_176223_P().func_177226_a(FACING, getHorizontalFacingFromIndex(getFacingIndexFromMeta(meta)));
	}

	public int func_176201_c(IBlockState state) {
		return getHorizontalIndexFromState(state);
	}

	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing face, float hitX, float hitY,
			float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {

		// create state facing based on placer
		return func_176223_P().func_177226_a(FACING, getPlacementFacing(placer));
	}
}
