/*
 * Stone blocks with a TYPE variant and UP and DOWN connection flags. The placed type comes from
 * the held stack's damage value. Metadata stores only the type, so UP and DOWN are never saved and
 * are recomputed in the last method from canConnectTo against the blocks above and below.
 * Solidity, face shape and rendering all depend on the inherited isSolid and isPillar checks, so
 * pillar types get their own outline box and an extra cutout render layer, while solid types act
 * as full opaque cubes. The creative tab listing comes from getTypes.
 */
package nmd.primal.core.common.blocks.stone;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.enums.EnumTypeStone;
import nmd.primal.core.api.interfaces.states.ITypeStone;

public class StoneBlocks extends Saxum implements ITypeStone {
	
	/**
	 * Each instance has one color, returned for every state and position.
	 */
	private MapColor mapColor;
	
    public StoneBlocks( MapColor mapColor, int tool_level ) {
        super( tool_level );
        // A fresh block is the NORMAL type with neither connection set.
        this.func_180632_j( this.field_176227_L.func_177621_b().func_177226_a( TYPE, EnumTypeStone.NORMAL ).func_177226_a( UP, false ).func_177226_a( DOWN, false ) );
        this.mapColor = mapColor;        
    }
    
    public StoneBlocks( int tool_level ) {
        this( MapColor.field_151665_m, tool_level );
    }

    public StoneBlocks( MapColor mapColor ) {
    	this( mapColor, 1 );
    }
    
    public StoneBlocks() {
        this( MapColor.field_151665_m, 1 );
    }

	@Override
	public MapColor func_180659_g( IBlockState state, IBlockAccess worldIn, BlockPos pos ) {
		return mapColor;
	}
	
	@Override
	public boolean canCreatureSpawn( IBlockState state, IBlockAccess world, BlockPos pos, EntityLiving.SpawnPlacementType type ) {
		// This replaces Saxum's flag: creatures may spawn only on the NORMAL type.
		return state.func_177229_b( TYPE ) == EnumTypeStone.NORMAL;
	}
	
    @Override
    public boolean func_149637_q( IBlockState state ) {
        return false;
    }
         
    @Override
    public boolean canPlaceTorchOnTop( IBlockState state, IBlockAccess world, BlockPos pos ) {
        return true;
    }
    
    @Override
    public AxisAlignedBB func_185496_a( IBlockState state, IBlockAccess source, BlockPos pos ) {
    	// Only the outline box changes for pillars, and the collision box below stays a full cube,
    	// so pillars block movement like whole blocks.
    	return isPillar( state ) ? PrimalAPI.Bounds.AABB_PILLAR : field_185505_j;
    }

	@Override
	public AxisAlignedBB func_180646_a( IBlockState state, IBlockAccess world, BlockPos pos ) {
		return field_185505_j;
	}
	
	@Override
    public boolean isSideSolid( final IBlockState state, final IBlockAccess world, final BlockPos pos, final EnumFacing side ) {
        // Every face of every type reports solid, including pillars.
        return true;
    }
	
    @Override
    public boolean func_149662_c( IBlockState state ) {
        // Opacity and full-cube checks both depend on the type, so the engine culls neighboring
        // faces only for solid types.
        return isSolid( state );
    }
    
    @Override
    public boolean func_149686_d( IBlockState state ) {
        return isSolid( state );
    }
    
    @Override
    public BlockFaceShape func_193383_a( IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face ) {
        // This reads the state stored at the position rather than the passed state; a non-solid
        // type presents a thick middle pole, so attachments treat it like a post.
        return isSolid( world.func_180495_p( pos ) ) ? BlockFaceShape.SOLID : BlockFaceShape.MIDDLE_POLE_THICK;
    }
    
    @Override
    public boolean doesSideBlockRendering( IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing face ) {
        return isSolid( state );
    }   

    @Override
    @SideOnly( Side.CLIENT )
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.SOLID;
    }
    
    @Override
    public boolean canRenderInLayer( IBlockState state, BlockRenderLayer layer ) {
        // The && binds first: pillars render in both the cutout-mipped and solid layers, while
        // other types render only in the solid layer.
        return isPillar( state ) && layer == BlockRenderLayer.CUTOUT_MIPPED || func_180664_k() == layer;
    }    
    
    @Override
    public IBlockState getStateForPlacement( World world, BlockPos pos, EnumFacing face, float x, float y, float z, int meta, EntityLivingBase placer, EnumHand hand ) {
        // The type comes from the held stack's damage value, so the item's damage decides the
        // placed variant.
        return func_176223_P().func_177226_a( TYPE, EnumTypeStone.byMetadata( placer.func_184586_b( hand ).func_77952_i() ) );
    }
    
    @Override
    public int func_180651_a( IBlockState state ) {
        // Drops carry the type's metadata, so a broken block returns as the same variant.
        return state.func_177229_b( TYPE ).getMetadata();
    }
    
    @SideOnly( Side.CLIENT )
    @Override
    public void func_149666_a( CreativeTabs tab, NonNullList< ItemStack > list ) {
        // The block's own item is passed to getTypes, which fills the list of creative-tab
        // variants.
        getTypes( new ItemStack( this ).func_77973_b(), tab, list );
    }

    /**
     * Both flags are derived from neighbors at read time and are never written to metadata.
     */
    public static final PropertyBool UP = PropertyBool.func_177716_a( "up" );
    public static final PropertyBool DOWN = PropertyBool.func_177716_a( "down" );
	
	@Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer( this, new IProperty[] { TYPE, UP, DOWN } );
    }

	@Override
    public IBlockState func_176203_a( int meta ) {
        // Reading metadata restores only the type, and UP and DOWN come back false until the
        // actual state is computed.
        return func_176223_P().func_177226_a( TYPE, EnumTypeStone.byMetadata( meta ) );
    }
    
    @Override
    public int func_176201_c( IBlockState state ) {
        return state.func_177229_b( TYPE ).getMetadata();
    }	
   
    @Override
    public IBlockState func_176221_a( IBlockState state, IBlockAccess world, BlockPos pos ) {
        // Each connection is recomputed from the neighbors above and below whenever the actual
        // state is requested.
        final boolean up = canConnectTo( state, world, pos.func_177984_a() );
        final boolean down = canConnectTo( state, world, pos.func_177977_b() );
        return state.func_177226_a( UP, up ).func_177226_a( DOWN, down );
    } 
}
