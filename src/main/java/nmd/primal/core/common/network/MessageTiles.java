/*
 * Sends a PrimalTile's NBT across the network so the receiving side can load it into the tile at
 * the same spot. The tile constructor captures dimension and position, and toBytes writes
 * dimension, x, y, z and then the tag; fromBytes must read them back in that same order. Each
 * handler finds the tile, loads the NBT only if the tile is a PrimalTile, and sends no reply.
 */
package nmd.primal.core.common.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.tiles.PrimalTile;

public class MessageTiles implements IMessage {
	
	int dimension;
	BlockPos pos;
	NBTTagCompound nbt;
	
    /**
     * The NBT is stored as given; the tile supplies only the dimension and position.
     */
    public MessageTiles(PrimalTile tile, NBTTagCompound nbt) {
    	this.dimension = tile.func_145831_w().field_73011_w.getDimension();
    	this.pos = tile.func_174877_v();
    	this.nbt = nbt;
    }
    
    /**
     * Needed by the message framework, which creates an empty instance and then fills it through
     * fromBytes.
     */
    public MessageTiles() {
    }
    
    @Override
    public void fromBytes(ByteBuf buf) {
    	this.dimension = buf.readInt();
    	this.pos = new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
    	this.nbt = ByteBufUtils.readTag(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
    	buf.writeInt(this.dimension);
    	buf.writeInt(this.pos.func_177958_n());
    	buf.writeInt(this.pos.func_177956_o());
    	buf.writeInt(this.pos.func_177952_p());
    	ByteBufUtils.writeTag(buf, this.nbt);
    }
    
    public static class HandlerServer implements IMessageHandler<MessageTiles, IMessage> {

        @Override
        public IMessage onMessage(MessageTiles message, MessageContext ctx) {

        	// The world comes from the message's dimension id; a missing world or a tile that is
        	// not a PrimalTile means the message is dropped.
        	World world =  DimensionManager.getWorld(message.dimension);
            TileEntity tile = world == null ? null : world.func_175625_s(message.pos);
            if(tile instanceof PrimalTile)
            {
                tile.func_145839_a(message.nbt);
            }
            
            return null;
        }
    }

    public static class HandlerClient implements IMessageHandler<MessageTiles, IMessage> {

        @Override
        public IMessage onMessage(MessageTiles message, MessageContext ctx) {
        	
            // The client handler ignores the dimension and looks up the position in the proxy's
            // current world.
            World world = PrimalCore.getProxy().getWorld();
            TileEntity tile = world == null ? null : world.func_175625_s(message.pos);
            if(tile instanceof PrimalTile)
            {
                tile.func_145839_a(message.nbt);
            }

            return null;
        }
    }
}
