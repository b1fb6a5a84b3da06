// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): tall grass with its TYPE variants.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.IStringSerializable;

/**
 * Unlike the game, whose tall grass drops wheat seeds on one roll in eight without shears, this
 * stub's drop never gives seeds.
 */
public class BlockTallGrass extends BlockBush {
    public static final PropertyEnum<EnumType> field_176497_a = PropertyEnum.func_177709_a("type", EnumType.class);

    protected BlockTallGrass() { super(Material.field_151582_l); }

    @Override
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176497_a); }

    @Override
    public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176497_a, EnumType.func_177045_a(meta)); }

    @Override
    public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176497_a).ordinal(); }

    // Without shears tall grass drops nothing here.
    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Items.field_190931_a; }

    public enum EnumType implements IStringSerializable {
        DEAD_BUSH("dead_bush"), GRASS("tall_grass"), FERN("fern");

        private final String name;

        EnumType(String name) { this.name = name; }

        public String func_176610_l() { return name; }

        public static EnumType func_177045_a(int meta) { return meta >= 0 && meta < values().length ? values()[meta] : DEAD_BUSH; }
    }
}
