/*
 * A rock block whose only state property is a density value, default 0, stored directly as
 * metadata. Reading metadata keeps only the low three bits, and getDensityState builds a state for
 * any density the property accepts.
 */
package nmd.primal.core.common.blocks.stone;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.blocks.PrimalBlock;

public class OreDensity extends PrimalBlock {
	
	public OreDensity( Material material, MapColor color ) {
		super(material, color);
		// The default state starts at density 0.
		func_180632_j( field_176227_L.func_177621_b().func_177226_a( PrimalAPI.States.DENSITY, 0 ) );
	}

	public OreDensity() {
		// The no-argument form uses the rock material together with that material's own map color.
		this( Material.field_151576_e, Material.field_151576_e.func_151565_r() );
	}
	
	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer( this, new IProperty[] { PrimalAPI.States.DENSITY });
	}	
	
    @Override
    public IBlockState func_176203_a( int meta ) {
        // Masking keeps densities in 0–7, for example meta 9 becomes density 1.
        return func_176223_P().func_177226_a( PrimalAPI.States.DENSITY, ( meta & 7 ) );
    }
    
	@Override
    public int func_176201_c( IBlockState state ) {
        // Metadata equals density, so save and load round-trip only for densities 0–7.
        return getDensityValue( state );
    }
	
	public int getDensityValue( IBlockState state ) {
		return state.func_177229_b( PrimalAPI.States.DENSITY );
	}
	
	public IBlockState getDensityState( int density ) {
		// The density is not masked here, so a value outside the property's allowed set makes
		// withProperty throw IllegalArgumentException.
		return func_176223_P().func_177226_a( PrimalAPI.States.DENSITY, ( density ) );
	}
}
