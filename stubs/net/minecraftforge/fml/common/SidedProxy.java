// Stand-in for Forge 1.12.2 (host stand-in, not the game): a field of the @Mod class that gets a new instance of the class named for the side.
package net.minecraftforge.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SidedProxy {

    /**
     * Forge's SidedProxy also declares modId; it is absent here.
     */
    String clientSide() default "";

    String serverSide() default "";
}
