/*
 * Checks the mod's event handlers by posting Forge events straight onto the buses and reading what
 * they leave behind in test worlds. Mob deaths go through die, which builds a LivingDropsEvent,
 * reseeds the shared CommonUtils random and posts the event. spawned then totals the item entities
 * the handler added to the mob's world, and fresh empties that world between two deaths of one
 * mob. Other tests cover item expiry through expire, vanilla ore denial on ORE_GEN_BUS, and the
 * login log message. ModConfig fields are static and shared by all tests, so every value a test
 * changes is put back afterwards.
 */
package nmd.primal.core;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.After;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.*;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.terraingen.OreGenEvent.GenerateMinable;
import net.minecraftforge.fml.common.eventhandler.Event.Result;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.ICarnivore;
import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.init.ModConfig;

public class EventsTest {

	/**
	 * Seed given to the shared random right before each drop event is posted, so random drop
	 * counts come out the same on every run.
	 */
	static final long SEED = 4L;
	WorldServer world = TestHost.world();
	EntityPlayer player = TestHost.player(world);

	/**
	 * Non-player killer that implements ICarnivore; when it kills a pig, the pig's event is
	 * cancelled and only one of the two given drops reappears in the world.
	 */
	static class Shark extends EntityWolf implements ICarnivore {
		Shark(World world) { super(world); }
		public int hungerLevel() { return 4; }
	}

	/**
	 * Runs after every test, because the tests below change these static settings and later tests
	 * expect these values.
	 */
	@After
	public void restore() {
		ModConfig.Survival.DROPS_EXTRA_BONES = 6;
		ModConfig.Survival.HARD_LEATHER = true;
		ModConfig.Plants.PLANTS_AUTO_MAGIC = true;
	}

	/**
	 * Builds one single-item drop at (0, 64, 0) in the mob's world for each given item and picks
	 * the damage source from the killer. It posts the event with looting 0 and a recently-hit flag
	 * that is true whenever there is a killer, then returns the event so a test can check
	 * cancellation and the drops left in it.
	 */
	private LivingDropsEvent die(EntityLivingBase mob, Entity killer, Item... drops) {
		List<EntityItem> list = new ArrayList<>();
		for (Item item : drops) list.add(new EntityItem(mob.field_70170_p, 0, 64, 0, new ItemStack(item)));
		// A player gets the player source, any other killer is cast to EntityLivingBase for the
		// mob source, and null falls back to the fixed source field_76377_j.
		DamageSource source = killer instanceof EntityPlayer ? DamageSource.func_76365_a((EntityPlayer) killer)
				: killer != null ? DamageSource.func_76358_a((EntityLivingBase) killer) : DamageSource.field_76377_j;
		LivingDropsEvent event = new LivingDropsEvent(mob, source, list, 0, killer != null);
		// Reseeding after the drops are built and just before posting gives each death the same
		// random sequence, whatever earlier tests drew.
		CommonUtils.getRandom().setSeed(SEED);
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}

	/** What the mob dropped into its world: item to count. */
	private static Map<Item, Integer> spawned(Entity mob) {
		Map<Item, Integer> out = new HashMap<>();
		// Reads the world's entity list, not event.getDrops, so it counts only what the handler
		// spawned; stacks of one item add up through merge, and drops still sitting in the event
		// are never counted.
		for (Entity e : mob.field_70170_p.field_72996_f)
			if (e instanceof EntityItem) out.merge(((EntityItem) e).func_92059_d().func_77973_b(), ((EntityItem) e).func_92059_d().func_190916_E(), Integer::sum);
		return out;
	}

	private static <T extends Entity> T fresh(T mob) {
		// Clears every entity in the world, not just items, and returns the mob unchanged so the
		// call can be chained.
		mob.field_70170_p.field_72996_f.clear();
		return mob;
	}

	@Test
	public void aCowKilledByAPlayerDropsAgainWithoutLeatherPlusPeltSuetAndBone() {
		ModConfig.Survival.DROPS_EXTRA_BONES = 1;
		// Each mob gets its own WorldServer, so spawned sees only that mob's items.
		EntityCow cow = new EntityCow(new WorldServer(0));
		LivingDropsEvent event = die(cow, player, Items.field_151116_aA, Items.field_151082_bd);
		Map<Item, Integer> out = spawned(cow);
		assertTrue(event.isCanceled());
		// The leather drop is removed while the other given drop is respawned once, next to the
		// pelt, the suet and one field_151103_aS, which matches DROPS_EXTRA_BONES = 1.
		assertNull(out.get(Items.field_151116_aA));
		assertEquals(1, (int) out.get(Items.field_151082_bd));
		assertEquals(1, (int) out.get(PrimalAPI.Items.PELT_COW));
		assertTrue(out.get(PrimalAPI.Items.SUET) > 0);
		assertEquals(1, (int) out.get(Items.field_151103_aS));
	}

