// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): a kind of dimension and its provider class.
package net.minecraft.world;

public final class DimensionType {
    public static final DimensionType OVERWORLD = new DimensionType(0, "overworld", "", WorldProviderSurface.class);
    public static final DimensionType NETHER = new DimensionType(-1, "the_nether", "_nether", WorldProviderHell.class);
    public static final DimensionType THE_END = new DimensionType(1, "the_end", "_end", WorldProviderEnd.class);

    private final int id;
    private final String name, suffix;
    private final Class<? extends WorldProvider> provider;

    private DimensionType(int id, String name, String suffix, Class<? extends WorldProvider> provider) {
        this.id = id;
        this.name = name;
        this.suffix = suffix;
        this.provider = provider;
    }

    public static DimensionType register(String name, String suffix, int id, Class<? extends WorldProvider> provider, boolean keepLoaded) {
        // keepLoaded is ignored and the type joins no list; Forge adds a new enum constant that
        // values() then finds.
        return new DimensionType(id, name, suffix, provider);
    }

    public WorldProvider func_186070_d() {
        try {
            return provider.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not create the provider " + provider, e);
        }
    }

    @Override
    public String toString() { return name; }
}
