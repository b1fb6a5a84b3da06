/*
 * Registry event handler that builds every block, names it and files it through register, and
 * records it in BLOCKS in order. The order matters: model blocks are registered and their default
 * states captured before the parts and thatch built from them, and fluids are set up before the
 * smoke block is attached. Blocks that other code must reach are also stored in PrimalAPI.Blocks
 * fields as they are created.
 */
package nmd.primal.core.common.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistry;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.blocks.PrimalBlock;
import nmd.primal.core.common.blocks.lighting.IgnisFatuus;
import nmd.primal.core.common.blocks.lighting.JackOLanern;
import nmd.primal.core.common.blocks.lighting.Lantern;
import nmd.primal.core.common.blocks.lighting.Smoke;
import nmd.primal.core.common.blocks.lighting.Torch;
import nmd.primal.core.common.blocks.parts.SlabHalf;
import nmd.primal.core.common.blocks.parts.Slats;
import nmd.primal.core.common.blocks.parts.Stairs;
import nmd.primal.core.common.blocks.parts.ThinSlab;
import nmd.primal.core.common.blocks.parts.TrapDoor;
import nmd.primal.core.common.blocks.plants.misc.CarpetCineris;
import nmd.primal.core.common.blocks.plants.misc.Thatch;
import nmd.primal.core.common.blocks.plants.misc.ThatchNether;
import nmd.primal.core.common.blocks.soil.AshLayer;
import nmd.primal.core.common.blocks.stone.NightStone;
import nmd.primal.core.common.blocks.stone.OreDensity;
import nmd.primal.core.common.blocks.stone.SaltOre;
import nmd.primal.core.common.blocks.stone.Saxum;
import nmd.primal.core.common.blocks.stone.StoneBlocks;
import nmd.primal.core.common.blocks.storage.AshBin;
import nmd.primal.core.common.blocks.storage.FirePit;

/**
 * Creates and registers the mod's blocks. Blocks without a PrimalAPI constant are registered
 * under their name only.
 */
@Mod.EventBusSubscriber
public class ModBlocks
{
	/**
	 * Every block of the mod in registration order; ModItems makes an item for each.
	 */
	public static final List<Block> BLOCKS = new ArrayList<Block>();

