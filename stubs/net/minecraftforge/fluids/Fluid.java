// Stand-in for Forge 1.12.2 (host stand-in, not the game): a named fluid and its block.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

public class Fluid {

    protected final String fluidName;
    protected Block block;

    /** The textures are not kept: nothing renders here. */
    public Fluid(String fluidName, ResourceLocation still, ResourceLocation flowing) {
        // The name is kept as given, while Forge lower-cases it.
        this.fluidName = fluidName;
    }

    public String getName() {
        return fluidName;
    }

    public Fluid setBlock(Block block) {
        this.block = block;
        return this;
    }

    public Block getBlock() {
        return block;
    }
}
