/*
 * A wall, floor or ceiling lantern block whose variants differ by which torch they hold, and each
 * instance compares itself with the PrimalAPI.Blocks constants to pick its drops, sounds,
 * particles and placement light. Block state carries a full facing and a lit flag. A server-side
 * click either takes the torch out (sneaking), lights or puts it out through toggleLantern, lights
 * held torches from a lit lantern, or loads a torch into an empty lantern by swapping in the
 * loaded block. Random ticks can burn an expiring lantern out, and neighbour changes drop it once
 * its supporting block is gone.
 */
package nmd.primal.core.common.blocks.lighting;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.states.IFace;
import nmd.primal.core.common.blocks.PrimalBlock;
import nmd.primal.core.common.crafting.FireSource;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.helper.FireHelper;
import nmd.primal.core.common.helper.PlayerHelper;
import nmd.primal.core.common.init.ModConfig;

public class Lantern extends PrimalBlock
{
    /**
     * Set per instance and gates takeTorch, addTorch and whether a fire source may light it; the
     * static hasTorch instead decides by block identity.
     */
    private boolean HAS_TORCH;
    /**
     * Also passed to func_149675_a in the constructor; the random-tick burn-out only runs when
     * this is true.
     */
    private boolean CAN_EXPIRE;
    /**
     * Derived as 15 times the light fraction, truncated: 0.9 gives 13.5 and so 13, while 1.0 gives
     * 15. Emitted only while LIT is true.
     */
    private int LIGHT_LEVEL;

