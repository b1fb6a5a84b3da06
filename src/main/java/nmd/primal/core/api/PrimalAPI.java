/*
 * Static handles shared across the mod: block and item fields that other code reads once
 * registration has assigned them, the state properties that blocks list in their state containers,
 * boxes in block-local coordinates (0 to 1 on each axis), and a particle alias. Nothing here
 * computes anything. Reading a block or item field before the registry events have run yields
 * null.
 */
package nmd.primal.core.api;

import net.minecraft.block.Block;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.item.Item;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;

/**
 * The mod's shared handles: its blocks and items (filled in by the mod's start while it registers
 * them), its state properties, bounding boxes and particles.
 */
public final class PrimalAPI
{
	/**
	 * Assigned in dependency order while blocks register: THATCH_WET before any thatch, which
	 * takes its state as model.
	 */
	public static class Blocks
	{
		/**
		 * Each field stays null until ModBlocks.registerBlocks assigns it, so a block constructor
		 * may read only the fields assigned before its own registration line.
		 */
		public static Block ASH_LAYER;
		public static Block IGNIS_FATUUS;
		public static Block JACK_O_LANTERN;
		public static Block LANTERN_EMPTY, LANTERN_TORCH, LANTERN_NETHER, LANTERN_REDSTONE, LANTERN_IGNIS;
		public static Block NETHER_GRASS, NETHER_GRASS_GROWING;
		public static Block SOULGLASS, SLAB_SOULGLASS, THIN_SLAB_SOULGLASS, PRESSPLATE_SOULGLASS;
		public static Block SALT_HALITE_BLOCK, SALT_NETJRY_BLOCK, SALT_FIRE_BLOCK, SALT_VOID_BLOCK;
		public static Block SOULSTONE_NORMAL;
		public static Block STAIRS_PATH, STAIRS_NETHER_PATH;
		public static Block THATCH_WET;
		public static Block TORCH_WOOD, TORCH_NETHER;
	}

	/**
	 * Item handles stay null until item registration assigns them; nothing in this class sets
	 * them.
	 */
	public static class Items
	{
		public static Item ARROW_TORCH_WOOD, ARROW_TORCH_NETHER, ARROW_TORCH_REDSTONE;
		public static Item ROCK_STONE;
		public static Item TORCH_WOOD_LIT, TORCH_NETHER_LIT;
		public static Item SALT_HALITE_DUST, SALT_NETJRY_DUST, SALT_FIRE_DUST, SALT_VOID_DUST;
		public static Item SEARING_EMBER;
		public static Item PLANT_CORDAGE, THATCHING_DRY, NETHER_FIBER, THATCHING_NETHER;
		public static Item PELT_PIG, PELT_COW, PELT_MOOSHROOM, PELT_SHEEP, PELT_HORSE, PELT_DONKEY, PELT_MULE, PELT_LLAMA, PELT_BEAR_POLAR;
		public static Item WOLF_PELT, WOLF_ASH, HIDE_SPOILED, LARD, SUET;
		public static Item HORSE_MEAT_RAW, HORSE_MEAT_COOKED, HORSE_MEAT_ROTTEN;
		public static Item LLAMA_MEAT_RAW, LLAMA_MEAT_COOKED;
		public static Item WOLF_MEAT_RAW, WOLF_MEAT_COOKED;
		public static Item BEAR_MEAT_RAW, BEAR_MEAT_COOKED;
	}

	public static class States
	{
		/**
		 * Shared boolean property named lit; a block must list it in its state container before it
		 * can use it in a state.
		 */
		public static final PropertyBool LIT = PropertyBool.func_177716_a("lit");
		// Ash grows a layer at a time up to 8; a fresh block starts at 1.
		public static final PropertyInteger LAYERS = PropertyInteger.func_177719_a("layers", 1, 8);
		// Ore density is stored as the raw meta, so it stays within 0..7.
		public static final PropertyInteger DENSITY = PropertyInteger.func_177719_a("density", 0, 7);
	}

	public static class Bounds
	{
		/**
		 * 3/16 = 0.1875 of a block, the thickness of every thin slab and open trapdoor box below.
		 */
		private static final double THIN = 3.0D / 16.0D;

