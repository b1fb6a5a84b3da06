/*
 * Checks living and item entity behaviour: fire-proof drops, the nether sheep turning nether grass
 * into its growing form, how grazing changes with age and mobGriefing, AIEatPlant added to an
 * ordinary mob, and AIRestrictRain switching sun avoidance with rain. Grazing mobs are anonymous
 * subclasses that count their func_70615_aA calls in the shared bonus array. Each run seeds the
 * mob's own random so that grazing starts on a known draw.
 */
package nmd.primal.core;

import static org.junit.Assert.*;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.entities.EntityFireProofItems;
import nmd.primal.core.common.entities.ai.AIEatPlant;
import nmd.primal.core.common.entities.ai.AIRestrictRain;
import nmd.primal.core.common.entities.living.EntityOvisAtre;

public class EntityLivingTest {
	// new Random(2082).nextInt(1000) == 0; new Random(18).nextInt(50) == 0, nextInt(1000) != 0
	private static final long ADULT_STARTS = 2082, CHILD_STARTS = 18;
	private WorldServer world;
	/**
	 * One element, so anonymous subclasses can increment it. JUnit builds a new test instance per
	 * test, so it starts at zero in every test.
	 */
	private final int[] bonus = new int[1];

	@Before
	public void setUp() {
		world = TestHost.world();
	}

	private EntityOvisAtre sheep() {
		return new EntityOvisAtre(world) {
			@Override
			public void func_70615_aA() {
				bonus[0]++;
			}
		};
	}

	/** Grass at height y (64 under the mob's feet, 63 below it), then the mob's updates. */
	private Block graze(EntityLiving mob, int x, int y, long seed, int updates) {
		// Grass goes at (x, y, 0) and the mob at the centre of column x, at height 64. Seeding its
		// random right before the updates makes the first grazing draw the one described by the
		// seed constants.
		BlockPos pos = new BlockPos(x, y, 0);
		world.func_175656_a(pos, PrimalAPI.Blocks.NETHER_GRASS.func_176223_P());
		mob.func_70107_b(x + 0.5D, 64.0D, 0.5D);
		mob.func_70681_au().setSeed(seed);
		for (int i = 0; i < updates; i++) mob.func_70071_h_();
		return world.func_180495_p(pos).func_177230_c();
	}

	@Test
	public void aFireProofDropNeverBurnsAndRefusesOnlyFireDamage() throws Exception {
		Item carpet = Item.func_150898_a(TestHost.block("carpet_cineris"));
		world.func_72838_d(new EntityItem(world, 0.5D, 64.0D, 0.5D, new ItemStack(carpet)));
		// Dead entities are filtered out, so the entity found is the live drop. It must have
		// become an EntityFireProofItems.
		EntityItem drop = (EntityItem) world.field_72996_f.stream().filter(e -> !e.field_70128_L).findFirst().get();
		assertTrue(drop instanceof EntityFireProofItems);

		drop.func_70015_d(8);
		// Reflection is needed to call the inaccessible func_70044_A on the drop. The following
		// update must still leave zero fire ticks and the drop not burning.
		Method lava = Entity.class.getDeclaredMethod("func_70044_A");
		lava.setAccessible(true);
		lava.invoke(drop);
		drop.func_70071_h_();
		assertEquals(0, drop.field_190534_ay);
		assertFalse(drop.func_70027_ad());
		// The first three damage sources are refused and the drop survives them. Only
		// field_76377_j kills it.
		assertFalse(drop.func_70097_a(DamageSource.field_76372_a, 10.0F) || drop.func_70097_a(DamageSource.field_76370_b, 10.0F));
		assertFalse(drop.func_70097_a(DamageSource.field_76371_c, 10.0F) || drop.field_70128_L);
		drop.func_70097_a(DamageSource.field_76377_j, 10.0F);
		assertTrue(drop.field_70128_L);
	}

	@Test
	public void theNetherSheepGrazesNetherGrassOnTheTwentySixthUpdate() {
		EntityOvisAtre sheep = sheep();
		// After 25 updates the grass is untouched. The 26th converts it to NETHER_GRASS_GROWING,
		// counts one bonus, and records entity state 10 and world event 2001.
		assertSame(PrimalAPI.Blocks.NETHER_GRASS, graze(sheep, 0, 64, ADULT_STARTS, 25));
		sheep.func_70071_h_();
		assertSame(PrimalAPI.Blocks.NETHER_GRASS_GROWING, world.func_180495_p(new BlockPos(0, 64, 0)).func_177230_c());
		assertEquals(1, bonus[0]);
		assertEquals(10, world.entityStates.get(0).state);
		assertEquals(2001, world.events.get(0).type);

		// Grass at height 63, one block lower, is grazed after the same 26 updates.
		assertSame(PrimalAPI.Blocks.NETHER_GRASS_GROWING, graze(sheep(), 2, 63, ADULT_STARTS, 26));
		assertEquals(2, bonus[0]);
	}

	@Test
	public void grazingStartsOftenerForYoungKeepsTheGrassWithoutMobGriefingAndWorksForAnyMob() {
		EntityOvisAtre lamb = sheep();
		// With the child seed, an adult never starts grazing in 30 updates. After
		// func_70873_a(-1), the same seed starts grazing. With mobGriefing off the grass survives,
		// but the bonus is still counted.
		assertSame(PrimalAPI.Blocks.NETHER_GRASS, graze(lamb, 0, 64, CHILD_STARTS, 30));
		assertEquals(0, bonus[0]);
		lamb.func_70873_a(-1);
		world.func_82736_K().func_82764_b("mobGriefing", "false");
		assertSame(PrimalAPI.Blocks.NETHER_GRASS, graze(lamb, 2, 64, CHILD_STARTS, 30));
		assertEquals(1, bonus[0]);

		world.func_82736_K().func_82764_b("mobGriefing", "true");
		EntityPig pig = new EntityPig(world) {
			@Override
			public void func_70615_aA() {
				bonus[0]++;
			}
		};
		// An ordinary pig given AIEatPlant at priority 5 grazes on the same schedule as the sheep.
		pig.field_70714_bg.func_75776_a(5, new AIEatPlant(pig));
		assertSame(PrimalAPI.Blocks.NETHER_GRASS_GROWING, graze(pig, 4, 64, ADULT_STARTS, 26));
		assertEquals(2, bonus[0]);
		assertSame(PrimalAPI.Blocks.NETHER_GRASS_GROWING, graze(pig, 6, 63, ADULT_STARTS, 31)); // the first run ends in the first 5
		assertEquals(3, bonus[0]);
	}

	@Test
	public void restrictRainAvoidsTheSunOnlyWhileItRainsOnABareHead() {
		EntityPig pig = new EntityPig(world);
		// Avoiding the sun follows the rain: off, then on while raining, then off again.
		pig.field_70714_bg.func_75776_a(1, new AIRestrictRain(pig));
		PathNavigateGround navigator = (PathNavigateGround) pig.func_70661_as();
		pig.func_70071_h_();
		assertFalse(navigator.getAvoidSun());
		world.setRaining(true);
		pig.func_70071_h_();
		assertTrue(navigator.getAvoidSun());
		world.setRaining(false);
		pig.func_70071_h_();
		assertFalse(navigator.getAvoidSun());

		world.setRaining(true);
		// Any item on the head, here a rock, turns the rain avoidance off.
		pig.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(PrimalAPI.Items.ROCK_STONE));
		pig.func_70071_h_();
		assertFalse(navigator.getAvoidSun());
	}
}
