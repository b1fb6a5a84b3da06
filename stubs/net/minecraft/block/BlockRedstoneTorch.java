// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): a redstone torch, a power source while lit.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;

public class BlockRedstoneTorch extends BlockTorch {
    private final boolean isOn;

    protected BlockRedstoneTorch(boolean isOn) {
        this.isOn = isOn;
        if (isOn) this.func_149715_a(0.5F);
    }

    /**
     * In the game this returns true whether the torch is lit or not.
     */
    @Override
    public boolean func_149744_f(IBlockState state) { return isOn; }
}
