// Stand-in for Forge 1.12.2 (host stand-in, not the game): a plain map-backed registry; a name registered again is replaced.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {

    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    @Override
    public void register(V value) {
        // Forge instead throws on a second name unless the registry allows overrides.
        entries.put(Objects.requireNonNull(((IForgeRegistryEntry<?>) value).getRegistryName(), "registry name of " + value), value);
    }

    @Override
    public V getValue(ResourceLocation key) {
        return entries.get(key);
    }

    @Override
    public List<V> getValues() {
        return new ArrayList<>(entries.values());
    }
}
