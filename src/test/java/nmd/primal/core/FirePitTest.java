/*
 * Exercises the fire pit block and its TileFirePit through clicks, breaking, trampling, touch and
 * tile messages, with a server world and a client world kept side by side. place runs before each
 * test, makes client the game's client world and puts an unlit pit at pos in both worlds. slot can
 * then assert that every server slot change also reached the client tile. click remembers the
 * stack it passed in hand, so a test can see how much the pit took; str turns stacks into short
 * strings, and drops collects item entities and clears them.
 */
package nmd.primal.core;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.network.MessageTiles;
import nmd.primal.core.common.tiles.TileFirePit;

public class FirePitTest {
	private final WorldServer world = TestHost.world();
	private final WorldClient client = new WorldClient(0);
	private final EntityPlayerMP player = TestHost.player(world);
	private final BlockPos pos = new BlockPos(0, 64, 0), up = pos.func_177984_a();
	private final Block pit = TestHost.block("fire_pit");
	/**
	 * lit differs from unlit only in LIT; the tests compare states with assertSame and rely on
	 * states being shared instances.
	 */
	private final IBlockState unlit = pit.func_176223_P(), lit = unlit.func_177226_a(PrimalAPI.States.LIT, true);
	private final Item tinder = PrimalAPI.Items.THATCHING_DRY, stick = Items.field_151055_y;

	@Before
	public void place() {
		// Makes client the game's current client world before the pits are placed in either world.
		Minecraft.func_71410_x().field_71441_e = client;
		world.func_175656_a(pos, unlit);
		client.func_175656_a(pos, unlit);
	}

	private ItemStack hand;

	/**
	 * hand is set before the click, so it is the very object the pit shrinks, damages or empties.
	 */
	private boolean click(ItemStack held) {
		hand = held;
		return TestHost.click(world, pos, player, held, EnumHand.MAIN_HAND);
	}

	private TileFirePit tile(World w) {
		return (TileFirePit) w.func_175625_s(pos);
	}

	/** The server's slot, after checking that the client's tile holds the same. */
	private String slot(int i) {
		// Fails the test when the client and server slots differ, and otherwise returns the
		// server's value.
		String s = str(tile(world).getSlotStack(i));
		assertEquals(s, str(tile(client).getSlotStack(i)));
		return s;
	}

	private static String str(ItemStack s) {
		// Empty stacks read as "-"; other stacks read as the count and then the registry name, as
		// in "10 minecraft:stick".
		return s.func_190926_b() ? "-" : s.func_190916_E() + " " + s.func_77973_b().getRegistryName();
	}

	private List<String> drops() {
		List<String> out = new ArrayList<>();
		for (Entity e : world.field_72996_f) {
			if (e instanceof EntityItem && !((EntityItem) e).func_92059_d().func_190926_b()) out.add(str(((EntityItem) e).func_92059_d()));
		}
		// Removes every item entity, empty or not, so the next call reports only items dropped
		// after this one.
		world.field_72996_f.removeIf(e -> e instanceof EntityItem);
		return out;
	}

	/**
	 * Leaves slot 0 with one tinder and slot 1 with ten sticks.
	 */
	private void fill() {
		click(new ItemStack(tinder));
		click(new ItemStack(stick, 10));
	}

	@Test
	public void tinderReplacesSlotZeroWithOneAndTheHandLosesOne() {
		assertTrue(click(new ItemStack(tinder, 5)));
		assertEquals("1 primal:thatching_dry", slot(0));
		// A second click with the 4 left still takes one, even though slot 0 already holds one;
		// that leaves 3 in hand and 1 in the slot.
		assertTrue(click(hand));
		assertEquals("1 primal:thatching_dry", slot(0));
		assertEquals(3, hand.func_190916_E());
		// The client click returns true but takes nothing from the hand.
		assertTrue(pit.func_180639_a(client, pos, unlit, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0));
		assertEquals(3, hand.func_190916_E());
		world.func_175713_t(pos);
		// With the pit removed, the click is refused and the hand keeps its 3.
		assertFalse(click(hand));
		assertEquals(3, hand.func_190916_E());
	}