    /**
     * The default state hangs from the block above (facing DOWN) and is unlit, so every variant
     * starts unlit unless getStateForPlacement overrides it.
     */
    public Lantern(boolean torch, boolean expire, float light) {
        super(Material.field_151573_f, MapColor.field_151646_E);
        func_149672_a(SoundType.field_185852_e);
        func_149711_c(1.0F);
        func_149752_b(1.0F);
        func_149675_a(expire);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(IFace.FACING_FULL, EnumFacing.DOWN).func_177226_a(PrimalAPI.States.LIT, false));
        this.HAS_TORCH = torch;
        this.CAN_EXPIRE = expire;
        this.LIGHT_LEVEL = (int) (15.0F * light);
    }

    /**
     * Yields a torchless lantern that never expires and whose LIGHT_LEVEL is 0.
     */
    public Lantern() {
        this(false, false, 0.0F);
    }

    /**
     * Any block except the three listed counts as holding a torch, so the redstone and ignis
     * variants return false here even though they hold something, and toggleLantern leaves them
     * alone.
     */
    public static boolean hasTorch(IBlockState state) {
        Block block = state.func_177230_c();
        return block != PrimalAPI.Blocks.LANTERN_EMPTY && block != PrimalAPI.Blocks.LANTERN_REDSTONE && block != PrimalAPI.Blocks.LANTERN_IGNIS;
    }

    /**
     * True only for a lantern that holds a torch toggleLantern can act on and is currently unlit.
     */
    public static boolean canBeLit(IBlockState state) {
        return hasTorch(state) && !state.func_177229_b(PrimalAPI.States.LIT);
    }

    public static boolean isLit(IBlockState state) {
        return state.func_177229_b(PrimalAPI.States.LIT);
    }

    /**
     * Plays one sound when putting a lit lantern out and a different, higher-pitched one when
     * lighting it, then flips LIT and makes smoke; does nothing when hasTorch rejects the block.
     */
    public static void toggleLantern(World world, BlockPos pos, IBlockState state)
    {
        if (hasTorch(state))
        {
            if (state.func_177229_b(PrimalAPI.States.LIT)) {
                world.func_184133_a(null, pos, SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 1.0F, CommonUtils.getRandomFloat() * 0.4F + 0.8F);
            } else {
                world.func_184133_a(null, pos, SoundEvents.field_187643_bs, SoundCategory.BLOCKS, 0.5F, CommonUtils.getRandomFloat() + 2.6F - (CommonUtils.getRandomFloat() * 0.8F));
            }
            // Cycling a two-valued boolean property flips it; flag 2 sends the change to clients.
            world.func_180501_a(pos, state.func_177231_a(PrimalAPI.States.LIT), 2);
            FireHelper.makeSmoke(world, pos, 24);
        }
    }

    /**
     * The drop starts as TORCH_WOOD and is replaced per variant, with a lit state giving the lit
     * item and a sound where the variant has one. The block is swapped for the empty lantern
     * keeping its facing before the item is handed to the player.
     */
    private void takeTorch(World world, BlockPos pos, IBlockState state, EnumFacing face, EntityPlayer player)
    {
        if (this.HAS_TORCH)
        {
            // An unlit LANTERN_TORCH keeps this default, and so does an unlit LANTERN_IGNIS,
            // because neither branch below changes it.
            ItemStack drop = new ItemStack(PrimalAPI.Blocks.TORCH_WOOD);
            if (this == PrimalAPI.Blocks.LANTERN_REDSTONE) {
                drop = new ItemStack(Blocks.field_150429_aA);
            } else if (this == PrimalAPI.Blocks.LANTERN_TORCH) {
                if (isLit(state)) {
                    world.func_184133_a(null, pos, SoundEvents.field_187643_bs, SoundCategory.BLOCKS, 0.5F, CommonUtils.getRandomFloat() + 2.6F - (CommonUtils.getRandomFloat() * 0.8F));
                    drop = new ItemStack(Blocks.field_150478_aa);
                }
            } else if (this == PrimalAPI.Blocks.LANTERN_NETHER) {
                if (isLit(state)) {
                    world.func_184133_a(null, pos, SoundEvents.field_187643_bs, SoundCategory.BLOCKS, 0.5F, CommonUtils.getRandomFloat() + 2.6F - (CommonUtils.getRandomFloat() * 0.8F));
                    drop = new ItemStack(PrimalAPI.Items.TORCH_NETHER_LIT);
                } else {
                    drop = new ItemStack(PrimalAPI.Blocks.TORCH_NETHER);
                }
            } else if (this == PrimalAPI.Blocks.LANTERN_IGNIS) {
                if (isLit(state)) {
                    world.func_184133_a(null, pos, SoundEvents.field_187643_bs, SoundCategory.BLOCKS, 0.5F, CommonUtils.getRandomFloat() + 2.6F - (CommonUtils.getRandomFloat() * 0.8F));
                    drop = new ItemStack(PrimalAPI.Blocks.IGNIS_FATUUS);
                }
            }
            world.func_180501_a(pos, PrimalAPI.Blocks.LANTERN_EMPTY.func_176223_P().func_177226_a(IFace.FACING_FULL, state.func_177229_b(IFace.FACING_FULL)), 2);
            PlayerHelper.playerTakeItem(world, pos, face, player, drop);
        }
    }

    /**
     * The caller passes the default state of the loaded variant; only the facing is copied from
     * the old state and LIT comes from the argument.
     */
    private void addTorch(World world, BlockPos pos, IBlockState old_state, IBlockState new_state, boolean lit) {
        if (!this.HAS_TORCH) {
            world.func_180501_a(pos, new_state.func_177226_a(IFace.FACING_FULL, old_state.func_177229_b(IFace.FACING_FULL)).func_177226_a(PrimalAPI.States.LIT, lit), 2);
        }
    }

    /**
     * Client side only reports success, so every change happens on the server. Sneaking always
     * takes the torch. On a lit lantern the held unlit torches are lit, or else the lantern is put
     * out; on an unlit one a held item either lights it through a fire source or gets loaded.
     */
    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing face, float hitX, float hitY, float hitZ)
    {
        if (world.field_72995_K) {
            return true;
        }
        if (player.func_70093_af()) {
            takeTorch(world, pos, state, face, player);
            return true;
        }

        ItemStack held_item = player.func_184586_b(hand);
        if (isLit(state)) {
            // Matches only the unlit wood or nether torch item; the lantern stays lit when it
            // lights them.
            if (!held_item.func_190926_b() && (held_item.func_77969_a(new ItemStack(PrimalAPI.Blocks.TORCH_WOOD)) || held_item.func_77969_a(new ItemStack(PrimalAPI.Blocks.TORCH_NETHER)))) {
                Item item = held_item.func_77969_a(new ItemStack(PrimalAPI.Blocks.TORCH_NETHER)) ? PrimalAPI.Items.TORCH_NETHER_LIT : PrimalAPI.Items.TORCH_WOOD_LIT;
                world.func_184133_a(null, pos, SoundEvents.field_187643_bs, SoundCategory.BLOCKS, 0.5F, CommonUtils.getRandomFloat() + 2.6F - (CommonUtils.getRandomFloat() * 0.8F));
                // Replaces the whole held stack, keeping its count and damage value, so a stack of
                // 16 becomes 16 lit torches.
                player.func_184611_a(hand, new ItemStack(item, held_item.func_190916_E(), held_item.func_77952_i()));
                return true;
            } else {
                // On the redstone and ignis variants toggleLantern changes nothing, but the click
                // still counts as handled.
                toggleLantern(world, pos, state);
                return true;
            }
        } else if (!held_item.func_190926_b()) {
            if (this.HAS_TORCH) {
                // If no fire source is used, control falls through to return false.
                if (FireSource.useSource(world, pos, player, held_item, hand, face, hitX, hitY, hitZ)) {
                    toggleLantern(world, pos, state);
                    return true;
                }
            } else {
                // Only reached on a torchless lantern. Each match swaps in the loaded block with
                // the old facing and takes one item from the stack. A click that loaded the lantern
                // is used up, so the held item is not placed as well.
                if (held_item.func_77969_a(new ItemStack(Blocks.field_150478_aa))) {
                    addTorch(world, pos, state, PrimalAPI.Blocks.LANTERN_TORCH.func_176223_P(), true);
                    held_item.func_190918_g(1);
                }
                if (held_item.func_77969_a(new ItemStack(PrimalAPI.Items.TORCH_WOOD_LIT))) {
                    addTorch(world, pos, state, PrimalAPI.Blocks.LANTERN_TORCH.func_176223_P(), true);
                    held_item.func_190918_g(1);
                }
                if (held_item.func_77969_a(new ItemStack(PrimalAPI.Blocks.TORCH_WOOD))) {
                    addTorch(world, pos, state, PrimalAPI.Blocks.LANTERN_TORCH.func_176223_P(), false);
                    held_item.func_190918_g(1);
                }
                if (held_item.func_77969_a(new ItemStack(PrimalAPI.Items.TORCH_NETHER_LIT))) {
                    addTorch(world, pos, state, PrimalAPI.Blocks.LANTERN_NETHER.func_176223_P(), true);
                    held_item.func_190918_g(1);
                }
                if (held_item.func_77969_a(new ItemStack(PrimalAPI.Blocks.TORCH_NETHER))) {
                    addTorch(world, pos, state, PrimalAPI.Blocks.LANTERN_NETHER.func_176223_P(), false);
                    held_item.func_190918_g(1);
                }
                if (held_item.func_77969_a(new ItemStack(Blocks.field_150429_aA))) {
                    addTorch(world, pos, state, PrimalAPI.Blocks.LANTERN_REDSTONE.func_176223_P(), true);
                    held_item.func_190918_g(1);
                }
                if (held_item.func_77969_a(new ItemStack(PrimalAPI.Blocks.IGNIS_FATUUS))) {
                    addTorch(world, pos, state, PrimalAPI.Blocks.LANTERN_IGNIS.func_176223_P(), true);
                    held_item.func_190918_g(1);
                }
                if (held_item.func_77969_a(new ItemStack(PrimalAPI.Items.SEARING_EMBER))) {
                    addTorch(world, pos, state, PrimalAPI.Blocks.LANTERN_IGNIS.func_176223_P(), true);
                    held_item.func_190918_g(1);
                }
                return world.func_180495_p(pos).func_177230_c() != this;
            }
        }
        // Reached with an empty hand on an unlit lantern, or when a loaded lantern could not be
        // lit.
        return false;
    }

    /**
     * Server side only: a lit lantern makes smoke when CommonUtils.randomCheckFail passes for the
     * configured lantern smoke chance.
     */
    public void func_176224_k(World world, BlockPos pos) {
        if ((!world.field_72995_K) && (isLit(world.func_180495_p(pos))) && (CommonUtils.randomCheckFail(ModConfig.Lighting.SMOKE_LANTERN_CHANCE))) {
            FireHelper.makeSmoke(world, pos);
        }
    }

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        // Needs all four conditions, so a lantern that cannot expire or a lifespan of 0 or less
        // never burns out.
        if ((!world.field_72995_K) && (isLit(state)) && CAN_EXPIRE && ModConfig.Lighting.TORCH_LIFESPAN > 0) {
            // The configured lifespan is scaled by 8, so a lifespan of 100 gives 800; with
            // TORCHES_DIE off the check receives 0.
            int lifetime = ModConfig.Lighting.TORCHES_DIE ? ModConfig.Lighting.TORCH_LIFESPAN * 8 : 0;
            if (CommonUtils.randomCheckFail(lifetime)) {
                // Puts the lantern out, since it is lit here; the redstone and ignis variants are
                // left unchanged by toggleLantern.
                toggleLantern(world, pos, state);
            }
        }
    }

    @Override
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) {
        // checkForDrop removes the block itself when no side supports it and then short-circuits;
        // otherwise the block is also dropped when the one face it hangs from lost support. Facing
        // DOWN checks the block above.
        if ((checkForDrop(world, pos, state)) && (!canPlaceBlock(world, pos, state.func_177229_b(IFace.FACING_FULL).func_176734_d()))) {
            this.func_176226_b(world, pos, state, 0);
            world.func_175698_g(pos);
        }
    }

    /**
     * Returns true when any of the six neighbours could support the lantern; otherwise drops it,
     * clears the position and returns false.
     */
    private boolean checkForDrop(World world, BlockPos pos, IBlockState state)
    {
        if (func_176196_c(world, pos))
            return true;

        func_176226_b(world, pos, state, 0);
        world.func_175698_g(pos);
        return false;
    }

    /**
     * Plays the same sound toggleLantern uses for putting a lantern out, and only when the state
     * is lit.
     */
    public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player)
    {
        if (isLit(state)) {
            world.func_184133_a(null, pos, SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 1.0F, CommonUtils.getRandomFloat() * 0.4F + 0.8F);
        }
    }

    /**
     * The empty lantern is always returned, plus the unlit torch item for the redstone, torch and
     * nether variants whatever the lit state. The ignis variant and the empty lantern return only
     * the empty lantern.
     */
    @Override
    public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        List<ItemStack> drops = new ArrayList<>();
        drops.add(new ItemStack(PrimalAPI.Blocks.LANTERN_EMPTY, 1));
        if (this == PrimalAPI.Blocks.LANTERN_REDSTONE) {
            drops.add(new ItemStack(Blocks.field_150429_aA, 1));
        } else if (this == PrimalAPI.Blocks.LANTERN_TORCH) {
            drops.add(new ItemStack(PrimalAPI.Blocks.TORCH_WOOD, 1));
        } else if (this == PrimalAPI.Blocks.LANTERN_NETHER) {
            drops.add(new ItemStack(PrimalAPI.Blocks.TORCH_NETHER, 1));
        }
        return drops;
    }

    /**
     * Pistons destroy the lantern rather than moving it.
     */
    public EnumPushReaction func_149656_h(IBlockState state)
    {
        return EnumPushReaction.DESTROY;
    }

    @SideOnly(Side.CLIENT)
    public void func_190948_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced) {
        tooltip.add(TextFormatting.BLUE + "Click with Torch to Load");
        tooltip.add(TextFormatting.BLUE + "Light from torches/firebow");
        tooltip.add(TextFormatting.GREEN + "Sneak-click to Remove Torch");
        tooltip.add(TextFormatting.RED + "Breaking will Put Out Torch");
    }

    /**
     * An unlit lantern gives no light; a lit one gives the level fixed at construction.
     */
    public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) {
        return isLit(state) ? this.LIGHT_LEVEL : 0;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {
        // Particles start at the block centre, lower for the ignis variant (0.35 above the base)
        // than for the others (0.55).
        double x = pos.func_177958_n() + 0.5D;
        double y = this == PrimalAPI.Blocks.LANTERN_IGNIS ? (pos.func_177956_o() + 0.35D) : (pos.func_177956_o() + 0.55D);
        double z = pos.func_177952_p() + 0.5D;
        // The redstone variant emits one particle per call whether or not it is lit, offset by up
        // to 0.1 on each axis: (rand - 0.5) * 0.2 lies in [-0.1, 0.1).
        if (this == PrimalAPI.Blocks.LANTERN_REDSTONE) {
            x += (rand.nextDouble() - 0.5D) * 0.2D;
            y += (rand.nextDouble() - 0.5D) * 0.2D;
            z += (rand.nextDouble() - 0.5D) * 0.2D;
            world.func_175688_a(EnumParticleTypes.REDSTONE, x, y, z, 0.0D, 0.0D, 0.0D);
        } else if (isLit(state)) {
            // Other variants, ignis included, emit smoke and flame only while lit.
            world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x, y, z, 0.0D, 0.0D, 0.0D);
            world.func_175688_a(EnumParticleTypes.FLAME, x, y, z, 0.0D, 0.0D, 0.0D);
        }
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    public boolean func_185481_k(final IBlockState state) {
        return false;
    }

    /**
     * Standing on a block (facing UP) uses its own box; hanging and wall-mounted lanterns share
     * the other.
     */
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return state.func_177229_b(IFace.FACING_FULL) == EnumFacing.UP ? PrimalAPI.Bounds.AABB_LANTERN_UP : PrimalAPI.Bounds.AABB_LANTERN;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.CUTOUT;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_176225_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
        return true;
    }

    /**
     * The redstone and ignis variants are placed lit, all others unlit. The clicked face becomes
     * the facing when the block behind it supports the lantern; otherwise the facing falls back to
     * DOWN without checking the block above.
     */
    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing face, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand)
    {
        boolean lit = (this == PrimalAPI.Blocks.LANTERN_REDSTONE || this == PrimalAPI.Blocks.LANTERN_IGNIS);
        return canPlaceBlock(world, pos, face.func_176734_d()) ?
                func_176223_P().func_177226_a(IFace.FACING_FULL, face).func_177226_a(PrimalAPI.States.LIT, lit) :
                func_176223_P().func_177226_a(IFace.FACING_FULL, EnumFacing.DOWN).func_177226_a(PrimalAPI.States.LIT, lit);
    }

    @Override
    public boolean func_176198_a(World world, BlockPos pos, EnumFacing side) {
        // Tests the block that the clicked side was placed against.
        return canPlaceBlock(world, pos, side.func_176734_d());
    }

    @Override
    public boolean func_176196_c(World world, BlockPos pos) {
        // Accepts placement if any of the six directions has support, regardless of the facing the
        // state ends up with.
        for (EnumFacing enumfacing : EnumFacing.values()) {
            if (canPlaceBlock(world, pos, enumfacing)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The neighbour in the given direction supports the lantern if its side facing back toward pos
     * is solid, or if it allows torches on top, a test accepted here for every direction. Example:
     * facing UP checks the block above and its DOWN side.
     */
    private static boolean canPlaceBlock(World world, BlockPos pos, EnumFacing facing) {
        BlockPos blockpos = pos.func_177972_a(facing);
        IBlockState iblockstate = world.func_180495_p(blockpos);
        return iblockstate.isSideSolid(world, blockpos, facing.func_176734_d()) || iblockstate.func_177230_c().canPlaceTorchOnTop(iblockstate, world, blockpos);
    }

    /**
     * Both properties must fit in the four metadata bits handled below.
     */
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, IFace.FACING_FULL, PrimalAPI.States.LIT);
    }

    // low three bits hold the facing, bit 8 the lit flag
    @Override
    public IBlockState func_176203_a(int meta) {
        EnumFacing enumfacing;

        // Values 6 and 7 fall to the default and read as UP; meta 12 (8 | 4) gives NORTH and lit.
        switch (meta & 7) {
            case 0: {enumfacing = EnumFacing.DOWN;break;}
            case 1: {enumfacing = EnumFacing.EAST;break;}
            case 2: {enumfacing = EnumFacing.WEST;break;}
            case 3: {enumfacing = EnumFacing.SOUTH;break;}
            case 4: {enumfacing = EnumFacing.NORTH;break;}
            case 5: default: {enumfacing = EnumFacing.UP;break;}
        }

        return func_176223_P().func_177226_a(IFace.FACING_FULL, enumfacing).func_177226_a(PrimalAPI.States.LIT, (meta & 8) > 0);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // Inverse of the mapping above, so valid states round-trip: WEST and lit give 2 | 8 = 10.
        int meta;

        switch (state.func_177229_b(IFace.FACING_FULL)) {
            case EAST: {meta = 1;break;}
            case WEST: {meta = 2;break;}
            case SOUTH: {meta = 3;break;}
            case NORTH: {meta = 4;break;}
            case DOWN: {meta = 0;break;}
            case UP: default: {meta = 5;break;}
        }

        if (state.func_177229_b(PrimalAPI.States.LIT)) { meta |= 8; }
        return meta;
    }

    @SuppressWarnings("deprecation")
    public IBlockState func_185499_a(IBlockState state, Rotation rot)
    {
        // Only the facing changes; LIT is kept.
        return state.func_177226_a(IFace.FACING_FULL, rot.func_185831_a(state.func_177229_b(IFace.FACING_FULL)));
    }

    @SuppressWarnings("deprecation")
    public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn)
    {
        // The mirror is turned into a rotation of the current facing and applied through the
        // state's own rotate.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(IFace.FACING_FULL)));
    }
}
