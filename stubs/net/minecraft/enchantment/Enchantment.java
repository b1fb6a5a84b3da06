// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): an enchantment, known by name only.
package net.minecraft.enchantment;

public class Enchantment {
    private final String name;

    public Enchantment(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
