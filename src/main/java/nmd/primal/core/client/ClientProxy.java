/*
 * Client side of the proxy. Particles go into the world the client has loaded, and getWorld
 * exposes that world, which is null while none is loaded, such as at the title screen.
 */
package nmd.primal.core.client;

import net.minecraft.client.Minecraft;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

import nmd.primal.core.common.proxy.CommonProxy;

public class ClientProxy extends CommonProxy
{
	/**
	 * Spawns the particle, without motion, in the client's world when one is loaded.
	 */
	@Override
	public void spawnParticle(EnumParticleTypes particle, double x, double y, double z)
	{
		World world = this.getWorld();
		if (world != null)
		{
			world.func_175688_a(particle, x, y, z, 0.0D, 0.0D, 0.0D, new int[0]);
		}
	}

	@Override
	public World getWorld()
	{
		return Minecraft.func_71410_x().field_71441_e;
	}
}
