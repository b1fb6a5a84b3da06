/*
 * Registers every item when Forge fires the item registry event. It first makes one item block per
 * entry of ModBlocks.BLOCKS, choosing the item class from the block's class, and then makes the
 * rock, the three torch arrows and the plain items. Every item passes through register, which
 * names it under the mod id, gives it the bare name and the mod's tab, and adds it to the
 * registry. The items are then stored in PrimalAPI.Items fields, so those fields stay null until
 * this event has run. ModInfo's tab icon depends on ROCK_STONE being set here.
 */
package nmd.primal.core.common.init;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistry;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.blocks.lighting.Torch;
import nmd.primal.core.common.blocks.plants.misc.CarpetCineris;
import nmd.primal.core.common.blocks.plants.misc.ThatchNether;
import nmd.primal.core.common.blocks.soil.AshLayer;
import nmd.primal.core.common.blocks.stone.NightStone;
import nmd.primal.core.common.blocks.stone.StoneBlocks;
import nmd.primal.core.common.entities.projectiles.EntityTorchArrow;
import nmd.primal.core.common.entities.projectiles.EntityTorchArrowNether;
import nmd.primal.core.common.entities.projectiles.EntityTorchArrowRedstone;
import nmd.primal.core.common.items.ItemRock;
import nmd.primal.core.common.items.ItemTorchArrow;
import nmd.primal.core.common.items.block.ItemAshBlock;
import nmd.primal.core.common.items.block.ItemFireProof;
import nmd.primal.core.common.items.block.ItemNightStone;
import nmd.primal.core.common.items.block.ItemTorchBlock;
import nmd.primal.core.common.items.block.ItemTypeStone;

/**
 * Creates and registers the mod's items: one for each block of ModBlocks, then the others.
 */
