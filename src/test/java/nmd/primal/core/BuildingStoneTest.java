/*
 * Checks how the stone building blocks behave: which variant is placed from the held stack, the
 * pillar's shape and connections, creature spawning and fire on saxum, night stone escaping tools
 * without silk touch, ore density metadata, and salt ore drops. setUp gives every test a fresh
 * world and player, the stone_blocks and night_stone blocks, and a stone block at S. Placement
 * clicks the top face of that stone block, so placed blocks land at the position above S.
 */
package nmd.primal.core;

import static net.minecraft.util.EnumFacing.*;
import static nmd.primal.core.api.enums.EnumTypeStone.*;
import static nmd.primal.core.api.interfaces.states.ITypeStone.TYPE;
import static org.junit.Assert.*;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.blocks.stone.OreDensity;
import nmd.primal.core.common.blocks.stone.Saxum;
import nmd.primal.core.common.blocks.stone.StoneBlocks;
import nmd.primal.core.common.helper.CommonUtils;

public class BuildingStoneTest {
	/**
	 * Shared position for every test. Blocks are placed at S or directly above it, and the night
	 * stone search is centred on it.
	 */
	private static final BlockPos S = new BlockPos(0, 64, 0);
	private World w;
	private EntityPlayerMP p;
	private Block stone, night;

	@Before
	public void setUp() {
		w = TestHost.world();
		p = TestHost.player(w);
		stone = TestHost.block("stone_blocks");
		night = TestHost.block("night_stone");
		// The stone at S is the surface that place() clicks on, so it must exist before any
		// placement.
		w.func_175656_a(S, Blocks.field_150348_b.func_176223_P());
	}

