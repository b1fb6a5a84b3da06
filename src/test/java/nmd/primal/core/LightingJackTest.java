/*
 * Tests the jack o'lantern block: toggling by click with sounds and smoke, lighting held torches,
 * its light level, going out on a random tick, and building golems when placed. The block reads
 * its JACK_ settings when it is built, so startWithJackSettings writes a config file and loads the
 * mod once before any test. setUp then makes a new world and player for each test, and restore
 * resets the torch settings that the burn-out test changes.
 */
package nmd.primal.core;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntitySnowman;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.blocks.lighting.JackOLanern;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.init.ModConfig;
import nmd.primal.core.common.init.ModFluids;

public class LightingJackTest {

	private WorldServer world;
	private EntityPlayerMP player;
	private final BlockPos pos = new BlockPos(0, 64, 0);

	/** The jack o'lantern reads its settings when it is built: they come from the config file. */
	@BeforeClass
	public static void startWithJackSettings() throws Exception {
		File dir = new File("target/game-jack");
		File cfg = new File(dir, "config/primal/primal.cfg");
		cfg.getParentFile().mkdirs();
		// JACK_LIGHT_LEVEL 0.8 is what the later check of light 12 on a lit jack relies on: 0.8 of
		// the full 15.
		Files.write(cfg.toPath(), "lighting {\n B:JACK_CAN_EXPIRE=true\n D:JACK_LIGHT_LEVEL=0.8\n}\n".getBytes(StandardCharsets.UTF_8));
		// Must follow the write, since the mod reads this file as it loads.
		Loader.loadMod(PrimalCore.class, Side.CLIENT, dir);
	}

	@Before
	public void setUp() {
		world = TestHost.world();
		player = TestHost.player(world);
	}

	@After
	public void restore() {
		ModConfig.Lighting.TORCH_LIFESPAN = 16;
		ModConfig.Lighting.TORCHES_DIE = false;
	}

	private IBlockState jack(boolean lit) {
		world.func_175656_a(pos, PrimalAPI.Blocks.JACK_O_LANTERN.func_176223_P().func_177226_a(PrimalAPI.States.LIT, lit));
		return world.func_180495_p(pos);
	}

	/**
	 * Asserts that the block uses every click, even a click that changes nothing.
	 */
	private void click(ItemStack held) {
		assertTrue(TestHost.click(world, pos, player, held, EnumHand.MAIN_HAND));
	}

	private boolean lit() {
		return JackOLanern.isLit(world.func_180495_p(pos));
	}

	@Test
	public void togglesWithSoundsAndSmoke() {
		jack(false);
		// A stick leaves the jack unlit; field_151033_d lights it and plays field_187643_bs first.
		click(new ItemStack(Items.field_151055_y));
		assertFalse(lit());
		click(new ItemStack(Items.field_151033_d));
		assertTrue(lit());
		assertSame(SoundEvents.field_187643_bs, world.sounds.get(0).sound);

		// The cell above is cleared and the random is seeded, so putting the jack out with an
		// empty hand can leave smoke there, with field_187646_bt as the first sound.
		world.func_175698_g(pos.func_177984_a());
		world.sounds.clear();
		CommonUtils.getRandom().setSeed(289);
		click(ItemStack.field_190927_a);
		assertFalse(lit());
		assertSame(SoundEvents.field_187646_bt, world.sounds.get(0).sound);
		assertSame(ModFluids.SMOKE.getBlock(), world.func_180495_p(pos.func_177984_a()).func_177230_c());
	}

	@Test
	public void lightsHeldTorchesAndGivesTheConfiguredLight() {
		jack(true);
		// Four unlit nether torches in hand become four TORCH_NETHER_LIT, while the jack stays
		// lit.
		click(new ItemStack(PrimalAPI.Blocks.TORCH_NETHER, 4));
		assertSame(PrimalAPI.Items.TORCH_NETHER_LIT, player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b());
		assertEquals(4, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
		assertTrue(lit());
		assertEquals(12, world.func_180495_p(pos).getLightValue(world, pos));
		assertEquals(0, jack(false).getLightValue(world, pos));
	}

	@Test
	public void burnsOutWhenItCanExpireAndTorchesDie() {
		// TORCH_LIFESPAN 1 and a fixed seed make the random tick decide at once: the jack goes out
		// only when TORCHES_DIE is true.
		ModConfig.Lighting.TORCH_LIFESPAN = 1;
		for (boolean dies : new boolean[] {false, true}) {
			ModConfig.Lighting.TORCHES_DIE = dies;
			IBlockState state = jack(true);
			CommonUtils.getRandom().setSeed(4096);
			state.func_177230_c().func_180650_b(world, pos, state, world.field_73012_v);
			assertEquals(!dies, lit());
		}
	}

	/**
	 * Uses the jack item on the top face of top, as a player placing it would, so the block goes
	 * into the cell above.
	 */
	private void placeJackOn(BlockPos top) {
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(PrimalAPI.Blocks.JACK_O_LANTERN));
		player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b().func_180614_a(player, world, top, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
	}

	private long count(Class<? extends Entity> type) {
		return world.field_72996_f.stream().filter(type::isInstance).count();
	}

	@Test
	public void placedOnSnowOrAnIronTItMakesAGolem() {
		IBlockState snow = Blocks.field_150433_aE.func_176223_P();
		world.func_175656_a(pos, snow);
		// One snow block under the jack is not enough: the jack stays and no snowman appears.
		placeJackOn(pos);
		assertSame(PrimalAPI.Blocks.JACK_O_LANTERN, world.func_180495_p(pos.func_177984_a()).func_177230_c());
		assertEquals(0, count(EntitySnowman.class));

		world.func_175656_a(pos.func_177984_a(), snow);
		// Two stacked snow blocks under the jack make one snowman and clear both snow cells and
		// the jack's cell.
		placeJackOn(pos.func_177984_a());
		assertEquals(1, count(EntitySnowman.class));
		assertTrue(world.func_175623_d(pos) && world.func_175623_d(pos.func_177981_b(2)));

		IBlockState iron = Blocks.field_150339_S.func_176223_P();
		BlockPos base = new BlockPos(10, 64, 10);
		world.func_175656_a(base, iron);
		// Iron at base plus a centred row of three above it forms a T; the jack on its top centre
		// makes one iron golem and clears the shape.
		for (int dx = -1; dx <= 1; dx++) world.func_175656_a(base.func_177982_a(dx, 1, 0), iron);
		placeJackOn(base.func_177984_a());
		assertEquals(1, count(EntityIronGolem.class));
		assertTrue(world.func_175623_d(base.func_177981_b(2)) && world.func_175623_d(base));
	}
}
