// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): the vanilla blocks the mod and its tests name.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDeadBush;
import net.minecraft.block.BlockFire;
import net.minecraft.block.BlockRedstoneTorch;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.BlockTorch;
import net.minecraft.block.BlockVine;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Blocks {
    public static final Block field_150350_a = reg("air", new Block(Material.field_151579_a));
    public static final Block field_150348_b = reg("stone", new Block(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F));
    public static final Block field_150349_c = reg("grass", new Block(Material.field_151577_b).func_149711_c(0.6F).func_149672_a(SoundType.field_185850_c));
    public static final Block field_150346_d = reg("dirt", new Block(Material.field_151578_c).func_149711_c(0.5F).func_149672_a(SoundType.field_185849_b));
    /**
     * Sand and gravel are plain blocks here, so they never fall; Minecraft makes them BlockSand
     * and BlockGravel.
     */
    public static final Block field_150354_m = reg("sand", new Block(Material.field_151595_p).func_149711_c(0.5F).func_149672_a(SoundType.field_185855_h));
    public static final Block field_150351_n = reg("gravel", new Block(Material.field_151595_p, MapColor.field_151665_m).func_149711_c(0.6F).func_149672_a(SoundType.field_185849_b));
    /**
     * Water is a plain block with water material here, not a liquid block as in Minecraft, so it
     * never flows.
     */
    public static final Block field_150355_j = reg("water", new Block(Material.field_151586_h).func_149711_c(100.0F).func_149713_g(3));
    public static final Block field_150359_w = reg("glass", new Block(Material.field_151592_s).func_149711_c(0.3F).func_149672_a(SoundType.field_185853_f));
    public static final Block field_150362_t = reg("leaves", new Block(Material.field_151584_j).func_149711_c(0.2F).func_149713_g(1).func_149672_a(SoundType.field_185850_c));
    public static final BlockTallGrass field_150329_H = reg("tallgrass", new BlockTallGrass() {});
    public static final BlockDeadBush field_150330_I = reg("deadbush", new BlockDeadBush() {});
    public static final Block field_150339_S = reg("iron_block", new Block(Material.field_151573_f, MapColor.field_151668_h).func_149711_c(5.0F).func_149752_b(10.0F).func_149672_a(SoundType.field_185852_e));
    public static final Block field_150424_aL = reg("netherrack", new Block(Material.field_151576_e, MapColor.field_151655_K).func_149711_c(0.4F));
    public static final Block field_150478_aa = reg("torch", new BlockTorch() {}.func_149715_a(0.9375F).func_149672_a(SoundType.field_185848_a));
    /**
     * No light level is set here; Minecraft gives the lit redstone torch a light level of 0.5.
     */
    public static final Block field_150429_aA = reg("redstone_torch", new BlockRedstoneTorch(true) {}.func_149672_a(SoundType.field_185848_a));
    public static final BlockFire field_150480_ab = reg("fire", new BlockFire() {});
    public static final Block field_150433_aE = reg("snow", new Block(Material.field_151596_z).func_149711_c(0.2F).func_149672_a(SoundType.field_185856_i));
    public static final BlockVine field_150395_bd = reg("vine", new BlockVine());

    static {
        field_150480_ab.func_180686_a(field_150362_t, 30, 60);
        field_150480_ab.func_180686_a(field_150329_H, 60, 100);
        field_150480_ab.func_180686_a(field_150330_I, 60, 100);
        field_150480_ab.func_180686_a(field_150395_bd, 15, 100);
        // Loads Items too, so that every block here has its ItemBlock before anyone asks for it.
        Object itemsLoaded = Items.field_190931_a;
    }

    private static <T extends Block> T reg(String name, T block) {
        block.setRegistryName("minecraft", name);
        block.func_149663_c(name);
        ForgeRegistries.BLOCKS.register(block);
        return block;
    }
}
