/*
 * Checks the thatch family of blocks: thatch is picked up by sneaking, decays without thatch slats
 * in range, breaks under weight, sets fire above itself, and drops cordage and thatching. Nether
 * thatch and carpet_cineris never burn and push entities along their facing. setUp places thatch
 * at T and seeds the shared CommonUtils random with 4698. Tests that call a random-drawing method
 * a second time reseed with the same value, so the draw matches the first call. The ModConfig
 * values are global statics, so tearDown writes back the values the tests rely on at the start of
 * each test.
 */
package nmd.primal.core;

import static net.minecraft.util.EnumFacing.*;
import static nmd.primal.core.api.interfaces.states.IFace.FACING;
import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.entities.EntityFireProofItems;
import nmd.primal.core.common.entities.living.EntityOvisAtre;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.init.ModConfig;

public class BuildingThatchTest {
	private static final BlockPos T = new BlockPos(0, 64, 0);
	private World w;
	private EntityPlayerMP p;
	private Block thatch, nether, carpet;

	@Before
	public void setUp() {
		w = TestHost.world();
		p = TestHost.player(w);
		thatch = TestHost.block("thatch");
		nether = TestHost.block("thatch_nether");
		carpet = TestHost.block("carpet_cineris");
		w.func_175656_a(T, thatch.func_176223_P());
		CommonUtils.getRandom().setSeed(4698);
	}

	@After
	public void tearDown() {
		// These are the values each test expects on entry: a support range of 2, burn chance 120
		// and fire spread 60. Without the reset, a change made in one test would carry into later
		// ones.
		ModConfig.Features.THATCH_SUPPORT_RANGE = 2;
		ModConfig.Flammability.THATCH_BURN_CHANCE = 120;
		ModConfig.Flammability.THATCH_FIRE_SPREAD = 60;
	}

	/**
	 * Adds up the stack sizes of living item entities of one item. Dead entities are skipped, so
	 * removed or merged drops are not counted twice.
	 */
	private int dropped(Item item) {
		int n = 0;
		for (Entity e : w.field_72996_f)
			if (e instanceof EntityItem && !e.field_70128_L && ((EntityItem) e).func_92059_d().func_77973_b() == item) n += ((EntityItem) e).func_92059_d().func_190916_E();
		return n;
	}

	/**
	 * Activates the default thatch at T from the NORTH side. The world and hand vary so the same
	 * helper can check the server, the client and the off hand.
	 */
	private boolean click(World world, EnumHand hand) {
		return thatch.func_180639_a(world, T, thatch.func_176223_P(), p, hand, NORTH, 0.5F, 0.5F, 0.5F);
	}

	private Block at(BlockPos pos) {
		return w.func_180495_p(pos).func_177230_c();
	}

	@Test
	public void aSneakClickPicksThatchUp() {
		p.func_70095_a(true);
		assertTrue(click(w, EnumHand.MAIN_HAND));
		assertSame(Blocks.field_150350_a, at(T));
		// The picked-up thatch goes into the first main inventory slot.
		assertSame(Item.func_150898_a(thatch), p.field_71071_by.field_70462_a.get(0).func_77973_b());
	}

	@Test
	public void pickupNeedsSneakMainHandAndServerAndDropsWhatDoesNotFit() {
		// Pickup fails without sneaking, and with sneaking it still fails from the off hand.
		assertFalse(click(w, EnumHand.MAIN_HAND));
		p.func_70095_a(true);
		assertFalse(click(w, EnumHand.OFF_HAND));
		// On a client world the click returns true but the block stays, in the client world and in
		// the server world alike, so only the server removes it.
		World client = new WorldClient(0);
		client.func_175656_a(T, thatch.func_176223_P());
		assertTrue(click(client, EnumHand.MAIN_HAND));
		assertSame(thatch, client.func_180495_p(T).func_177230_c());
		assertSame(thatch, at(T));
		// All 36 main inventory slots are filled with full stacks of 64, so the thatch cannot fit.
		// It must be dropped as one item entity at the block north of T, the side that was
		// clicked.
		for (int i = 0; i < 36; i++) p.field_71071_by.field_70462_a.set(i, new ItemStack(Blocks.field_150348_b, 64));
		assertTrue(click(w, EnumHand.MAIN_HAND));
		assertSame(Blocks.field_150350_a, at(T));
		assertEquals(1, dropped(Item.func_150898_a(thatch)));
		assertEquals(T.func_177972_a(NORTH), w.field_72996_f.get(1).func_180425_c());
	}

	@Test
	public void thatchDecaysOnItsTickWithoutSlatsInRange() {
		// Slats at offset (2, -1, -2) are within the default range of 2 on every axis and keep the
		// thatch. At range 1 they are out of reach, so the next tick, with the same reseeded draw,
		// decays the thatch into 2 dry thatching.
		w.func_175656_a(T.func_177982_a(2, -1, -2), TestHost.block("slats_thatch").func_176223_P());
		thatch.func_180650_b(w, T, thatch.func_176223_P(), w.field_73012_v);
		assertSame(thatch, at(T));
		ModConfig.Features.THATCH_SUPPORT_RANGE = 1;
		CommonUtils.getRandom().setSeed(4698);
		thatch.func_180650_b(w, T, thatch.func_176223_P(), w.field_73012_v);
		assertSame(Blocks.field_150350_a, at(T));
		assertEquals(2, dropped(PrimalAPI.Items.THATCHING_DRY));
	}

