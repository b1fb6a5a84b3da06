/*
 * Drives the Torch block and its item through placement, lighting, putting out, pickup, random
 * ticks, burning on contact, light value, metadata and tooltip. Each test starts with a new world,
 * a player and stone under pos from setUp. restore resets the three static config values the tests
 * change: smoke, lifespan and dying. Chance outcomes are fixed by seeding the shared random in
 * CommonUtils just before the call that draws from it.
 */
package nmd.primal.core;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.blocks.lighting.Torch;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.init.ModConfig;
import nmd.primal.core.common.init.ModFluids;

public class LightingTorchTest {

	private WorldServer world;
	private EntityPlayerMP player;
	private final BlockPos pos = new BlockPos(0, 64, 0);
	private final IBlockState stone = Blocks.field_150348_b.func_176223_P();

	@Before
	public void setUp() {
		world = TestHost.world();
		player = TestHost.player(world);
		world.func_175656_a(pos.func_177977_b(), stone);
	}

	@After
	public void restore() {
		ModConfig.Features.ENABLE_SMOKE = true;
		ModConfig.Lighting.TORCH_LIFESPAN = 16;
		ModConfig.Lighting.TORCHES_DIE = false;
	}

	/**
	 * Sets a torch of the given block at pos with LIT as given, then returns the state read back
	 * from the world.
	 */
	private IBlockState torch(Block block, boolean lit) {
		world.func_175656_a(pos, block.func_176223_P().func_177226_a(PrimalAPI.States.LIT, lit));
		return world.func_180495_p(pos);
	}

	/**
	 * Right-clicks pos with held in the main hand; the hand argument only tells the block which
	 * hand is clicking.
	 */
	private boolean click(ItemStack held, EnumHand hand) {
		return TestHost.click(world, pos, player, held, hand);
	}

	private boolean lit() {
		return Torch.isLit(world.func_180495_p(pos));
	}

