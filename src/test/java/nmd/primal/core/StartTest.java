/*
 * Starts the mod through TestHost, then checks that every public constant in PrimalAPI.Blocks and
 * PrimalAPI.Items is set and that the key constants have the expected classes. Reflection reads
 * each field with get(null), so a field left null fails with its own name as the message. Each
 * torch-arrow item is also asked to make its arrow entity, whose exact class must match the item's
 * kind.
 */
package nmd.primal.core;

import static org.junit.Assert.*;

import java.lang.reflect.Field;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.world.World;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.blocks.lighting.IgnisFatuus;
import nmd.primal.core.common.blocks.lighting.JackOLanern;
import nmd.primal.core.common.blocks.lighting.Lantern;
import nmd.primal.core.common.blocks.lighting.Torch;
import nmd.primal.core.common.blocks.parts.SlabHalf;
import nmd.primal.core.common.blocks.parts.Stairs;
import nmd.primal.core.common.blocks.parts.ThinSlab;
import nmd.primal.core.common.blocks.soil.AshLayer;
import nmd.primal.core.common.blocks.stone.SaltOre;
import nmd.primal.core.common.entities.projectiles.EntityTorchArrow;
import nmd.primal.core.common.entities.projectiles.EntityTorchArrowNether;
import nmd.primal.core.common.entities.projectiles.EntityTorchArrowRedstone;
import nmd.primal.core.common.init.ModFluids;
import nmd.primal.core.common.items.ItemRock;
import nmd.primal.core.common.items.ItemTorchArrow;
import nmd.primal.core.common.items.block.ItemAshBlock;
import nmd.primal.core.common.items.block.ItemTorchBlock;

public class StartTest {

	@Test
	public void theHostsStartFillsEveryConstantWithTheClassItsCodeImplies() throws Exception {
		// Getting the world is what starts the mod and fills the PrimalAPI constants, so this call
		// must come before the loops.
		World world = TestHost.world();

		// getFields lists public fields only; get(null) reads them as statics.
		for (Field field : PrimalAPI.Blocks.class.getFields()) {
			assertNotNull(field.getName(), field.get(null));
		}
		for (Field field : PrimalAPI.Items.class.getFields()) {
			assertNotNull(field.getName(), field.get(null));
		}

		assertTrue(PrimalAPI.Blocks.TORCH_WOOD instanceof Torch);
		assertTrue(PrimalAPI.Blocks.TORCH_NETHER instanceof Torch);
		assertTrue(Item.func_150898_a(PrimalAPI.Blocks.TORCH_WOOD) instanceof ItemTorchBlock);
		for (Block lantern : new Block[] {PrimalAPI.Blocks.LANTERN_EMPTY, PrimalAPI.Blocks.LANTERN_TORCH, PrimalAPI.Blocks.LANTERN_NETHER,
				PrimalAPI.Blocks.LANTERN_REDSTONE, PrimalAPI.Blocks.LANTERN_IGNIS}) {
			assertTrue(lantern instanceof Lantern);
		}
		assertTrue(PrimalAPI.Blocks.JACK_O_LANTERN instanceof JackOLanern);
		assertTrue(PrimalAPI.Blocks.IGNIS_FATUUS instanceof IgnisFatuus);
		for (Block salt : new Block[] {PrimalAPI.Blocks.SALT_HALITE_BLOCK, PrimalAPI.Blocks.SALT_NETJRY_BLOCK,
				PrimalAPI.Blocks.SALT_FIRE_BLOCK, PrimalAPI.Blocks.SALT_VOID_BLOCK}) {
			assertTrue(salt instanceof SaltOre);
		}
		assertTrue(PrimalAPI.Blocks.STAIRS_PATH instanceof Stairs);
		assertTrue(PrimalAPI.Blocks.STAIRS_NETHER_PATH instanceof Stairs);
		assertTrue(PrimalAPI.Blocks.SLAB_SOULGLASS instanceof SlabHalf);
		assertTrue(PrimalAPI.Blocks.THIN_SLAB_SOULGLASS instanceof ThinSlab);
		assertTrue(PrimalAPI.Blocks.ASH_LAYER instanceof AshLayer);
		assertTrue(Item.func_150898_a(PrimalAPI.Blocks.ASH_LAYER) instanceof ItemAshBlock);
		assertNotNull(ModFluids.SMOKE.getBlock());

		assertTrue(PrimalAPI.Items.ROCK_STONE instanceof ItemRock);
		// Comparing getClass with assertEquals demands the exact entity class, so a subclass or a
		// sibling arrow class fails.
		assertEquals(EntityTorchArrow.class, ((ItemTorchArrow) PrimalAPI.Items.ARROW_TORCH_WOOD).func_185052_a(world, null, TestHost.player(world)).getClass());
		assertEquals(EntityTorchArrowNether.class, ((ItemTorchArrow) PrimalAPI.Items.ARROW_TORCH_NETHER).func_185052_a(world, null, TestHost.player(world)).getClass());
		assertEquals(EntityTorchArrowRedstone.class, ((ItemTorchArrow) PrimalAPI.Items.ARROW_TORCH_REDSTONE).func_185052_a(world, null, TestHost.player(world)).getClass());
	}
}
