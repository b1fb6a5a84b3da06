/*
 * A torch block whose lit or unlit state is part of its block state, with a facing that is never
 * DOWN. Right-clicking toggles the torch or lights held torch items from a lit one, and
 * sneak-clicking picks it up. A periodic handler may put out lit torches that can expire,
 * depending on weather exposure and config. When lit, it gives light, may ignite living entities
 * that touch it, and shows smoke and flame. Metadata keeps facing in the low three bits and the
 * lit flag in bit 8.
 */
package nmd.primal.core.common.blocks.lighting;

import com.google.common.base.Predicate;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockTorch;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.crafting.FireSource;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.helper.FireHelper;
import nmd.primal.core.common.helper.PlayerHelper;
import nmd.primal.core.common.init.ModConfig;

public class Torch extends BlockTorch {

	/**
	 * The predicate rejects DOWN, so a torch can stand on a block or hang on one of four sides,
	 * but never hang from a ceiling.
	 */
	public static final PropertyDirection FACING_TORCH = PropertyDirection.func_177712_a("facing", new Predicate<EnumFacing>()
	{
		public boolean apply(@Nullable EnumFacing facing)
		{
		return (facing != EnumFacing.DOWN);
		}
	});
	/**
	 * Only when true can the periodic handler put out a lit torch.
	 */
	private boolean CAN_EXPIRE;
	/**
	 * Light emitted while lit, fixed at construction.
	 */
	private int LIGHT_LEVEL;
	private int BURN_RATE;
	
