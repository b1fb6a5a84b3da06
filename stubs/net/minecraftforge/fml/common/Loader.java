// Stand-in for Forge 1.12.2 (host stand-in, not the game): the host's start, loading one @Mod class as FML does.
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.common.reflect.ClassPath;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {

    private static final Map<Class<?>, Object> LOADED = new HashMap<>();
    private static File configDir;

    /** gameDir/config of the start; ConfigManager reads and writes there. */
    public static File getConfigDir() {
        return configDir;
    }

    /**
     * Constructs the @Mod class, fills its @Mod.Instance and @SidedProxy fields for the side, syncs
     * the @Config classes of its package (recursively, nested classes included), registers the
     * @Mod.EventBusSubscriber ones on EVENT_BUS, posts the block then the item registry event and
     * calls its @Mod.EventHandler methods for pre-init, init and post-init. A second call in the same
     * JVM returns the instance already loaded.
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T loadMod(Class<T> modClass, Side side, File gameDir) {
        if (LOADED.containsKey(modClass)) return (T) LOADED.get(modClass);
        configDir = new File(gameDir, "config");
        try {
            Constructor<T> ctor = modClass.getDeclaredConstructor();
            ctor.setAccessible(true);
            T mod = ctor.newInstance();
            for (Field field : modClass.getDeclaredFields()) {
                SidedProxy proxy = field.getAnnotation(SidedProxy.class);
                Object value = field.isAnnotationPresent(Mod.Instance.class) ? mod
                        : proxy == null ? null
                        : Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide(), true, modClass.getClassLoader()).getDeclaredConstructor().newInstance();
                if (value == null) continue;
                field.setAccessible(true);
                field.set(Modifier.isStatic(field.getModifiers()) ? null : mod, value);
            }
            List<Class<?>> classes = modClasses(modClass);
            Set<String> configs = new LinkedHashSet<>();
            for (Class<?> cls : classes) {
                if (!cls.isAnnotationPresent(Config.class)) continue;
                ConfigManager.register(cls);
                configs.add(cls.getAnnotation(Config.class).modid());
            }
            for (String modid : configs) ConfigManager.sync(modid, Config.Type.INSTANCE);
            for (Class<?> cls : classes) {
                Mod.EventBusSubscriber sub = cls.getAnnotation(Mod.EventBusSubscriber.class);
                if (sub != null && Arrays.asList(sub.value()).contains(side)) MinecraftForge.EVENT_BUS.register(cls);
            }
            // Registry events go out before pre-init here, while FML in 1.12.2 fires them after
            // pre-init. Only the block and item registries get one, so handlers for
            // Register<Biome> are never called.
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
            for (Object event : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent()}) {
                for (Method m : modClass.getDeclaredMethods()) {
                    if (!m.isAnnotationPresent(Mod.EventHandler.class) || !Arrays.equals(m.getParameterTypes(), new Class<?>[] {event.getClass()})) continue;
                    m.setAccessible(true);
                    m.invoke(Modifier.isStatic(m.getModifiers()) ? null : mod, event);
                }
            }
            LOADED.put(modClass, mod);
            return mod;
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException | IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** The classes of the mod class's package and its subpackages, nested ones included, sorted by name. */
    private static List<Class<?>> modClasses(Class<?> modClass) throws IOException {
        List<Class<?>> out = new ArrayList<>();
        for (ClassPath.ClassInfo info : ClassPath.from(modClass.getClassLoader()).getTopLevelClassesRecursive(modClass.getPackage().getName()))
            addWithNested(info.load(), out);
        out.sort(Comparator.comparing(Class::getName));
        return out;
    }

    private static void addWithNested(Class<?> cls, List<Class<?>> out) {
        out.add(cls);
        for (Class<?> nested : cls.getDeclaredClasses()) addWithNested(nested, out);
    }
}