	@Test
	public void sticksFillSlotOneUpTo64() {
		assertTrue(click(new ItemStack(stick, 10)));
		assertTrue(hand.func_190926_b());
		// 10 + 60 = 70 sticks: the slot stops at 64 and 6 stay in hand, and a full slot then
		// refuses more.
		assertTrue(click(new ItemStack(stick, 60)));
		assertEquals("64 minecraft:stick", slot(1));
		assertEquals(6, hand.func_190916_E());
		assertFalse(click(hand));
		assertEquals(6, hand.func_190916_E());
		assertEquals("64 minecraft:stick", slot(1));
	}

	@Test
	public void aFireSourceLightsThePitOnlyWithTinder() {
		world.func_175656_a(up, Blocks.field_150480_ab.func_176223_P());
		// Without tinder the fire source fails, and the fire above is cleared to air.
		assertFalse(click(new ItemStack(Items.field_151033_d)));
		assertSame(unlit, world.func_180495_p(pos));
		assertSame(Blocks.field_150350_a, world.func_180495_p(up).func_177230_c());

		click(new ItemStack(tinder));
		// With tinder, field_151033_d lights the pit, takes one point of damage, uses up the
		// tinder and puts fire above.
		assertTrue(click(new ItemStack(Items.field_151033_d)));
		assertEquals(1, hand.func_77952_i());
		assertSame(lit, world.func_180495_p(pos));
		assertEquals("-", slot(0));
		assertSame(Blocks.field_150480_ab, world.func_180495_p(up).func_177230_c());

		world.func_175656_a(pos, unlit);
		world.func_175656_a(up, Blocks.field_150348_b.func_176223_P());
		click(new ItemStack(tinder));
		// field_151059_bz is used up one at a time (2 becomes 1) and leaves the stone above as it
		// was.
		assertTrue(click(new ItemStack(Items.field_151059_bz, 2)));
		assertEquals(1, hand.func_190916_E());
		assertSame(lit, world.func_180495_p(pos));
		assertSame(Blocks.field_150348_b, world.func_180495_p(up).func_177230_c());

		world.func_175656_a(pos, unlit);
		click(new ItemStack(tinder));
		assertFalse(click(new ItemStack(PrimalAPI.Items.PLANT_CORDAGE)));
		assertSame(unlit, world.func_180495_p(pos));
		// PLANT_CORDAGE does not light the pit; field_150478_aa does, and the hand keeps its
		// single item.
		assertTrue(click(new ItemStack(Blocks.field_150478_aa)));
		assertEquals(1, hand.func_190916_E());
		assertSame(lit, world.func_180495_p(pos));

		// func_180633_a on a lit state turns the pit back to unlit.
		pit.func_180633_a(world, pos, lit, player, new ItemStack(pit));
		assertSame(unlit, world.func_180495_p(pos));
	}

	@Test
	public void sneakingWithAnEmptyHandTakesTheLowestSlotFromAnUnlitPit() {
		fill();
		// While hotbar slot 8 is selected, the items taken back end up in inventory slots 0 and 1.
		player.field_71071_by.field_70461_c = 8;
		assertFalse(click(ItemStack.field_190927_a));
		player.func_70095_a(true);
		world.func_175656_a(pos, lit);
		// Sneaking still fails while the pit is lit; only an unlit pit gives items back.
		assertFalse(click(ItemStack.field_190927_a));
		world.func_175656_a(pos, unlit);

		// Each click takes the lowest filled slot, first the tinder and then the sticks, and a
		// third click on the empty pit is refused.
		assertTrue(click(ItemStack.field_190927_a));
		assertEquals("-", slot(0));
		assertEquals("10 minecraft:stick", slot(1));
		assertEquals("1 primal:thatching_dry", str(player.field_71071_by.field_70462_a.get(0)));
		assertTrue(click(ItemStack.field_190927_a));
		assertEquals("-", slot(1));
		assertEquals("10 minecraft:stick", str(player.field_71071_by.field_70462_a.get(1)));
		assertFalse(click(ItemStack.field_190927_a));
	}

