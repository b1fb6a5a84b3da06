/*
 * A torch arrow that can be picked up, returns an ARROW_TORCH_WOOD stack, and has func_70027_ad
 * always return true. Each tick it runs the inherited update and calls func_70106_y when
 * func_70090_H holds. Then, if a configured random check and the doFireTick game rule allow it,
 * the arrow may place fire near itself. A block hit places a lit torch out from the struck face,
 * and an entity hit sets the target alight. getTorchBlock is the hook subclasses override to pick
 * which torch is placed.
 */
package nmd.primal.core.common.entities.projectiles;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.blocks.lighting.Torch;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.helper.ParticleHelper;
import nmd.primal.core.common.init.ModConfig;

public class EntityTorchArrow extends AbstractEntityArrow {
	private int duration = 200;

	public EntityTorchArrow(World world) {
		super(world);
		this.attributes();
	}

	public EntityTorchArrow(World world, EntityLivingBase shooter) {
		super(world, shooter);
		this.attributes();

	}

	public EntityTorchArrow(World world, double x, double y, double z) {
		super(world, x, y, z);
		this.attributes();
	}

	protected IBlockState getTorchBlock() {
		return PrimalAPI.Blocks.TORCH_WOOD.func_176223_P();
	}
	
	/**
	 * Called from every constructor, so all three ways of creating the arrow share the same pickup
	 * status and field_70178_ae flag.
	 */
	public void attributes() {
		this.field_70251_a = EntityArrow.PickupStatus.ALLOWED;
		this.field_70178_ae = true;
	}

	@Override
	protected ItemStack func_184550_j() {
		return new ItemStack(PrimalAPI.Items.ARROW_TORCH_WOOD);
	}

	@Override
	public boolean func_70027_ad() {
		return true;
	}

	@Override
	public void func_70071_h_() {
		World world = this.func_130014_f_();
		super.func_70071_h_();

		if (this.func_70090_H()) {
			this.func_70106_y();
		}

		// randomly try to set fire to flammable blocks around the arrow; 0 never does
		if (CommonUtils.randomCheckFail(ModConfig.Flammability.TORCH_ARROW_FIRE)) {
			if (world.func_82736_K().func_82766_b("doFireTick")) {
				// A non-zero number of steps walks that many, each one block up and up to one block
				// sideways, looking for air beside something flammable. Zero instead samples three
				// neighbours at the arrow's own level.
				int steps = CommonUtils.getRandomInt(3);

				if (steps > 0) {
					BlockPos blockpos = this.func_180425_c();

					for (int j = 0; j < steps; ++j) {
						// Each step rises one block and shifts x and z by getRandomInt(3) - 1; for
						// example, rolls of 0 and 2 give offsets of -1 and +1.
						blockpos = blockpos.func_177982_a(CommonUtils.getRandomInt(3) - 1, 1,
								CommonUtils.getRandomInt(3) - 1);

						// If a position inside the world height fails func_175667_e, the whole
						// attempt for this tick ends rather than only that step being skipped.
						if (blockpos.func_177956_o() >= 0 && blockpos.func_177956_o() < world.func_72800_K()
								&& !world.func_175667_e(blockpos)) {
							return;
						}

						Material material = world.func_180495_p(blockpos).func_185904_a();

						// Air next to anything burnable gets fire, and the arrow is consumed. A
						// material for which func_76230_c is true stops the walk, and any other
						// material lets it continue upward.
						if (material == Material.field_151579_a) {
							if (this.isSurroundingBlockFlammable(world, blockpos)) {
								world.func_175656_a(blockpos, Blocks.field_150480_ab.func_176223_P());
								this.func_70106_y();
								return;
							}
						} else if (material.func_76230_c()) {
							return;
						}
					}
				} else {
					// Each sample tests a block beside the arrow at its own level, and places fire
					// in the air above that block when the block can burn.
					for (int k = 0; k < 3; ++k) {
						BlockPos blockpos = this.func_180425_c().func_177982_a(CommonUtils.getRandomInt(3) - 1, 0,
								CommonUtils.getRandomInt(3) - 1);

						if (blockpos.func_177956_o() >= 0 && blockpos.func_177956_o() < 256
								&& !world.func_175667_e(blockpos)) {
							return;
						}

						if (world.func_175623_d(blockpos.func_177984_a())
								&& this.getCanBlockBurn(world, blockpos)) {
							world.func_175656_a(blockpos.func_177984_a(), Blocks.field_150480_ab.func_176223_P());
							this.func_70106_y();
						}
					}
				}
			}
		}
	}

	protected void func_184549_a(RayTraceResult raytraceResultIn) {
		World world = this.func_130014_f_();
		Entity entity = raytraceResultIn.field_72308_g;
		EnumFacing facing = raytraceResultIn.field_178784_b;
		super.func_184549_a(raytraceResultIn);

		// With no entity in the hit, the torch goes in the neighbour on the struck face's side;
		// for example, hitting a block's top (facing UP) targets the position one block above it.
		if (entity == null) {
			BlockPos block_pos = raytraceResultIn.func_178782_a();
			BlockPos torch_pos = block_pos.func_177972_a(facing);
			IBlockState block_state = world.func_180495_p(block_pos);

			// A DOWN face is refused, so hitting the underside of a block never places a torch.
			if (block_state.func_185904_a() != Material.field_151579_a && world.func_175623_d(torch_pos)
					&& facing != EnumFacing.DOWN) {
				if (Torch.canPlaceTorch(world, torch_pos, facing)) {
					// The torch state takes the struck face as its FACING_TORCH and is set LIT
					// before eight smoke particles appear.
					world.func_180501_a(torch_pos, getTorchBlock().func_177226_a(Torch.FACING_TORCH, facing)
							.func_177226_a(PrimalAPI.States.LIT, true), 2);
					ParticleHelper.smokeParticles(world, torch_pos, 8);
					this.func_70106_y();
				}
			}
		}
	}

	protected void func_184548_a(EntityLivingBase living) {
		super.func_184548_a(living);
		// The burn time comes from getRandomInt(2, 10) and is applied after the superclass has
		// handled the hit.
		living.func_70015_d(CommonUtils.getRandomInt(2, 10));
	}

	/**
	 * Checks all six neighbours from EnumFacing.values() and returns on the first burnable one.
	 */
	private boolean isSurroundingBlockFlammable(World world, BlockPos pos) {
		for (EnumFacing enumfacing : EnumFacing.values()) {
			if (this.getCanBlockBurn(world, pos.func_177972_a(enumfacing))) {
				return true;
			}
		}

		return false;
	}

	// unloaded positions inside the world height never count as flammable
	private boolean getCanBlockBurn(World world, BlockPos pos) {
		if (pos.func_177956_o() >= 0 && pos.func_177956_o() < 256 && !world.func_175667_e(pos)) {
			return false;
		} else {
			return world.func_180495_p(pos).func_185904_a().func_76217_h();
		}
	}
}
