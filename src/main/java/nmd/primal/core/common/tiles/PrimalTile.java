/*
 * Base tile entity whose updateBlock first marks the tile as changed. On the server it then writes
 * the tile's whole state into a fresh tag and sends it through the mod's network channel to
 * players in the same dimension.
 */
package nmd.primal.core.common.tiles;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.network.MessageTiles;

/**
 * Base of the mod's tile entities.
 */
public class PrimalTile extends TileEntity
{
	/**
	 * Marks the tile changed and, on the server, sends its tag to the clients within 64 blocks.
	 */
	public void updateBlock()
	{
		this.func_70296_d();
		World world = this.func_145831_w();
		// Nothing is sent while the tile has no world yet, or when this runs on the client.
		if (world != null && !world.field_72995_K)
		{
			BlockPos pos = this.func_174877_v();
			// The message carries everything the subclass's write method puts into the tag, so
			// that method decides what the clients receive.
			PrimalCore.NETWORK.sendToAllAround(new MessageTiles(this, this.func_189515_b(new NBTTagCompound())),
					new NetworkRegistry.TargetPoint(world.field_73011_w.getDimension(), pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 64));
		}
	}
}
