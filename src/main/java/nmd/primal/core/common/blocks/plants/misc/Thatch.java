/*
 * Defines a flammable thatch slab with bottom, top or full halves and a horizontal facing, which
 * can collapse when unsupported. Collapse goes through destroyThatch, called from func_180650_b,
 * func_176199_a and func_180658_a with 6, 3 and 1 passed to CommonUtils.randomCheck. Each attempt
 * also needs the block below to fail func_76230_c and no Slats within THATCH_SUPPORT_RANGE.
 * Burning entities may light fire above it, and a main-hand sneak-click takes it as an item.
 * func_180653_a spawns cordage and dry thatching.
 */
package nmd.primal.core.common.blocks.plants.misc;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.states.IFace;
import nmd.primal.core.common.blocks.parts.SlabFull;
import nmd.primal.core.common.blocks.parts.Slats;
import nmd.primal.core.common.entities.projectiles.EntityTorchArrow;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.helper.PlayerHelper;
import nmd.primal.core.common.init.ModConfig;

public class Thatch extends SlabFull implements IFace {

	public Thatch(){
		// Reads the default state of PrimalAPI.Blocks.THATCH_WET here, so that block must be
		// initialised before this constructor runs.
		super(PrimalAPI.Blocks.THATCH_WET.func_176223_P(), MapColor.field_151673_t, true);
	}

	/* sneak pick up item */
	private boolean takeBlock(World world, BlockPos pos, IBlockState state, EnumFacing face, EntityPlayer player) {

		/* generate item from full block */
		ItemStack drop_stack = new ItemStack(Item.func_150898_a(this));

		/* drop itemStack from general helper that returns boolean */
		return PlayerHelper.playerTakeItem(world, pos, face, player, drop_stack) && world.func_175698_g(pos);
	}

