/*
 * Server half of a proxy pair. Its particle method does nothing, and its world getter returns
 * null.
 */
package nmd.primal.core.common.proxy;

import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

/**
 * The server side proxy. Particles exist only on the client, so nothing is spawned here.
 */
public class CommonProxy
{
	public void spawnParticle(EnumParticleTypes particle, double x, double y, double z)
	{
	}

	/**
	 * The server has no single world of its own; the client proxy returns the client's.
	 */
	public World getWorld()
	{
		// Code that runs on the server must check for null before it uses the result.
		return null;
	}
}
