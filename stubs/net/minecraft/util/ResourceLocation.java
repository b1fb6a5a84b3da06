// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): a "domain:path" name.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
    protected final String domain;
    protected final String path;

    public ResourceLocation(String name) {
        int i = name.indexOf(':');
        // Minecraft keeps the domain minecraft unless the colon is past index 1, so "a:b" gives a
        // here but minecraft there.
        this.domain = i < 0 ? "minecraft" : name.substring(0, i).toLowerCase();
        this.path = (i < 0 ? name : name.substring(i + 1)).toLowerCase();
    }

    public ResourceLocation(String domain, String path) {
        this.domain = domain.toLowerCase();
        this.path = path.toLowerCase();
    }

    public String func_110624_b() { return domain; }

    public String func_110623_a() { return path; }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation && domain.equals(((ResourceLocation) o).domain) && path.equals(((ResourceLocation) o).path);
    }

    @Override
    public int hashCode() { return 31 * domain.hashCode() + path.hashCode(); }

    @Override
    public String toString() { return domain + ":" + path; }

    @Override
    public int compareTo(ResourceLocation o) {
        int c = domain.compareTo(o.domain);
        return c != 0 ? c : path.compareTo(o.path);
    }
}
