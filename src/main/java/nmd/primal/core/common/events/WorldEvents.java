/*
 * Stops vanilla ore veins from generating for each ore type whose DISABLE_VANILLA config flag is
 * set, by denying Forge's GenerateMinable event for that type.
 */
package nmd.primal.core.common.events;

import net.minecraftforge.event.terraingen.OreGenEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.init.ModConfig;

@Mod.EventBusSubscriber
public class WorldEvents
{
    static
    {
        PrimalCore.getLogger().info("Registering World Events");
    }

    /**
     * At LOWEST priority this sets its result after other handlers, so a DENY here overrides an
     * ALLOW set earlier; receiveCanceled is false, so cancelled events are skipped.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = false)
    public static void onOreGeneration(OreGenEvent.GenerateMinable event)
    {
        OreGenEvent.GenerateMinable.EventType ore = event.getType();

        // Each check compares the same ore type, so at most one branch matches; types not listed,
        // or with their flag off, keep the result the event already has.
        if (ModConfig.Worldgen.DISABLE_VANILLA_IRON && ore == OreGenEvent.GenerateMinable.EventType.IRON)
        {
            // DENY makes Forge skip vanilla generation of this vein; the event itself is not
            // cancelled.
            event.setResult(Event.Result.DENY);
        }
        if (ModConfig.Worldgen.DISABLE_VANILLA_GOLD && ore == OreGenEvent.GenerateMinable.EventType.GOLD)
        {
            event.setResult(Event.Result.DENY);
        }
        if (ModConfig.Worldgen.DISABLE_VANILLA_COAL && ore == OreGenEvent.GenerateMinable.EventType.COAL)
        {
            event.setResult(Event.Result.DENY);
        }
        if (ModConfig.Worldgen.DISABLE_VANILLA_REDSTONE && ore == OreGenEvent.GenerateMinable.EventType.REDSTONE)
        {
            event.setResult(Event.Result.DENY);
        }
        if (ModConfig.Worldgen.DISABLE_VANILLA_LAPIS && ore == OreGenEvent.GenerateMinable.EventType.LAPIS)
        {
            event.setResult(Event.Result.DENY);
        }
        if (ModConfig.Worldgen.DISABLE_VANILLA_DIAMOND && ore == OreGenEvent.GenerateMinable.EventType.DIAMOND)
        {
            event.setResult(Event.Result.DENY);
        }
        if (ModConfig.Worldgen.DISABLE_VANILLA_EMERALD && ore == OreGenEvent.GenerateMinable.EventType.EMERALD)
        {
            event.setResult(Event.Result.DENY);
        }
        if (ModConfig.Worldgen.DISABLE_VANILLA_QUARTZ && ore == OreGenEvent.GenerateMinable.EventType.QUARTZ)
        {
            event.setResult(Event.Result.DENY);
        }
    }
}