	@Test
	public void breakingDropsTheSlotsAndTramplingTurnsThePitToGravel() {
		fill();
		world.func_175698_g(pos);
		assertEquals("[1 primal:thatching_dry, 10 minecraft:stick]", drops().toString());

		world.func_175656_a(pos, unlit);
		fill();
		// Standing on the pit at y 64.9375 and landing with fall 10 turns it into gravel, drops
		// both slots and lifts the player to exactly y 65.
		player.func_70107_b(0.5D, 64.9375D, 0.5D);
		pit.func_180658_a(world, pos, player, 10.0F);
		assertSame(Blocks.field_150351_n, world.func_180495_p(pos).func_177230_c());
		assertEquals("[1 primal:thatching_dry, 10 minecraft:stick]", drops().toString());
		assertEquals(65.0D, player.field_70163_u, 1e-9);

		// With doTileDrops false, breaking a filled pit drops nothing.
		world.func_82736_K().func_82764_b("doTileDrops", "false");
		world.func_175656_a(pos, unlit);
		fill();
		world.func_175698_g(pos);
		assertTrue(drops().isEmpty());
	}

	@Test
	public void aLitPitLightsBurnsAndIsAFireSourceOnTopWhileItHoldsTinder() {
		world.func_175656_a(pos, lit);
		// A lit pit gives light 12 and fire spread speed 300. It counts as a fire source on top
		// only once it holds tinder, and it is never a fire source from below or flammable from
		// the side.
		assertEquals(12, world.func_180495_p(pos).getLightValue(world, pos));
		assertEquals(300, pit.getFireSpreadSpeed(world, pos, EnumFacing.NORTH));
		assertFalse(pit.isFireSource(world, pos, EnumFacing.UP));
		click(new ItemStack(tinder));
		assertTrue(pit.isFireSource(world, pos, EnumFacing.UP) && pit.isFlammable(world, pos, EnumFacing.UP));
		assertFalse(pit.isFireSource(world, pos, EnumFacing.DOWN) || pit.isFlammable(world, pos, EnumFacing.NORTH));

		// Touching the pit sets a pig burning but not an item, and rain stops it.
		assertTrue(touch(new EntityPig(world)));
		assertFalse(touch(new EntityItem(world)));
		world.setRaining(true);
		assertFalse(touch(new EntityPig(world)));
		world.setRaining(false);

		// Unlit, all of these checks fall to 0 or false.
		world.func_175656_a(pos, unlit);
		assertEquals(0, unlit.getLightValue(world, pos));
		assertEquals(0, pit.getFireSpreadSpeed(world, pos, EnumFacing.NORTH));
		assertFalse(pit.isFireSource(world, pos, EnumFacing.UP) || pit.isFlammable(world, pos, EnumFacing.UP));
		assertFalse(touch(new EntityPig(world)));
	}

	/**
	 * Places the entity at the pit's centre at y 64, seeds the shared random and runs
	 * func_180634_a, then reports whether the entity's fire timer was set.
	 */
	private boolean touch(Entity entity) {
		entity.func_70107_b(0.5D, 64.0D, 0.5D);
		CommonUtils.getRandom().setSeed(265717L); // the first nextInt(2) is 0
		pit.func_180634_a(world, pos, world.func_180495_p(pos), entity);
		return entity.field_190534_ay > 0;
	}

	@Test
	public void changesReachTheClientTileAndMessagesToTheServerItsTileUnlessTheDimensionHasNoWorld() {
		click(new ItemStack(tinder));
		assertEquals("1 primal:thatching_dry", str(tile(client).getSlotStack(0)));
		// A message built from the client tile's NBT replaces the server slot, so slot 1 reads 7
		// sticks on both sides.
		tile(client).setSlotStack(1, new ItemStack(stick, 7));
		PrimalCore.NETWORK.sendToServer(new MessageTiles(tile(client), tile(client).func_189515_b(new NBTTagCompound())));
		assertEquals("7 minecraft:stick", slot(1));

		// A message from a dimension 1 tile changes nothing, so the server pit still holds 7
		// sticks.
		WorldClient end = new WorldClient(1);
		end.func_175656_a(pos, unlit);
		TileFirePit other = (TileFirePit) end.func_175625_s(pos);
		other.setSlotStack(1, new ItemStack(stick, 3));
		PrimalCore.NETWORK.sendToServer(new MessageTiles(other, other.func_189515_b(new NBTTagCompound())));
		assertEquals("7 minecraft:stick", slot(1));
	}
}
