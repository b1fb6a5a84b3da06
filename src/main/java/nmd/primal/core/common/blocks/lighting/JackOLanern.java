/*
 * Defines a pumpkin-based lantern block whose state holds a horizontal facing and a lit flag, and
 * which emits light only while lit. Lighting and putting out both go through toggleLantern. That
 * method is reached from player interaction and from random ticks that may burn a lit lantern out
 * when the config allows expiry. A lit lantern also turns held wood or nether torches into their
 * lit items, while an unlit one needs a successful FireSource use. Config values read once in the
 * constructor fix the light level and whether expiry applies. Four lazily built block patterns
 * accept only this block in their '^' head cell, and func_176224_k makes lit lanterns smoke.
 */
package nmd.primal.core.common.blocks.lighting;

import com.google.common.base.Predicate;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockPumpkin;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.BlockWorldState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.block.state.pattern.BlockMaterialMatcher;
import net.minecraft.block.state.pattern.BlockPattern;
import net.minecraft.block.state.pattern.BlockStateMatcher;
import net.minecraft.block.state.pattern.FactoryBlockPattern;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.states.IFace;
import nmd.primal.core.common.crafting.FireSource;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.helper.FireHelper;
import nmd.primal.core.common.init.ModConfig;

/**
 * Modeled off of BlockPumpkin.
 */
public class JackOLanern extends BlockPumpkin implements IFace {

    /**
     * Null-safe test that matches only PrimalAPI.Blocks.JACK_O_LANTERN states. It fills the '^'
     * cell of both head patterns.
     */
    private static final Predicate<IBlockState> IS_PUMPKIN = new Predicate<IBlockState>() {
        @Override
        public boolean apply(@Nullable IBlockState state) {
            return state != null && state.func_177230_c() == PrimalAPI.Blocks.JACK_O_LANTERN;
        }
    };

    private boolean CAN_EXPIRE;
    private int LIGHT_LEVEL;
    /**
     * Each pattern field stays null until its getter first builds it, then is cached for the life
     * of this instance.
     */
    private BlockPattern snowmanBasePattern;
    private BlockPattern snowmanPattern;
    private BlockPattern golemBasePattern;
    private BlockPattern golemPattern;

