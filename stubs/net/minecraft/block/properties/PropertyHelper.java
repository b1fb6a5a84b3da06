// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): base of the properties, equal by class, name and values.
package net.minecraft.block.properties;

import com.google.common.collect.ImmutableSet;

import java.util.Collection;

public abstract class PropertyHelper<T extends Comparable<T>> implements IProperty<T> {
    private final Class<T> valueClass;
    private final String name;
    private final ImmutableSet<T> values;

    protected PropertyHelper(String name, Class<T> valueClass, Collection<T> values) {
        this.name = name;
        this.valueClass = valueClass;
        this.values = ImmutableSet.copyOf(values);
        if (this.values.isEmpty()) throw new IllegalArgumentException("No values for property " + name);
    }

    public String func_177701_a() { return name; }

    public Collection<T> func_177700_c() { return values; }

    public Class<T> func_177699_b() { return valueClass; }

    public String func_177702_a(T value) { return value.toString(); }

    /**
     * Unlike the game, which tests with instanceof, this stub needs the exact same class, so a
     * PropertyDirection never equals a PropertyEnum over the same values.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || o.getClass() != getClass()) return false;
        PropertyHelper<?> p = (PropertyHelper<?>) o;
        return name.equals(p.name) && valueClass == p.valueClass && values.equals(p.values);
    }

    @Override
    public int hashCode() { return 31 * (31 * getClass().hashCode() + name.hashCode()) + values.hashCode(); }

    @Override
    public String toString() { return name + values; }
}
