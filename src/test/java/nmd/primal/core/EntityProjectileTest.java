/*
 * Checks thrown rocks and torch arrows in a server world. A client world is installed as the
 * game's current world, so the particles they spawn are recorded. Each shot is ticked by fly(),
 * which first seeds the shared CommonUtils random so that hit-or-break and fire duration come from
 * known draws. TORCH_ARROW_FIRE is set to 4 after every test.
 */
package nmd.primal.core;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.blocks.lighting.Torch;
import nmd.primal.core.common.entities.projectiles.EntityRock;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.init.ModConfig;

public class EntityProjectileTest {
	// first draws: new Random(4096).nextInt(2) == 0, new Random(0).nextInt(2) == 1, 2 + new Random(2048).nextInt(8) == 9
	private static final long DRAW_0 = 4096, DRAW_1 = 0, FIRE_9 = 2048;
	private WorldServer world;
	private WorldClient client;
	private EntityPlayerMP player;

	@Before
	public void setUp() {
		world = TestHost.world();
		client = new WorldClient(0);
		// Particle assertions read client.particles, so this client world must be the current one
		// before anything is thrown.
		Minecraft.func_71410_x().field_71441_e = client;
		player = TestHost.player(world);
	}

	@After
	public void restore() {
		ModConfig.Flammability.TORCH_ARROW_FIRE = 4;
	}

	private static void put(World w, int x, int y, int z, Block block) {
		w.func_175656_a(new BlockPos(x, y, z), block.func_176223_P());
	}

	private static <T extends Entity> T fly(T e, long seed) {
		CommonUtils.getRandom().setSeed(seed);
		// Ticks at most 40 times and stops early once the entity is dead or its squared speed
		// reaches zero. The seed is set before the first tick.
		for (int i = 0; i < 40 && !e.field_70128_L && e.field_70159_w * e.field_70159_w + e.field_70181_x * e.field_70181_x + e.field_70179_y * e.field_70179_y > 0; i++) e.func_70071_h_();
		return e;
	}

