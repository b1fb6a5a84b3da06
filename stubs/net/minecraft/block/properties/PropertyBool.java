// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): a true/false property.
package net.minecraft.block.properties;

import java.util.Arrays;

public class PropertyBool extends PropertyHelper<Boolean> {
    protected PropertyBool(String name) { super(name, Boolean.class, Arrays.asList(true, false)); }

    public static PropertyBool func_177716_a(String name) { return new PropertyBool(name); }
}
