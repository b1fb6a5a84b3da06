/*
 * Every world or registry lookup first calls start, which loads PrimalCore on the client side with
 * target/game as its game directory. Tests therefore never read a mod constant before the mod is
 * loaded.
 */
package nmd.primal.core;

import java.io.File;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.common.PrimalCore;

/**
 * Starts the mod through the host's start, once per test JVM (each test class runs in its own), as
 * a game client with its integrated server does, and makes stand-in worlds, players and lookups.
 */
public final class TestHost {

	/**
	 * A relative path, so it is resolved against the directory the tests run from.
	 */
	public static final File GAME_DIR = new File("target/game");

	public static void start() {
		Loader.loadMod(PrimalCore.class, Side.CLIENT, GAME_DIR);
	}

	/** A new server world of the overworld, with the mod started. */
	public static WorldServer world() {
		start();
		return new WorldServer(0);
	}

	/** A player in the world, standing beside the origin. */
	public static EntityPlayerMP player(World world) {
		// Placed at x 0.5, z 2.5, two blocks south of the origin column, then added to the world.
		EntityPlayerMP player = new EntityPlayerMP(world, "tester");
		player.func_70107_b(0.5D, 64.0D, 2.5D);
		world.func_72838_d(player);
		return player;
	}

	/**
	 * Looks the name up in the primal namespace, so callers pass only the path, such as "ash_bin";
	 * the same holds for item.
	 */
	public static Block block(String name) {
		start();
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation("primal", name));
	}

	public static Item item(String name) {
		start();
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("primal", name));
	}

	/** A right click on the top of the block at pos, holding held in the main hand, as the game calls it. */
	public static boolean click(World world, BlockPos pos, EntityPlayer player, ItemStack held, EnumHand hand) {
		// held always goes in the main hand whatever hand is given. hand only tells the block's
		// activation call which hand clicked, so an off-hand click can be tested while the main
		// hand holds something.
		player.func_184611_a(EnumHand.MAIN_HAND, held);
		IBlockState state = world.func_180495_p(pos);
		return state.func_177230_c().func_180639_a(world, pos, state, player, hand, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
	}
}
