/*
 * Loads the primal mod for the server side, prints how many blocks carry "primal" in their
 * registry name, then builds a tiny world: stone at y 63, the torch cell pos above it, and a
 * player nearby. Each step sets the main-hand stack, calls the entry point the game would call,
 * and then print reports the block at pos and the held stack. The steps share one world, cell and
 * player, so their order matters: each click acts on whatever the previous step left at pos.
 */
package nmd.primal.example;

import java.io.File;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.PrimalCore;

/**
 * Starts the mod through the host's start in a stand-in server world and plays a few player
 * actions on a torch the way the game calls the mod, printing what changed.
 */
public class Example {

	public static void main(String[] args) {
		Loader.loadMod(PrimalCore.class, Side.SERVER, new File("target/example"));
		// Compares the func_110624_b part of each registry name with "primal"; calling equals on
		// the literal means a null part counts as no match instead of throwing.
		long blocks = ForgeRegistries.BLOCKS.getValues().stream().filter(b -> "primal".equals(b.getRegistryName().func_110624_b())).count();
		System.out.println("mod started: " + blocks + " blocks registered by primal");

		WorldServer world = new WorldServer(0);
		BlockPos ground = new BlockPos(0, 63, 0);
		BlockPos pos = ground.func_177984_a();
		world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		EntityPlayerMP player = new EntityPlayerMP(world, "Steve");
		player.func_70107_b(0.5D, 64.0D, 2.5D);
		world.func_72838_d(player);

		// place a wooden torch on top of the stone, as a right click with the torch item does
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(PrimalAPI.Blocks.TORCH_WOOD, 4));
		// The target is the stone below with face UP and a hit on the centre of its top, so the
		// item itself has to put the torch one cell higher, in pos, where the later steps look.
		player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b().func_180614_a(player, world, ground, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		print("placed with the torch item", world, pos, player);

		// light it with flint and steel
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151033_d));
		click(world, pos, player);
		print("clicked with flint and steel", world, pos, player);

		// an empty-handed click puts it out
		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		click(world, pos, player);
		print("clicked with an empty hand", world, pos, player);

		// a sneaking click picks it up
		player.func_70095_a(true);
		click(world, pos, player);
		print("sneak-clicked", world, pos, player);
	}

	private static void click(WorldServer world, BlockPos pos, EntityPlayerMP player) {
		// The state is read again on every call, so the click goes to whatever block fills pos at
		// that moment; a block that keeps the base handler just returns false and nothing changes.
		IBlockState state = world.func_180495_p(pos);
		state.func_177230_c().func_180639_a(world, pos, state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
	}

	private static void print(String action, WorldServer world, BlockPos pos, EntityPlayerMP player) {
		IBlockState state = world.func_180495_p(pos);
		ItemStack held = player.func_184586_b(EnumHand.MAIN_HAND);
		// An empty stack prints "nothing" instead of its count, item and damage.
		System.out.println(action + ": block " + state.func_177230_c().getRegistryName() + " " + state
				+ "; held " + (held.func_190926_b() ? "nothing" : held.func_190916_E() + " x " + held.func_77973_b().getRegistryName() + " (damage " + held.func_77952_i() + ")"));
	}
}
