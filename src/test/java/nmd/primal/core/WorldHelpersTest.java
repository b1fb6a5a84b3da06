/*
 * Exercises the world helpers: ore veins by biome type, biome lists, planting, the spawn light
 * check, teleports, particles, and the bush and hanging-plant generators. Three biomes with known
 * dictionary types are registered once in static setup. A single bus listener forwards teleport
 * events to the swappable otherMod, so a test can play another mod that cancels or redirects a
 * teleport. Each test gets its own world, and counts read blocks in square boxes around the
 * origin.
 */
package nmd.primal.core;

import static org.junit.Assert.*;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Consumer;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.BlockVine;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderHell;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeDictionary.Type;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.helper.ParticleHelper;
import nmd.primal.core.common.helper.ShimWood;
import nmd.primal.core.common.helper.TeleportHelper;
import nmd.primal.core.common.helper.WorldHelper;
import nmd.primal.core.common.world.feature.plants.GenBush;
import nmd.primal.core.common.world.feature.plants.GenHangingPlant;

public class WorldHelpersTest {

	/**
	 * Registered once, when the class loads; the biome-list test expects exactly these three, in
	 * this order.
	 */
	static final Biome HOT = biome("hot", Type.HOT), HOT_WET = biome("hot_wet", Type.HOT, Type.WET), COLD = biome("cold", Type.COLD);
	/** What another mod's teleport listener does. */
	static Consumer<EnderTeleportEvent> otherMod = e -> {};

	static {
		// The listener is registered only once and reads otherMod on every event, so changing that
		// field changes its behaviour without touching the bus.
		MinecraftForge.EVENT_BUS.register(new Object() {
			@SubscribeEvent
			public void onTeleport(EnderTeleportEvent event) { otherMod.accept(event); }
		});
	}

	/**
	 * JUnit makes a new instance for every test, so this initializer gives every test a new world.
	 */
	WorldServer world = TestHost.world();

	private static Biome biome(String name, Type... types) {
		Biome biome = new Biome(name).setRegistryName("minecraft", name);
		ForgeRegistries.BIOMES.register(biome);
		BiomeDictionary.addTypes(biome, types);
		return biome;
	}

	/**
	 * Fills x0 to x1 by z0 to z1 at height y, bounds inclusive.
	 */
	private void fill(Block block, int x0, int x1, int y, int z0, int z1) {
		for (int x = x0; x <= x1; x++)
			for (int z = z0; z <= z1; z++) world.func_175656_a(new BlockPos(x, y, z), block.func_176223_P());
	}

	/**
	 * Counts blocks of the given kind from -r to r on x and z and from y0 to y1, all inclusive; r
	 * 8 covers 17 × 17 columns.
	 */
	private int count(Block block, int r, int y0, int y1) {
		int n = 0;
		for (BlockPos p : BlockPos.func_177975_b(new BlockPos(-r, y0, -r), new BlockPos(r, y1, r)))
			if (world.func_180495_p(p).func_177230_c() == block) n++;
		return n;
	}

	/**
	 * Puts mob at (x, y, 0.5), adds it to its own world and returns it for chaining.
	 */
	private static <T extends EntityLivingBase> T at(T mob, double x, double y) {
		mob.func_70107_b(x, y, 0.5D);
		mob.field_70170_p.func_72838_d(mob);
		return mob;
	}

	@Test
	public void theNetherKeepsTheHostsProviderUnlessOverridden() {
		assertEquals(WorldProviderHell.class, new WorldServer(-1).field_73011_w.getClass());
	}