	@Test
	public void eachSpeciesGetsItsOwnExtrasAndBabiesNoPeltOrBone() {
		ModConfig.Survival.DROPS_EXTRA_BONES = 1;
		EntityPig pig = new EntityPig(new WorldServer(0));
		// A pig's event is not cancelled: the single given drop stays in the event while the pelt
		// and lard are spawned beside it.
		LivingDropsEvent event = die(pig, player, Items.field_151116_aA);
		assertFalse(event.isCanceled());
		assertEquals(1, event.getDrops().size());
		Map<Item, Integer> out = spawned(pig);
		assertEquals(1, (int) out.get(PrimalAPI.Items.PELT_PIG));
		assertTrue(out.get(PrimalAPI.Items.LARD) > 0);

		// After func_70873_a(-1), the same pig dies again with no drops, and neither a pelt nor a
		// field_151103_aS may be spawned.
		fresh(pig).func_70873_a(-1);
		die(pig, player);
		assertNull(spawned(pig).get(PrimalAPI.Items.PELT_PIG));
		assertNull(spawned(pig).get(Items.field_151103_aS));

		EntityHorse horse = new EntityHorse(new WorldServer(0));
		// With func_70015_d(5) set first, the horse's meat must come out as HORSE_MEAT_COOKED,
		// never as HORSE_MEAT_RAW.
		horse.func_70015_d(5);
		assertTrue(die(horse, player, Items.field_151116_aA).isCanceled());
		out = spawned(horse);
		assertNull(out.get(Items.field_151116_aA));
		assertEquals(1, (int) out.get(PrimalAPI.Items.PELT_HORSE));
		assertTrue(out.get(PrimalAPI.Items.HORSE_MEAT_COOKED) > 0);
		assertNull(out.get(PrimalAPI.Items.HORSE_MEAT_RAW));

		EntityMooshroom mooshroom = new EntityMooshroom(new WorldServer(0));
		die(mooshroom, player);
		assertEquals(1, (int) spawned(mooshroom).get(PrimalAPI.Items.PELT_MOOSHROOM));

		// With HARD_LEATHER off, the cow's event is left alone and no pelt is made.
		ModConfig.Survival.HARD_LEATHER = false;
		EntityCow cow = new EntityCow(new WorldServer(0));
		assertFalse(die(cow, player, Items.field_151116_aA).isCanceled());
		assertNull(spawned(cow).get(PrimalAPI.Items.PELT_COW));
	}

	@Test
	public void waterMobsWithoutAPlayerCarnivoresAndTheClientSide() {
		EntitySquid squid = new EntitySquid(new WorldServer(0));
		// A squid with no killer has its event cancelled and drops nothing at all; when the player
		// kills it, its event goes through.
		assertTrue(die(squid, null, Items.field_151082_bd).isCanceled());
		assertTrue(spawned(squid).isEmpty());
		assertFalse(die(squid, player, Items.field_151082_bd).isCanceled());

		EntityPig pig = new EntityPig(new WorldServer(0));
		assertTrue(die(pig, new Shark(pig.field_70170_p), Items.field_151082_bd, Items.field_151083_be).isCanceled());
		Map<Item, Integer> out = spawned(pig);
		assertEquals(1, (int) out.get(Items.field_151082_bd));
		assertEquals(1, out.size());
		// Posted directly rather than through die, on a freshly cleared world, so the first entity
		// is the only respawned item and it must keep its metadata 2.
		List<EntityItem> kept = new ArrayList<>();
		kept.add(new EntityItem(pig.field_70170_p, 0, 64, 0, new ItemStack(Blocks.field_150329_H, 1, 2)));
		MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(fresh(pig), DamageSource.func_76358_a(new Shark(pig.field_70170_p)), kept, 0, true));
		assertEquals(2, ((EntityItem) pig.field_70170_p.field_72996_f.get(0)).func_92059_d().func_77960_j());

