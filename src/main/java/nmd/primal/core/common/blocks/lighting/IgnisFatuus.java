/*
 * Defines an invisible flame block that gives off light, has no collision box, reports itself as
 * air and replaceable, sets touching living entities alight, and goes out when a player interacts
 * with it. The constructor fixes the values the overrides read. BURN_RATE is both the fire spread
 * speed and the chance argument for igniting entities. LIGHT_LEVEL is returned as the light value
 * for every state. The static killFlame is the shared put-out path. What players see comes from
 * the client display-tick particles, because the block itself renders nothing.
 */
package nmd.primal.core.common.blocks.lighting;

import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.blocks.PrimalBlock;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.helper.FireHelper;

public class IgnisFatuus extends PrimalBlock {

    private boolean CAN_EXPIRE;
    private int LIGHT_LEVEL;
    /**
     * Read in two places, as the fire spread speed and as the CommonUtils.randomCheck argument on
     * entity contact, so changing it changes both behaviors.
     */
    private int BURN_RATE;

    public IgnisFatuus() {
        super(Material.field_151581_o);
        func_149672_a(SoundType.field_185854_g);
        func_149711_c(-1.0F);
        func_149752_b(0.0F);
        func_149713_g(0);
        CAN_EXPIRE = true;
        LIGHT_LEVEL = 12;
        BURN_RATE = 60;
    }

    /**
     * Smoke and sound are emitted before the block is removed, so both appear at the flame's
     * position. Pitch is 0.8 plus 0.4 times CommonUtils.getRandomFloat(); a value of 0.5 gives
     * 1.0.
     */
    public static void killFlame(World world, BlockPos pos) {
        FireHelper.makeSmoke(world, pos, 16);
        world.func_184133_a(null, pos, SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 1.0F, CommonUtils.getRandomFloat() * 0.4F + 0.8F);
        world.func_175698_g(pos);
    }

    @Override
    public boolean func_176200_f(IBlockAccess world, BlockPos pos) {
        return true;
    }

    @Override
    public int getFireSpreadSpeed(IBlockAccess world, BlockPos pos, EnumFacing face) {
        return BURN_RATE;
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean isAir(IBlockState state, IBlockAccess world, BlockPos pos) {
        return true;
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing face, float hitX, float hitY, float hitZ) {
        if (!world.field_72995_K) {
            killFlame(world, pos);
        }
        return true;
    }

    @Override
    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
        if (CommonUtils.randomCheck(BURN_RATE) && !entity.func_70026_G() && entity instanceof EntityLivingBase) {
            entity.func_70015_d(2);
            FireHelper.makeSmoke(world, pos, 8);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return null;
    }

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {}

    public int func_149745_a(Random random) {
        return 0;
    }

    protected boolean func_149700_E() {
        return false;
    }

    public boolean func_149659_a(Explosion explosionIn) {
        return false;
    }

    /**
     * DESTROY makes a piston push remove the flame instead of moving it.
     */
    public EnumPushReaction func_149656_h(IBlockState state) {
        return EnumPushReaction.DESTROY;
    }

    @SuppressWarnings("deprecation")
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return PrimalAPI.Bounds.AABB_IGNIS_FATUUS;
    }

    @SuppressWarnings("deprecation")
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        // With no model rendered, the particles in func_180655_c are the flame's only visible
        // sign.
        return EnumBlockRenderType.INVISIBLE;
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @SuppressWarnings("deprecation")
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @SuppressWarnings("deprecation")
    public boolean func_185481_k(IBlockState state) {
        return false;
    }

    /**
     * The light value ignores state and position and always returns the LIGHT_LEVEL set in the
     * constructor.
     */
    public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) {
        return LIGHT_LEVEL;
    }

    @Override
    @SideOnly(Side.CLIENT)
    @SuppressWarnings("deprecation")
    public boolean func_176225_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
        return true;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {
        double x = pos.func_177958_n() + 0.5D;
        double y = pos.func_177956_o() + 0.36000001430511475D;
        double z = pos.func_177952_p() + 0.5D;
        EnumParticleTypes smoke = CommonUtils.isExposedToWeather(world, pos) ? EnumParticleTypes.SMOKE_LARGE : EnumParticleTypes.SMOKE_NORMAL;
        world.func_175688_a(smoke, x, y, z, 0.0D, 0.0D, 0.0D, new int[0]);

        if (!CommonUtils.isExposedToSun(world, pos)) {
            world.func_175688_a(EnumParticleTypes.FLAME, x, y, z, 0.0D, 0.0D, 0.0D, new int[0]);
        }
    }
}
