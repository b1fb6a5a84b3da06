// Stand-in for Forge 1.12.2 (host stand-in, not the game): marks a class whose static fields ConfigManager keeps in a file.
package net.minecraftforge.common.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Config {

    /**
     * No type() element in this stub; Forge's Config also has type(), defaulting to Type.INSTANCE.
     */
    String modid();

    /** The file's path under the config directory, without ".cfg"; the mod id when empty. */
    String name() default "";

    /** Category of the class's own fields; its nested classes are categories of their own. */
    String category() default "general";

    enum Type { INSTANCE }

    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE, ElementType.FIELD})
    @interface LangKey {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE, ElementType.FIELD})
    @interface Comment {
        String[] value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE, ElementType.FIELD})
    @interface RangeInt {
        // min and max have no defaults here; Forge's RangeInt defaults them to the full int range.
        int min();
        int max();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE, ElementType.FIELD})
    @interface RangeDouble {
        double min();
        double max();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE, ElementType.FIELD})
    @interface RequiresMcRestart {
    }
}