	@SubscribeEvent
	public static void registerBlocks(RegistryEvent.Register<Block> event)
	{
		IForgeRegistry<Block> registry = event.getRegistry();
		// Shared light value for both torches and for lantern_torch and lantern_nether.
		float torch_light = 0.9375F;
		// The torches receive the value configured when this method runs.
		int torch_burn = ModConfig.Flammability.TORCH_ENTITY_BURN;

		// model blocks first: Thatch reads THATCH_WET while it is built, the AI classes NETHER_GRASS
		PrimalAPI.Blocks.THATCH_WET = register(registry, new PrimalBlock(Material.field_151577_b), "thatch_wet");
		PrimalAPI.Blocks.NETHER_GRASS = register(registry, new PrimalBlock(Material.field_151577_b), "nether_grass");
		PrimalAPI.Blocks.NETHER_GRASS_GROWING = register(registry, new PrimalBlock(Material.field_151577_b), "nether_grass_growing");
		PrimalAPI.Blocks.SOULGLASS = register(registry, new PrimalBlock(Material.field_151592_s), "soulglass");
		PrimalAPI.Blocks.SOULSTONE_NORMAL = register(registry, new PrimalBlock(Material.field_151576_e), "soulstone_normal");
		// Read only after registration has set both fields; these default states serve as models
		// below.
		IBlockState thatch = PrimalAPI.Blocks.THATCH_WET.func_176223_P();
		IBlockState soulglass = PrimalAPI.Blocks.SOULGLASS.func_176223_P();

		ModFluids.registerFluids();
		// SMOKE is read only after registerFluids has run.
		ModFluids.SMOKE.setBlock(register(registry, new Smoke(), "smoke"));

		// lighting
		PrimalAPI.Blocks.TORCH_WOOD = register(registry, new Torch(torch_light, torch_burn, true), "torch_wood");
		PrimalAPI.Blocks.TORCH_NETHER = register(registry, new Torch(torch_light, torch_burn, true), "torch_nether");
		PrimalAPI.Blocks.LANTERN_EMPTY = register(registry, new Lantern(), "lantern_empty");
		PrimalAPI.Blocks.LANTERN_TORCH = register(registry, new Lantern(true, true, torch_light), "lantern_torch");
		PrimalAPI.Blocks.LANTERN_NETHER = register(registry, new Lantern(true, true, torch_light), "lantern_nether");
		PrimalAPI.Blocks.LANTERN_REDSTONE = register(registry, new Lantern(true, false, 0.5F), "lantern_redstone");
		// 12 / 15F is float division and gives 0.8; with two int operands it would give 0.
		PrimalAPI.Blocks.LANTERN_IGNIS = register(registry, new Lantern(true, false, 12 / 15F), "lantern_ignis");
		PrimalAPI.Blocks.JACK_O_LANTERN = register(registry, new JackOLanern(), "jack_o_lantern");
		PrimalAPI.Blocks.IGNIS_FATUUS = register(registry, new IgnisFatuus(), "ignis_fatuus");

		// stone
		PrimalAPI.Blocks.SALT_HALITE_BLOCK = register(registry, new SaltOre(), "salt_halite_block");
		PrimalAPI.Blocks.SALT_NETJRY_BLOCK = register(registry, new SaltOre(), "salt_netjry_block");
		PrimalAPI.Blocks.SALT_FIRE_BLOCK = register(registry, new SaltOre(), "salt_fire_block");
		PrimalAPI.Blocks.SALT_VOID_BLOCK = register(registry, new SaltOre(), "salt_void_block");
		// These blocks get no PrimalAPI field, so other code reaches them only through the
		// registry or BLOCKS.
		register(registry, new Saxum(), "saxum");
		register(registry, new StoneBlocks(), "stone_blocks");
		register(registry, new NightStone(), "night_stone");
		register(registry, new OreDensity(), "ore_density");

		// parts
		PrimalAPI.Blocks.SLAB_SOULGLASS = register(registry, new SlabHalf(soulglass), "slab_soulglass");
		PrimalAPI.Blocks.THIN_SLAB_SOULGLASS = register(registry, new ThinSlab(soulglass), "thin_slab_soulglass");
		PrimalAPI.Blocks.PRESSPLATE_SOULGLASS = register(registry, new PrimalBlock(Material.field_151592_s), "pressplate_soulglass");
		// Stairs take a vanilla block's default state as their model.
		PrimalAPI.Blocks.STAIRS_PATH = register(registry, new Stairs(Blocks.field_150346_d.func_176223_P()), "stairs_path");
		PrimalAPI.Blocks.STAIRS_NETHER_PATH = register(registry, new Stairs(Blocks.field_150424_aL.func_176223_P()), "stairs_nether_path");
		// Uses SOULSTONE_NORMAL, which must already be assigned above.
		register(registry, new Stairs(PrimalAPI.Blocks.SOULSTONE_NORMAL.func_176223_P()), "stairs_soulstone");
		register(registry, new Slats(thatch), "slats_thatch");
		// Slats and the trapdoor both take the wet thatch state as their model.
		register(registry, new TrapDoor(thatch), "trapdoor_thatch");

		// plants, soil and storage
		register(registry, new Thatch(), "thatch");
		register(registry, new ThatchNether(), "thatch_nether");
		register(registry, new CarpetCineris(), "carpet_cineris");
		// ASH_LAYER is assigned only here, so any block built earlier in this method would see it
		// as null.
		PrimalAPI.Blocks.ASH_LAYER = register(registry, new AshLayer(), "ash_layer");
		register(registry, new AshBin(), "ash_bin");
		register(registry, new FirePit(), "fire_pit");
	}

	private static Block register(IForgeRegistry<Block> registry, Block block, String name)
	{
		// The registry name is modid:name and the unlocalized name is the bare name, so each name
		// must be unique within the mod.
		block.setRegistryName(ModInfo.MOD_ID, name);
		block.func_149663_c(name);
		block.func_149647_a(ModInfo.TAB_PRIMAL);
		registry.register(block);
		// Appended after registering, so BLOCKS follows registration order and holds only blocks
		// passed through here.
		BLOCKS.add(block);
		// Returns the same block so that callers can assign it to a PrimalAPI field inline.
		return block;
	}
}
