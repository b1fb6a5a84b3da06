/*
 * Draws a TileForge's contents on top of its block, about 0.95 above its base. Slot 0 is shown
 * like the bloomery's main slot, as one flat copy plus a fan of copies turned in 45 degree steps.
 * Each further slot from 2 upward is shown at a fixed spot, with adjustments that depend on the
 * item. Lighting is taken from the block above for the duration and restored afterwards, and each
 * push of the matrix is matched by a pop.
 */
package nmd.primal.forgecraft.renders;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

import nmd.primal.forgecraft.init.ModItems;
import nmd.primal.forgecraft.tiles.TileForge;

import org.lwjgl.opengl.GL11;

public class TileForgeRender extends TileEntitySpecialRenderer<TileForge> {

	private RenderItem renderItem = Minecraft.func_71410_x().func_175599_af();

	@Override
	public void func_180535_a(TileForge tile, double x, double y, double z, float partialTicks, int destroyStage) {
		GL11.glPushMatrix();

		GL11.glTranslated(x + 0.5D, y + 0.95D, z + 0.5D);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(TextureMap.field_110575_b);
		float prevLGTX = OpenGlHelper.lastBrightnessX;
		float prevLGTY = OpenGlHelper.lastBrightnessY;
		BlockPos pos = tile.func_174877_v();
		// light the items with the brightness of the block above
		int bright = tile.func_145831_w().func_175626_b(pos.func_177984_a(), 0);
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, bright % 65536, bright / 65536);
		ItemStack stack1 = tile.getSlotStack(0);
		// The block check, scale and offsets are worked out before the empty test, from whatever
		// item slot 0 holds. A non-block item is shifted by +0.75 scaled units on its Y offset,
		// where the bloomery uses -0.7.
		boolean is_block = stack1.func_77973_b() instanceof ItemBlock;
		float scale = is_block ? 0.1725F : 0.3F;
		double xTrans = is_block ?  -1.6D : -0.45D;
		double yTrans = is_block ?  -1.26D : 0.75D;

		if (!stack1.func_190926_b()) {	        
			int stackRotation = stack1.func_190916_E();
			GL11.glPushMatrix();
			GL11.glScalef(scale, scale, scale);
			GL11.glRotated(90, 1D, 0D, 0D);
			renderItem.func_180454_a(stack1, renderItem.func_175037_a().func_178089_a(stack1));  
			GL11.glPopMatrix();

			// Integer division comes first, so 16 items give 16/8 + 1 = 3 copies, at 0, 45 and 90
			// degrees.
			for (int i = 0; i < Math.ceil(stackRotation/8) +1; i++)
			{	
				GL11.glPushMatrix();
				GL11.glScalef(scale, scale, scale);
				GL11.glRotated(45*i, 0D, 1D, 0D);            
				GL11.glRotated(90, 1D, 0D, 0D);    	        
				GL11.glTranslated(xTrans, yTrans, 0); 
				renderItem.func_180454_a(stack1, renderItem.func_175037_a().func_178089_a(stack1));  
				GL11.glPopMatrix();
			}
		}

		// slots 2 to 6 are laid out at the corners and the centre of the top
		for (int i = 2; i < tile.getSlotListSize(); i++) {
			if (!tile.getSlotStack(i).func_190926_b()) {
				GL11.glPushMatrix();
				float tempScale = 0.8F;
				// The 0.8 scale is applied first, so every later offset shrinks with it: the 0.3
				// corner offset lands about 0.24 of a block from the centre.
				GL11.glScalef(tempScale, tempScale, tempScale);
				GL11.glTranslated(0D, 0.1D, 0D);

				if(i==2) {
					GL11.glTranslated(-0.3D, -0.05D, -0.3D);	      
					// A stack of Items.field_151042_j is halved and laid flat by a 90 degree turn
					// about X. Slots 3, 5 and 6 repeat this with their own corner offsets.
					if(tile.getSlotStack(i).func_77973_b() == Items.field_151042_j) {
						GL11.glScalef(0.5F, 0.5F, 0.5F);
						GL11.glRotated(90, 1D, 0D, 0D);
					}
				}
				if(i==3) {
					GL11.glTranslated(-0.3D, -0.05D, 0.3D);	        
					if(tile.getSlotStack(i).func_77973_b() == Items.field_151042_j) {
						GL11.glScalef(0.5F, 0.5F, 0.5F);
						GL11.glRotated(90, 1D, 0D, 0D);
					}  
				}
				// Slot 4 gets no offset, so it sits at the centre. Each tool head type gets its
				// own turn, and the hoe head is also flipped and raised by 0.025.
				if(i==4) {   
					if(tile.getSlotStack(i).func_77973_b() == Items.field_151042_j) {
						GL11.glScalef(0.5F, 0.5F, 0.5F);
						GL11.glRotated(90, 1D, 0D, 0D);
					} 
					if(tile.getSlotStack(i).func_77973_b() == ModItems.pickaxehead)
						GL11.glRotated(180, 0D, 1D, 0D);
					if(tile.getSlotStack(i).func_77973_b() == ModItems.ironaxehead)
						GL11.glRotated(90, 1D, 0D, 0D);
					if(tile.getSlotStack(i).func_77973_b() == ModItems.ironshovelhead) 
						GL11.glRotated(90, 1D, 0D, 0D);
					if(tile.getSlotStack(i).func_77973_b() == ModItems.ironhoehead) {
						GL11.glRotated(180, 1D, 0D, 0D);    
						GL11.glTranslated(0, 0.025D, 0);
					}
				}
				if(i==5) {
					GL11.glTranslated(0.3D, -0.05D, -0.3D);	      
					if(tile.getSlotStack(i).func_77973_b() == Items.field_151042_j) {
						GL11.glScalef(0.5F, 0.5F, 0.5F);
						GL11.glRotated(90, 1D, 0D, 0D);
					}
				}
				if(i==6) {
					GL11.glTranslated(0.3D, -0.05D, 0.3D);	        
					if(tile.getSlotStack(i).func_77973_b() == Items.field_151042_j) {
						GL11.glScalef(0.5F, 0.5F, 0.5F);
						GL11.glRotated(90, 1D, 0D, 0D);
					}  
				}                     	        
				// Unlike slot 0, these stacks are drawn with the FIXED camera transform.
				renderItem.func_181564_a(tile.getSlotStack(i), ItemCameraTransforms.TransformType.FIXED);        
				GL11.glPopMatrix();   
			}
		}

		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, prevLGTX, prevLGTY);
		GL11.glPopMatrix();
	}
}