	@SideOnly(Side.CLIENT)
	public void func_190948_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced) {	
		tooltip.add(TextFormatting.GREEN + "Sneak-click to Pickup");
		tooltip.add(TextFormatting.YELLOW + "Use Slats blocks for support");
		tooltip.add(TextFormatting.YELLOW + "Highly Flammable");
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
		// A THATCH_BURN_CHANCE of 0 disables burning altogether.
		return ModConfig.Flammability.THATCH_BURN_CHANCE > 0 ? true : false;
	}

	@Override
	public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
		return ModConfig.Flammability.THATCH_BURN_CHANCE;
	}

	@Override
	public int getFireSpreadSpeed(IBlockAccess world, BlockPos pos, EnumFacing face) {
		return ModConfig.Flammability.THATCH_FIRE_SPREAD;
	}

	/* sneak pick up item */
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing face, float hitX, float hitY, float hitZ) {

		// When world.field_72995_K is true, the method returns true at once, so pickup logic runs
		// only when it is false.
		if(world.field_72995_K) { return true; }
		// Off-hand clicks return false before the func_70093_af check, so only the main hand can
		// take the block.
		if(hand == EnumHand.OFF_HAND) { return false; }

		/* only pick up item if sneaking */
		if(player.func_70093_af()) {
			return takeBlock(world, pos, state, face, player);
		}

		return super.func_180639_a(world, pos, state, player, hand, face, hitX, hitY, hitZ);
	}

	@Override
	public int func_149738_a(World worldIn){
		// This value is passed back in func_189540_a as the third argument of func_175684_a.
		return 2;
	}


	@Override
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block blockIn, BlockPos fromPos) {
		// A neighbour change does not test support directly. It hands this position, this block
		// and the func_149738_a value to func_175684_a.
		world.func_175684_a(pos, this, this.func_149738_a(world));
	}

	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
		// Collapse attempts from here pass 6 to CommonUtils.randomCheck and happen only when
		// field_72995_K is false.
		if (!world.field_72995_K) {
			// Decay
			destroyThatch(world, pos, 6);
		}
	}

	@Override
	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entityIn) {
		// The conditions are tested in order: config, random check, func_70027_ad on the entity,
		// then func_175623_d on the space above, so the world is read only after the first three
		// pass. A THATCH_BURN_CHANCE of 0 never places fire, matching isFlammable.
		if (ModConfig.Flammability.THATCH_BURN_CHANCE > 0
				&& CommonUtils.randomCheck(16)
				&& entityIn.func_70027_ad() 
				&& world.func_175623_d(pos.func_177984_a())) {
			
			// Set fire above
			world.func_180501_a(pos.func_177984_a(), Blocks.field_150480_ab.func_176223_P(), 2);
			
			// Specific entity handling
			if (entityIn instanceof EntityTorchArrow) {
				// Only an EntityTorchArrow is passed to func_70106_y after the fire is set; other
				// burning entities are left as they are.
				entityIn.func_70106_y();
			}
		}
	}

	@Override
	public void func_176199_a(World world, BlockPos pos, Entity entity) {
		if (!world.field_72995_K) {
			// Only living entities count, and non-players only when the mobGriefing game rule is
			// true. The size test multiplies field_70130_N twice by field_70131_O: 0.6, 0.6 and
			// 1.8 give 0.648, which passes, while 0.8 cubed is exactly 0.512 and fails the strict
			// test.
			if(entity instanceof EntityLivingBase
					&& (entity instanceof EntityPlayer || world.func_82736_K().func_82766_b("mobGriefing"))
					&& entity.field_70130_N * entity.field_70130_N * entity.field_70131_O > 0.512F){
				destroyThatch(world, pos, 3);
			}
		}
	}

	@Override
	public void func_180658_a(World world, BlockPos pos, Entity entity, float fallDistance) {
		if (!world.field_72995_K){
			// The threshold grows with fall distance: a fall of 1.5 compares the random value with
			// 1.0, and a fall of 3.0 compares it with 2.5. The same player, mobGriefing and size
			// tests as func_176199_a follow.
			if (CommonUtils.getRandomFloat() < fallDistance - 0.5F
					&& entity instanceof EntityLivingBase
					&& (entity instanceof EntityPlayer || world.func_82736_K().func_82766_b("mobGriefing"))
					&& entity.field_70130_N * entity.field_70130_N * entity.field_70131_O > 0.512F) {
				destroyThatch(world, pos, 1);
			}
		}

		// Runs outside the field_72995_K check, so it runs on both sides whether or not a collapse
		// was attempted.
		entity.func_180430_e(fallDistance, 0.4F);
	}

	private boolean hasSupport(World world, BlockPos pos, int range) {
		// Scans from one layer below up to the thatch's own layer, range blocks out on x and z. A
		// range of 2 covers 5 × 5 × 2 = 50 positions. Returns true on the first Slats found.
		for (BlockPos.MutableBlockPos mutablePos : BlockPos.func_177975_b(pos.func_177982_a(-range, -1, -range), pos.func_177982_a(range, 0, range))) {
			if (world.func_180495_p(mutablePos).func_177230_c() instanceof Slats) {
				return true;
			}
		}

		return false;
	}

	private void destroyThatch(World world, BlockPos pos, int chance) {
		// All three conditions must hold. The random check comes first, so the block below and the
		// hasSupport scan are read only when it passes. Removal uses func_175655_b with true.
		if (CommonUtils.randomCheck(chance)
				&& !world.func_180495_p(pos.func_177977_b()).func_185904_a().func_76230_c()
				&& !hasSupport(world, pos, ModConfig.Features.THATCH_SUPPORT_RANGE)) {
			
			world.func_175655_b(pos, true);
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {
		// Drips only under wet thatch whose lower neighbour fails func_185896_q, and only when
		// CommonUtils.randomCheck(40) passes.
		if (isWet(world, pos) && !world.func_180495_p(pos.func_177977_b()).func_185896_q() 
				&& CommonUtils.randomCheck(40)) {
			
			double particleX = pos.func_177958_n() + rand.nextFloat();
			// Places the drop 0.05 below the block's lower face, with x and z spread over its
			// footprint by rand.nextFloat().
			double particleY = pos.func_177956_o() - 0.05D;
			double particleZ = pos.func_177952_p() + rand.nextFloat();

			world.func_175688_a(EnumParticleTypes.DRIP_WATER, particleX, particleY, particleZ, 0.0D, 0.0D, 0.0D, new int[0]);
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public boolean addDestroyEffects(World world, BlockPos pos, ParticleManager manager) {
		// Returning true after spawning thatch particles tells the Forge hook to skip its default
		// break particles.
		thatchParticles(world, pos, 8, 0.9D);
		return true;
	}

	@SideOnly(Side.CLIENT)
	protected static boolean isHalfSlab(IBlockState state) {
		return true;
	}

	public void thatchParticles(World world, BlockPos pos, int amount, double y_offset) {

		/* particle type */
		EnumParticleTypes particles = EnumParticleTypes.CLOUD;

		// The loop uses <=, so it runs amount + 1 times; the 8 from addDestroyEffects spawns 9
		// clouds. Each velocity component is (Math.random() - 0.5) / 10, which lies in [-0.05,
		// 0.05).
		for (int i = 0; i <= amount; ++i) {
			world.func_175688_a(particles, pos.func_177958_n() + CommonUtils.randomDouble(), 
					pos.func_177956_o() + y_offset, 
					pos.func_177952_p() + CommonUtils.randomDouble(), 
					(Math.random() - 0.5D) / 10, (Math.random() - 0.5D) / 10,
					(Math.random() - 0.5D) / 10, new int[0]);
		}
	}

	@Override
	public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune) {

		// Spawns nothing when world.field_72995_K is true or while block snapshots are being
		// restored. Otherwise it spawns one PLANT_CORDAGE and 2 + fortune THATCHING_DRY, so
		// fortune 1 gives three thatching and a fortune of -2 or below gives none.
		if (!world.field_72995_K && !world.restoringBlockSnapshots) {
			this.getDrops(world, pos, state, fortune);

			/* produce cordage */
			this.func_180635_a(world, pos, new ItemStack(PrimalAPI.Items.PLANT_CORDAGE));

			/* produce considerable amount of base thatch material */
			for (int i = 0; i < 2 + fortune; i++) {
				this.func_180635_a(world, pos, new ItemStack(PrimalAPI.Items.THATCHING_DRY));
			}
		}
	}

	@Override
	public boolean func_149659_a(Explosion explosionIn)
	{
		return false;
	}
	
	@Override
	public EnumPushReaction func_149656_h(IBlockState state) {
		return EnumPushReaction.DESTROY;
	}

	/**
	 * Makes three separate checks for cordage and six for dry thatching, spawning each stack that
	 * passes, so one call yields at most three cordage and six thatching.
	 */
	private void dropItems(World world, BlockPos pos, float chance) {

		/* produce 0-3 random cordage */
		for (int i = 0; i < 3; i++) {
			/* 25% chance to produce each one of 3 max resources */
			if (CommonUtils.getRandomFloat() <= 0.25F) {
				this.func_180635_a(world, pos, new ItemStack(PrimalAPI.Items.PLANT_CORDAGE));
			}
		}

		/* produce considerable amount of base thatch material */
		for (int i = 0; i < 6; i++) {
			if (CommonUtils.getRandomFloat() <= 0.99F) {
				this.func_180635_a(world, pos, new ItemStack(PrimalAPI.Items.THATCHING_DRY));
			}
		}
	}

	// ========================================================================= //
	// 8888888 STATE 8888888 //
	// ========================================================================= //

	protected BlockStateContainer func_180661_e() {
		// FACING and HALF must both be listed, because the placement and metadata methods below
		// set both.
		return new BlockStateContainer(this, new IProperty[] { FACING, HALF });
	}

	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing face, float hitX, float hitY,
			float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
		IBlockState state = this.func_176223_P().func_177226_a(HALF, SlabFull.EnumSlab.BOTTOM).func_177226_a(FACING, getPlacementFacing(placer));
		// A full state is returned as built. Otherwise, an UP face, or any non-DOWN click at hitY
		// 0.5 or lower, keeps BOTTOM. A DOWN face, or a side click above 0.5 such as hitY 0.7,
		// gives TOP.
		return isFull(state) ? state
						: face != EnumFacing.DOWN && (face == EnumFacing.UP || hitY <= 0.5D) ? state : state.func_177226_a(HALF, SlabFull.EnumSlab.TOP);

	}

	public IBlockState func_176203_a(int meta) {
		return this.func_176223_P().func_177226_a(HALF, SlabFull.EnumSlab.byMetadata(meta)).func_177226_a(FACING, getHorizontalFacingFromIndex(getFacingIndexFromMeta(meta)));
	}

	public int func_176201_c(IBlockState state) {
		// Packs half and facing by adding two helper indices. func_176203_a depends on
		// EnumSlab.byMetadata and getFacingIndexFromMeta each reading only their own part of that
		// sum.
		return SlabFull.EnumSlab.getIndex(state) + getHorizontalIndexFromState(state);
	}
}
