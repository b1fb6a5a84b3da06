/*
 * Checks FireHelper's fire side effects in a new server world from TestHost: where smoke goes and
 * how its block behaves, where ash may rest, how ash stacks in layers and fills bins, and how the
 * ash item is placed. setUp seeds the world's random so chance steps repeat. restore turns the
 * smoke feature flag back on, because one test switches that shared static off.
 */
package nmd.primal.core;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.blocks.storage.AshBin;
import nmd.primal.core.common.helper.FireHelper;
import nmd.primal.core.common.init.ModConfig;
import nmd.primal.core.common.init.ModFluids;

public class LightingSmokeAshTest {

	private WorldServer world;
	private final BlockPos pos = new BlockPos(0, 64, 0);
	private final IBlockState stone = Blocks.field_150348_b.func_176223_P();

	@Before
	public void setUp() {
		world = TestHost.world();
		// Seeding the world's random makes any chance step in a test give the same outcome on
		// every run.
		world.field_73012_v.setSeed(7);
	}

	@After
	public void restore() {
		// ENABLE_SMOKE is a static shared by every test, so a failed assertion must not leave
		// smoke switched off for the tests after it.
		ModConfig.Features.ENABLE_SMOKE = true;
	}

	private boolean smokeAt(BlockPos at) {
		return world.func_180495_p(at).func_177230_c() == ModFluids.SMOKE.getBlock();
	}

	/**
	 * Builds an ash-layer state with the given LAYERS value: 7 serves as a part layer and 8 as a
	 * full one.
	 */
	private IBlockState ash(int layers) {
		return PrimalAPI.Blocks.ASH_LAYER.func_176223_P().func_177226_a(PrimalAPI.States.LAYERS, layers);
	}

	@Test
	public void smokeGoesAboveElseToAFreeSideOnlyOnTheServerWhenEnabled() {
		// With open air above pos, the smoke goes straight up.
		assertTrue(FireHelper.makeSmoke(world, pos));
		assertTrue(smokeAt(pos.func_177984_a()));

		// Stone on top and on the north, south and east sides leaves west as the only free
		// neighbour, so the next call must put smoke there.
		world.func_175656_a(pos.func_177984_a(), stone);
		world.func_175656_a(pos.func_177972_a(EnumFacing.NORTH), stone);
		world.func_175656_a(pos.func_177972_a(EnumFacing.SOUTH), stone);
		world.func_175656_a(pos.func_177972_a(EnumFacing.EAST), stone);
		assertTrue(FireHelper.makeSmoke(world, pos));
		assertTrue(smokeAt(pos.func_177972_a(EnumFacing.WEST)));
		// Now the top and all four sides are taken, west by smoke, so the call fails; the air
		// under pos stays empty, so downward is never used.
		assertFalse(FireHelper.makeSmoke(world, pos));
		assertTrue(world.func_175623_d(pos.func_177977_b()));

		// With the flag off, the call fails even at a new and open position.
		ModConfig.Features.ENABLE_SMOKE = false;
		assertFalse(FireHelper.makeSmoke(world, new BlockPos(5, 64, 5)));
		ModConfig.Features.ENABLE_SMOKE = true;
		// A client world never gets smoke, even with the flag on: the call returns false and the
		// space above stays air.
		WorldClient client = new WorldClient(0);
		assertFalse(FireHelper.makeSmoke(client, pos));
		assertTrue(client.func_175623_d(pos.func_177984_a()));
	}

	@Test
	public void smokeLetsEntitiesThroughDropsNothingAndClearsOnItsScheduledUpdate() {
		assertTrue(FireHelper.makeSmoke(world, pos));
		BlockPos at = pos.func_177984_a();
		IBlockState smoke = world.func_180495_p(at);
		Block block = smoke.func_177230_c();
		// A null collision box lets entities walk through the smoke; it is also neither opaque nor
		// a full cube.
		assertNull(smoke.func_185890_d(world, at));
		assertFalse(block.func_149662_c(smoke));
		assertFalse(block.func_149686_d(smoke));
		assertTrue(block.getDrops(world, at, smoke, 0).isEmpty());

		// Placing smoke schedules exactly one update, at its own position and for its own block;
		// running that update by hand removes the smoke.
		assertEquals(1, world.scheduledUpdates.size());
		assertEquals(at, world.scheduledUpdates.get(0).pos);
		assertSame(block, world.scheduledUpdates.get(0).block);
		block.func_180650_b(world, at, smoke, world.field_73012_v);
		assertTrue(world.func_175623_d(at));
	}

