// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): game rules as strings; unknown rules read false.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    private final Map<String, String> rules = new HashMap<>();

    public GameRules() {
        rules.put("doFireTick", "true");
        rules.put("mobGriefing", "true");
        // Minecraft defines many more rules, such as doMobLoot, which is true there but reads
        // false here.
        rules.put("doTileDrops", "true");
    }

    public boolean func_82766_b(String name) { return "true".equals(rules.get(name)); }

    public void func_82764_b(String name, String value) { rules.put(name, value); }
}
