// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): stairs built on a model block's state.
package net.minecraft.block;

import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockStairs extends Block {
    public static final PropertyDirection field_176309_a = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
    public static final PropertyEnum<EnumHalf> field_176308_b = PropertyEnum.func_177709_a("half", EnumHalf.class);
    public static final PropertyEnum<EnumShape> field_176310_M = PropertyEnum.func_177709_a("shape", EnumShape.class);

    protected BlockStairs(IBlockState modelState) {
        super(modelState.func_177230_c().field_149764_J);
        Block model = modelState.func_177230_c();
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176309_a, EnumFacing.NORTH)
            .func_177226_a(field_176308_b, EnumHalf.BOTTOM).func_177226_a(field_176310_M, EnumShape.STRAIGHT));
        this.func_149711_c(model.field_149782_v);
        this.func_149752_b(model.field_149781_w);
        this.func_149672_a(model.field_149762_H);
        this.func_149713_g(255);
    }

    @Override
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176309_a, field_176308_b, field_176310_M); }

    @Override
    public boolean func_149662_c(IBlockState state) { return false; }

    @Override
    public boolean func_149686_d(IBlockState state) { return false; }

    // A stair of the same half turned a quarter behind this one makes an outer corner, in front an inner one.
    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        EnumFacing facing = state.func_177229_b(field_176309_a);
        EnumHalf half = state.func_177229_b(field_176308_b);
        EnumShape shape = EnumShape.STRAIGHT;
        IBlockState behind = world.func_180495_p(pos.func_177972_a(facing));
        IBlockState front = world.func_180495_p(pos.func_177972_a(facing.func_176734_d()));
        // Unlike the game, which also forms a corner only when the stair beside this one on the
        // turned side is not a matching stair, this stub forms one from the stair behind or in
        // front alone.
        if (turned(behind, facing, half)) {
            shape = behind.func_177229_b(field_176309_a) == facing.func_176735_f() ? EnumShape.OUTER_LEFT : EnumShape.OUTER_RIGHT;
        } else if (turned(front, facing, half)) {
            shape = front.func_177229_b(field_176309_a) == facing.func_176735_f() ? EnumShape.INNER_LEFT : EnumShape.INNER_RIGHT;
        }
        return state.func_177226_a(field_176310_M, shape);
    }

    private static boolean turned(IBlockState other, EnumFacing facing, EnumHalf half) {
        return other.func_177230_c() instanceof BlockStairs && other.func_177229_b(field_176308_b) == half
            && other.func_177229_b(field_176309_a).func_176740_k() != facing.func_176740_k();
    }

    public enum EnumHalf implements IStringSerializable {
        TOP, BOTTOM;

        public String func_176610_l() { return name().toLowerCase(); }
    }

    public enum EnumShape implements IStringSerializable {
        STRAIGHT, INNER_LEFT, INNER_RIGHT, OUTER_LEFT, OUTER_RIGHT;

        public String func_176610_l() { return name().toLowerCase(); }
    }
}
