/*
 * Defines a fire pit block that keeps tinder in slot 0 and sticks in slot 1 of a TileFirePit and
 * tracks a single LIT state property. Right-clicking on the server adds tinder or sticks, lights
 * the pit through FireSource, or hands stored items back to the player. The LIT value drives light
 * level, fire-source and spread answers, burning of living entities inside it and client-side
 * flame, smoke and sound effects. Breaking or trampling the block spills its slot contents, and
 * LIT is stored as metadata 0 or 1.
 */
package nmd.primal.core.common.blocks.storage;

import java.util.List;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.blocks.PrimalContainer;
import nmd.primal.core.common.crafting.FireSource;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.helper.PlayerHelper;
import nmd.primal.core.common.helper.RecipeHelper;
import nmd.primal.core.common.tiles.TileFirePit;

public class FirePit extends PrimalContainer {

	public FirePit() {
		super(Material.field_151595_p);
        this.func_149713_g(0);
        this.func_149711_c(0.5F);
        this.func_149752_b(0.0F);
        this.setHarvestLevel("shovel", 0);
        this.func_149672_a(SoundType.field_185849_b);
        // The state passed here has LIT set to false, so a newly created pit starts unlit.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(PrimalAPI.States.LIT, false));
    }

	public static boolean isLit(IBlockState state) {
		return state.func_177229_b(PrimalAPI.States.LIT);
	}
	
	/**
	 * Returns false both when no TileFirePit is at pos and when slot 0 (tinder) is empty, so
	 * callers need no null check.
	 */
	public static boolean hasFuel(IBlockAccess world, BlockPos pos) {
		TileFirePit tile = (TileFirePit) world.func_175625_s(pos);
		return tile == null || tile.getSlotStack(0).func_190926_b() ? false : true;
	}
	
