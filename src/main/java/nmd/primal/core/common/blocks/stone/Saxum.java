/*
 * A plain rock block set up at construction with a pickaxe harvest level and two fixed flags:
 * whether creatures may spawn on it and whether its top face keeps fire burning. The fire hooks
 * always report it as non-flammable, with zero flammability and zero spread speed. The shorter
 * constructors default the level to 1 and both flags to false.
 */
package nmd.primal.core.common.blocks.stone;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import nmd.primal.core.common.blocks.PrimalBlock;

public class Saxum extends PrimalBlock {

	/**
	 * Both flags are set once by the constructor and returned unchanged by the spawn and
	 * fire-source checks.
	 */
	private boolean can_spawn, fire_source; 
	
	public Saxum( int tool_level, boolean can_spawn, boolean fire_source ) {
		super(Material.field_151576_e);
		func_149672_a( SoundType.field_185851_d );
		// The tool level controls which pickaxes can harvest the block.
		setHarvestLevel("pickaxe", tool_level);
		this.can_spawn = can_spawn;
		this.fire_source = fire_source;
	}

	public Saxum( boolean can_spawn, boolean fire_source ) {
		this( 1, can_spawn, fire_source );
	}
	
	public Saxum( int harvest_level ) {
		this( harvest_level, false, false );
	}	
	
	public Saxum() {
		this( 1, false, false );
	}
	
	@Override
	public boolean canCreatureSpawn( IBlockState state, IBlockAccess world, BlockPos pos, EntityLiving.SpawnPlacementType type ) {
		// The placement type is ignored, so a true flag allows every kind of spawn.
		return can_spawn;
	}	
	
	@Override
	public boolean isFireSource( World world, BlockPos pos, EnumFacing side ) {
		// Only the upward face counts, so fire on top burns indefinitely while a side query
		// returns false even when the flag is set.
		return fire_source && side == EnumFacing.UP;
	}
	
	@Override
	public boolean isFlammable( IBlockAccess world, BlockPos pos, EnumFacing face ) {
		// The block never catches fire itself, even when it acts as a fire source.
		return false;
	}
	
	@Override
	public int getFlammability( IBlockAccess world, BlockPos pos,EnumFacing face ) {
		return 0;
	}

	@Override
	public int getFireSpreadSpeed( IBlockAccess world, BlockPos pos, EnumFacing face ) {
		return 0;
	}

}
