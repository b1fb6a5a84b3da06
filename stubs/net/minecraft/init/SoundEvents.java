// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): the sounds the mod plays.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187643_bs = of("block.fire.ambient");
    public static final SoundEvent field_187646_bt = of("block.fire.extinguish");
    public static final SoundEvent field_187652_bv = of("block.furnace.fire_crackle");
    public static final SoundEvent field_187766_dk = of("block.metal.break");
    public static final SoundEvent field_187532_aV = of("entity.endermen.scream");
    public static final SoundEvent field_187534_aX = of("entity.endermen.teleport");

    /**
     * Builds fresh, unregistered events; Minecraft's SoundEvents looks each one up in the sound
     * registry.
     */
    private static SoundEvent of(String name) { return new SoundEvent(new ResourceLocation(name)); }
}
