// Stand-in for Forge 1.12.2 (host stand-in, not the game): ore generation events, posted on MinecraftForge.ORE_GEN_BUS.
package net.minecraftforge.event.terraingen;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.fml.common.eventhandler.Event;

public class OreGenEvent extends Event {

    // World, random and position are not kept: no handler here reads them.
    public OreGenEvent(World world, Random rand, BlockPos pos) {
    }

    /** Result DENY: the generator does not run. */
    public static class GenerateMinable extends OreGenEvent {

        public enum EventType { COAL, DIAMOND, DIRT, GOLD, GRAVEL, IRON, LAPIS, REDSTONE, QUARTZ, DIORITE, GRANITE, ANDESITE, EMERALD, SILVERFISH, CUSTOM }

        private final EventType type;

        /**
         * The generator is not kept and there is no getGenerator here, unlike Forge, where
         * GenerateMinable returns it.
         */
        public GenerateMinable(World world, Random rand, WorldGenerator generator, BlockPos pos, EventType type) {
            super(world, rand, pos);
            this.type = type;
        }

        public EventType getType() {
            return type;
        }
    }
}
