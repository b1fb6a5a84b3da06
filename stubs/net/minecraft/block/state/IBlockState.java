// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): a canonical block state; the forwarders ask its block.
package net.minecraft.block.state;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public interface IBlockState {
    Block func_177230_c();

    <T extends Comparable<T>> T func_177229_b(IProperty<T> property);

    <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

    <T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property);

    default Material func_185904_a() { return func_177230_c().func_149688_o(this); }

    default boolean func_185896_q() { return func_177230_c().func_185481_k(this); }

    default boolean func_185897_m() { return func_177230_c().func_149744_f(this); }

    default boolean func_185913_b() { return func_177230_c().func_149686_d(this); }

    default AxisAlignedBB func_185900_c(IBlockAccess world, BlockPos pos) { return func_177230_c().func_185496_a(this, world, pos); }

    @Nullable
    default AxisAlignedBB func_185890_d(IBlockAccess world, BlockPos pos) { return func_177230_c().func_180646_a(this, world, pos); }

    default IBlockState func_185907_a(Rotation rot) { return func_177230_c().func_185499_a(this, rot); }

    default boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side) { return func_177230_c().isSideSolid(this, world, pos, side); }

    default int getLightValue(IBlockAccess world, BlockPos pos) { return func_177230_c().getLightValue(this, world, pos); }
}
