// Stand-in for Forge 1.12.2 (host stand-in, not the game): a registry of entries by registry name.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V> {

    void register(V value);

    /** null when nothing is registered under the name. */
    V getValue(ResourceLocation key);

    /** In registration order. */
    List<V> getValues();
}
