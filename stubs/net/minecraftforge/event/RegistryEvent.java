// Stand-in for Forge 1.12.2 (host stand-in, not the game): registry events, generic in the registry's entry type.
package net.minecraftforge.event;

import net.minecraftforge.fml.common.eventhandler.GenericEvent;
import net.minecraftforge.registries.IForgeRegistry;

public class RegistryEvent<T> extends GenericEvent<T> {

    RegistryEvent(Class<T> type) {
        super(type);
    }

    /** Posted by the start for blocks, then items; a handler for Register<Block> gets only the block one. */
    public static class Register<T> extends RegistryEvent<T> {

        private final IForgeRegistry<T> registry;

        /**
         * Forge's Register takes the registry's name instead and reads the entry type from the
         * registry.
         */
        public Register(Class<T> type, IForgeRegistry<T> registry) {
            super(type);
            this.registry = registry;
        }

        public IForgeRegistry<T> getRegistry() {
            return registry;
        }
    }
}
