/*
 * Entry point that FML drives in two steps. preInit opens the network channel, registers the
 * message handlers, the mod's entities and the fire pit tile entity. init registers event handlers
 * and an ore name, and swaps the Nether's provider when the config asks for it. init relies on
 * item registration having already filled PrimalAPI.Items.
 */
package nmd.primal.core.common;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.DimensionType;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.OreDictionary;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.entities.EntityFireProofItems;
import nmd.primal.core.common.entities.living.EntityOvisAtre;
import nmd.primal.core.common.entities.projectiles.EntityRock;
import nmd.primal.core.common.entities.projectiles.EntityTorchArrow;
import nmd.primal.core.common.entities.projectiles.EntityTorchArrowNether;
import nmd.primal.core.common.entities.projectiles.EntityTorchArrowRedstone;
import nmd.primal.core.common.events.NetworkEvents;
import nmd.primal.core.common.events.WorldEvents;
import nmd.primal.core.common.init.ModConfig;
import nmd.primal.core.common.init.ModInfo;
import nmd.primal.core.common.network.MessageTiles;
import nmd.primal.core.common.proxy.CommonProxy;
import nmd.primal.core.common.tiles.TileFirePit;
import nmd.primal.core.common.world.ProviderHell;

/**
 * The mod class FML loads. Blocks and items are registered by ModBlocks and ModItems on the
 * registry events; everything else is registered here.
 */
@Mod(modid = ModInfo.MOD_ID)
public class PrimalCore
{
	// exists from class load: ModConfig, ItemEvents and WorldEvents log from static initialisers
	private static final Logger LOGGER = LogManager.getLogger(ModInfo.MOD_ID);

	@Mod.Instance
	public static PrimalCore instance;

	/**
	 * FML picks one of these classes by name, ClientProxy on the physical client and CommonProxy
	 * on a dedicated server, so renaming either class means updating these strings.
	 */
	@SidedProxy(clientSide = "nmd.primal.core.client.ClientProxy", serverSide = "nmd.primal.core.common.proxy.CommonProxy")
	public static CommonProxy proxy;

	/**
	 * Null until preInit creates the channel; sending through it earlier throws a
	 * NullPointerException.
	 */
	public static SimpleNetworkWrapper NETWORK;

	public static Logger getLogger()
	{
		return LOGGER;
	}

	public static CommonProxy getProxy()
	{
		return proxy;
	}

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		NETWORK = NetworkRegistry.INSTANCE.newSimpleChannel(ModInfo.MOD_ID);
		// Discriminators 0 and 1 must stay unique on this channel and match on both sides.
		// HandlerClient handles MessageTiles arriving at a client, and HandlerServer handles them
		// at the server.
		NETWORK.registerMessage(MessageTiles.HandlerClient.class, MessageTiles.class, 0, Side.CLIENT);
		NETWORK.registerMessage(MessageTiles.HandlerServer.class, MessageTiles.class, 1, Side.SERVER);

		// Ids 0 to 5 must stay unique within the mod. 64 or 80 is the tracking range in blocks,
		// and the last number is the ticks between updates, so a rock updates every 10 ticks and
		// the sheep every 3.
		this.registerEntity(EntityRock.class, "rock", 0, 64, 10);
		this.registerEntity(EntityTorchArrow.class, "torch_arrow", 1, 64, 20);
		this.registerEntity(EntityTorchArrowNether.class, "torch_arrow_nether", 2, 64, 20);
		this.registerEntity(EntityTorchArrowRedstone.class, "torch_arrow_redstone", 3, 64, 20);
		this.registerEntity(EntityFireProofItems.class, "fire_proof_items", 4, 64, 20);
		this.registerEntity(EntityOvisAtre.class, "ovis_atre", 5, 80, 3);

		// Saved fire pits are matched back to TileFirePit through this name, so it must not
		// change.
		GameRegistry.registerTileEntity(TileFirePit.class, new ResourceLocation(ModInfo.MOD_ID, "fire_pit"));
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		// NetworkEvents' handler is an instance method
		MinecraftForge.EVENT_BUS.register(new NetworkEvents());
		// ore generation is posted on its own bus, which the subscriber annotation does not reach
		MinecraftForge.ORE_GEN_BUS.register(WorldEvents.class);

		// FirePit takes tinder by ore name; Forge names sticks stickWood
		OreDictionary.registerOre("tinder", PrimalAPI.Items.THATCHING_DRY);

		if (ModConfig.Worldgen.OVERRIDE_WORLD_NETHER)
		{
			// The old entry is removed first because Forge refuses to register an id that is still
			// taken. The new type keeps id -1, the name and the save suffix, but it uses
			// ProviderHell and is not kept loaded.
			DimensionManager.unregisterDimension(-1);
			DimensionManager.registerDimension(-1, DimensionType.register("Nether", "_nether", -1, ProviderHell.class, false));
		}
	}

	private void registerEntity(Class<? extends Entity> entityClass, String name, int id, int range, int frequency)
	{
		// The final true turns on velocity updates to clients.
		EntityRegistry.registerModEntity(new ResourceLocation(ModInfo.MOD_ID, name), entityClass, name, id, this, range, frequency, true);
	}
}
