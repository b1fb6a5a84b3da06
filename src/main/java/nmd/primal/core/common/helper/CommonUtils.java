/*
 * Static helpers built around one shared Random used by every caller, plus tests for exposure to
 * rain and sun and a logger gated by the configured debug level.
 */
package nmd.primal.core.common.helper;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.init.ModConfig;

public final class CommonUtils
{
	private static final Random RANDOM = new Random();

	public static Random getRandom()
	{
		return RANDOM;
	}

	/**
	 * Passes one time in n. An n of 0 or less always passes ("every time").
	 */
	public static boolean randomCheck(int n)
	{
		// With n = 4, a call passes when nextInt(4) returns 0, about one call in four.
		return n <= 0 || RANDOM.nextInt(n) == 0;
	}

	/**
	 * Passes one time in n. An n of 0 or less never passes ("0 will disable").
	 */
	public static boolean randomCheckFail(int n)
	{
		// Here n = 0 switches the check off, while in randomCheck it makes the check always pass.
		return n > 0 && RANDOM.nextInt(n) == 0;
	}

	/** In [0, n). */
	public static int getRandomInt(int n)
	{
		// n must be positive; Random.nextInt throws for 0 or less.
		return RANDOM.nextInt(n);
	}

	/** In [min, max). */
	public static int getRandomInt(int min, int max)
	{
		// max must exceed min: getRandomInt(2, 5) gives 2, 3 or 4.
		return min + RANDOM.nextInt(max - min);
	}

	/** In [0, 1). */
	public static float getRandomFloat()
	{
		return RANDOM.nextFloat();
	}

	/** In [0, 1). */
	public static double getRandomDouble()
	{
		return RANDOM.nextDouble();
	}

	/** In [min, max). */
	public static double getRandomDouble(double min, double max)
	{
		// getRandomDouble(1, 3) scales a [0, 1) draw by 2 and adds 1.
		return min + RANDOM.nextDouble() * (max - min);
	}

	/** In [0, 1): an offset inside a block. */
	public static double randomDouble()
	{
		return RANDOM.nextDouble();
	}

	/**
	 * Rain reaches pos: it rains and the sky is visible from there.
	 */
	public static boolean isExposedToWeather(World world, BlockPos pos)
	{
		return world.func_72896_J() && world.func_175678_i(pos);
	}

	/**
	 * Sunlight reaches pos: it is day and the sky is visible from there.
	 */
	public static boolean isExposedToSun(World world, BlockPos pos)
	{
		return world.func_72935_r() && world.func_175678_i(pos);
	}

	/**
	 * Logs only when the configured debug level reaches level.
	 */
	public static void debugLogger(int level, String tag, String text)
	{
		if (ModConfig.Development.DEBUG_LEVEL >= level)
		{
			// Output reads "[tag] text" at info level. With DEBUG_LEVEL 2, calls with level 0 to 2
			// log and level 3 does not.
			PrimalCore.getLogger().info("[" + tag + "] " + text);
		}
	}
}
