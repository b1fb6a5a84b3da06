// Stand-in for Forge 1.12.2 (host stand-in, not the game): biome types and which biomes carry them.
package net.minecraftforge.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.biome.Biome;

public class BiomeDictionary {
    private static final Map<Biome, Set<Type>> typesOf = new HashMap<>();
    private static final Map<Type, Set<Biome>> biomesOf = new HashMap<>();

    /**
     * Accepts any biome here, registered or not; Forge's addTypes throws IllegalArgumentException
     * for a biome missing from the biome registry.
     */
    public static void addTypes(Biome biome, Type... types) {
        for (Type t : types) {
            typesOf.computeIfAbsent(biome, b -> new LinkedHashSet<>()).add(t);
            biomesOf.computeIfAbsent(t, k -> new LinkedHashSet<>()).add(biome);
        }
    }

    public static boolean hasType(Biome biome, Type type) { return getTypes(biome).contains(type); }

    public static Set<Type> getTypes(Biome biome) { return Collections.unmodifiableSet(typesOf.getOrDefault(biome, Collections.<Type>emptySet())); }

    public static Set<Biome> getBiomes(Type type) { return Collections.unmodifiableSet(biomesOf.getOrDefault(type, Collections.<Biome>emptySet())); }

    public static final class Type {
        public static final Type HOT = new Type("HOT"), COLD = new Type("COLD"), WET = new Type("WET");

        private final String name;

        private Type(String name) { this.name = name; }

        @Override
        public String toString() { return name; }
    }
}
