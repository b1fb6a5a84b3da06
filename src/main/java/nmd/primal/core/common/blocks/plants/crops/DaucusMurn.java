/*
 * Defines a two-block nether root crop whose young stages need nether farmland and whose older
 * blocks stand on nether-type ground. updatePlant advances ages 0 to 4 and 6 through growPlant and
 * blooms age 7, while growFullPlant builds the finished layout directly: a base at age 5 under a
 * top at age 7. Contact slows entities at ages above 3, and a blooming top also webs and hurts
 * them, except for one entity class and nether-capable living entities. Harvesting a blooming top
 * takes its fronds and resets the bloom, while breaking a base at age 4 or 5 yields the root
 * through the age-based drop override.
 */
package nmd.primal.core.common.blocks.plants.crops;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockGravel;
import net.minecraft.block.BlockMycelium;
import net.minecraft.block.BlockNetherrack;
import net.minecraft.block.BlockSoulSand;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.blocks.plants.PrimalPlantGrowing;
import nmd.primal.core.common.entities.living.EntityOvisAtre;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.helper.PlayerHelper;

public class DaucusMurn extends PrimalPlantGrowing {
    
    
    /**
     * Age 0 uses the flat plant bounds, and every later age uses the bush bounds.
     */
    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return getAge(state) == 0 ? PrimalAPI.Bounds.AABB_FLAT_PLANT : PrimalAPI.Bounds.AABB_BUSH;
    }
    
    @Override
    public ItemStack getStalk() {return new ItemStack(PrimalAPI.Items.DAUCUS_MURN_FRONDS);}
    @Override
    public ItemStack getSeed() {return new ItemStack(PrimalAPI.Items.DAUCUS_MURN_SEEDS);}
    @Override
    public ItemStack getCrop() {return new ItemStack(PrimalAPI.Items.DAUCUS_MURN_ROOT);}
    
    @Override
    public int getHeight() {return 2;}
    @Override
    public boolean isMature(IBlockState state) { return CommonUtils.isValueMatch(getAge(state), 5, 7);}
    /**
     * Two blocks instead of corn's three: base age 5 and a top at age 7 that blooms at random,
     * written only when the block below passes the nether soil test.
     */
    @Override
    public void growFullPlant(World world, BlockPos pos, IBlockState state) {
        super.growFullPlant(world, pos, state);
        if(isValidSoil(world, pos.func_177977_b())) {
            world.func_180501_a(pos, getAgedPlant(state, 5), CommonUtils.updateFlag(world));
            world.func_180501_a(pos.func_177984_a(), getBloomingPlant(state, 7, world.field_73012_v.nextBoolean()), CommonUtils.updateFlag(world));}
    }
    
    /**
     * Unlike corn, this rises with light: light 10 at age 4 gives 15 + 10 + 8 = 33, and even light
     * 0 at age 0 gives 15.
     */
    @Override
    public int getGrowthModifier(World world, BlockPos pos, IBlockState state) {
        return 15 + world.func_175721_c(pos, true) + getAge(state) * 2;}
    /**
     * Only light and a fixed 24 feed this value, so light 10 gives 34.
     */
    @Override
    public int getBloomModifier(World world, BlockPos pos, IBlockState state) {
        return  24 + world.func_175721_c(pos, true);}
    /**
     * No light gate and no modifier roll appear here. Each listed age calls growPlant or
     * bloomPlant directly, while age 5 and unlisted ages return false.
     */
    @Override
    public boolean updatePlant(World world, BlockPos pos, IBlockState state, Random rand, int age) {
        
        switch(age) {
        
            case 0 :
            case 1 :
            case 2 :
            case 3 : return growPlant(world, pos, state, random, 1, 0, true);
            // Age 4 passes 6 as the second number to growPlant, where the other growth ages pass
            // 0.
            case 4 : return growPlant(world, pos, state, random, 1, 6, true);
            case 6 : return growPlant(world, pos, state, random, 1, 0, true);
            case 7 : return bloomPlant(world, pos, state, random, true);
            default : break;
        }
        return false;
    }
    
    /**
     * EntityOvisAtre is skipped by an exact getClass comparison, so its subclasses are not
     * skipped; living entities that PlayerHelper.isNetherCapable accepts are skipped too.
     */
    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
        
        if(entity.getClass() == EntityOvisAtre.class) return;
        if(entity instanceof EntityLivingBase && PlayerHelper.isNetherCapable((EntityLivingBase)entity)) return;
        
        int age = getAge(state);
        if(age > 3) {
        
            entity.field_70159_w *= 0.6D;
            entity.field_70179_y *= 0.6D;
        }
        // A blooming age 7 top also puts the entity into the web-slowed state and deals 0.5 damage
        // on each collision tick.
        if(age == 7 && isBlooming(state)) {
        
            entity.func_70110_aj();
            entity.func_70097_a(DamageSource.field_76367_g, 0.5F);
        }
    }
    
    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return null;
    }
    @Override
    public int func_149745_a(Random random) {
        return 0;
    }
    
    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing face, float hitX, float hitY, float hitZ) {
        return harvestPlant(world, pos, state, face, player);
    }
    /**
     * The client returns true at once so the click counts as handled, and the work runs on the
     * server. A blooming age 7 top gives the player one fronds item and then calls bloomPlant with
     * false. A base at age 4 or 5 is destroyed with drops on, so the drop override supplies stem
     * and root; other ages return false.
     */
    @Override
    protected boolean harvestPlant(World world, BlockPos pos, IBlockState state, EnumFacing face, EntityPlayer player) {
        
        if(world.field_72995_K) return true;
        
        int age = getAge(state);
        if(age == 7 && isBlooming(state)) {
        
            PlayerHelper.playerTakeItem(world, pos, face, player, new ItemStack(getStalk().func_77973_b(), 1));
            return bloomPlant(world, pos, state, random, false);
        }
        else if(age == 4 || age == 5) {
        
            return world.func_175655_b(pos, true);
        }
        return false;
    }
    /**
     * Server only, and skipped during snapshot restore. A blooming age 7 top gives fronds plus a
     * seed with 0.25 chance, ages 3 to 5 give one stem, and ages 4 and 5 also give the root, so an
     * age 4 base yields stem and root.
     */
    @Override
    public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune) {

        if(!world.field_72995_K && !world.restoringBlockSnapshots) {
         
            float extra_seeds = 0.25F;
        
            int age = getAge(state);
            if(age == 7 && isBlooming(state)) {
    
                func_180635_a(world, pos, getStalk());
                if(CommonUtils.randomCheckFloat(extra_seeds)) func_180635_a(world, pos, getSeed());
            }
            if(age > 2 && age < 6) func_180635_a(world, pos, new ItemStack(PrimalAPI.Items.DAUCUS_MURN_STEM, 1));
            if(age == 4 || age == 5) func_180635_a(world, pos, getCrop());
        }
    }
    
    /**
     * Every branch runs the same soil check, so no light condition applies at any age, unlike corn
     * and rushes.
     */
    @Override
    public boolean canBlockStay(World world, BlockPos pos, IBlockState state) {
        IBlockState soil = getSoil(world, pos);
        if (state.func_177230_c() == this) {
            if (getAge(state) < 4) {
                return canSustainPlant(soil, world, pos.func_177977_b(), EnumFacing.UP, this);
            } else {
                return canSustainPlant(soil, world, pos.func_177977_b(), EnumFacing.UP, this);
            }
        } else {
            return canSustainPlant(soil, world, pos.func_177977_b(), EnumFacing.UP, this);
        }
    }
    
    /**
     * Tests the plantable argument itself against this block, not the block at the plant position,
     * though the age still comes from that position. Above age 3, the support may be this block or
     * valid nether soil; at 3 or below, it must be nether farmland.
     */
    @Override
    public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable) {
        IBlockState plant_state = plantable.getPlant(world, pos.func_177972_a(direction));
        Block soil = state.func_177230_c();
        
        if(plantable == this) {
            int age = getAge(plant_state);
            if(age > 3) {
                return soil == this || isValidSoil(world, pos);
            }
            else return soil == PrimalAPI.Blocks.NETHER_FARMLAND;
        }
        return super.canSustainPlant(state, world, pos.func_177977_b(), direction, plantable);
    }
    /**
     * Accepts netherrack, soul sand, mycelium and gravel by class, and four mod blocks by
     * identity.
     */
    @Override
    public boolean isValidSoil(IBlockAccess world, BlockPos pos) {
        Block soil = world.func_180495_p(pos).func_177230_c();
        return (soil instanceof BlockNetherrack || soil instanceof BlockSoulSand || soil instanceof BlockMycelium ||
            soil instanceof BlockGravel || soil == PrimalAPI.Blocks.NETHER_EARTH || soil == PrimalAPI.Blocks.NETHER_FARMLAND || soil == PrimalAPI.Blocks.CINISCLAY_BLOCK || soil == PrimalAPI.Blocks.ASH_BLOCK) ;
    }
}
