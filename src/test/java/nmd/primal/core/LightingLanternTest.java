/*
 * Tests the lantern blocks: loading an empty lantern, lighting and putting out, taking the torch
 * back by sneaking, facing on placement, dropping when unsupported, smoke, burning out, and the
 * ignis fatuus block. setUp makes a new world and player for each test and puts stone above pos;
 * tests that need smoke above, or that check nothing appears there, clear that stone first. set
 * places a lantern with a given facing and LIT value and returns the world's state. click works on
 * either the server world or a client world, and restore resets the config the tests change.
 */
package nmd.primal.core;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.states.IFace;
import nmd.primal.core.common.blocks.lighting.Lantern;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.init.ModConfig;
import nmd.primal.core.common.init.ModFluids;

public class LightingLanternTest {

	private WorldServer world;
	private EntityPlayerMP player;
	private final BlockPos pos = new BlockPos(0, 64, 0);
	private final IBlockState stone = Blocks.field_150348_b.func_176223_P();

	@Before
	public void setUp() {
		world = TestHost.world();
		player = TestHost.player(world);
		// Holds up DOWN-facing lanterns at pos; once it is removed, such a lantern drops.
		world.func_175656_a(pos.func_177984_a(), stone);
	}

	@After
	public void restore() {
		ModConfig.Lighting.SMOKE_LANTERN_CHANCE = 40;
		ModConfig.Lighting.TORCH_LIFESPAN = 16;
		ModConfig.Lighting.TORCHES_DIE = false;
	}

	private IBlockState set(Block block, EnumFacing facing, boolean lit) {
		world.func_175656_a(pos, block.func_176223_P().func_177226_a(IFace.FACING_FULL, facing).func_177226_a(PrimalAPI.States.LIT, lit));
		return world.func_180495_p(pos);
	}

	private boolean click(World in, ItemStack held) {
		return TestHost.click(in, pos, player, held, EnumHand.MAIN_HAND);
	}

	private IBlockState at() {
		return world.func_180495_p(pos);
	}

