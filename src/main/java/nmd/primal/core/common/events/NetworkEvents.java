/*
 * Logs a line with the name of each player who logs in.
 */
package nmd.primal.core.common.events;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

import nmd.primal.core.common.PrimalCore;

public class NetworkEvents
{
    /**
     * The method is non-static and the class has no EventBusSubscriber, so this fires only for an
     * instance registered on the event bus.
     */
    @SubscribeEvent(priority = EventPriority.LOW)
    public void onLogin(PlayerEvent.PlayerLoggedInEvent event)
    {
        EntityPlayerMP player = (EntityPlayerMP)event.player;
        PrimalCore.getLogger().info("Synchronizing configuration to " + player.func_70005_c_());
    }
}
