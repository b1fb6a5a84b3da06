// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): builds one canonical state per combination of property values.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {
    private final Block block;
    private final ImmutableList<IProperty<?>> properties;
    private final ImmutableList<IBlockState> validStates;
    private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> byValues = new HashMap<>();

    public BlockStateContainer(Block block, IProperty<?>... properties) {
        this.block = block;
        // The game's container also rejects property names and value names that are not lowercase
        // letters, digits or underscores. This stub checks neither, so any name is accepted.
        List<IProperty<?>> props = new ArrayList<>(Arrays.asList(properties));
        props.sort(Comparator.comparing(IProperty::func_177701_a));
        this.properties = ImmutableList.copyOf(props);
        List<List<Comparable<?>>> axes = new ArrayList<>();
        for (IProperty<?> p : props) axes.add(new ArrayList<Comparable<?>>(p.func_177700_c()));
        ImmutableList.Builder<IBlockState> states = ImmutableList.builder();
        // Cartesian product: the first state has every property at its first allowed value.
        for (List<Comparable<?>> combo : Lists.cartesianProduct(axes)) {
            ImmutableMap.Builder<IProperty<?>, Comparable<?>> values = ImmutableMap.builder();
            for (int i = 0; i < props.size(); i++) values.put(props.get(i), combo.get(i));
            StateImplementation s = new StateImplementation(values.build());
            byValues.put(s.values, s);
            states.add(s);
        }
        this.validStates = states.build();
    }

    public IBlockState func_177621_b() { return validStates.get(0); }

    public ImmutableList<IBlockState> func_177619_a() { return validStates; }

    @Override
    public String toString() { return "BlockStateContainer{block=" + block + ", properties=" + properties + "}"; }

    private class StateImplementation implements IBlockState {
        private final ImmutableMap<IProperty<?>, Comparable<?>> values;

        StateImplementation(ImmutableMap<IProperty<?>, Comparable<?>> values) { this.values = values; }

        public Block func_177230_c() { return block; }

        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            Comparable<?> v = values.get(property);
            if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
            return property.func_177699_b().cast(v);
        }

        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            Comparable<?> v = values.get(property);
            if (v == null) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
            if (!property.func_177700_c().contains(value))
                throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on block " + block);
            if (v.equals(value)) return this;
            Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<>(values);
            m.put(property, value);
            return byValues.get(m);
        }

        public <T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property) {
            List<T> allowed = new ArrayList<>(property.func_177700_c());
            int i = allowed.indexOf(func_177229_b(property));
            return func_177226_a(property, allowed.get((i + 1) % allowed.size()));
        }

        @Override
        public String toString() {
            StringBuilder b = new StringBuilder(String.valueOf(block.getRegistryName()));
            if (!values.isEmpty()) {
                b.append('[');
                for (Map.Entry<IProperty<?>, Comparable<?>> e : values.entrySet()) {
                    if (b.charAt(b.length() - 1) != '[') b.append(',');
                    b.append(e.getKey().func_177701_a()).append('=').append(name(e.getKey(), e.getValue()));
                }
                b.append(']');
            }
            return b.toString();
        }

        @SuppressWarnings("unchecked")
        private <T extends Comparable<T>> String name(IProperty<T> p, Comparable<?> v) { return p.func_177702_a((T) v); }
    }
}