	@Test
	public void loadingTheEmptyLanternUsesOneItemAndKeepsTheFacing() {
		// Each row is the held item, the lantern block it should turn the empty lantern into, and
		// whether that lantern ends up lit.
		Object[][] cases = {{Item.func_150898_a(Blocks.field_150478_aa), PrimalAPI.Blocks.LANTERN_TORCH, true},
				{PrimalAPI.Items.TORCH_WOOD_LIT, PrimalAPI.Blocks.LANTERN_TORCH, true},
				{Item.func_150898_a(PrimalAPI.Blocks.TORCH_WOOD), PrimalAPI.Blocks.LANTERN_TORCH, false},
				{PrimalAPI.Items.TORCH_NETHER_LIT, PrimalAPI.Blocks.LANTERN_NETHER, true},
				{Item.func_150898_a(PrimalAPI.Blocks.TORCH_NETHER), PrimalAPI.Blocks.LANTERN_NETHER, false},
				{Item.func_150898_a(Blocks.field_150429_aA), PrimalAPI.Blocks.LANTERN_REDSTONE, true},
				{Item.func_150898_a(PrimalAPI.Blocks.IGNIS_FATUUS), PrimalAPI.Blocks.LANTERN_IGNIS, true},
				{PrimalAPI.Items.SEARING_EMBER, PrimalAPI.Blocks.LANTERN_IGNIS, true}};
		// Cleared so that the check below proves loading places nothing above the lantern.
		world.func_175698_g(pos.func_177984_a());
		for (Object[] c : cases) {
			set(PrimalAPI.Blocks.LANTERN_EMPTY, EnumFacing.NORTH, false);
			// Stacks of 2 must fall to 1, so exactly one item is used per load.
			ItemStack held = new ItemStack((Item) c[0], 2);
			// as the game plays a right click: the held item is used only when the block did not use the click
			if (!click(world, held)) held.func_77973_b().func_180614_a(player, world, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
			assertTrue(world.func_175623_d(pos.func_177984_a()));
			assertSame(c[1], at().func_177230_c());
			assertEquals(c[0].toString(), c[2], Lantern.isLit(at()));
			// The NORTH facing survives the swap to the new lantern block.
			assertEquals(EnumFacing.NORTH, at().func_177229_b(IFace.FACING_FULL));
			assertEquals(1, held.func_190916_E());
		}
		set(PrimalAPI.Blocks.LANTERN_EMPTY, EnumFacing.NORTH, false);
		// A stick does not load the empty lantern.
		assertFalse(click(world, new ItemStack(Items.field_151055_y)));
	}

	@Test
	public void fireSourceLightsAClickPutsOutAndRedstoneAndIgnisNeverToggle() {
		set(PrimalAPI.Blocks.LANTERN_TORCH, EnumFacing.DOWN, false);
		// A stick does not light the lantern; field_151033_d does.
		click(world, new ItemStack(Items.field_151055_y));
		assertFalse(Lantern.isLit(at()));
		click(world, new ItemStack(Items.field_151033_d));
		assertTrue(Lantern.isLit(at()));

		// Clicking a lit lantern with three unlit wood torches turns them into three
		// TORCH_WOOD_LIT and keeps the lantern lit.
		click(world, new ItemStack(PrimalAPI.Blocks.TORCH_WOOD, 3));
		assertSame(PrimalAPI.Items.TORCH_WOOD_LIT, player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b());
		assertEquals(3, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
		assertTrue(Lantern.isLit(at()));

		world.sounds.clear();
		// An empty hand puts the lantern out with the field_187646_bt sound.
		click(world, ItemStack.field_190927_a);
		assertFalse(Lantern.isLit(at()));
		assertSame(SoundEvents.field_187646_bt, world.sounds.get(0).sound);

		// Redstone and ignis lanterns keep their LIT value either way: an empty hand does not put
		// them out, and field_151033_d does not light them.
		for (Block fixed : new Block[] {PrimalAPI.Blocks.LANTERN_REDSTONE, PrimalAPI.Blocks.LANTERN_IGNIS}) {
			set(fixed, EnumFacing.DOWN, true);
			click(world, ItemStack.field_190927_a);
			assertTrue(Lantern.isLit(at()));
			set(fixed, EnumFacing.DOWN, false);
			click(world, new ItemStack(Items.field_151033_d));
			assertFalse(Lantern.isLit(at()));
		}
	}

	@Test
	public void sneakClickTakesTheTorchBackLeavingTheEmptyLantern() {
		player.func_70095_a(true);
		// Each row is the lantern, its LIT value, and the item that should land in the hand.
		Object[][] cases = {{PrimalAPI.Blocks.LANTERN_TORCH, true, Item.func_150898_a(Blocks.field_150478_aa)},
				{PrimalAPI.Blocks.LANTERN_TORCH, false, Item.func_150898_a(PrimalAPI.Blocks.TORCH_WOOD)},
				{PrimalAPI.Blocks.LANTERN_NETHER, true, PrimalAPI.Items.TORCH_NETHER_LIT},
				{PrimalAPI.Blocks.LANTERN_NETHER, false, Item.func_150898_a(PrimalAPI.Blocks.TORCH_NETHER)},
				{PrimalAPI.Blocks.LANTERN_REDSTONE, true, Item.func_150898_a(Blocks.field_150429_aA)},
				{PrimalAPI.Blocks.LANTERN_IGNIS, true, Item.func_150898_a(PrimalAPI.Blocks.IGNIS_FATUUS)}};
		for (Object[] c : cases) {
			set((Block) c[0], EnumFacing.WEST, (Boolean) c[1]);
			assertTrue(click(world, ItemStack.field_190927_a));
			// The result is exactly the empty lantern's default state with facing WEST. A lit wood
			// lantern gives back field_150478_aa, while an unlit one gives back TORCH_WOOD.
			assertSame(PrimalAPI.Blocks.LANTERN_EMPTY.func_176223_P().func_177226_a(IFace.FACING_FULL, EnumFacing.WEST), at());
			assertSame(c[2], player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b());
		}
		// the empty lantern has nothing to give
		click(world, ItemStack.field_190927_a);
		assertTrue(player.func_184586_b(EnumHand.MAIN_HAND).func_190926_b());
	}

	@Test
	public void placementFacingAndDroppingWhenItsSupportGoes() {
		BlockPos wall = new BlockPos(-1, 64, 0);
		world.func_175656_a(wall, stone);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(PrimalAPI.Blocks.LANTERN_REDSTONE));
		// Used on the east face of a wall, the redstone lantern goes into pos facing EAST and
		// starts lit.
		player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b().func_180614_a(player, world, wall, EnumHand.MAIN_HAND, EnumFacing.EAST, 0.5F, 0.5F, 0.5F);
		assertSame(PrimalAPI.Blocks.LANTERN_REDSTONE.func_176223_P().func_177226_a(IFace.FACING_FULL, EnumFacing.EAST).func_177226_a(PrimalAPI.States.LIT, true), at());

		BlockPos free = new BlockPos(9, 70, 9);
		// At free, placement with side EAST still yields facing DOWN and an unlit lantern.
		IBlockState placed = PrimalAPI.Blocks.LANTERN_TORCH.getStateForPlacement(world, free, EnumFacing.EAST, 0.5F, 0.5F, 0.5F, 0, player, EnumHand.MAIN_HAND);
		assertEquals(EnumFacing.DOWN, placed.func_177229_b(IFace.FACING_FULL));
		assertFalse(Lantern.isLit(placed));

		world.func_175698_g(wall);
		IBlockState state = set(PrimalAPI.Blocks.LANTERN_TORCH, EnumFacing.DOWN, true);
		// Stone below does not help: once the stone above is gone, the neighbour update at pos
		// removes the DOWN-facing lantern.
		world.func_175656_a(pos.func_177977_b(), stone);
		world.func_175698_g(pos.func_177984_a());
		state.func_177230_c().func_189540_a(state, world, pos, Blocks.field_150350_a, pos.func_177984_a());
		assertTrue(world.func_175623_d(pos));
		List<Item> drops = new ArrayList<>();
		for (Entity e : world.field_72996_f) {
			if (e instanceof EntityItem) drops.add(((EntityItem) e).func_92059_d().func_77973_b());
		}
		// It drops as two items, the empty lantern and an unlit TORCH_WOOD, even though the
		// lantern was lit.
		assertEquals(2, drops.size());
		assertTrue(drops.contains(Item.func_150898_a(PrimalAPI.Blocks.LANTERN_EMPTY)));
		assertTrue(drops.contains(Item.func_150898_a(PrimalAPI.Blocks.TORCH_WOOD)));
	}

	@Test
	public void rainSmokeAndBurningOut() {
		world.func_175698_g(pos.func_177984_a());
		// With SMOKE_LANTERN_CHANCE 0, func_176224_k makes no smoke. At 1 an unlit lantern makes
		// none either, while a lit one puts smoke above.
		ModConfig.Lighting.SMOKE_LANTERN_CHANCE = 0;
		set(PrimalAPI.Blocks.LANTERN_TORCH, EnumFacing.UP, true).func_177230_c().func_176224_k(world, pos);
		assertTrue(world.func_175623_d(pos.func_177984_a()));
		ModConfig.Lighting.SMOKE_LANTERN_CHANCE = 1;
		set(PrimalAPI.Blocks.LANTERN_TORCH, EnumFacing.UP, false).func_177230_c().func_176224_k(world, pos);
		assertTrue(world.func_175623_d(pos.func_177984_a()));
		set(PrimalAPI.Blocks.LANTERN_TORCH, EnumFacing.UP, true).func_177230_c().func_176224_k(world, pos);
		assertSame(ModFluids.SMOKE.getBlock(), world.func_180495_p(pos.func_177984_a()).func_177230_c());

		// TORCH_LIFESPAN 1 with a fixed seed makes one random tick decide. A wood lantern goes out
		// only with TORCHES_DIE on, and a redstone lantern always stays lit.
		ModConfig.Lighting.TORCH_LIFESPAN = 1;
		for (Block block : new Block[] {PrimalAPI.Blocks.LANTERN_TORCH, PrimalAPI.Blocks.LANTERN_REDSTONE}) {
			for (boolean dies : new boolean[] {false, true}) {
				ModConfig.Lighting.TORCHES_DIE = dies;
				IBlockState state = set(block, EnumFacing.UP, true);
				CommonUtils.getRandom().setSeed(4096);
				state.func_177230_c().func_180650_b(world, pos, state, world.field_73012_v);
				assertEquals(!dies || block == PrimalAPI.Blocks.LANTERN_REDSTONE, Lantern.isLit(at()));
			}
		}
	}

	@Test
	public void ignisFatuusIsLitAirThatAClickPutsOutAndThatMayBurnLivingThings() {
		IBlockState ignis = PrimalAPI.Blocks.IGNIS_FATUUS.func_176223_P();
		world.func_175698_g(pos.func_177984_a());
		world.func_175656_a(pos, ignis);
		// The ignis block counts as air, yet it gives light 12 and has no collision box.
		assertTrue(world.func_175623_d(pos));
		assertEquals(12, ignis.getLightValue(world, pos));
		assertNull(ignis.func_185890_d(world, pos));

		EntityPig pig = new EntityPig(world);
		EntityItem item = new EntityItem(world, 0, 64, 0, new ItemStack(Items.field_151055_y));
		// With the same seed before each touch, an item is not set alight but a pig is.
		CommonUtils.getRandom().setSeed(61);
		ignis.func_177230_c().func_180634_a(world, pos, ignis, item);
		assertFalse(item.func_70027_ad());
		CommonUtils.getRandom().setSeed(61);
		ignis.func_177230_c().func_180634_a(world, pos, ignis, pig);
		assertTrue(pig.func_70027_ad());

		WorldClient client = new WorldClient(0);
		client.func_175656_a(pos, ignis);
		// On a client world the click is accepted, but the ignis stays.
		assertTrue(click(client, ItemStack.field_190927_a));
		assertSame(ignis, client.func_180495_p(pos));

		world.func_175698_g(pos.func_177984_a());
		world.sounds.clear();
		// On the server, with the cell above cleared and a fixed seed, the click removes the
		// ignis, ends with the field_187646_bt sound and leaves smoke above.
		CommonUtils.getRandom().setSeed(4608);
		assertTrue(click(world, ItemStack.field_190927_a));
		assertSame(Blocks.field_150350_a, at().func_177230_c());
		assertSame(SoundEvents.field_187646_bt, world.sounds.get(world.sounds.size() - 1).sound);
		assertSame(ModFluids.SMOKE.getBlock(), world.func_180495_p(pos.func_177984_a()).func_177230_c());
	}
}
