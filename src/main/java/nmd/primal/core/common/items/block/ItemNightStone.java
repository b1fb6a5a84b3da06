/*
 * Stone-type item block whose drops become fire-proof entities that turn into placed blocks after
 * a fall. createEntity supplies an EntityFireProofItems with the dropped entity's position and
 * motion. onEntityItemUpdate then runs for that entity, writing the block's default state with
 * TYPE taken from the stack's metadata and shrinking the stack by one per placement. Naming and
 * creative sub-types come from ItemTypeStone, and the tooltip override only calls the parent.
 */
package nmd.primal.core.common.items.block;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.enums.EnumTypeStone;
import nmd.primal.core.api.interfaces.states.ITypeStone;
import nmd.primal.core.common.entities.EntityFireProofItems;

public class ItemNightStone extends ItemTypeStone
{	
	public ItemNightStone(Block block) {

		super(block);
	}

	@SideOnly(Side.CLIENT)
    @Override
	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced)
    {
		super.func_77624_a(stack, world, tooltip, advanced);
    }                

	/**
	 * On the server, a stack falling more than 1.8 blocks onto a replaceable spot places one block
	 * from the stack; the entity is removed once its stack is empty.
	 */
	@Override
	public boolean onEntityItemUpdate(EntityItem entity)
	{
        World world = entity.func_130014_f_(); 
        BlockPos pos = entity.func_180425_c();
        IBlockState state = world.func_180495_p(pos);
        // meta is read before any shrinking, so the placed TYPE always matches the stack that
        // fell.
        int meta = entity.func_92059_d().func_77960_j();
        
        if(!world.field_72995_K)
        {
	        if(entity.field_70143_R > 1.8F)
	        {
	            if (state.func_177230_c().func_176200_f(world, pos))
	            {
	            	// EnumTypeStone.byMetadata turns the stack metadata into the TYPE value. The
	            	// target is the entity's own position, written with flag 2.
	            	world.func_180501_a(pos, this.func_179223_d().func_176223_P().func_177226_a(ITypeStone.TYPE, EnumTypeStone.byMetadata(meta)), 2);
	            	entity.func_92059_d().func_190918_g(1);
	            	// The entity is removed only when its stack is empty. A larger stack keeps its
	            	// entity and can place again on a later update while the conditions still
	            	// hold.
	            	if (entity.func_92059_d().func_190926_b()) entity.func_70106_y();
	            }
            }            
        }
		// The method returns false on every path, so the usual entity update still runs after this
		// hook.
		return false;		
	}
	
	@Override
	public boolean hasCustomEntity(ItemStack stack){ return true; }
	
	@Override
	public Entity createEntity(World world, Entity location, ItemStack stack) {
		final EntityFireProofItems entity = new EntityFireProofItems(world, location.field_70165_t, location.field_70163_u, location.field_70161_v, stack);
		entity.field_70159_w = location.field_70159_w;
		entity.field_70181_x = location.field_70181_x;
		entity.field_70179_y = location.field_70179_y;
		// func_174867_a receives 12 here, as in every other fire-proof item block in this package.
		entity.func_174867_a(12);
		return entity;
    }
}