	@Test
	public void ashRestsOnlyOnASolidTopOrAFullAshLayer() {
		// There is nothing under pos yet, so ash has no surface and the call fails.
		assertFalse(FireHelper.makeAsh(world, pos, 2, 10));

		Block ash = PrimalAPI.Blocks.ASH_LAYER;
		world.func_175656_a(pos.func_177977_b(), stone);
		// Stone under pos gives a solid top, so ash may go at pos.
		assertTrue(ash.func_176196_c(world, pos));
		// A 7-layer block is not a full top, so ash can't stand above it; at 8 layers it can.
		world.func_175656_a(pos, ash(7));
		assertFalse(ash.func_176196_c(world, pos.func_177984_a()));
		world.func_175656_a(pos, ash(8));
		assertTrue(ash.func_176196_c(world, pos.func_177984_a()));

		// The click on the stone's east face targets the block beside it, which has air below, so
		// the item fails, the stack stays at 2 and the target stays air.
		EntityPlayerMP player = TestHost.player(world);
		ItemStack stack = new ItemStack(ash, 2);
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		assertEquals(EnumActionResult.FAIL, stack.func_77973_b().func_180614_a(player, world, pos.func_177977_b(), EnumHand.MAIN_HAND, EnumFacing.EAST, 1.0F, 0.5F, 0.5F));
		assertEquals(2, stack.func_190916_E());
		assertTrue(world.func_175623_d(pos.func_177977_b().func_177972_a(EnumFacing.EAST)));
	}

	/**
	 * Adds up LAYERS over every ash block in the x 0, z 0 column from y 0 to 255, so the total
	 * counts ash wherever it landed.
	 */
	private int layersInColumn() {
		int sum = 0;
		for (int y = 0; y < 256; y++) {
			IBlockState state = world.func_180495_p(new BlockPos(0, y, 0));
			if (state.func_177230_c() == PrimalAPI.Blocks.ASH_LAYER) sum += state.func_177229_b(PrimalAPI.States.LAYERS);
		}
		return sum;
	}

	@Test
	public void ashRaisesExistingLayersUpToEight() {
		// 69 single layers fill y 30 to 98; one call adds eight layers to the column in all, so
		// the total goes from 69 to 77.
		for (int y = 30; y <= 98; y++) world.func_175656_a(new BlockPos(0, y, 0), ash(1));
		assertTrue(FireHelper.makeAsh(world, pos, 0, 1));
		assertEquals(69 + 8, layersInColumn());

		// When every block is already at 8 layers, nothing can rise, the call fails and the total
		// stays at 69 × 8 = 552.
		for (int y = 30; y <= 98; y++) world.func_175656_a(new BlockPos(0, y, 0), ash(8));
		assertFalse(FireHelper.makeAsh(world, pos, 0, 2));
		assertEquals(69 * 8, layersInColumn());
	}

	@Test
	public void ashFillsABinInRange() {
		assertFalse(FireHelper.makeAsh(world, pos, 0, 0));

		Block binBlock = TestHost.block("ash_bin");
		BlockPos bin = new BlockPos(30, 65, 30);
		world.func_175656_a(bin, binBlock.func_176223_P());
		// near is 6 east, 1 below and 6 north of the bin. From there the ash goes into the bin,
		// FILL goes from 0 to 1, and nothing is left at near.
		BlockPos near = new BlockPos(36, 64, 24);
		assertTrue(FireHelper.makeAsh(world, near, 2, 1));
		assertEquals(1, (int) world.func_180495_p(bin).func_177229_b(AshBin.FILL));
		assertTrue(world.func_175623_d(near));

		// A bin already at MAX_FILL takes no more: the call fails and FILL stays at the maximum.
		world.func_175656_a(bin, binBlock.func_176223_P().func_177226_a(AshBin.FILL, AshBin.MAX_FILL));
		assertFalse(FireHelper.makeAsh(world, near, 0, 1));
		assertEquals(AshBin.MAX_FILL, (int) world.func_180495_p(bin).func_177229_b(AshBin.FILL));
		world.func_175656_a(bin, binBlock.func_176223_P());
		// From 2 above near (1 above the bin) or 1 below near (2 below the bin) the bin is out of
		// reach, so both calls fail and the reset bin stays at 0.
		for (BlockPos from : new BlockPos[] {near.func_177981_b(2), near.func_177979_c(1)}) {
			assertFalse(FireHelper.makeAsh(world, from, 0, 1));
		}
		assertEquals(0, (int) world.func_180495_p(bin).func_177229_b(AshBin.FILL));
	}

	@Test
	public void ashItemOnTopOfAnAshLayerAddsALayerUpToEightThenPlacesNormally() {
		EntityPlayerMP player = TestHost.player(world);
		world.func_175656_a(pos.func_177977_b(), stone);
		ItemStack stack = new ItemStack(PrimalAPI.Blocks.ASH_LAYER, 3);
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		world.func_175656_a(pos, ash(7));
		// A hit at height 0.875 on top of a 7-layer block adds a layer in place, bringing it to 8
		// and using one item.
		assertEquals(EnumActionResult.SUCCESS, stack.func_77973_b().func_180614_a(player, world, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.875F, 0.5F));
		assertSame(ash(8), world.func_180495_p(pos));
		assertEquals(2, stack.func_190916_E());

		// On a full block the same click puts a new 1-layer block above instead; the block below
		// stays at 8 and one more item is used.
		stack.func_77973_b().func_180614_a(player, world, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		assertSame(ash(8), world.func_180495_p(pos));
		assertSame(ash(1), world.func_180495_p(pos.func_177984_a()));
		assertEquals(1, stack.func_190916_E());
	}
}
