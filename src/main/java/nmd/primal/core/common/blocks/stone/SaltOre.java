/*
 * Salt ore blocks of four varieties share this class. The dropped item is chosen by comparing this
 * instance with the registered PrimalAPI salt blocks and returning the matching dust. Each break
 * yields at least one item, pistons destroy the block instead of pushing it, the fire variant
 * gives off light, and on the client it sometimes drips water beneath itself in rain.
 */
package nmd.primal.core.common.blocks.stone;

import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.helper.CommonUtils;

public class SaltOre extends StoneOre { 
	
	public SaltOre() {
		// The block is mined with a pickaxe at harvest level 1.
		super(Material.field_151592_s, SoundType.field_185853_f, "pickaxe", 1);
		func_149711_c( 3 );
		func_149752_b( 3 );
	}
	
	@Override
	public Item func_180660_a( IBlockState state, Random rand, int fortune ) {
		// Identity comparison means each registered salt block maps to its own dust, checked in
		// order.
		if( this == PrimalAPI.Blocks.SALT_HALITE_BLOCK ) return PrimalAPI.Items.SALT_HALITE_DUST;
		else if ( this == PrimalAPI.Blocks.SALT_NETJRY_BLOCK ) return PrimalAPI.Items.SALT_NETJRY_DUST;
		else if ( this == PrimalAPI.Blocks.SALT_FIRE_BLOCK ) return PrimalAPI.Items.SALT_FIRE_DUST;
		else if ( this == PrimalAPI.Blocks.SALT_VOID_BLOCK ) return PrimalAPI.Items.SALT_VOID_DUST;
		// Any instance that is not one of the four registered salt blocks gets null here.
		return null;
	}
	
	@Override
	public int func_149745_a( Random random ) {
		// Always at least one item, plus whatever CommonUtils.getRandomInt(4) returns.
		return 1 + CommonUtils.getRandomInt( 4 );
	}
	
    @Override
    public EnumPushReaction func_149656_h( IBlockState state ) {
        // A piston breaks the block rather than moving it.
        return EnumPushReaction.DESTROY;
    }	
	
	@Override
	public boolean func_149686_d( IBlockState state ) {
		return true;
	}
	
    @Override
    public boolean func_185481_k( IBlockState state ) {
        return true;
    }
    
	@Override
    public boolean func_149662_c( IBlockState state ) {
        return true;
    }
	
    @Override
    public int getLightValue( IBlockState state, IBlockAccess world, BlockPos pos ) {
        // Only a state equal to the fire salt block's default state glows at level 8, so every
        // other block and state gives 0.
        return state == PrimalAPI.Blocks.SALT_FIRE_BLOCK.func_176223_P() ? 8 : 0;
    }
    
    @Override
	@SideOnly( Side.CLIENT )
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.SOLID;
	}
    
	@SideOnly( Side.CLIENT )
	@Override
	public void func_180655_c( IBlockState stateIn, World world, BlockPos pos, Random rand ) {
		// A drip needs rain at the block above and a block below whose top is not solid, for
		// example an exposed ore in rain above an open cave.
		if ( !world.func_175727_C( pos.func_177984_a() ) || world.func_180495_p( pos.func_177977_b() ).func_185896_q() ) return;
		// The particle is further thinned by CommonUtils.randomCheck(15).
		if ( CommonUtils.randomCheck( 15 ) ) {
			double x = pos.func_177958_n() + rand.nextFloat();
	        // The drop starts just under the bottom face, at a random x and z within the block's
	        // footprint.
	        double y = pos.func_177956_o() - 0.05D;
	        double z = pos.func_177952_p() + rand.nextFloat();        
	        world.func_175688_a( EnumParticleTypes.DRIP_WATER, x, y, z, 0.0D, 0.0D, 0.0D, new int[ 0 ] );
		}
	}
}
