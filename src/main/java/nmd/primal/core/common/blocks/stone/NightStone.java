/*
 * A stone block that dodges mining: if a player breaks it while holding an item in the main hand
 * that lacks Silk Touch, TeleportHelper moves it elsewhere and the removal reports failure. An
 * empty hand or Silk Touch falls through to the normal removal. Silk harvesting is always allowed,
 * the empty harvest callback adds no side effects, and each particle hook returns false.
 */
package nmd.primal.core.common.blocks.stone;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.common.helper.TeleportHelper;

public class NightStone extends StoneBlocks {	
	public NightStone() {
		// Harvest level 3 travels through StoneBlocks into Saxum, which sets it as the pickaxe
		// level.
		super(MapColor.field_151654_J, 3);
		func_149711_c( 16.0F );
		func_149752_b( 2000.0F );
	}
	
	@Override
	public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
		return true;
	}
	
	@Override
	public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest) {
		// Only the main hand is checked, so an enchanted tool in the off hand does not count.
		ItemStack stack = player.func_184586_b( EnumHand.MAIN_HAND );		
		if ( !stack.func_190926_b() ) {
			// Any Silk Touch level of one or more lets the block break normally.
			if ( EnchantmentHelper.func_77506_a( Enchantments.field_185306_r, stack ) >= 1 ) {
				return super.removedByPlayer(state, world, pos, player, willHarvest);
			}
			// without silk touch the block escapes instead of breaking
			TeleportHelper.teleportBlock(world, pos, this);
			// Returning false tells the caller the block was not removed, so the break does not go
			// on to harvest drops.
			return false;
		}
		// An empty hand breaks the block normally instead of teleporting it.
		return super.removedByPlayer(state, world, pos, player, willHarvest);
	}		
	
	@Override
	public void func_176208_a( World worldIn, BlockPos pos, IBlockState state, EntityPlayer player ) {
		
	}
	
    @Override
    public boolean addLandingEffects( IBlockState state, WorldServer world, BlockPos blockPosition, IBlockState iblockstate, EntityLivingBase entity, int numberOfParticles ) {
        return false;
    }
	
	@SideOnly( Side.CLIENT )
	@Override
	public boolean addHitEffects( IBlockState state, World worldObj, RayTraceResult target, ParticleManager manager ) {
		return false;
	}
	
	@SideOnly( Side.CLIENT )
	@Override
	public boolean addDestroyEffects( World world, BlockPos pos, ParticleManager manager ) {
		return false;
	}
}
