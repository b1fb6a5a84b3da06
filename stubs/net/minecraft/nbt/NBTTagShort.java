// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): short tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagShort extends NBTPrimitive {

    public NBTTagShort(short data) {
        super(data);
    }

    @Override
    public byte func_74732_a() {
        return 2;
    }

    @Override
    public void write(DataOutput out) throws IOException {
        out.writeShort(data);
    }

    @Override
    public void read(DataInput in) throws IOException {
        // Unlike Minecraft's read, this one charges no size tracker.
        data = in.readShort();
    }
}