	@Test
	public void veinsGenerateByWeightAndBiomeTypeOnly() {
		// An 8 × 8 stone floor at y 10 is the only stone a vein can replace.
		fill(Blocks.field_150348_b, 0, 7, 10, 0, 7);
		IBlockState salt = PrimalAPI.Blocks.SALT_HALITE_BLOCK.func_176223_P();
		ThreadLocalRandom rand = ThreadLocalRandom.current();
		com.google.common.base.Predicate<IBlockState> stone = s -> s.func_177230_c() == Blocks.field_150348_b;
		// HOT_WET qualifies because it has one of the listed types (WET), not all of them; the
		// vein puts exactly 4 salt blocks into the stone.
		assertTrue(WorldHelper.worldGenMineableBlock(world, HOT_WET, rand, 0, 0, salt, 1, 1, 10, 11, 4, 5, stone, Type.COLD, Type.WET));
		assertEquals(4, count(PrimalAPI.Blocks.SALT_HALITE_BLOCK, 8, 10, 10));

		// With no types, or only types HOT lacks, nothing generates. With the shared random seeded
		// to 0 and the weight argument at 1000, even a matching HOT biome gets no vein, so the
		// count stays 4.
		assertFalse(WorldHelper.worldGenMineableBlock(world, HOT, rand, 0, 0, salt, 1, 1, 10, 11, 4, 5, stone));
		assertFalse(WorldHelper.worldGenMineableBlock(world, HOT, rand, 0, 0, salt, 1, 1, 10, 11, 4, 5, stone, Type.COLD));
		CommonUtils.getRandom().setSeed(0L);
		assertFalse(WorldHelper.worldGenMineableBlock(world, HOT, rand, 0, 0, salt, 1000, 1, 10, 11, 4, 5, stone, Type.HOT));
		assertEquals(4, count(PrimalAPI.Blocks.SALT_HALITE_BLOCK, 8, 10, 10));
	}

	@Test
	public void biomeListsByAnyOrAllTypes() {
		// The single-type form lists biomes with that type, in registration order.
		assertArrayEquals(new Biome[] {HOT, HOT_WET}, WorldHelper.getBiomes(Type.HOT));
		// "any" matches a biome with at least one of the types and "all" one with every type. With
		// no types, "any" matches nothing and "all" matches every biome.
		assertArrayEquals(new Biome[] {HOT_WET, COLD}, WorldHelper.getBiomes("any", true, Type.WET, Type.COLD));
		assertArrayEquals(new Biome[] {HOT_WET}, WorldHelper.getBiomes("all", false, Type.HOT, Type.WET));
		assertArrayEquals(new Biome[0], WorldHelper.getBiomes("any", true));
		assertArrayEquals(new Biome[] {HOT, HOT_WET, COLD}, WorldHelper.getBiomes("all", false));
	}

	@Test
	public void plantablesAreSetOnlyOnGroundThatSustainsThem() {
		// Dirt sustains the tall-grass stack, and its metadata 2 gives the FERN variant.
		BlockPos pos = new BlockPos(0, 64, 0);
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150346_d.func_176223_P());
		assertTrue(WorldHelper.plantIPlantable(world, pos, new ItemStack(Blocks.field_150329_H, 1, 2)));
		assertEquals(BlockTallGrass.EnumType.FERN, world.func_180495_p(pos).func_177229_b(BlockTallGrass.field_176497_a));

