// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): the sounds of a block kind.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundType {
    public static final SoundType field_185848_a = new SoundType("wood", 1.0F, 1.0F);
    public static final SoundType field_185849_b = new SoundType("gravel", 1.0F, 1.0F);
    public static final SoundType field_185850_c = new SoundType("grass", 1.0F, 1.0F);
    public static final SoundType field_185851_d = new SoundType("stone", 1.0F, 1.0F);
    public static final SoundType field_185852_e = new SoundType("metal", 1.0F, 1.5F);
    public static final SoundType field_185853_f = new SoundType("glass", 1.0F, 1.0F);
    public static final SoundType field_185854_g = new SoundType("cloth", 1.0F, 1.0F);
    public static final SoundType field_185855_h = new SoundType("sand", 1.0F, 1.0F);
    public static final SoundType field_185856_i = new SoundType("snow", 1.0F, 1.0F);

    public final float field_185860_m;
    public final float field_185861_n;
    private final SoundEvent placeSound;

    /**
     * The game's constructor is public and takes five sound events. This stub builds only the
     * place sound, from the kind name.
     */
    private SoundType(String kind, float volume, float pitch) {
        this.field_185860_m = volume;
        this.field_185861_n = pitch;
        this.placeSound = new SoundEvent(new ResourceLocation("block." + kind + ".place"));
    }

    public float func_185843_a() { return field_185860_m; }

    public float func_185847_b() { return field_185861_n; }

    public SoundEvent func_185841_e() { return placeSound; }
}
