/*
 * Starts the mod once for the whole class in its own game directory, with a primal.cfg that holds
 * only three edited keys. The tests then check that loading reads those edits and writes every
 * other key with its default. A config-changed event reread and rewrites the file only when its
 * mod id is "primal". With OVERRIDE_WORLD_NETHER on, dimension -1 runs on ProviderHell.
 */
package nmd.primal.core;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.event.ConfigChangedEvent.OnConfigChangedEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.init.ModConfig;
import nmd.primal.core.common.world.ProviderHell;

/** Starts the mod in a game directory of its own whose config a user has edited. */
public class ConfigTest {

	static final File DIR = new File("target/config-test");
	static final File CFG = new File(DIR, "config/primal/primal.cfg");

	@BeforeClass
	public static void startWithAnEditedConfig() throws Exception {
		// Any file left from an earlier run is deleted, so loading sees only the three keys
		// written below.
		CFG.delete();
		CFG.getParentFile().mkdirs();
		// Only these keys are given. Keys such as HARD_LEATHER that appear later must have been
		// written by the mod itself.
		write("worldgen {\n    B:OVERRIDE_WORLD_NETHER=true\n    D:SURFACE_DAY_LENGTH=1000.0\n}\nsurvival {\n    I:DROPS_EXTRA_BONES=2\n}\n");
		Loader.loadMod(PrimalCore.class, Side.CLIENT, DIR);
	}

	private static void write(String text) throws Exception {
		Files.write(CFG.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	private static String read() throws Exception {
		return new String(Files.readAllBytes(CFG.toPath()), StandardCharsets.UTF_8);
	}

	private static void changed(String modid) {
		// Posts the event on the Forge bus with the given mod id. The handler decides by that id
		// whether to act.
		MinecraftForge.EVENT_BUS.post(new OnConfigChangedEvent(modid, null, true, false));
	}

	@Test
	public void theStartReadsTheEditsAndAConfigChangeForPrimalRereadsTheFile() throws Exception {
		assertTrue(ModConfig.Worldgen.OVERRIDE_WORLD_NETHER);
		assertEquals(2, ModConfig.Survival.DROPS_EXTRA_BONES);
		assertTrue(read().contains("I:DROPS_EXTRA_BONES=2"));
		assertTrue(read().contains("B:HARD_LEATHER=true"));

		// After the file is deleted, a "primal" event writes it again, keeping the loaded values
		// such as the nether override.
		CFG.delete();
		changed("primal");
		String text = read();
		assertTrue(text.contains("    B:OVERRIDE_WORLD_NETHER=true"));
		assertTrue(text.contains("I:THATCH_SUPPORT_RANGE=2"));

		// The file now says 9. An event for another mod id must leave 2 in memory, and only the
		// "primal" event loads 9.
		write(text.replace("I:DROPS_EXTRA_BONES=2", "I:DROPS_EXTRA_BONES=9"));
		changed("othermod");
		assertEquals(2, ModConfig.Survival.DROPS_EXTRA_BONES);
		changed("primal");
		assertEquals(9, ModConfig.Survival.DROPS_EXTRA_BONES);
	}

	@Test
	public void theOverriddenNetherRunsOnProviderHell() {
		// Dimension -1 must come up with the ProviderHell class.
		WorldServer nether = new WorldServer(-1);
		WorldProvider provider = nether.field_73011_w;
		assertEquals(ProviderHell.class, provider.getClass());
		assertEquals(0.5F, provider.func_76563_a(6000L, 0.0F), 0.0F);
		// With SURFACE_DAY_LENGTH at 1000 from the file, time 5000 gives 5. The negative time
		// -1000 gives 7, so negative times wrap instead of going below zero.
		assertEquals(5, provider.func_76559_b(5000L));
		assertEquals(7, provider.func_76559_b(-1000L));
		assertFalse(provider.func_76567_e());

		// Grass at column (0, 0) and a field_150424_aL block at column (8, 0) give false and true
		// for func_76566_a. After the biome is replaced by one whose func_185352_i is true, column
		// (0, 0) also gives true.
		nether.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150349_c.func_176223_P());
		nether.func_175656_a(new BlockPos(8, 63, 0), Blocks.field_150424_aL.func_176223_P());
		assertFalse(provider.func_76566_a(0, 0));
		assertTrue(provider.func_76566_a(8, 0));
		nether.setBiome(new Biome("hell") {
			public boolean func_185352_i() { return true; }
		});
		assertTrue(provider.func_76566_a(0, 0));
	}
}
