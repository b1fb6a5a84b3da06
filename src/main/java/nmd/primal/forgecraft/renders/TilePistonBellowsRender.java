/*
 * Draws the piston bellows model at the centre of its block. The model is turned to match the
 * block's FACING property and, while ACTIVE is true, pushed along that facing by the tile's
 * animation value. The block state is read at the tile's position every frame, and a new single
 * ModItems.pistonbellows stack supplies the model each time. Lighting follows the block above and,
 * like the matrix, is restored before returning.
 */
package nmd.primal.forgecraft.renders;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

import nmd.primal.forgecraft.blocks.PistonBellows;
import nmd.primal.forgecraft.init.ModItems;
import nmd.primal.forgecraft.tiles.TilePistonBellows;

import org.lwjgl.opengl.GL11;

public class TilePistonBellowsRender extends TileEntitySpecialRenderer<TilePistonBellows>
{
    private RenderItem renderItem = Minecraft.func_71410_x().func_175599_af();
    
    @Override
    public void func_180535_a(TilePistonBellows tile, double x, double y, double z, float partialTicks, int destroyStage) 
    {
    	GL11.glPushMatrix();
        GL11.glTranslated(x + 0.5D, y + 0.5D, z + 0.5D);
        
        Minecraft.func_71410_x().func_110434_K().func_110577_a(TextureMap.field_110575_b);
        float prevLGTX = OpenGlHelper.lastBrightnessX;
        float prevLGTY = OpenGlHelper.lastBrightnessY;
        
        BlockPos pos = tile.func_174877_v();
        // FACING and ACTIVE are taken from this state rather than from the tile, so the model
        // follows the properties of the placed block.
        IBlockState state = this.func_178459_a().func_180495_p(pos);
        // light the model with the brightness of the block above
        int bright = tile.func_145831_w().func_175626_b(pos.func_177984_a(), 0);
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, bright % 65536, bright / 65536);
        
        // The inner push keeps the facing rotation and the animation offset local, so the final
        // pop returns to the block-centred matrix.
        GL11.glPushMatrix();
        // turn the model to the facing and push it out while active
        if(state.func_177229_b(PistonBellows.FACING) == EnumFacing.NORTH)
        {
			// North uses the model's own orientation and turns by 0. South, east and west turn
			// 180, 270 and 90 degrees about the vertical axis.
			GL11.glRotated(0, 0D, 1D, 0D);
			
        	if(state.func_177229_b(PistonBellows.ACTIVE) == true)
        	{
    			// The offset is applied after the rotation, so it moves along the turned Z axis.
    			// An animation value of 5 gives 0.2 of a block.
    			GL11.glTranslated(0D, 0D, tile.getAnimation()/25D);
        	}
        	ItemStack stackToRender = new ItemStack(ModItems.pistonbellows,1);	        
    	    
    		renderItem.func_180454_a(stackToRender, renderItem.func_175037_a().func_178089_a(stackToRender));
        }
        if(state.func_177229_b(PistonBellows.FACING) == EnumFacing.SOUTH)
        {
			GL11.glRotated(180, 0D, 1D, 0D);
			
        	if(state.func_177229_b(PistonBellows.ACTIVE) == true)
        	{
    			GL11.glTranslated(0D, 0D, tile.getAnimation()/25D);
        	}
        	ItemStack stackToRender = new ItemStack(ModItems.pistonbellows,1);	        
    	    
    		renderItem.func_180454_a(stackToRender, renderItem.func_175037_a().func_178089_a(stackToRender));
        }
        if(state.func_177229_b(PistonBellows.FACING) == EnumFacing.EAST)
        {
			GL11.glRotated(270, 0D, 1D, 0D);
			
        	if(state.func_177229_b(PistonBellows.ACTIVE) == true)
        	{
    			GL11.glTranslated(0D, 0D, tile.getAnimation()/25D);
        	}
        	ItemStack stackToRender = new ItemStack(ModItems.pistonbellows,1);	        
    	    
    		renderItem.func_180454_a(stackToRender, renderItem.func_175037_a().func_178089_a(stackToRender));
        }
        if(state.func_177229_b(PistonBellows.FACING) == EnumFacing.WEST)
        {
			GL11.glRotated(90, 0D, 1D, 0D);
			
        	if(state.func_177229_b(PistonBellows.ACTIVE) == true)
        	{
    			GL11.glTranslated(0D, 0D, tile.getAnimation()/25D);
        	}
        	ItemStack stackToRender = new ItemStack(ModItems.pistonbellows,1);	        
    	    
    		renderItem.func_180454_a(stackToRender, renderItem.func_175037_a().func_178089_a(stackToRender));
        }
        // A FACING value other than these four draws nothing, but this pop still runs and keeps
        // the matrix stack balanced.
        GL11.glPopMatrix();
        
        // Restoring the saved coordinates keeps this block's light level out of whatever is
        // rendered after it.
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, prevLGTX, prevLGTY);
        GL11.glPopMatrix();


    }
}
