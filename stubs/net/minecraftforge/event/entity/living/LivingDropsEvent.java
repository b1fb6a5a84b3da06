// Stand-in for Forge 1.12.2 (host stand-in, not the game): the drops of a dying entity; canceled, nothing drops.
package net.minecraftforge.event.entity.living;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class LivingDropsEvent extends LivingEvent {

    private final DamageSource source;
    private final List<EntityItem> drops;

    /**
     * lootingLevel and recentlyHit are dropped here; Forge keeps them behind getLootingLevel and
     * isRecentlyHit.
     */
    public LivingDropsEvent(EntityLivingBase entity, DamageSource source, List<EntityItem> drops, int lootingLevel, boolean recentlyHit) {
        super(entity);
        this.source = source;
        this.drops = drops;
    }

    public DamageSource getSource() {
        return source;
    }

    public List<EntityItem> getDrops() {
        return drops;
    }
}
