/*
 * Tests the mod's item blocks in a fresh TestHost world, with the night stone block looked up
 * before each test. The tests cover the names and creative listings of typed and coloured items,
 * and the fire-proof entity that some items drop as. They also cover when a night stone item or a
 * spread test item turns into a block. spawn adds a plain item entity with set motion, and then
 * reads back the last entity in the world's list. The checks therefore see whatever entity the
 * world ended up holding.
 */
package nmd.primal.core;

import static nmd.primal.core.api.enums.EnumTypeStone.PILLAR;
import static nmd.primal.core.api.interfaces.states.ITypeStone.TYPE;
import static nmd.primal.core.common.init.ModInfo.TAB_PRIMAL;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import nmd.primal.core.common.entities.EntityFireProofItems;
import nmd.primal.core.common.items.block.ItemSpreadTest;
import nmd.primal.core.common.items.block.ItemTypeColor;

public class BuildingItemBlockTest {
	/**
	 * The block position under an entity at x 0.5, y 64, z 0.5, where the placement checks look.
	 */
	private static final BlockPos AT = new BlockPos(0, 64, 0);
	private World w;
	private Block night;

	@Before
	public void setUp() {
		w = TestHost.world();
		night = TestHost.block("night_stone");
	}

	private EntityItem spawn(World world, ItemStack stack, double x, double y, double z) {
		EntityItem plain = new EntityItem(world, x, y, z, stack);
		plain.field_70159_w = 0.1D;
		plain.field_70181_x = 0.2D;
		plain.field_70179_y = 0.3D;
		world.func_72838_d(plain);
		// Reads from the world instead of returning the local variable, because a fire-proof item
		// can put a different entity in place of the spawned one.
		return (EntityItem) world.field_72996_f.get(world.field_72996_f.size() - 1);
	}

	private static NonNullList<ItemStack> creative(Item item) {
		NonNullList<ItemStack> list = NonNullList.func_191196_a();
		// An item listed for a null tab must add nothing; only the second call, with the mod's
		// tab, fills the list.
		item.func_150895_a(null, list);
		assertTrue(list.isEmpty());
		item.func_150895_a(TAB_PRIMAL, list);
		return list;
	}

	@Test
	public void stoneItemsAreNamedAndListedByType() {
		Item item = Item.func_150898_a(TestHost.block("stone_blocks"));
		// Meta 0 gives the normal suffix and meta 1 the pillar suffix, after the tile prefix and
		// the block name.
		assertEquals("tile.stone_blocks_normal", item.func_77667_c(new ItemStack(item, 1, 0)));
		assertEquals("tile.stone_blocks_pillar", item.func_77667_c(new ItemStack(item, 1, 1)));
		NonNullList<ItemStack> list = creative(item);
		assertEquals(2, list.size());
		assertSame(item, list.get(1).func_77973_b());
		assertEquals(1, list.get(1).func_77960_j());
		// The first listed stack must have a lifespan of 6000 ticks.
		assertEquals(6000, item.getEntityLifespan(list.get(0), w));
		assertSame(TAB_PRIMAL, item.func_77640_w());
	}

	@Test
	public void colourItemsAreNamedAndListedByDye() {
		Item item = new ItemTypeColor(TestHost.block("ore_density"));
		// Meta 1 is orange and meta 15 is black, so the names follow the dye order, and the list
		// holds one stack for each meta from 0 to 15.
		assertEquals("tile.ore_density_orange", item.func_77667_c(new ItemStack(item, 1, 1)));
		assertEquals("tile.ore_density_black", item.func_77667_c(new ItemStack(item, 1, 15)));
		NonNullList<ItemStack> list = creative(item);
		assertEquals(16, list.size());
		assertSame(item, list.get(15).func_77973_b());
		assertEquals(15, list.get(15).func_77960_j());
	}

