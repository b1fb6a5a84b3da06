// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): a mob's task list (no mutex or priority arbitration).
package net.minecraft.entity.ai;

import java.util.LinkedHashSet;
import java.util.Set;

public class EntityAITasks {
    public final Set<EntityAITaskEntry> field_75782_a = new LinkedHashSet<>();

    public void func_75776_a(int priority, EntityAIBase task) { field_75782_a.add(new EntityAITaskEntry(priority, task)); }

    // Stops running tasks that no longer continue, starts idle ones that should execute, then updates every running one.
    public void func_75774_a() {
        for (EntityAITaskEntry e : field_75782_a) {
            if (e.field_188524_c) {
                if (!e.field_75733_a.func_75253_b()) {
                    e.field_188524_c = false;
                    e.field_75733_a.func_75251_c();
                }
            } else if (e.field_75733_a.func_75250_a()) {
                e.field_188524_c = true;
                e.field_75733_a.func_75249_e();
            }
        }
        for (EntityAITaskEntry e : field_75782_a) if (e.field_188524_c) e.field_75733_a.func_75246_d();
    }

    public static class EntityAITaskEntry {
        public final EntityAIBase field_75733_a;
        public final int field_75731_b;
        public boolean field_188524_c;

        public EntityAITaskEntry(int priority, EntityAIBase task) {
            this.field_75731_b = priority;
            this.field_75733_a = task;
        }
    }
}