	/**
	 * Gives the player 4 wooden torches and uses one on the given face of clicked. The result is
	 * read from the neighbour on that face, where the torch goes.
	 */
	private IBlockState place(BlockPos clicked, EnumFacing face) {
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(PrimalAPI.Blocks.TORCH_WOOD, 4));
		player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b().func_180614_a(player, world, clicked, EnumHand.MAIN_HAND, face, 0.5F, 0.5F, 0.5F);
		return world.func_180495_p(clicked.func_177972_a(face));
	}

	@Test
	public void placesUnlitOnTheClickedFaceElseAWallSideElseUpright() {
		// Clicking the stone's top gives an unlit upright torch facing UP and uses one of the four
		// items.
		IBlockState up = place(pos.func_177977_b(), EnumFacing.UP);
		assertSame(PrimalAPI.Blocks.TORCH_WOOD.func_176223_P().func_177226_a(Torch.FACING_TORCH, EnumFacing.UP), up);
		assertEquals(3, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());

		// wall is a stone column two blocks tall, west of x 0. Clicking its east face hangs the
		// torch facing east.
		BlockPos wall = new BlockPos(-1, 64, 5);
		world.func_175656_a(wall, stone);
		world.func_175656_a(wall.func_177984_a(), stone);
		assertEquals(EnumFacing.EAST, place(wall, EnumFacing.EAST).func_177229_b(Torch.FACING_TORCH));
		// clicking the underside of a block can not stand there: the wall behind is used
		world.func_175656_a(new BlockPos(0, 66, 5), stone);
		// The target (0, 65, 5) lies just east of the wall column, so the torch faces EAST and
		// stays unlit.
		IBlockState hung = place(new BlockPos(0, 66, 5), EnumFacing.DOWN);
		assertEquals(EnumFacing.EAST, hung.func_177229_b(Torch.FACING_TORCH));
		assertFalse(Torch.isLit(hung));

		// With no wall beside the target, placement falls back to the block's default state.
		world.func_175656_a(new BlockPos(9, 66, 9), stone);
		assertSame(PrimalAPI.Blocks.TORCH_WOOD.func_176223_P(), place(new BlockPos(9, 66, 9), EnumFacing.DOWN));
	}

	@Test
	public void flintAndSteelLightsItAndAClickPutsItOutWithSoundAndSmoke() {
		torch(PrimalAPI.Blocks.TORCH_WOOD, false);
		// An item that is no fire source still counts as a handled click (true), but the torch
		// stays unlit.
		assertTrue(click(new ItemStack(Items.field_151055_y), EnumHand.MAIN_HAND));
		assertFalse(lit());

		// Flint and steel lights the torch and is kept, taking one point of damage.
		ItemStack flint = new ItemStack(Items.field_151033_d);
		click(flint, EnumHand.MAIN_HAND);
		assertTrue(lit());
		assertEquals(1, flint.func_77952_i());

		// Clearing the space above gives smoke somewhere to go. With the random seeded, an
		// empty-hand click puts the torch out, and the first sound played is the put-out sound.
		world.func_175698_g(pos.func_177984_a());
		world.sounds.clear();
		CommonUtils.getRandom().setSeed(12);
		click(ItemStack.field_190927_a, EnumHand.MAIN_HAND);
		assertFalse(lit());
		assertSame(SoundEvents.field_187646_bt, world.sounds.get(0).sound);
		assertSame(ModFluids.SMOKE.getBlock(), world.func_180495_p(pos.func_177984_a()).func_177230_c());

		world.func_175698_g(pos.func_177984_a());
		// With smoke off, putting the torch out leaves the space above empty.
		ModConfig.Features.ENABLE_SMOKE = false;
		torch(PrimalAPI.Blocks.TORCH_WOOD, true);
		CommonUtils.getRandom().setSeed(12);
		click(ItemStack.field_190927_a, EnumHand.MAIN_HAND);
		assertFalse(lit());
		assertTrue(world.func_175623_d(pos.func_177984_a()));
	}

	@Test
	public void fireChargeIsSpentAndLitTorchItemsAreKept() {
		torch(PrimalAPI.Blocks.TORCH_WOOD, false);
		// A fire charge lights the torch and is used up: the stack goes from 2 to 1.
		ItemStack charge = new ItemStack(Items.field_151059_bz, 2);
		click(charge, EnumHand.MAIN_HAND);
		assertTrue(lit());
		assertEquals(1, charge.func_190916_E());

		// A vanilla torch item or either lit torch item lights the nether torch, and all 3 items
		// are kept.
		for (Item source : new Item[] {Item.func_150898_a(Blocks.field_150478_aa), PrimalAPI.Items.TORCH_WOOD_LIT, PrimalAPI.Items.TORCH_NETHER_LIT}) {
			torch(PrimalAPI.Blocks.TORCH_NETHER, false);
			ItemStack held = new ItemStack(source, 3);
			click(held, EnumHand.MAIN_HAND);
			assertTrue(lit());
			assertEquals(3, held.func_190916_E());
		}
	}

	@Test
	public void sneakClickPicksItUpAsItsItemAndOffHandIsPassedOn() {
		torch(PrimalAPI.Blocks.TORCH_WOOD, true);
		// The off-hand click returns false, so the game can try the other hand, and the torch is
		// left alone.
		assertFalse(click(ItemStack.field_190927_a, EnumHand.OFF_HAND));
		assertTrue(lit());

		// While sneaking, an empty-hand click picks the torch up and removes the block. Each row
		// gives the block, its lit state and the item the hand must then hold: a lit wooden torch
		// gives the vanilla torch item, a lit nether torch the lit nether item, and an unlit torch
		// its own block item.
		player.func_70095_a(true);
		Object[][] cases = {{PrimalAPI.Blocks.TORCH_WOOD, true, Item.func_150898_a(Blocks.field_150478_aa)},
				{PrimalAPI.Blocks.TORCH_NETHER, true, PrimalAPI.Items.TORCH_NETHER_LIT},
				{PrimalAPI.Blocks.TORCH_WOOD, false, Item.func_150898_a(PrimalAPI.Blocks.TORCH_WOOD)},
				{PrimalAPI.Blocks.TORCH_NETHER, false, Item.func_150898_a(PrimalAPI.Blocks.TORCH_NETHER)}};
		for (Object[] c : cases) {
			torch((Block) c[0], (Boolean) c[1]);
			assertTrue(click(ItemStack.field_190927_a, EnumHand.MAIN_HAND));
			assertTrue(world.func_175623_d(pos));
			assertSame(c[2], player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b());
		}
	}

	@Test
	public void litTorchLightsHeldUnlitTorchesKeepingCount() {
		// Clicking a lit torch while holding unlit torches swaps them for the lit item of the same
		// kind with the same count, and the block stays lit.
		torch(PrimalAPI.Blocks.TORCH_WOOD, true);
		click(new ItemStack(PrimalAPI.Blocks.TORCH_WOOD, 5), EnumHand.MAIN_HAND);
		ItemStack held = player.func_184586_b(EnumHand.MAIN_HAND);
		assertSame(PrimalAPI.Items.TORCH_WOOD_LIT, held.func_77973_b());
		assertEquals(5, held.func_190916_E());
		assertTrue(lit());

		click(new ItemStack(PrimalAPI.Blocks.TORCH_NETHER, 2), EnumHand.MAIN_HAND);
		assertSame(PrimalAPI.Items.TORCH_NETHER_LIT, player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b());
		assertTrue(lit());
	}

	/**
	 * Places a lit wooden torch, runs one update tick on it with the world's random, and reports
	 * whether it is still lit.
	 */
	private boolean tickedStaysLit() {
		IBlockState state = torch(PrimalAPI.Blocks.TORCH_WOOD, true);
		state.func_177230_c().func_180650_b(world, pos, state, world.field_73012_v);
		return lit();
	}

	@Test
	public void randomTickBurnsItOutPerLifespanDyingAndWeather() {
		// Lifespan 1 keeps it lit in clear weather and rain puts it out; with lifespan 0 it stays
		// lit even in rain.
		ModConfig.Lighting.TORCH_LIFESPAN = 1;
		assertTrue(tickedStaysLit());
		world.setRaining(true);
		assertFalse(tickedStaysLit());
		ModConfig.Lighting.TORCH_LIFESPAN = 0;
		assertTrue(tickedStaysLit());

		ModConfig.Lighting.TORCH_LIFESPAN = 1;
		// With dying on, stone three blocks up shelters the torch from weather, and this seed
		// gives a draw on which it still burns out.
		ModConfig.Lighting.TORCHES_DIE = true;
		world.func_175656_a(pos.func_177981_b(3), stone);
		// sheltered, it lives four times the lifespan: 1 in 4
		CommonUtils.getRandom().setSeed(4480);
		assertFalse(tickedStaysLit());
	}

	@Test
	public void contactSetsLivingEntitiesOnFireOnlyWhenLit() {
		// The random gets the same seed before both calls, so only LIT differs: the unlit torch
		// leaves the pig alone and the lit one sets it on fire.
		EntityPig pig = new EntityPig(world);
		IBlockState state = torch(PrimalAPI.Blocks.TORCH_WOOD, false);
		CommonUtils.getRandom().setSeed(61);
		state.func_177230_c().func_180634_a(world, pos, state, pig);
		assertFalse(pig.func_70027_ad());

		state = torch(PrimalAPI.Blocks.TORCH_WOOD, true);
		CommonUtils.getRandom().setSeed(61);
		state.func_177230_c().func_180634_a(world, pos, state, pig);
		assertTrue(pig.func_70027_ad());
	}

	@Test
	public void lightValueMetadataAndTooltip() {
		Block block = PrimalAPI.Blocks.TORCH_NETHER;
		// The nether torch gives light 0 when unlit and 14 when lit.
		assertEquals(0, torch(block, false).getLightValue(world, pos));
		assertEquals(14, torch(block, true).getLightValue(world, pos));
		// Every valid state must map to metadata and back to the very same state instance.
		for (IBlockState state : block.func_176194_O().func_177619_a()) {
			assertSame(state, block.func_176203_a(block.func_176201_c(state)));
		}

		// With the default config the tooltip has 5 lines, the weather line at index 3. Lifespan 0
		// cuts it to 3 lines, and turning dying on brings it to 4, with the extinguish line at
		// index 3.
		List<String> tip = new ArrayList<>();
		Item.func_150898_a(block).func_77624_a(new ItemStack(block), world, tip, null);
		assertEquals(5, tip.size());
		assertTrue(tip.get(3).contains("Exposure to Weather"));
		ModConfig.Lighting.TORCH_LIFESPAN = 0;
		tip.clear();
		Item.func_150898_a(block).func_77624_a(new ItemStack(block), world, tip, null);
		assertEquals(3, tip.size());
		ModConfig.Lighting.TORCHES_DIE = true;
		tip.clear();
		Item.func_150898_a(block).func_77624_a(new ItemStack(block), world, tip, null);
		assertEquals(4, tip.size());
		assertTrue(tip.get(3).contains("will eventually extinguish"));
	}
}
