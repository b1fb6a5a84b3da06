/*
 * A redstone torch arrow that extends AbstractEntityArrow directly, so none of EntityTorchArrow's
 * attributes, burning or fire-spreading apply. A block hit places the default state of
 * Blocks.field_150429_aA facing out from the struck face, adds redstone particles and calls
 * func_70106_y. Otherwise it behaves as its superclass and returns an ARROW_TORCH_REDSTONE stack.
 */
package nmd.primal.core.common.entities.projectiles;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.blocks.lighting.Torch;
import nmd.primal.core.common.helper.ParticleHelper;

public class EntityTorchArrowRedstone extends AbstractEntityArrow {

	public EntityTorchArrowRedstone(World world) {
		super(world);
	}

	public EntityTorchArrowRedstone(World world, EntityLivingBase shooter) {
		super(world, shooter);
	}

	public EntityTorchArrowRedstone(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	/**
	 * This is public, unlike the protected hook in EntityTorchArrow, and only the block-hit
	 * handler below reads it.
	 */
	public IBlockState getTorchBlock() {
		return Blocks.field_150429_aA.func_176223_P();
	}

	@Override
	protected ItemStack func_184550_j() {
		return new ItemStack(PrimalAPI.Items.ARROW_TORCH_REDSTONE);
	}

	protected void func_184549_a(RayTraceResult raytraceResultIn) {
		World world = this.func_130014_f_();
		Entity entity = raytraceResultIn.field_72308_g;
		EnumFacing facing = raytraceResultIn.field_178784_b;
		super.func_184549_a(raytraceResultIn);

		if (entity == null) {
			BlockPos block_pos = raytraceResultIn.func_178782_a();
			BlockPos torch_pos = block_pos.func_177972_a(facing);
			IBlockState block_state = world.func_180495_p(block_pos);

			if (block_state.func_185904_a() != Material.field_151579_a && world.func_175623_d(torch_pos)
					&& facing != EnumFacing.DOWN) {
				if (Torch.canPlaceTorch(world, torch_pos, facing)) {
					// Unlike the wooden arrow, only FACING_TORCH is set, with no LIT state, and
					// func_175656_a is used rather than func_180501_a with flag 2.
					world.func_175656_a(torch_pos, this.getTorchBlock().func_177226_a(Torch.FACING_TORCH, facing));
					ParticleHelper.makeParticles(world, torch_pos, EnumParticleTypes.REDSTONE, 8, 0, 0.5D);
					this.func_70106_y();
				}
			}
		}
	}

	/**
	 * This only delegates to the superclass, so unlike EntityTorchArrow it sets no fire on the
	 * target.
	 */
	protected void func_184548_a(EntityLivingBase living) {
		super.func_184548_a(living);
	}
}