	@Test
	public void fireProofItemBlocksDropAsFireProofEntitiesThatKeepPositionAndMotion() {
		// Carpet, night stone and spread test items must each drop as a fire-proof entity.
		Item[] items = {Item.func_150898_a(TestHost.block("carpet_cineris")), Item.func_150898_a(night), new ItemSpreadTest(TestHost.block("saxum"))};
		for (Item item : items) {
			EntityItem e = spawn(w, new ItemStack(item), 1.5, 70.25, 2.5);
			assertEquals(EntityFireProofItems.class, e.getClass());
			assertEquals(1.5, e.field_70165_t, 0);
			assertEquals(70.25, e.field_70163_u, 0);
			assertEquals(2.5, e.field_70161_v, 0);
			assertEquals(0.1, e.field_70159_w, 0);
			assertEquals(0.2, e.field_70181_x, 0);
			assertEquals(0.3, e.field_70179_y, 0);
			// The replacement entity must keep the spawn position and motion, have a pickup delay
			// of 12, pass the fire checks and still be alive.
			assertEquals(12, e.getPickupDelay());
			assertTrue(e.func_70045_F());
			assertFalse(e.func_70097_a(DamageSource.field_76370_b, 100F));
			assertFalse(e.field_70128_L);
		}
	}

	@Test
	public void aFallingNightStoneItemBecomesTheBlockOfItsType() {
		EntityItem e = spawn(w, new ItemStack(night, 1, 1), 0.5, 64, 0.5);
		// The fall value is set to 2.0 and the entity is ticked once. A single night stone of meta
		// 1 then becomes the pillar block at its spot and the item dies. A stack of 3 places one
		// block, keeps 2 and stays alive.
		e.field_70143_R = 2.0F;
		e.func_70071_h_();
		assertSame(night.func_176223_P().func_177226_a(TYPE, PILLAR), w.func_180495_p(AT));
		assertTrue(e.field_70128_L);
		EntityItem three = spawn(w, new ItemStack(night, 3), 2.5, 64, 0.5);
		three.field_70143_R = 2.0F;
		three.func_70071_h_();
		assertSame(night, w.func_180495_p(new BlockPos(2, 64, 0)).func_177230_c());
		assertEquals(2, three.func_92059_d().func_190916_E());
		assertFalse(three.field_70128_L);
	}

	@Test
	public void aNightStoneItemStaysAnItemAfterAShortFallOnAFullSpotOrOnTheClient() {
		EntityItem shortFall = spawn(w, new ItemStack(night), 0.5, 64, 0.5);
		// A fall of 1.8 places nothing where 2.0 did, so the threshold lies between the two.
		shortFall.field_70143_R = 1.8F;
		shortFall.func_70071_h_();
		assertSame(Blocks.field_150350_a, w.func_180495_p(AT).func_177230_c());
		// If stone already fills the spot, the stone stays and the item lives on.
		w.func_175656_a(AT, Blocks.field_150348_b.func_176223_P());
		EntityItem onStone = spawn(w, new ItemStack(night), 0.5, 64, 0.5);
		onStone.field_70143_R = 2.0F;
		onStone.func_70071_h_();
		assertSame(Blocks.field_150348_b, w.func_180495_p(AT).func_177230_c());
		assertFalse(onStone.field_70128_L);
		// A client world never places the block, even after a fall of 2.0.
		World client = new WorldClient(0);
		EntityItem remote = spawn(client, new ItemStack(night), 0.5, 64, 0.5);
		remote.field_70143_R = 2.0F;
		remote.func_70071_h_();
		assertSame(Blocks.field_150350_a, client.func_180495_p(AT).func_177230_c());
	}

	@Test
	public void theSpreadTestItemPlacesItsBlockBelowAnUpwardMotionOfOne() {
		Block saxum = TestHost.block("saxum");
		EntityItem e = spawn(w, new ItemStack(new ItemSpreadTest(saxum), 1, 1), 0.5, 64, 0.5);
		// An upward motion of exactly 1.0 places nothing.
		e.field_70181_x = 1.0D;
		e.func_70071_h_();
		assertSame(Blocks.field_150350_a, w.func_180495_p(AT).func_177230_c());
		// Moves the entity back, since the first tick moved it.
		e.func_70107_b(0.5, 64, 0.5);
		// At 0.99 the block's default state is placed, and unlike night stone the item entity
		// survives.
		e.field_70181_x = 0.99D;
		e.func_70071_h_();
		assertSame(saxum.func_176223_P(), w.func_180495_p(AT));
		assertFalse(e.field_70128_L);
	}
}
