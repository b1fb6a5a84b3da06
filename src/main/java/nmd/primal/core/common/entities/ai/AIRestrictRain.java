package nmd.primal.core.common.entities.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.pathfinding.PathNavigateGround;

/**
 * Sets a navigator flag true on start and false on reset. The navigator must be a
 * PathNavigateGround, or the cast throws ClassCastException.
 */
public class AIRestrictRain extends EntityAIBase
{
    private final EntityCreature entity;

    public AIRestrictRain(EntityCreature creature)
    {
        this.entity = creature;
    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    public boolean func_75250_a()
    {
        // Both must hold: func_72896_J is true and the HEAD equipment slot is empty.
        return this.entity.field_70170_p.func_72896_J() && this.entity.func_184582_a(EntityEquipmentSlot.HEAD).func_190926_b();
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    public void func_75249_e()
    {
        ((PathNavigateGround)this.entity.func_70661_as()).func_179685_e(true);
    }

    /**
     * Resets the task
     */
    public void func_75251_c()
    {
        ((PathNavigateGround)this.entity.func_70661_as()).func_179685_e(false);
    }
}
