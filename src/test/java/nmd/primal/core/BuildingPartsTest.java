/*
 * Tests the mod's building parts, namely slabs, thin slabs, slats, trapdoors and stairs, in a
 * TestHost world with a player and a stone block at S. place clears the spot next to S on the
 * given face and puts the block's item in the main hand. It then uses the item on that face of S
 * with the hit at 0.5 on x and z and at the given height, and returns the state that landed there.
 * roundTrips checks that turning each meta into a state and back gives the same meta. click and
 * neighbour call a block's activation and neighbour-change handlers directly. The world records
 * events and particles, and the tests read them back by index.
 */
package nmd.primal.core;

import static net.minecraft.util.EnumFacing.*;
import static nmd.primal.core.api.PrimalAPI.Bounds.*;
import static nmd.primal.core.common.blocks.parts.SlabHalf.EnumSlab.BOTTOM;
import static nmd.primal.core.common.blocks.parts.SlabHalf.EnumSlab.TOP;
import static nmd.primal.core.common.blocks.parts.SlabHalf.HALF;
import static nmd.primal.core.common.blocks.parts.TrapDoor.OPEN;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeModContainer;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.states.IFace;
import nmd.primal.core.common.blocks.parts.TrapDoor;
import nmd.primal.core.common.helper.CommonUtils;

public class BuildingPartsTest {
	private static final BlockPos S = new BlockPos(0, 64, 0);
	private World w;
	private EntityPlayerMP p;

	@Before
	public void setUp() {
		w = TestHost.world();
		p = TestHost.player(w);
		w.func_175656_a(S, Blocks.field_150348_b.func_176223_P());
	}