@Mod.EventBusSubscriber
public class ModItems
{
	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event)
	{
		IForgeRegistry<Item> registry = event.getRegistry();

		// Needs ModBlocks.BLOCKS to hold every block by the time this event fires; a block missing
		// from it gets no item.
		for (Block block : ModBlocks.BLOCKS)
		{
			// The checks run top to bottom and the first match wins, so a block class that is a
			// subclass of another in the chain must be tested before its parent. Carpet and nether
			// thatch share ItemFireProof, and every other block gets a plain ItemBlock.
			ItemBlock item = block instanceof Torch ? new ItemTorchBlock(block)
					: block instanceof NightStone ? new ItemNightStone(block)
					: block instanceof StoneBlocks ? new ItemTypeStone(block)
					: block instanceof AshLayer ? new ItemAshBlock(block)
					: block instanceof CarpetCineris || block instanceof ThatchNether ? new ItemFireProof(block)
					: new ItemBlock(block);
			// The item takes its name from the block's registry name, so block and item share a
			// name. A block with no registry name set would fail here with a null dereference.
			register(registry, item, block.getRegistryName().func_110623_a());
		}

		// This is the field that the creative tab icon reads.
		PrimalAPI.Items.ROCK_STONE = register(registry, new ItemRock(), "rock_stone");
		// Each torch arrow item is given the constructor of the entity it fires, and
		// ItemTorchArrow calls it with the world and the shooter for every shot.
		PrimalAPI.Items.ARROW_TORCH_WOOD = register(registry, new ItemTorchArrow(EntityTorchArrow::new), "arrow_torch_wood");
		PrimalAPI.Items.ARROW_TORCH_NETHER = register(registry, new ItemTorchArrow(EntityTorchArrowNether::new), "arrow_torch_nether");
		PrimalAPI.Items.ARROW_TORCH_REDSTONE = register(registry, new ItemTorchArrow(EntityTorchArrowRedstone::new), "arrow_torch_redstone");

		// plain items, with no behaviour of their own
		PrimalAPI.Items.TORCH_WOOD_LIT = register(registry, new Item(), "torch_wood_lit");
		PrimalAPI.Items.TORCH_NETHER_LIT = register(registry, new Item(), "torch_nether_lit");
		PrimalAPI.Items.SEARING_EMBER = register(registry, new Item(), "searing_ember");
		PrimalAPI.Items.SALT_HALITE_DUST = register(registry, new Item(), "salt_halite_dust");
		PrimalAPI.Items.SALT_NETJRY_DUST = register(registry, new Item(), "salt_netjry_dust");
		PrimalAPI.Items.SALT_FIRE_DUST = register(registry, new Item(), "salt_fire_dust");
		PrimalAPI.Items.SALT_VOID_DUST = register(registry, new Item(), "salt_void_dust");
		PrimalAPI.Items.PLANT_CORDAGE = register(registry, new Item(), "plant_cordage");
		PrimalAPI.Items.THATCHING_DRY = register(registry, new Item(), "thatching_dry");
		PrimalAPI.Items.NETHER_FIBER = register(registry, new Item(), "nether_fiber");
		PrimalAPI.Items.THATCHING_NETHER = register(registry, new Item(), "thatching_nether");
		PrimalAPI.Items.PELT_PIG = register(registry, new Item(), "pelt_pig");
		PrimalAPI.Items.PELT_COW = register(registry, new Item(), "pelt_cow");
		PrimalAPI.Items.PELT_MOOSHROOM = register(registry, new Item(), "pelt_mooshroom");
		PrimalAPI.Items.PELT_SHEEP = register(registry, new Item(), "pelt_sheep");
		PrimalAPI.Items.PELT_HORSE = register(registry, new Item(), "pelt_horse");
		PrimalAPI.Items.PELT_DONKEY = register(registry, new Item(), "pelt_donkey");
		PrimalAPI.Items.PELT_MULE = register(registry, new Item(), "pelt_mule");
		PrimalAPI.Items.PELT_LLAMA = register(registry, new Item(), "pelt_llama");
		PrimalAPI.Items.PELT_BEAR_POLAR = register(registry, new Item(), "pelt_bear_polar");
		PrimalAPI.Items.WOLF_PELT = register(registry, new Item(), "wolf_pelt");
		PrimalAPI.Items.WOLF_ASH = register(registry, new Item(), "wolf_ash");
		PrimalAPI.Items.HIDE_SPOILED = register(registry, new Item(), "hide_spoiled");
		PrimalAPI.Items.LARD = register(registry, new Item(), "lard");
		PrimalAPI.Items.SUET = register(registry, new Item(), "suet");
		PrimalAPI.Items.HORSE_MEAT_RAW = register(registry, new Item(), "horse_meat_raw");
		PrimalAPI.Items.HORSE_MEAT_COOKED = register(registry, new Item(), "horse_meat_cooked");
		PrimalAPI.Items.HORSE_MEAT_ROTTEN = register(registry, new Item(), "horse_meat_rotten");
		PrimalAPI.Items.LLAMA_MEAT_RAW = register(registry, new Item(), "llama_meat_raw");
		PrimalAPI.Items.LLAMA_MEAT_COOKED = register(registry, new Item(), "llama_meat_cooked");
		PrimalAPI.Items.WOLF_MEAT_RAW = register(registry, new Item(), "wolf_meat_raw");
		PrimalAPI.Items.WOLF_MEAT_COOKED = register(registry, new Item(), "wolf_meat_cooked");
		PrimalAPI.Items.BEAR_MEAT_RAW = register(registry, new Item(), "bear_meat_raw");
		PrimalAPI.Items.BEAR_MEAT_COOKED = register(registry, new Item(), "bear_meat_cooked");
	}

	/**
	 * Names the item under the mod id, passes the same bare name without the mod id and the mod's
	 * tab to the item, and registers it. It then returns the same instance, so a caller can store
	 * it in one expression. The translation name therefore carries no mod prefix: "rock_stone" is
	 * used for both the registry path and the name.
	 */
	private static Item register(IForgeRegistry<Item> registry, Item item, String name)
	{
		item.setRegistryName(ModInfo.MOD_ID, name);
		item.func_77655_b(name);
		item.func_77637_a(ModInfo.TAB_PRIMAL);
		registry.register(item);
		return item;
	}
}
