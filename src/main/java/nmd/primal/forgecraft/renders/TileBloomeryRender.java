/*
 * Draws a TileBloomery's two slot stacks inside its block every frame. Slot 0 is drawn once lying
 * flat and then as a fan of copies turned in 45 degree steps about the vertical axis, with more
 * copies for larger counts. Slot 1 is drawn once, half a block higher. Lighting is taken from the
 * block above, and the previous lightmap coordinates and matrix are restored on exit.
 */
package nmd.primal.forgecraft.renders;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

import nmd.primal.forgecraft.tiles.TileBloomery;

import org.lwjgl.opengl.GL11;

public class TileBloomeryRender extends TileEntitySpecialRenderer<TileBloomery> 
{
    private RenderItem renderItem = Minecraft.func_71410_x().func_175599_af();

    @Override
    public void func_180535_a(TileBloomery tile, double x, double y, double z, float partialTicks, int destroyStage) 
    {
    	GL11.glPushMatrix();
    	GL11.glTranslated(x + 0.5, y + 0.0626D, z + 0.5);
        Minecraft.func_71410_x().func_110434_K().func_110577_a(TextureMap.field_110575_b);
        float prevLGTX = OpenGlHelper.lastBrightnessX;
        float prevLGTY = OpenGlHelper.lastBrightnessY;
        BlockPos pos = tile.func_174877_v();
        // light the items with the brightness of the block above
        int bright = tile.func_145831_w().func_175626_b(pos.func_177984_a(), 0);
        // The packed light value carries one coordinate in its low 16 bits and one in its high 16
        // bits, so 15728880 splits into 240 and 240.
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, bright % 65536, bright / 65536);
        ItemStack stack0 = tile.getSlotStack(0);
        ItemStack stack1 = tile.getSlotStack(1);
        if (!stack0.func_190926_b()) 
        {        	
            boolean is_block = stack0.func_77973_b() instanceof ItemBlock;
            // Block items get a smaller scale and larger offsets than flat items. The offsets are
            // applied after scaling, so -1.6 works out to about -0.28 of a block.
            float scale = is_block ? 0.1725F : 0.3F;
            double xTrans = is_block ?  -1.6D : -0.45D;
            double yTrans = is_block ?  -1.26D : -0.7D;
            int stackRotation = stack0.func_190916_E();
            GL11.glPushMatrix();
            GL11.glScalef(scale, scale, scale);
            GL11.glRotated(90, 1D, 0D, 0D);
            renderItem.func_180454_a(stack0, renderItem.func_175037_a().func_178089_a(stack0));  
            GL11.glPopMatrix();
            
            // The count is divided as an int before the ceiling is taken, so a count of 1 gives
            // one copy, 8 gives two and 64 gives nine.
            for (int i = 0; i < Math.ceil(stackRotation/8) +1; i++)
            {	
    	        GL11.glPushMatrix();
    	        GL11.glScalef(scale, scale, scale);
    	        GL11.glRotated(45*i, 0D, 1D, 0D);            
    	        GL11.glRotated(90, 1D, 0D, 0D);    	        
    	        GL11.glTranslated(xTrans, yTrans, 0); 
    	        renderItem.func_180454_a(stack0, renderItem.func_175037_a().func_178089_a(stack0));  
    	        GL11.glPopMatrix();
            }
        }
        if (!stack1.func_190926_b()) 
        {
            GL11.glPushMatrix();
            GL11.glTranslated(0D, 0.5D, 0D);	        
            renderItem.func_180454_a(stack1, renderItem.func_175037_a().func_178089_a(stack1));  
            GL11.glPopMatrix();
        }
        // Restoring the saved coordinates keeps this block's light level from carrying over into
        // whatever is rendered next.
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, prevLGTX, prevLGTY);
        GL11.glPopMatrix();
    }
}
