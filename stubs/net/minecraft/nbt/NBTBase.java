// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): base of the NBT tags, with the stand-in's own binary form.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase {

    /** getId: 1 byte, 2 short, 3 int, 8 string, 9 list, 10 compound. */
    public abstract byte func_74732_a();

    /** The stand-in's own wire format of the payload (the container writes the id). */
    public abstract void write(DataOutput out) throws IOException;

    public abstract void read(DataInput in) throws IOException;

    /**
     * Knows only ids 1, 2, 3, 8, 9 and 10; Minecraft also makes long, float, double and array
     * tags.
     */
    static NBTBase create(byte id) {
        switch (id) {
            case 1: return new NBTTagByte((byte) 0);
            case 2: return new NBTTagShort((short) 0);
            case 3: return new NBTTagInt(0);
            case 8: return new NBTTagString("");
            case 9: return new NBTTagList();
            case 10: return new NBTTagCompound();
            default: throw new IllegalArgumentException("Unknown NBT tag id " + id);
        }
    }
}
