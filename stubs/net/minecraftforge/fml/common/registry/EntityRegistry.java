// Stand-in for Forge 1.12.2 (host stand-in, not the game): records the mod's entity registrations.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EntityRegistry {

    /** Stand-in record of one registerModEntity call (tracking values are not kept). */
    public static final class EntityRegistration {
        public final ResourceLocation registryName;
        public final Class<? extends Entity> entityClass;
        public final String name;
        public final int id;

        EntityRegistration(ResourceLocation registryName, Class<? extends Entity> entityClass, String name, int id) {
            this.registryName = registryName;
            this.entityClass = entityClass;
            this.name = name;
            this.id = id;
        }
    }

    /** Stand-in: every registration so far, in order. */
    public static final List<EntityRegistration> REGISTERED = new ArrayList<>();

    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id,
            Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        // The mod object is ignored and the game registers no entity, unlike Forge.
        REGISTERED.add(new EntityRegistration(registryName, entityClass, entityName, id));
    }
}