	/**
	 * Writes back the state derived from LIT with flag 2 and returns whatever the world call
	 * reports.
	 */
	public static boolean toogleFire(World world, BlockPos pos, IBlockState state) {
		return world.func_180501_a(pos, state.func_177231_a(PrimalAPI.States.LIT), 2);
    }

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileFirePit();
	}
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return PrimalAPI.Bounds.AABB_FARMLAND;
	}
	
	@Override
    public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) {	
		// A lit pit emits light 12; an unlit one emits none, whatever its slots hold.
		return isLit(state) ? 12 : 0;
    }
	
	@Override
	public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
		return 0;
	}
	
	@Override
	public boolean isFlammable(IBlockAccess world, BlockPos pos, EnumFacing face) {
		// Three conditions must all hold: the UP face, tinder in slot 0 and LIT. Lighting empties
		// slot 0, so right after lighting this is false until tinder is added again.
		return face == EnumFacing.UP && hasFuel(world, pos) && isLit(world.func_180495_p(pos));
	}
	
	@Override
	public int getFireSpreadSpeed(IBlockAccess world, BlockPos pos, EnumFacing face) {
		return isLit(world.func_180495_p(pos)) ? 300 : 0;
	}
	

    @Override
    public boolean isFireSource(World world, BlockPos pos, EnumFacing face) {
        // Uses the same three conditions as isFlammable, so both answers always agree.
        return face == EnumFacing.UP && hasFuel(world, pos) && isLit(world.func_180495_p(pos));
    }
    
	@Override
    public boolean isBurning(IBlockAccess world, BlockPos pos) {
        return false;
    }

    @Override
    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
    	// Three checks gate the burning: randomCheckFail(2) must pass, the pit must be lit and
    	// func_70026_G must be false. Only EntityLivingBase instances are then set burning, for 4.
    	if(CommonUtils.randomCheckFail(2) && isLit(state) && !entity.func_70026_G()) {
    		if(entity instanceof EntityLivingBase) {
    			entity.func_70015_d(4);
    		}
    	}
    }

	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		if (!worldIn.field_72995_K) {
			// Placement on the server forces LIT to false, whatever state was passed in.
			worldIn.func_180501_a(pos, state.func_177226_a(PrimalAPI.States.LIT, false), 2);
		}
	}
	
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing face, float hitX, float hitY, float hitZ) {
		// The client returns true without touching the tile. All slot changes happen on the
		// server.
		if (world.field_72995_K) {
			return true;
		}

		ItemStack stack = player.func_184586_b(hand);
		TileFirePit tile = (TileFirePit) world.func_175625_s(pos);
		ItemStack putStack;
		if (tile != null) {
			// Add tinder to slot 0
			if (RecipeHelper.isOreName(stack, "tinder")) {
				// One item from the held stack goes into slot 0 and one is taken from the hand;
				// the stick and lighting checks below are skipped.
				putStack = new ItemStack(stack.func_77973_b(), 1);
				tile.setSlotStack(0, putStack);
				stack.func_190918_g(1);
				tile.updateBlock();
				return true;
			}

			// Add sticks to slot 1
			if (RecipeHelper.isOreName(stack, "stickWood")) {
				// A slot already holding 64 sticks refuses the click by returning false, and the
				// held stack stays as it is.
				if (tile.getSlotStack(1).func_190916_E() == 64) {
					return false;
				} else {
					putStack = stack.func_77946_l();
					if (tile.getSlotStack(1).func_190916_E() + putStack.func_190916_E() > 64) {
						// keep in hand only what did not fit into the slot
						stack.func_190920_e(stack.func_190916_E() - (64 - tile.getSlotStack(1).func_190916_E()));
						tile.setSlotStack(1, new ItemStack(stack.func_77973_b(), 64));
						tile.updateBlock();
						return true;
					} else if (tile.getSlotStack(1).func_190916_E() + putStack.func_190916_E() <= 64) {
						// Example: 20 in the slot and 10 in hand gives a copy sized 30 for the
						// slot, and the hand is emptied.
						putStack.func_190920_e(tile.getSlotStack(1).func_190916_E() + putStack.func_190916_E());
						tile.setSlotStack(1, putStack);
						stack.func_190920_e(0);
						tile.updateBlock();
						return true;
					}
				}
			}

			// Light the fire
			if (!stack.func_190926_b() && FireSource.useSource(world, pos, player, stack, hand, face, hitX, hitY, hitZ)) {
				if (tile.getSlotStack(0).func_190926_b()) {
					// With no tinder, a Blocks.field_150480_ab block above the pit is cleared and
					// the click returns false.
					if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Blocks.field_150480_ab) {
						world.func_175698_g(pos.func_177984_a());
					}

					return false;
				} else {
					// Lighting sets LIT and uses up the tinder, so the pit counts as a fire source
					// only until slot 0 is refilled.
					world.func_180501_a(pos, state.func_177226_a(PrimalAPI.States.LIT, true), 2);
					tile.setSlotStack(0, ItemStack.field_190927_a);
				}

				// Only a Blocks.field_150350_a block above is replaced, so a solid block there is
				// never overwritten.
				if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Blocks.field_150350_a) {
					world.func_180501_a(pos.func_177984_a(), Blocks.field_150480_ab.func_176223_P(), 2);
				}

				tile.updateBlock();
				return true;
			} else

			// Remove stacks
			if (stack.func_190926_b() && player.func_70093_af() && !state.func_177229_b(PrimalAPI.States.LIT)) {
				// Only the first non-empty slot is emptied per click: tinder comes back before
				// sticks, each on its own click.
				for (int i = 0; i < tile.getSlotListSize(); i++) {
					if (!tile.getSlotStack(i).func_190926_b()) {
						PlayerHelper.playerTakeItem(world, pos, face, player, tile.getSlotStack(i));
						tile.decrementSlot(i, tile.getSlotStack(i).func_190916_E(), tile.getSlotStack(i));
						tile.updateBlock();
						return true;
					}
				}
			}
		}

		return false;
	}
	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {
		if (!world.field_72995_K) {
			// Slot items spill on the server only, before the parent call runs, so the tile is
			// still there to be read.
			dropSlotItems(world, pos);
		}

		super.func_180663_b(world, pos, state);
	}

	public void dropSlotItems(World world, BlockPos pos) {
		// The game rule "doTileDrops" gates all spilling, so with that rule off the slot contents
		// are lost.
		if (world.func_82736_K().func_82766_b("doTileDrops")) {
			TileFirePit tile = (TileFirePit) world.func_175625_s(pos);
			if (tile != null) {
				for (ItemStack stack : tile.getSlotList()) {
					// Null entries are skipped, but empty stacks are not filtered here.
					if (stack != null) {
						float offset = 0.7F;
						// Each axis gets a random share of 0.7 plus the constant 0.15. Example: a
						// random value of 0.5 gives 0.5 * 0.7 + 0.15 = 0.5, the block centre.
						double offsetX = CommonUtils.getRandomFloat() * offset + (1 - offset) * 0.5;
						double offsetY = CommonUtils.getRandomFloat() * offset + (1 - offset) * 0.5;
						double offsetZ = CommonUtils.getRandomFloat() * offset + (1 - offset) * 0.5;
						EntityItem item = new EntityItem(world, pos.func_177958_n() + offsetX, pos.func_177956_o() + offsetY, pos.func_177952_p() + offsetZ, stack);
						item.func_174869_p();
						world.func_72838_d(item);
					}
				}
			}
		}
	}

	@Override
    public void func_180658_a(World world, BlockPos pos, Entity entityIn, float fallDistance) {
        if (!world.field_72995_K && entityIn.canTrample(world, this, pos, fallDistance)) {
        	// Replacing the block drops the items through breakBlock.
        	turnToGravel(world, pos);
        }
        super.func_180658_a(world, pos, entityIn, fallDistance);
    }
	
	/**
	 * Called only from the trample path on the server.
	 */
	private void turnToGravel(World world, BlockPos pos) {
		
		IBlockState gravel = Blocks.field_150351_n.func_176223_P();
		world.func_175656_a(pos, gravel);
		AxisAlignedBB axisalignedbb = gravel.func_185890_d(world, pos).func_186670_a(pos);

        // Each entity inside the gravel's box is lifted to the box's field_72337_e bound and keeps
        // its own X and Z, so none is left stuck in the new block.
        for (Entity entity : world.func_72839_b(null, axisalignedbb)) {
            entity.func_70107_b(entity.field_70165_t, axisalignedbb.field_72337_e, entity.field_70161_v);
        }
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	@Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

	@SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.CUTOUT;
    }
	
	@SideOnly(Side.CLIENT)
	public boolean func_176225_a(IBlockState state, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
		return true;
	}

	@SideOnly(Side.CLIENT)
	public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {
		if(state.func_177229_b(PrimalAPI.States.LIT)) {
			double x = pos.func_177958_n() + 0.5D;
	        double y = pos.func_177956_o() + 0.96D;
	        double z = pos.func_177952_p() + 0.5D;
	        // Smoke starts one block above pos when the check on the block above holds, and 1.5
	        // above otherwise.
	        double ySmoke = pos.func_177956_o() + (world.func_175623_d(pos.func_177984_a()) ? 1 : 1.5);
	        // spread is in [-0.3, 0.3); each case below uses a different pair of sign combinations
	        // so the flames scatter around the centre.
	        double spread = rand.nextDouble() * 0.6D-0.3D;
	        double drift = 0.05 - CommonUtils.getRandomDouble(0,0.1);
	        // rise is in [0, 0.065) and is reused as the upward speed of flame and smoke.
	        double rise = ThreadLocalRandom.current().nextDouble(0, 0.065);
	        // Each pattern value 0 to 3 picks a switch case; any other value would draw no
	        // particles this tick.
	        int pattern = CommonUtils.getRandomInt(4);
			
	        // The sound plays only on ticks where getRandomDouble() comes out below 0.1.
	        if(CommonUtils.getRandomDouble() < 0.1) {
	        	world.func_184134_a(pos.func_177958_n() +0.5, pos.func_177956_o(), pos.func_177952_p() +0.5, SoundEvents.field_187652_bv, SoundCategory.BLOCKS, 1, 1, false);
	        }
	        
	        // Example: with spread 0.2 and pattern 0, both flames sit at x + 0.2, one at z + 0.2
	        // and one at z - 0.2, with normal and large smoke above the same two points.
	        switch(pattern) {
			case 0:
		        world.func_175688_a(EnumParticleTypes.FLAME, x + spread, y, z + spread, 0, rise, 0, new int[0]);
		        world.func_175688_a(EnumParticleTypes.FLAME, x + spread, y, z - spread, 0, rise, 0, new int[0]);
		        
		        world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x + spread, ySmoke, z + spread, drift, rise, rise, new int[0]);
		        world.func_175688_a(EnumParticleTypes.SMOKE_LARGE, x + spread, ySmoke, z - spread, drift, rise, rise, new int[0]);
				break;
			case 1:
		        world.func_175688_a(EnumParticleTypes.FLAME, x + spread, y, z - spread, 0, rise, 0, new int[0]);
		        world.func_175688_a(EnumParticleTypes.FLAME, x - spread, y, z + spread, 0, rise, 0, new int[0]);
		        
		        world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x + spread, ySmoke, z - spread, drift, rise, rise, new int[0]);
		        world.func_175688_a(EnumParticleTypes.SMOKE_LARGE, x - spread, ySmoke, z + spread, drift, rise, rise, new int[0]);
				break;
			case 2:
		        world.func_175688_a(EnumParticleTypes.FLAME, x - spread, y, z + spread, 0, rise, 0, new int[0]);
		        world.func_175688_a(EnumParticleTypes.FLAME, x - spread, y, z - spread, 0, rise, 0, new int[0]);
		        
		        world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x - spread, ySmoke, z + spread, drift, rise, rise, new int[0]);
		        world.func_175688_a(EnumParticleTypes.SMOKE_LARGE, x - spread, ySmoke, z - spread, drift, rise, rise, new int[0]);
				break;
			case 3:
		        world.func_175688_a(EnumParticleTypes.FLAME, x - spread, y, z - spread, 0, rise, 0, new int[0]);
		        world.func_175688_a(EnumParticleTypes.FLAME, x + spread, y, z + spread, 0, rise, 0, new int[0]);
		        
		        world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x - spread, ySmoke, z - spread, drift, rise, rise, new int[0]);
		        world.func_175688_a(EnumParticleTypes.SMOKE_LARGE, x + spread, ySmoke, z + spread, drift, rise, rise, new int[0]);
				break;
			}
		}
	}
	
	@Override
	protected BlockStateContainer func_180661_e() {
		// LIT is the only property, which is why metadata needs just the values 0 and 1.
		return new BlockStateContainer(this, new IProperty[] { PrimalAPI.States.LIT });
	}
	
	@Override
	public int func_176201_c(IBlockState state) {
		// Unlit maps to 0 and lit to 1; getStateFromMeta below reverses this mapping.
		int meta = 0;
		if (!state.func_177229_b(PrimalAPI.States.LIT)) {
			meta |= 0;
			return meta;
		}
		if (state.func_177229_b(PrimalAPI.States.LIT)) {
			meta |= 1;
			return meta;
		}

		return meta;
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Any meta other than 0 or 1 leaves this starting state unchanged.
		IBlockState state = this.func_176223_P();
		if (meta == 0) {
			state = state.func_177226_a(PrimalAPI.States.LIT, false);
		}
		if (meta == 1) {
			state = state.func_177226_a(PrimalAPI.States.LIT, true);
		}
		return state;
	}
}