    /**
     * The default state sets both FACING and LIT, which only works because func_180661_e declares
     * both properties.
     */
    public JackOLanern() {
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(IFace.FACING, EnumFacing.NORTH).func_177226_a(PrimalAPI.States.LIT, false));
        this.func_149672_a(SoundType.field_185848_a);
        this.func_149711_c(1.0F);
        this.func_149675_a(true);
        this.CAN_EXPIRE = ModConfig.Lighting.JACK_CAN_EXPIRE;
        // The config fraction is scaled to the 0 to 15 range and truncated: 0.5 gives 7.5, stored
        // as 7.
        this.LIGHT_LEVEL = (int)(15 * (float)(ModConfig.Lighting.JACK_LIGHT_LEVEL));
    }

    public static boolean isLit(IBlockState state) {
        return state.func_177229_b(PrimalAPI.States.LIT);
    }

    /**
     * The current LIT value picks the sound: the put-out sound when lit, the lighting sound
     * otherwise. Lighting pitch is r1 + 2.6 - 0.8*r2, so two draws of 0.5 give 2.7. func_177231_a
     * cycles the boolean LIT property, flipping it. Flag 2 sends the change to clients. 24 smoke
     * follows in both cases.
     */
    public static void toggleLantern(World world, BlockPos pos, IBlockState state) {
        if (isLit(state)) {
            world.func_184133_a(null, pos, SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 1.0F, CommonUtils.getRandomFloat() * 0.4F + 0.8F);
        } else {
            world.func_184133_a(null, pos, SoundEvents.field_187643_bs, SoundCategory.BLOCKS, 0.5F, CommonUtils.getRandomFloat() + 2.6F - (CommonUtils.getRandomFloat() * 0.8F));
        }

        world.func_180501_a(pos, state.func_177231_a(PrimalAPI.States.LIT), 2);
        FireHelper.makeSmoke(world, pos, 24);
    }

    /**
     * Only a lit lantern, and only when field_72995_K is false and randomCheckFail with
     * SMOKE_LANTERN_CHANCE returns true, plays the put-out sound and smokes. The state is left
     * unchanged.
     */
    public void func_176224_k(World world, BlockPos pos) {
        if (!world.field_72995_K && isLit(world.func_180495_p(pos)) && CommonUtils.randomCheckFail(ModConfig.Lighting.SMOKE_LANTERN_CHANCE)) {
            world.func_184133_a(null, pos, SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 1.0F, CommonUtils.getRandomFloat() * 0.4F + 0.8F);
            FireHelper.makeSmoke(world, pos);
        }
    }

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        // Expiry applies only to lit lanterns, when CAN_EXPIRE is set and TORCH_LIFESPAN is
        // positive. The chance passed on is eight times the lifespan, so 100 gives 800, or 0 when
        // TORCHES_DIE is off.
        if (!world.field_72995_K && isLit(state) && CAN_EXPIRE && ModConfig.Lighting.TORCH_LIFESPAN > 0) {
            int lifetime = ModConfig.Lighting.TORCHES_DIE ? (ModConfig.Lighting.TORCH_LIFESPAN * 8) : 0;
            if (CommonUtils.randomCheckFail(lifetime)) {
                toggleLantern(world, pos, state);
            }
        }
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing face, float hitX, float hitY, float hitZ) {
        if (!world.field_72995_K) {
            // Held stack for the hand used. It is tested for emptiness before any item comparison.
            final ItemStack held_item = player.func_184586_b(hand);

            if (isLit(state)) {
                // a lit lantern lights held unlit torches instead of being toggled
                if (!held_item.func_190926_b() && (held_item.func_77969_a(new ItemStack(PrimalAPI.Blocks.TORCH_WOOD)) || held_item.func_77969_a(new ItemStack(PrimalAPI.Blocks.TORCH_NETHER)))){
                    // Nether is tested first, and any other match here was a wood torch. The new
                    // stack keeps the held count and damage value, and the lantern stays lit.
                    Item item = held_item.func_77969_a(new ItemStack(PrimalAPI.Blocks.TORCH_NETHER)) ? PrimalAPI.Items.TORCH_NETHER_LIT : PrimalAPI.Items.TORCH_WOOD_LIT;
                    world.func_184133_a(null, pos, SoundEvents.field_187643_bs, SoundCategory.BLOCKS, 0.5F, CommonUtils.getRandomFloat() + 2.6F - (CommonUtils.getRandomFloat() * 0.8F));
                    player.func_184611_a(hand, new ItemStack(item, held_item.func_190916_E(), held_item.func_77952_i()));
                } else {
                    toggleLantern(world, pos, state);
                }
            } else if (!held_item.func_190926_b()) {
                if (FireSource.useSource(world, pos, player, held_item, hand, face, hitX, hitY, hitZ)) {
                    toggleLantern(world, pos, state);
                }
            }
        }
        return true;
    }

    public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) {
        // An unlit state gives 0 light whatever LIGHT_LEVEL is.
        return isLit(state) ? LIGHT_LEVEL : 0;
    }

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {IFace.FACING, PrimalAPI.States.LIT});
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // The facing's horizontal index fills the low bits and bit 8 marks lit. Index 2 lit gives
        // 10.
        int meta = state.func_177229_b(IFace.FACING).func_176736_b();
        if (state.func_177229_b(PrimalAPI.States.LIT)) meta |= 8;
        return meta;
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // The lit flag is read from bit 8. A round trip depends on func_176731_b mapping the full
        // meta, bit 8 included, back to the facing that func_176201_c stored.
        return this.func_176223_P().func_177226_a(IFace.FACING, EnumFacing.func_176731_b(meta)).func_177226_a(PrimalAPI.States.LIT, (meta & 8) > 0);
    }

    protected BlockPattern func_176392_j() {
        if (this.snowmanBasePattern == null) {
            // Three rows, one column. The blank top cell matches anything, and the two '#' cells
            // must be field_150433_aE states.
            this.snowmanBasePattern = FactoryBlockPattern.func_177660_a().func_177659_a(new String[] {" ", "#", "#"}).func_177662_a('#', BlockWorldState.func_177510_a(BlockStateMatcher.func_177638_a(Blocks.field_150433_aE))).func_177661_b();
        }

        return this.snowmanBasePattern;
    }

    protected BlockPattern func_176391_l() {
        if (this.snowmanPattern == null) {
            // Same shape as the base pattern, but the top cell must pass IS_PUMPKIN.
            this.snowmanPattern = FactoryBlockPattern.func_177660_a().func_177659_a(new String[] {"^", "#", "#"}).func_177662_a('^', BlockWorldState.func_177510_a(IS_PUMPKIN)).func_177662_a('#', BlockWorldState.func_177510_a(BlockStateMatcher.func_177638_a(Blocks.field_150433_aE))).func_177661_b();
        }

        return this.snowmanPattern;
    }

    protected BlockPattern func_176389_S() {
        if (this.golemBasePattern == null) {
            // Three by three grid: '#' cells must be field_150339_S states, '~' cells must have
            // material field_151579_a, and blank cells match anything.
            this.golemBasePattern = FactoryBlockPattern.func_177660_a().func_177659_a(new String[] {"~ ~", "###", "~#~"}).func_177662_a('#', BlockWorldState.func_177510_a(BlockStateMatcher.func_177638_a(Blocks.field_150339_S))).func_177662_a('~', BlockWorldState.func_177510_a(BlockMaterialMatcher.func_189886_a(Material.field_151579_a))).func_177661_b();
        }

        return this.golemBasePattern;
    }

    protected BlockPattern func_176388_T() {
        if (this.golemPattern == null) {
            // Same as the base grid, with the top-middle '^' cell requiring IS_PUMPKIN.
            this.golemPattern = FactoryBlockPattern.func_177660_a().func_177659_a(new String[] {"~^~", "###", "~#~"}).func_177662_a('^', BlockWorldState.func_177510_a(IS_PUMPKIN)).func_177662_a('#', BlockWorldState.func_177510_a(BlockStateMatcher.func_177638_a(Blocks.field_150339_S))).func_177662_a('~', BlockWorldState.func_177510_a(BlockMaterialMatcher.func_189886_a(Material.field_151579_a))).func_177661_b();
        }

        return this.golemPattern;
    }
}