		/**
		 * Half slabs split the block at y = 0.5: the bottom box fills 0 to 0.5 and the top box
		 * fills 0.5 to 1.
		 */
		public static final AxisAlignedBB AABB_SLAB_BOTTOM = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.5D, 1.0D);
		public static final AxisAlignedBB AABB_SLAB_TOP = new AxisAlignedBB(0.0D, 0.5D, 0.0D, 1.0D, 1.0D, 1.0D);
		// Shallow halves sink by 2/16 at the top, as soul sand does.
		public static final AxisAlignedBB AABB_SLAB_BOTTOM_SHALLOW = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.375D, 1.0D);
		/**
		 * The top half keeps its floor at 0.5 and loses 0.125 at its roof, so it ends at 0.875
		 * like AABB_SOULSAND.
		 */
		public static final AxisAlignedBB AABB_SLAB_TOP_SHALLOW = new AxisAlignedBB(0.0D, 0.5D, 0.0D, 1.0D, 0.875D, 1.0D);
		public static final AxisAlignedBB AABB_SOULSAND = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.875D, 1.0D);
		/**
		 * 0.0625 = 1/16 of a block high.
		 */
		public static final AxisAlignedBB AABB_CARPET = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.0625D, 1.0D);
		/**
		 * 0.9375 = 15/16, one sixteenth short of a full block.
		 */
		public static final AxisAlignedBB AABB_FARMLAND = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.9375D, 1.0D);

		public static final AxisAlignedBB AABB_THIN_SLAB_BOTTOM = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, THIN, 1.0D);
		/**
		 * Lies against the ceiling, from 1 - 3/16 = 0.8125 up to 1.
		 */
		public static final AxisAlignedBB AABB_THIN_SLAB_TOP = new AxisAlignedBB(0.0D, 1.0D - THIN, 0.0D, 1.0D, 1.0D, 1.0D);
		// Open trapdoors: TrapDoor faces away from the block it hangs on, so each open box lies
		// against the side opposite its facing (NORTH lies on the south edge).
		public static final AxisAlignedBB AABB_THIN_SLAB_NORTH = new AxisAlignedBB(0.0D, 0.0D, 1.0D - THIN, 1.0D, 1.0D, 1.0D);
		/**
		 * The other open boxes follow the same rule: SOUTH spans z 0 to 0.1875 (north edge), WEST
		 * spans x 0.8125 to 1 (east edge), and EAST spans x 0 to 0.1875 (west edge).
		 */
		public static final AxisAlignedBB AABB_THIN_SLAB_SOUTH = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, THIN);
		public static final AxisAlignedBB AABB_THIN_SLAB_WEST = new AxisAlignedBB(1.0D - THIN, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
		public static final AxisAlignedBB AABB_THIN_SLAB_EAST = new AxisAlignedBB(0.0D, 0.0D, 0.0D, THIN, 1.0D, 1.0D);

		// Slats: FULL is the whole half slab, a direction the half of it on that side.
		public static final AxisAlignedBB AABB_SLAT_BOTTOM_FULL = AABB_SLAB_BOTTOM;
		/**
		 * Bottom slats span y 0 to 0.5. North keeps z 0 to 0.5, south z 0.5 to 1, west x 0 to 0.5,
		 * and east x 0.5 to 1.
		 */
		public static final AxisAlignedBB AABB_SLAT_BOTTOM_NORTH = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.5D, 0.5D);
		public static final AxisAlignedBB AABB_SLAT_BOTTOM_SOUTH = new AxisAlignedBB(0.0D, 0.0D, 0.5D, 1.0D, 0.5D, 1.0D);
		public static final AxisAlignedBB AABB_SLAT_BOTTOM_WEST = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 0.5D, 0.5D, 1.0D);
		public static final AxisAlignedBB AABB_SLAT_BOTTOM_EAST = new AxisAlignedBB(0.5D, 0.0D, 0.0D, 1.0D, 0.5D, 1.0D);
		/**
		 * This is the same instance as AABB_SLAB_TOP, not a copy; top slats repeat the bottom
		 * pattern at y 0.5 to 1.
		 */
		public static final AxisAlignedBB AABB_SLAT_TOP_FULL = AABB_SLAB_TOP;
		public static final AxisAlignedBB AABB_SLAT_TOP_NORTH = new AxisAlignedBB(0.0D, 0.5D, 0.0D, 1.0D, 1.0D, 0.5D);
		public static final AxisAlignedBB AABB_SLAT_TOP_SOUTH = new AxisAlignedBB(0.0D, 0.5D, 0.5D, 1.0D, 1.0D, 1.0D);
		public static final AxisAlignedBB AABB_SLAT_TOP_WEST = new AxisAlignedBB(0.0D, 0.5D, 0.0D, 0.5D, 1.0D, 1.0D);
		public static final AxisAlignedBB AABB_SLAT_TOP_EAST = new AxisAlignedBB(0.5D, 0.5D, 0.0D, 1.0D, 1.0D, 1.0D);

		// A lantern hangs or sits on a wall from the top of its block; standing (UP) it rests on
		// the floor.
		public static final AxisAlignedBB AABB_LANTERN = new AxisAlignedBB(0.3125D, 0.25D, 0.3125D, 0.6875D, 1.0D, 0.6875D);
		/**
		 * It has the same 6/16 square footprint (0.3125 to 0.6875) as AABB_LANTERN, but it is
		 * 0.625 = 10/16 tall, measured from the floor.
		 */
		public static final AxisAlignedBB AABB_LANTERN_UP = new AxisAlignedBB(0.3125D, 0.0D, 0.3125D, 0.6875D, 0.625D, 0.6875D);
		/**
		 * Inset 2/16 on each horizontal side, leaving a 12/16 square column of full height.
		 */
		public static final AxisAlignedBB AABB_PILLAR = new AxisAlignedBB(0.125D, 0.0D, 0.125D, 0.875D, 1.0D, 0.875D);
		// A small wisp around the point its particles come from.
		public static final AxisAlignedBB AABB_IGNIS_FATUUS = new AxisAlignedBB(0.375D, 0.25D, 0.375D, 0.625D, 0.5D, 0.625D);
	}

	public static class Particles
	{
		/**
		 * Rock particles reuse the vanilla critical hit particle type instead of a type of their
		 * own.
		 */
		public static final EnumParticleTypes ROCK = EnumParticleTypes.CRIT;
	}
}
