// Stand-in for Forge 1.12.2 (host stand-in, not the game): posted when an item entity's lifespan runs out; canceled, the item stays.
package net.minecraftforge.event.entity.item;

import net.minecraft.entity.item.EntityItem;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class ItemExpireEvent extends EntityEvent {

    private final EntityItem entityItem;
    private int extraLife;

    public ItemExpireEvent(EntityItem entityItem, int extraLife) {
        super(entityItem);
        this.entityItem = entityItem;
        this.extraLife = extraLife;
    }

    public EntityItem getEntityItem() {
        return entityItem;
    }

    /**
     * No setExtraLife here; Forge lets a handler change the added lifespan.
     */
    public int getExtraLife() {
        return extraLife;
    }
}