	@Test
	public void decayWaitsOnItsChanceAndSpareThatchOnASolidBlock() {
		// With range 0 no slats can support the thatch. The neighbour change must schedule an
		// update with delay 2.
		ModConfig.Features.THATCH_SUPPORT_RANGE = 0;
		thatch.func_189540_a(thatch.func_176223_P(), w, T, Blocks.field_150348_b, T.func_177984_a());
		assertEquals(2, w.scheduledUpdates.get(0).delay);
		// Seed 2 gives a draw that skips decay. Seed 4698 would decay, as the previous test shows,
		// but a stone block under T spares the thatch.
		CommonUtils.getRandom().setSeed(2);
		thatch.func_180650_b(w, T, thatch.func_176223_P(), w.field_73012_v);
		assertSame(thatch, at(T));
		w.func_175656_a(T.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		CommonUtils.getRandom().setSeed(4698);
		thatch.func_180650_b(w, T, thatch.func_176223_P(), w.field_73012_v);
		assertSame(thatch, at(T));
	}

	@Test
	public void heavyWalkersAndFallsBreakUnsupportedThatch() {
		EntityPig pig = new EntityPig(w);
		// With mobGriefing off, a pig walking on the thatch leaves it. A player's fall of 0.5
		// leaves it too. A player walking on it with the 4698 draw breaks it, and so does a fall
		// of 2.0.
		w.func_82736_K().func_82764_b("mobGriefing", "false");
		thatch.func_176199_a(w, T, pig);
		assertSame(thatch, at(T));
		thatch.func_180658_a(w, T, p, 0.5F);
		assertSame(thatch, at(T));
		CommonUtils.getRandom().setSeed(4698);
		thatch.func_176199_a(w, T, p);
		assertSame(Blocks.field_150350_a, at(T));
		w.func_175656_a(T, thatch.func_176223_P());
		thatch.func_180658_a(w, T, p, 2.0F);
		assertSame(Blocks.field_150350_a, at(T));
	}

	@Test
	public void aBurningEntitySetsFireAboveWhenBurningIsEnabled() {
		// A player who is not burning lights nothing. Burn chance 0 lights nothing even when
		// burning. Burn chance 1 with the 4698 draw places fire above T.
		thatch.func_180634_a(w, T, thatch.func_176223_P(), p);
		assertSame(Blocks.field_150350_a, at(T.func_177984_a()));
		p.func_70015_d(5);
		ModConfig.Flammability.THATCH_BURN_CHANCE = 0;
		CommonUtils.getRandom().setSeed(4698);
		thatch.func_180634_a(w, T, thatch.func_176223_P(), p);
		assertSame(Blocks.field_150350_a, at(T.func_177984_a()));
		ModConfig.Flammability.THATCH_BURN_CHANCE = 1;
		CommonUtils.getRandom().setSeed(4698);
		thatch.func_180634_a(w, T, thatch.func_176223_P(), p);
		assertSame(Blocks.field_150480_ab, at(T.func_177984_a()));
	}

	@Test
	public void thatchDropsCordageAndTwoPlusFortuneThatching() {
		// Fortune 2 gives one cordage and 2 + 2 = 4 thatching. That makes five item entities
		// beside the one entity already in the world.
		thatch.func_180653_a(w, T, thatch.func_176223_P(), 1.0F, 2);
		assertEquals(1, dropped(PrimalAPI.Items.PLANT_CORDAGE));
		assertEquals(4, dropped(PrimalAPI.Items.THATCHING_DRY));
		assertEquals(5, w.field_72996_f.size() - 1);
		// While restoringBlockSnapshots is set, the second harvest adds nothing and the thatching
		// count stays at 4.
		w.restoringBlockSnapshots = true;
		thatch.func_180653_a(w, T, thatch.func_176223_P(), 1.0F, 0);
		assertEquals(4, dropped(PrimalAPI.Items.THATCHING_DRY));
	}

	@Test
	public void thatchFlammabilityFollowsTheConfig() {
		// Both values come straight from the config. A burn chance of 0 also makes isFlammable
		// false.
		ModConfig.Flammability.THATCH_BURN_CHANCE = 77;
		ModConfig.Flammability.THATCH_FIRE_SPREAD = 33;
		assertTrue(thatch.isFlammable(w, T, UP));
		assertEquals(77, thatch.getFlammability(w, T, UP));
		assertEquals(33, thatch.getFireSpreadSpeed(w, T, UP));
		ModConfig.Flammability.THATCH_BURN_CHANCE = 0;
		assertFalse(thatch.isFlammable(w, T, UP));
	}

	@Test
	public void netherThatchPushesNeverBurnsAndDropsItsOwnMaterials() {
		// Nether thatch facing NORTH pushes a grounded, burning player toward positive z and
		// lights nothing above. It uses the soul sand box, has zero flammability and spread, and
		// drops one nether fiber and two nether thatching.
		IBlockState north = nether.func_176223_P().func_177226_a(FACING, NORTH);
		w.func_175656_a(T, north);
		p.field_70122_E = true;
		p.func_70015_d(5);
		CommonUtils.getRandom().setSeed(1);
		nether.func_180634_a(w, T, north, p);
		assertTrue(p.field_70179_y > 0);
		assertSame(Blocks.field_150350_a, at(T.func_177984_a()));
		assertEquals(PrimalAPI.Bounds.AABB_SOULSAND, north.func_185900_c(w, T));
		assertFalse(nether.isFlammable(w, T, UP));
		assertEquals(0, nether.getFlammability(w, T, UP) + nether.getFireSpreadSpeed(w, T, UP));
		nether.func_180653_a(w, T, north, 1.0F, 0);
		assertEquals(1, dropped(PrimalAPI.Items.NETHER_FIBER));
		assertEquals(2, dropped(PrimalAPI.Items.THATCHING_NETHER));
		// func_149659_a(null) is true for nether thatch and false for plain thatch.
		assertTrue(nether.func_149659_a(null));
		assertFalse(thatch.func_149659_a(null));
		// A nether thatch item spawned into the world must end up as an EntityFireProofItems, the
		// last entity in the list.
		w.func_72838_d(new EntityItem(w, 0, 70, 0, new ItemStack(nether)));
		assertTrue(w.field_72996_f.get(w.field_72996_f.size() - 1) instanceof EntityFireProofItems);
	}

	/**
	 * Seeds the shared random with 1, runs the carpet's entity collision with the given facing,
	 * and returns the signs of the x and z motion. Only direction is compared, never speed.
	 */
	private double[] push(EnumFacing facing, Entity e) {
		CommonUtils.getRandom().setSeed(1);
		carpet.func_180634_a(w, T, carpet.func_176223_P().func_177226_a(FACING, facing), e);
		return new double[] {Math.signum(e.field_70159_w), Math.signum(e.field_70179_y)};
	}

	@Test
	public void carpetPushesItemsAndGroundedLivingAlongItsFacing() {
		EnumFacing[] facings = {NORTH, SOUTH, EAST, WEST};
		// Each push runs opposite to the facing: NORTH gives +z, SOUTH gives -z, EAST gives -x,
		// WEST gives +x.
		double[][] signs = {{0, 1}, {0, -1}, {-1, 0}, {1, 0}};
		for (int i = 0; i < 4; i++)
			assertArrayEquals(signs[i], push(facings[i], new EntityItem(w, 0.5, 64, 0.5)), 0);
		// A pig that is not on the ground is not moved. A grounded pig goes with the belt, and a
		// sneaking one goes against it.
		EntityPig pig = new EntityPig(w);
		assertArrayEquals(new double[] {0, 0}, push(NORTH, pig), 0);
		pig.field_70122_E = true;
		assertArrayEquals(new double[] {0, 1}, push(NORTH, pig), 0);
		EntityPig sneaking = new EntityPig(w);
		sneaking.field_70122_E = true;
		sneaking.func_70095_a(true);
		assertArrayEquals(new double[] {0, -1}, push(NORTH, sneaking), 0);
		// An EntityOvisAtre, a magma cube and a pig with field_70178_ae set are never pushed, even
		// when grounded.
		Entity[] spared = {new EntityOvisAtre(w), new EntityMagmaCube(w), new EntityPig(w) {{ field_70178_ae = true; }}};
		for (Entity e : spared) {
			e.field_70122_E = true;
			assertArrayEquals(new double[] {0, 0}, push(NORTH, e), 0);
		}
	}

	@Test
	public void carpetNeedsABlockBelowNeverBurnsAndSpawnsNothing() {
		BlockPos c = T.func_177984_a();
		// The carpet can be placed above the thatch at T but not at five blocks east of T, where
		// nothing lies below.
		assertTrue(carpet.func_176196_c(w, c));
		assertFalse(carpet.func_176196_c(w, T.func_177982_a(5, 0, 0)));
		w.func_175656_a(c, carpet.func_176223_P());
		carpet.func_189540_a(carpet.func_176223_P(), w, c, thatch, T);
		assertSame(carpet, at(c));
		// Once T is cleared, the same neighbour update breaks the carpet and drops exactly one
		// carpet item.
		w.func_175698_g(T);
		carpet.func_189540_a(carpet.func_176223_P(), w, c, thatch, T);
		assertSame(Blocks.field_150350_a, at(c));
		assertEquals(1, dropped(Item.func_150898_a(carpet)));
		assertFalse(carpet.isFlammable(w, c, UP));
		assertEquals(0, carpet.getFlammability(w, c, UP) + carpet.getFireSpreadSpeed(w, c, UP));
		// The carpet never burns and lets no creature spawn.
		assertFalse(carpet.canCreatureSpawn(carpet.func_176223_P(), w, c, null));
	}
}
