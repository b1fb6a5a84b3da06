// Stand-in for Forge 1.12.2 (host stand-in, not the game): writes and reads an NBT compound (or null) in a ByteBuf.
package net.minecraftforge.fml.common.network;

import java.io.IOException;
import java.io.UncheckedIOException;

import javax.annotation.Nullable;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils {

    /** One byte: 0 for null, else the compound's id (10), then the compound in the stand-in's own NBT form. */
    public static void writeTag(ByteBuf to, @Nullable NBTTagCompound tag) {
        if (tag == null) {
            to.writeByte(0);
            return;
        }
        to.writeByte(tag.func_74732_a());
        try {
            tag.write(new ByteBufOutputStream(to));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Nullable
    public static NBTTagCompound readTag(ByteBuf from) {
        // The read has no size tracking, unlike Forge, which limits the tag it reads.
        if (from.readByte() == 0) return null;
        NBTTagCompound tag = new NBTTagCompound();
        try {
            tag.read(new ByteBufInputStream(from));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return tag;
    }
}
