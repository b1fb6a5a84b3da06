/*
 * A variant of the wooden torch arrow that keeps all of EntityTorchArrow's flight, fire-spreading
 * and impact logic and swaps only two hooks. getTorchBlock yields the TORCH_NETHER default state
 * for block hits, and func_184550_j yields an ARROW_TORCH_NETHER stack.
 */
package nmd.primal.core.common.entities.projectiles;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import nmd.primal.core.api.PrimalAPI;

public class EntityTorchArrowNether extends EntityTorchArrow {

	public EntityTorchArrowNether(World world) {
		super(world);
	}

	public EntityTorchArrowNether(World world, EntityLivingBase shooter) {
		super(world, shooter);
	}

	public EntityTorchArrowNether(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	protected IBlockState getTorchBlock() {
		return PrimalAPI.Blocks.TORCH_NETHER.func_176223_P();
	}
	
	@Override
	protected ItemStack func_184550_j() {
		return new ItemStack(PrimalAPI.Items.ARROW_TORCH_NETHER);
	}
}