		// On a client world the event is neither cancelled nor answered with spawned items.
		EntityCow cow = new EntityCow(new WorldClient(0));
		assertFalse(die(cow, player, Items.field_151116_aA).isCanceled());
		assertTrue(spawned(cow).isEmpty());
	}

	/**
	 * Sets the ground block at (0, groundY, 0) in a new world and spawns the stack centred at y
	 * 64.5. With lifespan 1, one update makes the item reach its expiry; the returned item tells
	 * whether it died and gives its world.
	 */
	private EntityItem expire(Block ground, int groundY, ItemStack stack) {
		WorldServer w = new WorldServer(0);
		w.func_175656_a(new BlockPos(0, groundY, 0), ground.func_176223_P());
		EntityItem item = new EntityItem(w, 0.5D, 64.5D, 0.5D, stack);
		w.func_72838_d(item);
		item.lifespan = 1;
		item.func_70071_h_();
		return item;
	}

	@Test
	public void itemsOnOrTwoAboveSoulglassDoNotExpire() {
		for (Block glass : new Block[] {PrimalAPI.Blocks.SOULGLASS, PrimalAPI.Blocks.SLAB_SOULGLASS, PrimalAPI.Blocks.THIN_SLAB_SOULGLASS, PrimalAPI.Blocks.PRESSPLATE_SOULGLASS}) {
			// Soulglass at y 62, two cells below the item's cell 64, keeps it alive; at y 61,
			// three cells below, the item dies as usual. The block name serves as the assertion
			// message.
			assertFalse(glass.toString(), expire(glass, 62, new ItemStack(Items.field_151055_y)).field_70128_L);
			assertTrue(glass.toString(), expire(glass, 61, new ItemStack(Items.field_151055_y)).field_70128_L);
		}
	}

	@Test
	public void expiringSeedsPlantThemselvesWhereTheGroundSustainsThem() {
		// A metadata 2 tall grass stack over field_150349_c at y 63 dies and leaves a FERN tall
		// grass block at y 64.
		EntityItem fern = expire(Blocks.field_150349_c, 63, new ItemStack(Blocks.field_150329_H, 1, 2));
		assertTrue(fern.field_70128_L);
		assertEquals(Blocks.field_150329_H.func_176223_P().func_177226_a(BlockTallGrass.field_176497_a, BlockTallGrass.EnumType.FERN),
				fern.field_70170_p.func_180495_p(new BlockPos(0, 64, 0)));

		EntityItem bush = expire(Blocks.field_150354_m, 63, new ItemStack(Blocks.field_150330_I));
		assertEquals(Blocks.field_150330_I, bush.field_70170_p.func_180495_p(new BlockPos(0, 64, 0)).func_177230_c());
		// Over field_150348_b the same bush is not planted, so y 64 stays air.
		bush = expire(Blocks.field_150348_b, 63, new ItemStack(Blocks.field_150330_I));
		assertTrue(bush.field_70170_p.func_175623_d(new BlockPos(0, 64, 0)));

		// With PLANTS_AUTO_MAGIC off, even field_150354_m ground gets no bush.
		ModConfig.Plants.PLANTS_AUTO_MAGIC = false;
		bush = expire(Blocks.field_150354_m, 63, new ItemStack(Blocks.field_150330_I));
		assertTrue(bush.field_70170_p.func_175623_d(new BlockPos(0, 64, 0)));
	}

	@Test
	public void eachDisableSettingDeniesOnlyItsOwnVanillaOre() throws Exception {
		String[] ores = {"IRON", "GOLD", "COAL", "REDSTONE", "LAPIS", "DIAMOND", "EMERALD", "QUARTZ"};
		try {
			for (String disabled : ores) {
				// Reflection sets every DISABLE_VANILLA_ field so that only the one named by
				// disabled is true in this round.
				for (String ore : ores) ModConfig.Worldgen.class.getField("DISABLE_VANILLA_" + ore).setBoolean(null, ore.equals(disabled));
				// Every event type is tried, including types with no matching setting, and only
				// the type named like the disabled ore may turn to DENY.
				for (GenerateMinable.EventType type : GenerateMinable.EventType.values()) {
					GenerateMinable event = new GenerateMinable(world, world.field_73012_v, null, BlockPos.field_177992_a, type);
					// Starting at ALLOW means an event the handler leaves alone still reads ALLOW
					// afterwards.
					event.setResult(Result.ALLOW);
					MinecraftForge.ORE_GEN_BUS.post(event);
					assertEquals(type + " with " + disabled, type.name().equals(disabled) ? Result.DENY : Result.ALLOW, event.getResult());
				}
			}
		} finally {
			// All eight settings end false, even when an assertion fails in the middle of the
			// loop.
			for (String ore : ores) ModConfig.Worldgen.class.getField("DISABLE_VANILLA_" + ore).setBoolean(null, false);
		}
	}

	@Test
	public void aPlayerLoggingInIsLogged() {
		List<String> logged = new ArrayList<>();
		Logger logger = (Logger) PrimalCore.getLogger();
		// Captures each formatted message logged through the mod logger; the INFO level lets the
		// login message through.
		AbstractAppender appender = new AbstractAppender("test", null, null, true, Property.EMPTY_ARRAY) {
			public void append(LogEvent event) { logged.add(event.getMessage().getFormattedMessage()); }
		};
		appender.start();
		logger.addAppender(appender);
		logger.setLevel(Level.INFO);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		// The login produces exactly one message, and that message names the player as tester.
		assertEquals(1, logged.size());
		assertEquals("Synchronizing configuration to tester", logged.get(0));
	}
}