	private EntityRock throwRock() {
		// A stack of 2, so one rock should be left after a throw.
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(PrimalAPI.Items.ROCK_STONE, 2));
		player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND);
		return (EntityRock) world.field_72996_f.stream().filter(e -> e instanceof EntityRock).findFirst().get();
	}

	private EntityArrow shoot(Item item, EntityLivingBase shooter, float pitch) {
		EntityArrow arrow = ((ItemArrow) item).func_185052_a(world, new ItemStack(item), shooter);
		// Only the pitch changes between shots. The other aim arguments are fixed, so every shot
		// takes the same path.
		arrow.func_184547_a(shooter, pitch, 0.0F, 0.0F, 3.0F, 1.0F);
		world.func_72838_d(arrow);
		return arrow;
	}

	private long count(World w, Class<?> type, Item item) {
		// Counts living entities of a type. With a non-null item, each match is cast to
		// EntityItem, so that form must only be used with EntityItem.
		return w.field_72996_f.stream().filter(e -> type.isInstance(e) && !e.field_70128_L
				&& (item == null || ((EntityItem) e).func_92059_d().func_77973_b() == item)).count();
	}

	@Test
	public void aThrownRockHurtsWhatItHitsAndDropsBack() {
		EntityPig pig = new EntityPig(world);
		pig.func_70107_b(0.5D, 64.0D, 5.5D);
		world.func_72838_d(pig);
		// The pig stands in the rock's path. With DRAW_0 the rock hits it: health 18.5, damage
		// type "thrown" credited to the player, 16 rock particles, the rock dead, one rock dropped
		// and no sound.
		EntityRock rock = fly(throwRock(), DRAW_0);

		assertEquals(1, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
		assertEquals(18.5F, pig.func_110143_aJ(), 0.001F);
		assertEquals("thrown", pig.func_189748_bU().func_76355_l());
		assertSame(player, pig.func_189748_bU().func_76346_g());
		assertTrue(rock.field_70128_L);
		assertEquals(16, client.particles.stream().filter(p -> p.type == PrimalAPI.Particles.ROCK).count());
		assertEquals(1, count(world, EntityItem.class, PrimalAPI.Items.ROCK_STONE));
		assertTrue(world.sounds.isEmpty());
	}

	@Test
	public void aRockBreaksOnTheOtherDrawAndOnlySparksOnAClient() {
		// A stone block stands in the path. DRAW_1 breaks the rock: it dies, drops nothing and
		// plays field_187766_dk.
		put(world, 0, 65, 5, Blocks.field_150348_b);
		EntityRock rock = fly(throwRock(), DRAW_1);
		assertTrue(rock.field_70128_L);
		assertEquals(0, count(world, EntityItem.class, null));
		assertEquals(SoundEvents.field_187766_dk, world.sounds.get(0).sound);

		client.particles.clear();
		// A throw in the client world leaves the count at 1, so only the server throw used up a
		// rock.
		player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b().func_77659_a(client, player, EnumHand.MAIN_HAND);
		assertEquals(1, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
		put(client, 0, 60, 0, Blocks.field_150348_b);
		// A rock in the client world landing on stone only sparks: it stays alive, spawns 16
		// particles, and adds no sound or entity.
		EntityRock falling = new EntityRock(client, 0.5D, 61.5D, 0.5D);
		falling.field_70181_x = -1.0D;
		CommonUtils.getRandom().setSeed(DRAW_0);
		falling.func_70071_h_();
		assertFalse(falling.field_70128_L);
		assertEquals(16, client.particles.size());
		assertTrue(client.sounds.isEmpty() && client.field_72996_f.isEmpty());
	}

	@Test
	public void torchArrowsLeaveALitTorchOfTheirKindOnTheFaceTheyHit() {
		Item[] items = {PrimalAPI.Items.ARROW_TORCH_WOOD, PrimalAPI.Items.ARROW_TORCH_NETHER, PrimalAPI.Items.ARROW_TORCH_REDSTONE};
		Block[] torches = {PrimalAPI.Blocks.TORCH_WOOD, PrimalAPI.Blocks.TORCH_NETHER, Blocks.field_150429_aA};
		// Arrow i starts at x = 4i and flies toward a stone block at z = 6. It leaves its torch on
		// the NORTH face at z = 5, and the arrow dies. The redstone torch is not checked for LIT.
		for (int i = 0; i < 3; i++) {
			player.func_70107_b(0.5D + 4 * i, 64.0D, 2.5D);
			put(world, 4 * i, 65, 6, Blocks.field_150348_b);
			EntityArrow arrow = fly(shoot(items[i], player, 0.0F), DRAW_0);

			IBlockState torch = world.func_180495_p(new BlockPos(4 * i, 65, 5));
			assertSame(torches[i], torch.func_177230_c());
			assertEquals(EnumFacing.NORTH, torch.func_177229_b(Torch.FACING_TORCH));
			if (i < 2) assertTrue(torch.func_177229_b(PrimalAPI.States.LIT));
			assertTrue(arrow.field_70128_L);
		}
		// A torch fits on top of that stone, but not at the stone's own position facing NORTH.
		assertTrue(Torch.canPlaceTorch(world, new BlockPos(0, 66, 6), EnumFacing.UP));
		assertFalse(Torch.canPlaceTorch(world, new BlockPos(0, 65, 6), EnumFacing.NORTH));
	}

	@Test
	public void noTorchOnAnUndersideOrWhereNoneStandsAndTheArrowIsPickedUp() {
		// A pig shooting straight up at pitch -90 hits the underside of the stone at y 66, so no
		// torch appears at y 65.
		EntityPig skeleton = new EntityPig(world);
		skeleton.func_70107_b(0.5D, 60.0D, 0.5D);
		put(world, 0, 66, 0, Blocks.field_150348_b);
		EntityArrow up = fly(shoot(PrimalAPI.Items.ARROW_TORCH_WOOD, skeleton, -90.0F), DRAW_0);
		// The nether arrow hits glass at z = 6 before the stone at z = 7, so no torch appears at z
		// = 5. Both arrows stay alive.
		put(world, 0, 65, 6, Blocks.field_150359_w);
		put(world, 0, 65, 7, Blocks.field_150348_b);
		EntityArrow glass = fly(shoot(PrimalAPI.Items.ARROW_TORCH_NETHER, player, 0.0F), DRAW_0);

		assertTrue(world.func_175623_d(new BlockPos(0, 65, 0)) && world.func_175623_d(new BlockPos(0, 65, 5)));
		assertFalse(up.field_70128_L || glass.field_70128_L);
		// With an empty main hand, touching the stuck arrow picks it up into that hand as the same
		// torch arrow item.
		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		up.func_70100_b_(player);
		assertTrue(up.field_70128_L);
		assertSame(PrimalAPI.Items.ARROW_TORCH_WOOD, player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b());
	}

	@Test
	public void aTorchArrowSetsWhatItHitsOnFireTheRedstoneOneDoesNot() {
		// A chance of 0 turns off lighting during flight, so only the hit sets fire. FIRE_9 yields
		// 9 seconds, which at 20 ticks each gives 180 fire ticks.
		ModConfig.Flammability.TORCH_ARROW_FIRE = 0;
		EntityPig pig = new EntityPig(world), other = new EntityPig(world);
		pig.func_70107_b(0.5D, 64.0D, 6.5D);
		world.func_72838_d(pig);
		fly(shoot(PrimalAPI.Items.ARROW_TORCH_WOOD, player, 0.0F), FIRE_9);
		assertEquals(180, pig.field_190534_ay);

		pig.func_70106_y();
		other.func_70107_b(0.5D, 64.0D, 6.5D);
		world.func_72838_d(other);
		// The redstone arrow still does damage but sets no fire.
		fly(shoot(PrimalAPI.Items.ARROW_TORCH_REDSTONE, player, 0.0F), FIRE_9);
		assertTrue(other.func_110143_aJ() < 20.0F);
		assertFalse(other.func_70027_ad());
	}

	@Test
	public void inFlightATorchArrowLightsBesideFlammableBlocksUnlessDisabledAndDiesInWater() {
		// Eight field_150362_t blocks surround the empty centre (10, 70, 10). A hovering wood
		// arrow with chance 1 lights two fires there. Chance 0, or doFireTick false, lights none.
		for (int x = 9; x <= 11; x++) for (int z = 9; z <= 11; z++) if (x != 10 || z != 10) put(world, x, 70, z, Blocks.field_150362_t);
		assertEquals(2, fires(1, DRAW_0));
		assertEquals(0, fires(0, DRAW_0));
		world.func_82736_K().func_82764_b("doFireTick", "false");
		assertEquals(0, fires(1, DRAW_0));

		// With water at the centre, a wood arrow dies in one tick and a redstone arrow does not.
		put(world, 10, 70, 10, Blocks.field_150355_j);
		EntityArrow arrow = hover(PrimalAPI.Items.ARROW_TORCH_WOOD);
		arrow.func_70071_h_();
		assertTrue(arrow.field_70128_L);
		arrow = hover(PrimalAPI.Items.ARROW_TORCH_REDSTONE);
		arrow.func_70071_h_();
		assertFalse(arrow.field_70128_L);
	}

	private EntityArrow hover(Item item) {
		EntityArrow arrow = shoot(item, player, 0.0F);
		arrow.func_70107_b(10.5D, 70.5D, 10.5D);
		// Zero motion keeps the arrow in place, so each test ticks it by hand exactly once.
		arrow.field_70159_w = arrow.field_70181_x = arrow.field_70179_y = 0.0D;
		return arrow;
	}

	private int fires(int chance, long seed) {
		ModConfig.Flammability.TORCH_ARROW_FIRE = chance;
		EntityArrow arrow = hover(PrimalAPI.Items.ARROW_TORCH_WOOD);
		CommonUtils.getRandom().setSeed(seed);
		arrow.func_70071_h_();
		int n = 0;
		// Scans the 5 by 5 by 5 cube around the centre and removes any fire found, so the next
		// call starts clear. The arrow must die exactly when it lit something.
		for (int x = 8; x <= 12; x++) for (int y = 69; y <= 73; y++) for (int z = 8; z <= 12; z++) {
			BlockPos pos = new BlockPos(x, y, z);
			if (world.func_180495_p(pos).func_177230_c() == Blocks.field_150480_ab) {
				n++;
				world.func_175698_g(pos);
			}
		}
		assertEquals(n > 0, arrow.field_70128_L);
		return n;
	}
}
