// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): compound tag, a map of named tags.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {

    /**
     * Keys keep their insertion order here; Minecraft's map is a HashMap with no set order.
     */
    private final Map<String, NBTBase> tags = new LinkedHashMap<>();

    /** setTag */
    public void func_74782_a(String key, NBTBase value) {
        // A null value is stored here; Minecraft throws IllegalArgumentException.
        tags.put(key, value);
    }

    /** setInteger */
    public void func_74768_a(String key, int value) {
        tags.put(key, new NBTTagInt(value));
    }

    /** getInteger */
    public int func_74762_e(String key) {
        return number(key);
    }

    /** setString */
    public void func_74778_a(String key, String value) {
        tags.put(key, new NBTTagString(value));
    }

    /** getString: "" when absent. */
    public String func_74779_i(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagString ? ((NBTTagString) tag).data : "";
    }

    /** setByte */
    public void func_74774_a(String key, byte value) {
        tags.put(key, new NBTTagByte(value));
    }

    /** getByte */
    public byte func_74771_c(String key) {
        return (byte) number(key);
    }

    /** setShort */
    public void func_74777_a(String key, short value) {
        tags.put(key, new NBTTagShort(value));
    }

    /** getShort */
    public short func_74765_d(String key) {
        return (short) number(key);
    }

    /** getTagList: the list under key when its elements have the given type id, else a new empty list. */
    public NBTTagList func_150295_c(String key, int type) {
        NBTBase tag = tags.get(key);
        if (tag instanceof NBTTagList) {
            NBTTagList list = (NBTTagList) tag;
            if (list.func_74745_c() == 0 || list.tagType == type) return list;
        }
        return new NBTTagList();
    }

    private int number(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTPrimitive ? ((NBTPrimitive) tag).data : 0;
    }

    @Override
    public byte func_74732_a() {
        return 10;
    }

    @Override
    public void write(DataOutput out) throws IOException {
        for (Map.Entry<String, NBTBase> e : tags.entrySet()) {
            out.writeByte(e.getValue().func_74732_a());
            out.writeUTF(e.getKey());
            e.getValue().write(out);
        }
        out.writeByte(0);
    }

    @Override
    public void read(DataInput in) throws IOException {
        tags.clear();
        // No depth or size limit applies here; Minecraft stops reading past a depth of 512.
        for (byte id = in.readByte(); id != 0; id = in.readByte()) {
            String key = in.readUTF();
            NBTBase tag = create(id);
            tag.read(in);
            tags.put(key, tag);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagCompound && ((NBTTagCompound) o).tags.equals(tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        // Prints key=value pairs, not Minecraft's {key:value} form.
        return tags.toString();
    }
}
