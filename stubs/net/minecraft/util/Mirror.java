// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): mirroring of placed structures.
package net.minecraft.util;

/**
 * Minecraft also has NONE, listed first, so these ordinals differ.
 */
public enum Mirror {
    LEFT_RIGHT, FRONT_BACK;

    // LEFT_RIGHT swaps north and south, FRONT_BACK swaps east and west: a half turn on that axis.
    public Rotation func_185800_a(EnumFacing facing) {
        EnumFacing.Axis axis = facing.func_176740_k();
        return this == LEFT_RIGHT && axis == EnumFacing.Axis.Z || this == FRONT_BACK && axis == EnumFacing.Axis.X ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
