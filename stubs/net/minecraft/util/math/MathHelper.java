// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): small maths helpers.
package net.minecraft.util.math;

public class MathHelper {
    public static int func_76128_c(double d) { return (int) Math.floor(d); }
}