	private IBlockState place(Block block, EnumFacing face, float hitY) {
		// Clearing the spot first lets each call place a block afresh in the same place.
		w.func_175698_g(S.func_177972_a(face));
		p.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(block));
		p.func_184586_b(EnumHand.MAIN_HAND).func_77973_b().func_180614_a(p, w, S, EnumHand.MAIN_HAND, face, 0.5F, hitY, 0.5F);
		return w.func_180495_p(S.func_177972_a(face));
	}

	private static void roundTrips(Block block, int... metas) {
		for (int m : metas) assertEquals(m, block.func_176201_c(block.func_176203_a(m)));
	}

	@Test
	public void slabPlacementPicksTheHalfFromTheFaceAndHitY() {
		Block slab = PrimalAPI.Blocks.SLAB_SOULGLASS;
		// On the top face the slab is bottom even with a hit at 0.9, and on the bottom face it is
		// top even at 0.1. On a side the hit height decides: 0.7 gives top and 0.5 gives bottom.
		assertEquals(BOTTOM, place(slab, UP, 0.9F).func_177229_b(HALF));
		assertEquals(TOP, place(slab, DOWN, 0.1F).func_177229_b(HALF));
		assertEquals(TOP, place(slab, NORTH, 0.7F).func_177229_b(HALF));
		assertEquals(BOTTOM, place(slab, SOUTH, 0.5F).func_177229_b(HALF));
	}

	@Test
	public void slabMetaBoundsAndFaceShapesFollowTheHalf() {
		Block slab = PrimalAPI.Blocks.SLAB_SOULGLASS, thin = PrimalAPI.Blocks.THIN_SLAB_SOULGLASS;
		// Meta 13 reads as top and 9 as bottom, which fits the half being held in the bit of value
		// 4 (13 = 8 + 4 + 1, 9 = 8 + 1).
		roundTrips(slab, 0, 4);
		assertEquals(TOP, slab.func_176203_a(13).func_177229_b(HALF));
		assertEquals(BOTTOM, slab.func_176203_a(9).func_177229_b(HALF));
		IBlockState top = slab.func_176203_a(4), bottom = slab.func_176203_a(0);
		assertEquals(AABB_SLAB_TOP, top.func_185900_c(w, S));
		assertEquals(AABB_SLAB_BOTTOM, bottom.func_185900_c(w, S));
		assertEquals(AABB_THIN_SLAB_TOP, thin.func_176203_a(4).func_185900_c(w, S));
		assertEquals(AABB_THIN_SLAB_BOTTOM, thin.func_176203_a(0).func_185900_c(w, S));
		// A top slab is solid only facing up and a bottom slab only facing down; the other faces
		// checked are undefined.
		assertEquals(BlockFaceShape.SOLID, slab.func_193383_a(w, top, S, UP));
		assertEquals(BlockFaceShape.UNDEFINED, slab.func_193383_a(w, top, S, DOWN));
		assertEquals(BlockFaceShape.SOLID, slab.func_193383_a(w, bottom, S, DOWN));
		assertEquals(BlockFaceShape.UNDEFINED, slab.func_193383_a(w, bottom, S, NORTH));
		assertTrue(top.func_185896_q());
		assertFalse(bottom.func_185896_q());
	}

	@Test
	public void aThinSlabOfAGrassParentDripsWhileWet() {
		World client = new WorldClient(0);
		Block grassy = TestHost.block("trapdoor_thatch"), glassy = PrimalAPI.Blocks.THIN_SLAB_SOULGLASS;
		client.func_175656_a(S, grassy.func_176223_P());
		client.func_175656_a(S.func_177984_a(), glassy.func_176223_P());
		// Resetting the shared random to the same seed before each call gives the same roll, so
		// only the changed conditions decide whether a particle appears.
		CommonUtils.getRandom().setSeed(4698);
		// Dry weather with a thin slab above gives no particle.
		grassy.func_180655_c(grassy.func_176223_P(), client, S, client.field_73012_v);
		assertTrue(client.particles.isEmpty());
		client.setRaining(true);
		// When it rains with nothing above, exactly one water drip appears at y 63.95, which is
		// 0.05 below the block at y 64.
		client.func_175698_g(S.func_177984_a());
		CommonUtils.getRandom().setSeed(4698);
		grassy.func_180655_c(grassy.func_176223_P(), client, S, client.field_73012_v);
		assertEquals(1, client.particles.size());
		assertEquals(EnumParticleTypes.DRIP_WATER, client.particles.get(0).type);
		assertEquals(63.95D, client.particles.get(0).y, 1e-9);
		client.func_175656_a(S.func_177984_a(), glassy.func_176223_P());
		CommonUtils.getRandom().setSeed(4698);
		// With the thin slab back on top, the slab's own tick adds nothing even in rain, so the
		// count stays at 1.
		glassy.func_180655_c(glassy.func_176223_P(), client, S.func_177984_a(), client.field_73012_v);
		assertEquals(1, client.particles.size());
	}

	@Test
	public void slatsFaceThePlacerAndPackFacingAndHalfInTheirMeta() {
		Block slats = TestHost.block("slats_thatch");
		// With a yaw of 90 the slats face EAST, and a side hit at 0.7 makes them TOP. Meta 7 must
		// hold both, and must turn back into the very same state.
		p.field_70177_z = 90F;
		IBlockState state = place(slats, NORTH, 0.7F);
		assertEquals(EAST, state.func_177229_b(IFace.FACING));
		assertEquals(TOP, state.func_177229_b(HALF));
		assertEquals(7, slats.func_176201_c(state));
		assertSame(state, slats.func_176203_a(7));
	}

	@Test
	public void slatsBoundsFollowFacingAndHalf() {
		Block slats = TestHost.block("slats_thatch");
		// Metas 0 to 3 give the bottom boxes and 4 to 7 the top ones. Each group is ordered east,
		// south, west, north by box name.
		AxisAlignedBB[] boxes = {AABB_SLAT_BOTTOM_EAST, AABB_SLAT_BOTTOM_SOUTH, AABB_SLAT_BOTTOM_WEST, AABB_SLAT_BOTTOM_NORTH,
				AABB_SLAT_TOP_EAST, AABB_SLAT_TOP_SOUTH, AABB_SLAT_TOP_WEST, AABB_SLAT_TOP_NORTH};
		for (int m = 0; m < 8; m++) {
			assertEquals(boxes[m], slats.func_176203_a(m).func_185900_c(w, S));
			roundTrips(slats, m);
		}
	}

	@Test
	public void trapdoorPlacementFollowsTheFaceHitYAndPlacer() {
		Block trap = TestHost.block("trapdoor_thatch");
		// On a side face the trapdoor takes that face as its facing, and a hit at 0.7 makes it
		// TOP. On the top face the facing is NORTH, taken from the placer, and the half is BOTTOM.
		IBlockState side = place(trap, EAST, 0.7F);
		assertEquals(EAST, side.func_177229_b(IFace.FACING));
		assertEquals(TOP, side.func_177229_b(HALF));
		assertFalse(side.func_177229_b(OPEN));
		IBlockState up = place(trap, UP, 0.9F);
		assertEquals(NORTH, up.func_177229_b(IFace.FACING));
		assertEquals(BOTTOM, up.func_177229_b(HALF));
		assertEquals(TOP, place(trap, DOWN, 0.1F).func_177229_b(HALF));
		assertEquals(BOTTOM, place(trap, WEST, 0.5F).func_177229_b(HALF));
		// If the target spot is powered, the trapdoor is placed open.
		w.setPowered(S.func_177972_a(NORTH), true);
		assertTrue(place(trap, NORTH, 0.2F).func_177229_b(OPEN));
	}

	@Test
	public void aClickTogglesTheTrapdoorButNotAnIronOne() {
		Block trap = TestHost.block("trapdoor_thatch");
		BlockPos at = S.func_177984_a();
		w.func_175656_a(at, trap.func_176223_P());
		// Each click flips OPEN and logs one event: 1007 on opening and 1013 on closing, both at
		// the trapdoor's position.
		assertTrue(click(at));
		assertTrue(w.func_180495_p(at).func_177229_b(OPEN));
		assertTrue(click(at));
		assertFalse(w.func_180495_p(at).func_177229_b(OPEN));
		assertEquals(1007, w.events.get(0).type);
		assertEquals(1013, w.events.get(1).type);
		assertEquals(at, w.events.get(1).pos);
		// The iron trapdoor still returns true for the click, but its state does not change and it
		// logs no event, so the count stays at 2.
		Block iron = new TrapDoor(Blocks.field_150339_S.func_176223_P());
		w.func_175656_a(at, iron.func_176223_P());
		assertTrue(click(at));
		assertSame(iron.func_176223_P(), w.func_180495_p(at));
		assertEquals(2, w.events.size());
	}

	private boolean click(BlockPos at) {
		IBlockState s = w.func_180495_p(at);
		return s.func_177230_c().func_180639_a(w, at, s, p, EnumHand.MAIN_HAND, UP, 0.5F, 0.5F, 0.5F);
	}

	private void neighbour(BlockPos at, Block from) {
		IBlockState s = w.func_180495_p(at);
		s.func_177230_c().func_189540_a(s, w, at, from, at.func_177984_a());
	}

	@Test
	public void redstoneOpensAndClosesTheTrapdoorWithTheMatchingEvent() {
		Block trap = TestHost.block("trapdoor_thatch");
		Block torch = Blocks.field_150429_aA, stone = Blocks.field_150348_b;
		BlockPos at = S.func_177984_a();
		w.func_175656_a(at, trap.func_176223_P());
		// While powered, a stone update leaves the trapdoor open, and after a torch update exactly
		// one event exists, 1007.
		w.setPowered(at, true);
		neighbour(at, stone);
		assertTrue(w.func_180495_p(at).func_177229_b(OPEN));
		neighbour(at, torch);
		assertEquals(1, w.events.size());
		assertEquals(1007, w.events.get(0).type);
		w.setPowered(at, false);
		// With the power removed, a stone update does not close it, but a torch update does and
		// logs 1013. A repeated torch update with nothing to change logs nothing.
		neighbour(at, stone);
		assertTrue(w.func_180495_p(at).func_177229_b(OPEN));
		neighbour(at, torch);
		assertFalse(w.func_180495_p(at).func_177229_b(OPEN));
		assertEquals(1013, w.events.get(1).type);
		neighbour(at, torch);
		assertEquals(2, w.events.size());
		// An iron trapdoor opened by power logs 1037 instead.
		w.func_175656_a(at, new TrapDoor(Blocks.field_150339_S.func_176223_P()).func_176223_P());
		w.setPowered(at, true);
		neighbour(at, torch);
		assertEquals(1037, w.events.get(2).type);
	}

	@Test
	public void anOpenTrapdoorIsALadderAndItsMetaRoundTrips() {
		Block trap = TestHost.block("trapdoor_thatch");
		// All 16 metas round trip. Meta 13 is open, faces west and is top, which fits 8 meaning
		// open, 4 meaning top and the low bits holding the facing (13 = 8 + 4 + 1).
		roundTrips(trap, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15);
		IBlockState open = trap.func_176203_a(13);
		assertEquals(WEST, open.func_177229_b(IFace.FACING));
		assertEquals(TOP, open.func_177229_b(HALF));
		// Only an open trapdoor counts as a ladder, so closed meta 5 does not.
		assertTrue(trap.isLadder(open, w, S, p));
		assertFalse(trap.isLadder(trap.func_176203_a(5), w, S, p));
		// An open trapdoor is a thin wall on its facing side (13 west, 8 south), while closed top
		// meta 5 is a thin top slab. Neither hides the neighbouring face checked.
		assertEquals(AABB_THIN_SLAB_WEST, open.func_185900_c(w, S));
		assertEquals(AABB_THIN_SLAB_SOUTH, trap.func_176203_a(8).func_185900_c(w, S));
		assertEquals(AABB_THIN_SLAB_TOP, trap.func_176203_a(5).func_185900_c(w, S));
		assertFalse(trap.doesSideBlockRendering(open, w, S, WEST) || trap.doesSideBlockRendering(trap.func_176203_a(5), w, S, UP));
	}

	@Test
	public void stairsTakeHardnessResistanceAndSoundFromTheirModel() {
		// Each pair is a mod stair and the vanilla block it is built from. The values must match
		// exactly, and because the calls pass null for world arguments they must not depend on the
		// world.
		Block[][] pairs = {{PrimalAPI.Blocks.STAIRS_PATH, Blocks.field_150346_d}, {PrimalAPI.Blocks.STAIRS_NETHER_PATH, Blocks.field_150424_aL}};
		for (Block[] pair : pairs) {
			assertEquals(pair[1].func_176195_g(null, null, null), pair[0].func_176195_g(null, null, null), 0F);
			assertEquals(pair[1].func_149638_a(null), pair[0].func_149638_a(null), 0F);
			assertSame(pair[1].func_185467_w(), pair[0].func_185467_w());
		}
	}

	@Test
	public void soulStoneStairsSlowEntitiesOnXAndZ() {
		Block soul = TestHost.block("stairs_soulstone");
		EntityItem e = new EntityItem(w, 0.5, 65, 0.5);
		// A motion of 1 on each axis becomes 0.6 on x and z, while y stays at 1. Path stairs then
		// leave the already slowed 0.6 unchanged.
		e.field_70159_w = e.field_70181_x = e.field_70179_y = 1.0D;
		soul.func_180634_a(w, S, soul.func_176223_P(), e);
		assertEquals(0.6D, e.field_70159_w, 1e-9);
		assertEquals(1.0D, e.field_70181_x, 1e-9);
		assertEquals(0.6D, e.field_70179_y, 1e-9);
		PrimalAPI.Blocks.STAIRS_PATH.func_180634_a(w, S, PrimalAPI.Blocks.STAIRS_PATH.func_176223_P(), e);
		assertEquals(0.6D, e.field_70159_w, 1e-9);
	}

	@Test
	public void pathStairsCullSidesByHalfAndShape() {
		Block path = PrimalAPI.Blocks.STAIRS_PATH, soul = TestHost.block("stairs_soulstone");
		// The default path stair hides its bottom face but not its top or west side, and soul
		// stone stairs do not hide their bottom face. When flipped to the top half, the top face
		// hides and the bottom face does not.
		IBlockState north = path.func_176223_P();
		BlockPos at = S.func_177984_a();
		w.func_175656_a(at, north);
		assertFalse(path.doesSideBlockRendering(north, w, at, UP));
		assertTrue(path.doesSideBlockRendering(north, w, at, DOWN));
		assertFalse(path.doesSideBlockRendering(north, w, at, WEST));
		assertFalse(soul.doesSideBlockRendering(soul.func_176223_P(), w, at, DOWN));
		IBlockState upside = north.func_177226_a(BlockStairs.field_176308_b, BlockStairs.EnumHalf.TOP);
		assertTrue(path.doesSideBlockRendering(upside, w, at, UP));
		assertFalse(path.doesSideBlockRendering(upside, w, at, DOWN));
		// A west-facing stair placed to the south changes the stair's shape, so its west side now
		// hides while east and north still do not.
		w.func_175656_a(at.func_177972_a(SOUTH), north.func_177226_a(BlockStairs.field_176309_a, WEST));
		assertTrue(path.doesSideBlockRendering(north, w, at, WEST));
		assertFalse(path.doesSideBlockRendering(north, w, at, EAST));
		assertFalse(path.doesSideBlockRendering(north, w, at, NORTH));
		// With Forge's stair and slab culling turned off, even the bottom face no longer hides.
		// The static flag is reset in finally, so later tests see the default.
		ForgeModContainer.disableStairSlabCulling = true;
		try {
			assertFalse(path.doesSideBlockRendering(north, w, at, DOWN));
		} finally {
			ForgeModContainer.disableStairSlabCulling = false;
		}
	}
}
