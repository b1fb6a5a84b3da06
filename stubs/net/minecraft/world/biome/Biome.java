// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): a named biome.
package net.minecraft.world.biome;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Biome extends IForgeRegistryEntry.Impl<Biome> {
    private final String name;

    public Biome(String name) { this.name = name; }

    public boolean func_185352_i() { return false; }

    @Override
    public String toString() { return name; }
}