		// Sand sustains this plant, so ShimWood.autoPlant places it.
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150354_m.func_176223_P());
		world.func_175698_g(pos);
		assertTrue(ShimWood.autoPlant(world, pos, new ItemStack(Blocks.field_150330_I)));
		assertEquals(Blocks.field_150330_I, world.func_180495_p(pos).func_177230_c());

		// Stone sustains neither plant, and a stack that is not a plant is refused; pos stays air
		// through all three calls.
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		world.func_175698_g(pos);
		assertFalse(WorldHelper.plantIPlantable(world, pos, new ItemStack(Blocks.field_150330_I)));
		assertFalse(ShimWood.autoPlant(world, pos, new ItemStack(Blocks.field_150330_I)));
		assertFalse(ShimWood.autoPlant(world, pos, new ItemStack(Blocks.field_150348_b)));
		assertTrue(world.func_175623_d(pos));
	}

	@Test
	public void mobsSpawnOnlyInTheDark() {
		// With default light the pig's spot counts as dark. Thunder, and a value of 3 set and read
		// back on the world, still pass; block light 8 at its position fails.
		fill(Blocks.field_150348_b, 0, 0, 10, 0, 0);
		EntityPig pig = at(new EntityPig(world), 0.5D, 2.0D);
		assertTrue(WorldHelper.isValidLightLevel(pig));
		world.setThundering(true);
		world.func_175692_b(3);
		assertTrue(WorldHelper.isValidLightLevel(pig));
		assertEquals(3, world.func_175657_ab());
		world.setLight(new BlockPos(0, 2, 0), 8);
		assertFalse(WorldHelper.isValidLightLevel(pig));
	}

	@Test
	public void teleportsLandOnTheGroundAndHonourOtherModsListeners() {
		// An 81 × 81 stone floor at y 1 gives every landing spot ground, so arrivals stand at y 2.
		fill(Blocks.field_150348_b, -40, 40, 1, -40, 40);
		EntityEnderman ender = at(new EntityEnderman(world), 0.5D, 30.0D);
		CommonUtils.getRandom().setSeed(1L);
		// Range 0 never teleports. Range 16 lands on the floor within 32 blocks on x, and the
		// teleport sound plays twice.
		assertFalse(TeleportHelper.teleportRandomly(ender, 0));
		assertTrue(TeleportHelper.teleportRandomly(ender, 16));
		assertEquals(2.0D, ender.field_70163_u, 0.0D);
		assertTrue(Math.abs(ender.field_70165_t - 0.5D) <= 32.0D);
		assertEquals(2, world.sounds.stream().filter(s -> s.sound == SoundEvents.field_187534_aX).count());

		// The pig is 40 blocks east; teleportToEntity lands the enderman on the floor near x 16.5,
		// within 4.1.
		EntityPig pig = at(new EntityPig(world), 40.5D, 30.0D);
		at(ender, 0.5D, 30.0D);
		assertTrue(TeleportHelper.teleportToEntity(ender, pig));
		assertEquals(16.5D, ender.field_70165_t, 4.1D);
		assertEquals(2.0D, ender.field_70163_u, 0.0D);

		world.sounds.clear();
		// Pulling the pig to the enderman puts it within one block of it on x, on the floor, with
		// two HOSTILE-category sounds.
		assertTrue(TeleportHelper.teleportTargetToSelf(ender, pig));
		assertEquals(ender.field_70165_t, pig.field_70165_t, 1.0D);
		assertEquals(2.0D, pig.field_70163_u, 0.0D);
		assertEquals(2, world.sounds.stream().filter(s -> s.category == SoundCategory.HOSTILE).count());

		// finally resets otherMod to a no-op even after a failed assertion, because the listener
		// stays on the bus for every later test.
		try {
			// A cancelling listener makes both calls fail and leaves the pig at 30.5. A listener
			// that changes the target x then moves the pig to -20.5 instead of 5.5.
			otherMod = e -> e.setCanceled(true);
			at(pig, 30.5D, 2.0D);
			assertFalse(TeleportHelper.teleportTargetToSelf(ender, pig));
			assertFalse(TeleportHelper.teleportTo(pig, 5.5D, 2.0D, 0.5D));
			assertEquals(30.5D, pig.field_70165_t, 0.0D);
			otherMod = e -> e.setTargetX(-20.5D);
			assertTrue(TeleportHelper.teleportTo(pig, 5.5D, 2.0D, 0.5D));
			assertEquals(-20.5D, pig.field_70165_t, 0.0D);
		} finally {
			otherMod = e -> {};
		}
	}

	@Test
	public void particleCountsAndKinds() {
		BlockPos pos = new BlockPos(0, 64, 0);
		// Together the calls give 4 normal and 5 large smoke; the FLAME call with -1 adds none,
		// since only two kinds may appear.
		ParticleHelper.smokeParticles(world, pos, 3);
		ParticleHelper.smokeParticles(world, pos, 4);
		ParticleHelper.makeParticles(world, pos, EnumParticleTypes.FLAME, -1, 0, 0.5D);
		assertParticles(EnumParticleTypes.SMOKE_NORMAL, 4, EnumParticleTypes.SMOKE_LARGE, 5);

		// Clear weather gives large smoke, 4 with these arguments. Rain switches it to cloud, 3
		// here, and water above pos switches it to bubbles, 7.
		ParticleHelper.smokeParticlesWeather(world, pos, 0, 3, 0.5D, 0.5D);
		assertParticles(EnumParticleTypes.SMOKE_LARGE, 4);
		world.setRaining(true);
		ParticleHelper.smokeParticlesWeather(world, pos, 0, 6, 0.5D, 0.5D);
		assertParticles(EnumParticleTypes.CLOUD, 3);
		world.func_175656_a(pos.func_177984_a(), Blocks.field_150355_j.func_176223_P());
		ParticleHelper.smokeParticlesWeather(world, pos, 0, 6, 0.5D, 0.5D);
		assertParticles(EnumParticleTypes.WATER_BUBBLE, 7);
	}

	/**
	 * Takes kind, count pairs: each kind must occur exactly count times and no other kind may
	 * appear. Clearing the list afterwards lets the next check start from zero.
	 */
	private void assertParticles(Object... kindsAndCounts) {
		for (int i = 0; i < kindsAndCounts.length; i += 2) {
			Object kind = kindsAndCounts[i];
			assertEquals(kind.toString(), kindsAndCounts[i + 1], (int) world.particles.stream().filter(p -> p.type == kind).count());
		}
		assertEquals(kindsAndCounts.length / 2, world.particles.stream().map(p -> p.type).distinct().count());
		world.particles.clear();
	}

	@Test
	public void bushesScatterOnlyWhereTheyCanStay() {
		// Sand covers x 0 to 9 and stone x -9 to -1 at y 63, with a column of leaves 3 high at the
		// origin; ten seeded runs start from y 70.
		fill(Blocks.field_150354_m, 0, 9, 63, -9, 9);
		fill(Blocks.field_150348_b, -9, -1, 63, -9, 9);
		for (int y = 64; y <= 66; y++) world.func_175656_a(new BlockPos(0, y, 0), Blocks.field_150362_t.func_176223_P());
		Random rand = new Random(7L);
		for (int i = 0; i < 10; i++) new GenBush().func_180709_b(world, rand, new BlockPos(0, 70, 0));
		// Every bush found from y 55 to 70 must be at y 64, right on the floor, and only over the
		// sand half, x ≥ 0.
		int bushes = count(Blocks.field_150330_I, 9, 55, 70);
		assertTrue(bushes > 0);
		assertEquals(bushes, count(Blocks.field_150330_I, 9, 64, 64));
		for (BlockPos p : BlockPos.func_177975_b(new BlockPos(-9, 64, -9), new BlockPos(9, 64, 9)))
			if (world.func_180495_p(p).func_177230_c() == Blocks.field_150330_I) assertTrue(p.func_177958_n() >= 0);
	}

	@Test
	public void hangingPlantsHangUnderTheirBaseBlock() {
		GenHangingPlant gen = new GenHangingPlant(Blocks.field_150395_bd, Blocks.field_150424_aL, 3, 1);
		fill(Blocks.field_150348_b, -9, 9, 100, -9, 9);
		// Over plain stone the call still returns true, but no vines are placed.
		assertTrue(gen.func_180709_b(world, new Random(1L), new BlockPos(0, 90, 0)));
		assertEquals(0, count(Blocks.field_150395_bd, 9, 80, 110));

		// With the base block under x ≥ 0, y 97 to 99 hold three times as many vines as y 99
		// alone, so each run hangs three long.
		fill(Blocks.field_150424_aL, 0, 9, 100, -9, 9);
		assertTrue(gen.func_180709_b(world, new Random(1L), new BlockPos(0, 90, 0)));
		int top = count(Blocks.field_150395_bd, 9, 99, 99);
		assertTrue(top > 1);
		assertEquals(3 * top, count(Blocks.field_150395_bd, 9, 97, 99));
		// Each vine must be the default vine state with that one side property set to true, and
		// must hang only under the base-block half.
		IBlockState hanging = Blocks.field_150395_bd.func_176223_P().func_177226_a(BlockVine.field_176278_M, true);
		for (BlockPos p : BlockPos.func_177975_b(new BlockPos(-9, 97, -9), new BlockPos(9, 99, 9)))
			if (world.func_180495_p(p).func_177230_c() == Blocks.field_150395_bd) {
				assertEquals(hanging, world.func_180495_p(p));
				assertTrue(p.func_177958_n() >= 0);
			}
	}
}