	/**
	 * Clears the space above S first, so each call in a test places fresh instead of hitting the
	 * previous result. It then puts one item of the given meta in the main hand, uses it on the UP
	 * face of S at hit point (0.5, 1, 0.5), and returns whatever state ended up above S.
	 */
	private IBlockState place(Block block, int meta) {
		w.func_175698_g(S.func_177984_a());
		p.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(block, 1, meta));
		p.func_184586_b(EnumHand.MAIN_HAND).func_77973_b().func_180614_a(p, w, S, EnumHand.MAIN_HAND, UP, 0.5F, 1F, 0.5F);
		return w.func_180495_p(S.func_177984_a());
	}

	@Test
	public void placedStoneTakesItsTypeFromTheHeldStack() {
		// assertSame works only because each block state is one shared instance. Meta 1 must give
		// exactly the PILLAR state, and meta 0 the default state.
		assertSame(stone.func_176223_P().func_177226_a(TYPE, PILLAR), place(stone, 1));
		assertSame(stone.func_176223_P(), place(stone, 0));
		// Night stone is checked through its TYPE property instead, so any other properties it has
		// may differ from the default.
		assertEquals(PILLAR, place(night, 1).func_177229_b(TYPE));
	}

	@Test
	public void pillarsGetThePillarBoxAndConnectUpAndDown() {
		// Meta 1 must round-trip: state from meta 1, back to meta 1, and the dropped damage is
		// also 1, so a broken pillar gives back a pillar item.
		IBlockState pillar = stone.func_176203_a(1);
		assertEquals(1, stone.func_176201_c(pillar));
		assertEquals(1, stone.func_180651_a(pillar));
		// Only the selection box narrows to AABB_PILLAR. The collision box stays the full-block
		// box, and a normal stone keeps the full selection box.
		assertEquals(PrimalAPI.Bounds.AABB_PILLAR, pillar.func_185900_c(w, S));
		assertEquals(Block.field_185505_j, pillar.func_185890_d(w, S));
		assertEquals(Block.field_185505_j, stone.func_176223_P().func_185900_c(w, S));
		// A pillar at S with plain stone above it and nothing placed below. The actual state must
		// connect UP and not DOWN.
		w.func_175656_a(S, pillar);
		w.func_175656_a(S.func_177984_a(), stone.func_176223_P());
		IBlockState actual = stone.func_176221_a(pillar, w, S);
		assertTrue(actual.func_177229_b(StoneBlocks.UP));
		assertFalse(actual.func_177229_b(StoneBlocks.DOWN));
		assertEquals(BlockFaceShape.MIDDLE_POLE_THICK, stone.func_193383_a(w, pillar, S, UP));
		assertFalse(pillar.func_185913_b());
	}

	@Test
	public void creaturesSpawnOnNormalStoneAndAFireSourceSaxumBurnsOnTop() {
		// The spawn checks pass null as the entity type. A default stone allows spawning and a
		// pillar does not.
		assertTrue(stone.canCreatureSpawn(stone.func_176223_P(), w, S, null));
		assertFalse(stone.canCreatureSpawn(stone.func_176203_a(1), w, S, null));
		// The fire-source saxum is built directly with Saxum(true, true) and not fetched by name.
		Block plain = TestHost.block("saxum"), source = new Saxum(true, true);
		assertFalse(plain.canCreatureSpawn(plain.func_176223_P(), w, S, null));
		assertFalse(plain.isFireSource(w, S, UP));
		assertTrue(source.isFireSource(w, S, UP));
		// The fire-source saxum burns only on its UP face. It still lets creatures spawn and is
		// not flammable itself.
		assertFalse(source.isFireSource(w, S, NORTH));
		assertTrue(source.canCreatureSpawn(source.func_176223_P(), w, S, null));
		assertFalse(source.isFlammable(w, S, UP));
	}

	/**
	 * Puts a meta 1 night stone at S, sets the held stack and calls removedByPlayer with
	 * willHarvest true. It returns that call's result, so one test can break several times in a
	 * row.
	 */
	private boolean breakWith(ItemStack held) {
		w.func_175656_a(S, night.func_176203_a(1));
		p.func_184611_a(EnumHand.MAIN_HAND, held);
		return night.removedByPlayer(w.func_180495_p(S), w, S, p, true);
	}

	@Test
	public void nightStoneJumpsAwayFromAToolWithoutSilkTouch() {
		// The world random is seeded so that where the stone jumps to is the same on every run.
		w.field_73012_v.setSeed(0);
		// With a plain tool, removal returns false and S becomes air, yet the scan must find
		// exactly one meta 1 night stone in a box 15 across and 7 up or down from S. The entity
		// list must still hold only one entity.
		assertFalse(breakWith(new ItemStack(Items.field_151033_d)));
		assertSame(Blocks.field_150350_a, w.func_180495_p(S).func_177230_c());
		int found = 0;
		for (BlockPos pos : BlockPos.func_177975_b(S.func_177982_a(-15, -7, -15), S.func_177982_a(15, 7, 15)))
			if (w.func_180495_p(pos) == night.func_176203_a(1)) found++;
		assertEquals(1, found);
		assertEquals(1, w.field_72996_f.size());
	}

	@Test
	public void nightStoneBreaksForSilkTouchOrAnEmptyHand() {
		ItemStack silk = new ItemStack(Items.field_151033_d);
		silk.func_77966_a(Enchantments.field_185306_r, 1);
		assertTrue(breakWith(silk));
		assertSame(Blocks.field_150350_a, w.func_180495_p(S).func_177230_c());
		// An empty main hand breaks the stone like silk touch does.
		assertTrue(breakWith(ItemStack.field_190927_a));
		assertSame(Blocks.field_150350_a, w.func_180495_p(S).func_177230_c());
		// A silk-touch stack in the off hand does not count. With a plain tool in the main hand
		// the stone still escapes.
		p.func_184611_a(EnumHand.OFF_HAND, silk);
		assertFalse(breakWith(new ItemStack(Items.field_151033_d)));
	}

	@Test
	public void oreDensityKeepsItsDensityInTheLowThreeBits() {
		OreDensity ore = (OreDensity) TestHost.block("ore_density");
		// Meta 9 is binary 1001. Only the low three bits, 001, are the density, so the value is 1.
		// Meta 7 fits entirely in three bits and round-trips unchanged.
		assertEquals(1, ore.getDensityValue(ore.func_176203_a(9)));
		assertEquals(7, ore.func_176201_c(ore.func_176203_a(7)));
		assertSame(ore.func_176203_a(5), ore.getDensityState(5));
		assertEquals(0, ore.getDensityValue(ore.func_176223_P()));
	}

	@Test
	public void eachSaltOreDropsItsOwnDustAndOnlyFireSaltGlows() {
		Block[] ores = {PrimalAPI.Blocks.SALT_HALITE_BLOCK, PrimalAPI.Blocks.SALT_NETJRY_BLOCK, PrimalAPI.Blocks.SALT_FIRE_BLOCK, PrimalAPI.Blocks.SALT_VOID_BLOCK};
		Item[] dusts = {PrimalAPI.Items.SALT_HALITE_DUST, PrimalAPI.Items.SALT_NETJRY_DUST, PrimalAPI.Items.SALT_FIRE_DUST, PrimalAPI.Items.SALT_VOID_DUST};
		// The shared CommonUtils random is seeded so the drop counts are fixed. Each must still
		// fall between 1 and 4.
		CommonUtils.getRandom().setSeed(3);
		for (int i = 0; i < 4; i++) {
			List<ItemStack> drops = ores[i].getDrops(w, S, ores[i].func_176223_P(), 0);
			assertSame(dusts[i], drops.get(0).func_77973_b());
			assertTrue(drops.get(0).func_190916_E() >= 1 && drops.get(0).func_190916_E() <= 4);
			// Only index 2, the fire salt ore, gives off light 8. The other three give 0.
			assertEquals(i == 2 ? 8 : 0, ores[i].getLightValue(ores[i].func_176223_P(), w, S));
		}
	}
}