	/**
	 * The light fraction is scaled by 15 and truncated: light 0.5 gives 7, and 0.9375 gives 14.
	 * The default state is facing UP and unlit.
	 */
	public Torch(float light, int rate, boolean can_expire) {
		super();
		this.func_149711_c(0.0F);
		this.func_149752_b(0.0F);
		this.func_149672_a(SoundType.field_185848_a);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING_TORCH, EnumFacing.UP).func_177226_a(PrimalAPI.States.LIT, false));
		this.func_149675_a(true);
		this.CAN_EXPIRE = can_expire;
		this.LIGHT_LEVEL = (int) (15.0f * light);
		this.BURN_RATE = rate;
	}

	public static boolean isLit(IBlockState state) {
		return state.func_177229_b(PrimalAPI.States.LIT);
	}

	/**
	 * Plays a sound chosen by the current lit value, flips LIT, and makes smoke. Used both to
	 * light and to put out torches.
	 */
	public static void toggleTorch(World world, BlockPos pos, IBlockState state) {
		if (state.func_177229_b(PrimalAPI.States.LIT)) {
			world.func_184133_a(null, pos, SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 1f, CommonUtils.getRandomFloat() * 0.4f + 0.8f);
		} else {
			world.func_184133_a(null, pos, SoundEvents.field_187643_bs, SoundCategory.BLOCKS, 0.5f, CommonUtils.getRandomFloat() + 2.6f - CommonUtils.getRandomFloat() * 0.8f);
		}
		world.func_180501_a(pos, state.func_177231_a(PrimalAPI.States.LIT), 2);
		FireHelper.makeSmoke(world, pos, 16);
	}

	/**
	 * Removes the block before handing an item to the player. A lit wood torch yields the vanilla
	 * torch item. Any other lit torch yields the lit nether item, and an unlit one yields this
	 * block's own item.
	 */
	private boolean takeTorch(World world, BlockPos pos, IBlockState state, EnumFacing face, EntityPlayer player) {
		ItemStack dropitem = new ItemStack(Item.func_150898_a(this));
		ItemStack stack ;

		if (isLit(state)) {

			world.func_184133_a(null, pos, SoundEvents.field_187643_bs, SoundCategory.BLOCKS, 0.5f, CommonUtils.getRandomFloat() + 2.6f - CommonUtils.getRandomFloat() * 0.8f);

			stack = this == PrimalAPI.Blocks.TORCH_WOOD ? new ItemStack(Blocks.field_150478_aa) : new ItemStack(PrimalAPI.Items.TORCH_NETHER_LIT);
		} else {
			stack = dropitem;
		}

		world.func_175698_g(pos);
		return PlayerHelper.playerTakeItem(world, pos, face, player, stack);
	}

	public boolean isBurning(IBlockAccess world, BlockPos pos) {
		return false;
	}
	
	/**
	 * Spread speed is 60 only when burning materials is enabled in config and the torch is lit,
	 * otherwise 0.
	 */
	public int getFireSpreadSpeed(IBlockAccess world, BlockPos pos, EnumFacing face) {

		return  ModConfig.Flammability.MATERIALS_BURN && isLit(world.func_180495_p(pos)) ? 60 : 0;	
	}

	/**
	 * Returns false for the off hand, so only the main hand acts. Apart from that case it always
	 * returns true, even when nothing changes.
	 */
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing face, float hitX, float hitY, float hitZ) {

		if (hand == EnumHand.OFF_HAND){return false;}
		if (player.func_70093_af()) {return takeTorch(world, pos, state, face, player);}

		ItemStack held_item = player.func_184586_b(hand);

		if (state.func_177229_b(PrimalAPI.States.LIT)) {		
			// With a lit torch, holding this mod's wood or nether torch swaps the held stack for
			// the matching lit item. The block itself stays as it is.
			if (!held_item.func_190926_b() && (held_item.func_77969_a(new ItemStack(PrimalAPI.Blocks.TORCH_WOOD)) || held_item.func_77969_a(new ItemStack(PrimalAPI.Blocks.TORCH_NETHER)))) {
				// The nether check comes first, and any other match gives the lit wood item.
				Item item = held_item.func_77969_a(new ItemStack(PrimalAPI.Blocks.TORCH_NETHER)) ? PrimalAPI.Items.TORCH_NETHER_LIT : PrimalAPI.Items.TORCH_WOOD_LIT;
				world.func_184133_a(null, pos, SoundEvents.field_187643_bs, SoundCategory.BLOCKS, 0.5f, CommonUtils.getRandomFloat() + 2.6f - CommonUtils.getRandomFloat() * 0.8f);
				// Keeps the held stack's count and damage, so a stack of 12 unlit wood torches
				// becomes 12 lit ones.
				player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item, held_item.func_190916_E(), held_item.func_77952_i()));
				return true;
			} else {
				toggleTorch(world, pos, state);
				return true;
			}
		} else if (!held_item.func_190926_b() && FireSource.useSource(world, pos, player, held_item, hand, face, hitX, hitY, hitZ)) {
				toggleTorch(world, pos, state);
				return true;
		}
		return true;
	}

	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {

		// BURN_RATE gates how often contact has any effect.
		if (!CommonUtils.randomCheckFail(BURN_RATE)) {return;}

		// Only living entities for which func_70026_G is false are set on fire, for 2.
		if (isLit(state) && !entity.func_70026_G() && entity instanceof EntityLivingBase) {
			entity.func_70015_d(2);
		}
	}

	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
		// Runs only off the client, and only for a lit torch that can expire with a positive
		// lifespan.
		if (!world.field_72995_K && isLit(state) && CAN_EXPIRE && ModConfig.Lighting.TORCH_LIFESPAN > 0) {
			// The lifespan L is used as follows: exposed and snowy gives 2L, exposed gives L,
			// sheltered with TORCHES_DIE gives 4L, and sheltered without it gives 0. With L = 100
			// that is 200, 100, 400 or 0.
			int lifetime = CommonUtils.isExposedToWeather(world, pos) ? world.canSnowAtBody(pos, false) ? ModConfig.Lighting.TORCH_LIFESPAN * 2 : ModConfig.Lighting.TORCH_LIFESPAN 
					: ModConfig.Lighting.TORCHES_DIE ? ModConfig.Lighting.TORCH_LIFESPAN * 4 : 0;
					if (CommonUtils.randomCheckFail(lifetime)) {
						toggleTorch(world, pos, state);
					}
		}
	}

	/**
	 * Always drops this block's own item, whether lit or not.
	 */
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return Item.func_150898_a(this);
	}

	public EnumPushReaction func_149656_h(IBlockState state) {
		return EnumPushReaction.DESTROY;
	}

	public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) {
		return isLit(state) ? LIGHT_LEVEL : 0;
	}

	/**
	 * A wall torch's particles shift 0.27 toward the wall and rise 0.22. For example, facing EAST
	 * uses the WEST offset, so x is the block x + 0.23 and y is the block y + 0.92.
	 */
	@SideOnly(Side.CLIENT)
	public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {
		if (isLit(state)) {
			EnumParticleTypes smoke = CommonUtils.isExposedToWeather(world, pos) ? EnumParticleTypes.SMOKE_LARGE : EnumParticleTypes.SMOKE_NORMAL;
			EnumFacing facing = state.func_177229_b(FACING_TORCH);
			double x = pos.func_177958_n() + 0.5D;
			double y = pos.func_177956_o() + 0.7D;
			double z = pos.func_177952_p() + 0.5D;
			double rise = 0.22D;
			double offset = 0.27D;

			if (facing.func_176740_k().func_176722_c()) {
				EnumFacing opposite = facing.func_176734_d();
				world.func_175688_a(smoke, x + offset * opposite.func_82601_c(), y + rise, z + offset * opposite.func_82599_e(), 0.0D, 0.0D, 0.0D, new int[0]);
				world.func_175688_a(EnumParticleTypes.FLAME, x + offset * opposite.func_82601_c(), y + rise, z + offset * opposite.func_82599_e(), 0.0D, 0.0D, 0.0D, new int[0]);
			} else {
				world.func_175688_a(smoke, x, y, z, 0.0D, 0.0D, 0.0D, new int[0]);
				world.func_175688_a(EnumParticleTypes.FLAME, x, y, z, 0.0D, 0.0D, 0.0D, new int[0]);
			}
		}
	}
	/**
	 * A torch is always placed unlit. It uses the clicked face if valid, then the first horizontal
	 * face with a solid backing side, and otherwise the default state.
	 */
	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing face, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {

		boolean lit = false;
		if (canPlaceAt(world, pos, face)) {
			return this.func_176223_P().func_177226_a(FACING_TORCH, face).func_177226_a(PrimalAPI.States.LIT, lit);
		}

		for (EnumFacing enumfacing : EnumFacing.Plane.HORIZONTAL) {	
			if (world.isSideSolid(pos.func_177972_a(enumfacing.func_176734_d()), enumfacing, true)) {
				return this.func_176223_P().func_177226_a(FACING_TORCH, enumfacing).func_177226_a(PrimalAPI.States.LIT, lit);
			}
		}
		return this.func_176223_P();
	}

	/**
	 * A horizontal facing needs the solid side of the block behind. UP needs a solid top or a
	 * block that accepts torches on top.
	 */
	private boolean canPlaceAt(World world, BlockPos pos, EnumFacing facing) {
		BlockPos blockpos = pos.func_177972_a(facing.func_176734_d());
		return facing.func_176740_k().func_176722_c() && world.isSideSolid(blockpos, facing, true) || facing == EnumFacing.UP && this.canPlaceOn(world, blockpos);
	}

	private boolean canPlaceOn(World world, BlockPos pos) {
		IBlockState state = world.func_180495_p(pos);
		return state.isSideSolid(world, pos, EnumFacing.UP) || state.func_177230_c().canPlaceTorchOnTop(state, world, pos);
	}

	/**
	 * Static form of the same check, for callers without a Torch instance.
	 */
	public static boolean canPlaceTorch(World world, BlockPos pos, EnumFacing facing) {
		BlockPos blockpos = pos.func_177972_a(facing.func_176734_d());
		IBlockState state = world.func_180495_p(blockpos);

		return facing.func_176740_k().func_176722_c() && world.isSideSolid(blockpos, facing, true) || facing == EnumFacing.UP && (state.isSideSolid(world, blockpos, EnumFacing.UP) || state.func_177230_c().canPlaceTorchOnTop(state, world, blockpos));
	}

	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, FACING_TORCH, PrimalAPI.States.LIT);
	}

	/**
	 * For example, EAST lit gives 1 | 8 = 9, and UP unlit gives 5. UP and DOWN both give 5.
	 */
	public int func_176201_c(IBlockState state) {
		int meta;
		switch (state.func_177229_b(FACING_TORCH))
		{
		case EAST:
			meta = 1;
			break;
		case WEST:
			meta = 2;
			break;
		case SOUTH:
			meta = 3;
			break;
		case NORTH:
			meta = 4;
			break;
		case DOWN:
		case UP:
		default:
			meta = 5;
		}

		if (state.func_177229_b(PrimalAPI.States.LIT))
		{
			meta |= 8;
		}

		return meta;
	}

	/**
	 * Decoding 9 gives 9 & 7 = 1, which is EAST, and 9 & 8 = 8, which is lit. Values 0, 5, 6 and 7
	 * all give UP, so a stored 5 round-trips.
	 */
	public IBlockState func_176203_a(int meta) {
		EnumFacing enumfacing;

		switch (meta & 7)
		{
		case 0:
			enumfacing = EnumFacing.UP;
			break;
		case 1:
			enumfacing = EnumFacing.EAST;
			break;
		case 2:
			enumfacing = EnumFacing.WEST;
			break;
		case 3:
			enumfacing = EnumFacing.SOUTH;
			break;
		case 4:
			enumfacing = EnumFacing.NORTH;
			break;
		default:
			enumfacing = EnumFacing.UP;
		}
		return this.func_176223_P().func_177226_a(FACING_TORCH, enumfacing).func_177226_a(PrimalAPI.States.LIT, (meta & 8) > 0);
	}
}
