// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): a numeric tag (byte, short and int all fit an int).
package net.minecraft.nbt;

public abstract class NBTPrimitive extends NBTBase {

    int data;

    NBTPrimitive(int data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((NBTPrimitive) o).data == data;
    }

    @Override
    public int hashCode() {
        return data * 31 + func_74732_a();
    }

    @Override
    public String toString() {
        // Minecraft appends b to bytes and s to shorts.
        return Integer.toString(data);
    }
}
