// Stand-in for Forge 1.12.2 (host stand-in, not the game): the fluids by name.
package net.minecraftforge.fluids;

import java.util.HashMap;
import java.util.Map;

public class FluidRegistry {

    private static final Map<String, Fluid> FLUIDS = new HashMap<>();

    /** false when a fluid of that name is already registered. */
    public static boolean registerFluid(Fluid fluid) {
        return FLUIDS.putIfAbsent(fluid.getName(), fluid) == null;
    }
}
