// Stand-in for Forge 1.12.2 (host stand-in, not the game): syncs @Config classes with <config dir>/<name>.cfg.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import net.minecraftforge.fml.common.Loader;

/**
 * File format (Forge-like, editable by hand): "name {" ... "}" per category; an entry is
 * "B:NAME=true" (B boolean, I int, D double, S String) after its "# " comment lines; an array is
 * "D:NAME <", one value per line, then ">".
 */
public class ConfigManager {

    private static final Map<String, List<Class<?>>> CONFIGS = new HashMap<>();
    /**
     * Only boolean, int, double and String fields and their arrays are kept; Forge's manager also
     * handles other primitives, enums and maps.
     */
    private static final List<Class<?>> TYPES = Arrays.asList(boolean.class, int.class, double.class, String.class);

    /** Stand-in: the start registers each @Config class it finds. */
    public static void register(Class<?> cls) {
        List<Class<?>> list = CONFIGS.computeIfAbsent(cls.getAnnotation(Config.class).modid(), k -> new ArrayList<>());
        if (!list.contains(cls)) list.add(cls);
    }

    /** Reads the file into the static fields, then writes the file when it is missing or lacks entries. */
    public static void sync(String modid, Config.Type type) {
        for (Class<?> cls : CONFIGS.getOrDefault(modid, Collections.emptyList())) {
            try {
                sync(cls);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static void sync(Class<?> cls) throws IOException, IllegalAccessException {
        Config config = cls.getAnnotation(Config.class);
        File file = new File(Loader.getConfigDir(), (config.name().isEmpty() ? config.modid() : config.name()) + ".cfg");
        Map<String, List<Field>> categories = new TreeMap<>();
        if (!config.category().isEmpty()) categories.put(config.category(), entries(cls));
        // Each static nested class becomes a category named by its lowercased simple name; Forge
        // instead makes subcategories from fields that hold objects.
        for (Class<?> nested : cls.getDeclaredClasses())
            if (Modifier.isStatic(nested.getModifiers())) categories.put(nested.getSimpleName().toLowerCase(Locale.ROOT), entries(nested));
        Map<String, List<String>> values = file.exists() ? read(file) : Collections.emptyMap();
        boolean missing = false;
        for (Map.Entry<String, List<Field>> category : categories.entrySet()) {
            for (Field field : category.getValue()) {
                List<String> value = values.get(category.getKey() + "." + field.getName());
                if (value == null) missing = true;
                else set(field, value);
            }
        }
        if (missing) write(file, categories);
    }

    /** The static, non-final fields of a supported type or an array of one. */
    private static List<Field> entries(Class<?> cls) {
        List<Field> out = new ArrayList<>();
        for (Field f : cls.getDeclaredFields()) {
            int mod = f.getModifiers();
            Class<?> t = f.getType().isArray() ? f.getType().getComponentType() : f.getType();
            if (Modifier.isStatic(mod) && !Modifier.isFinal(mod) && !f.isSynthetic() && TYPES.contains(t)) {
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }

    private static void set(Field field, List<String> value) throws IllegalAccessException {
        Class<?> t = field.getType();
        try {
            if (t.isArray()) {
                Object array = Array.newInstance(t.getComponentType(), value.size());
                for (int i = 0; i < value.size(); i++) Array.set(array, i, parse(t.getComponentType(), value.get(i)));
                field.set(null, array);
            } else {
                field.set(null, parse(t, value.get(0)));
            }
        } catch (NumberFormatException e) {
            // a value that does not parse leaves the field as it was
        }
    }

    private static Object parse(Class<?> t, String s) {
        if (t == boolean.class) return Boolean.parseBoolean(s.trim());
        if (t == int.class) return Integer.parseInt(s.trim());
        if (t == double.class) return Double.parseDouble(s.trim());
        return s;
    }

    /** Keys are "category.NAME"; a scalar has one value, an array one per element. */
    private static Map<String, List<String>> read(File file) throws IOException {
        Map<String, List<String>> out = new HashMap<>();
        String category = null;
        List<String> array = null;
        for (String raw : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            String line = raw.trim();
            if (array != null) {
                if (line.equals(">")) array = null;
                else array.add(line);
            } else if (line.isEmpty() || line.startsWith("#")) {
                continue;
            } else if (line.endsWith("{")) {
                category = line.substring(0, line.length() - 1).trim();
            } else if (line.equals("}")) {
                category = null;
            } else if (line.endsWith("<")) {
                out.put(category + "." + name(line.substring(0, line.length() - 1)), array = new ArrayList<>());
            } else if (line.indexOf('=') > 0) {
                out.put(category + "." + name(line.substring(0, line.indexOf('='))), Collections.singletonList(line.substring(line.indexOf('=') + 1)));
            }
        }
        return out;
    }

    private static String name(String key) {
        return key.substring(key.indexOf(':') + 1).trim();
    }

    private static void write(File file, Map<String, List<Field>> categories) throws IOException, IllegalAccessException {
        StringBuilder sb = new StringBuilder("# Configuration file\n");
        for (Map.Entry<String, List<Field>> category : categories.entrySet()) {
            if (category.getValue().isEmpty()) continue;
            sb.append('\n').append(category.getKey()).append(" {\n");
            for (Field field : category.getValue()) {
                // Comment is the only annotation read here; RangeInt, RangeDouble, LangKey and
                // RequiresMcRestart are ignored, while Forge applies them to the entry's property.
                Config.Comment comment = field.getAnnotation(Config.Comment.class);
                if (comment != null) for (String line : comment.value()) sb.append("    # ").append(line).append('\n');
                Class<?> t = field.getType().isArray() ? field.getType().getComponentType() : field.getType();
                sb.append("    ").append("BIDS".charAt(TYPES.indexOf(t))).append(':').append(field.getName());
                Object value = field.get(null);
                if (field.getType().isArray()) {
                    sb.append(" <\n");
                    for (int i = 0; i < Array.getLength(value); i++) sb.append("        ").append(Array.get(value, i)).append('\n');
                    sb.append("     >\n\n");
                } else {
                    sb.append('=').append(value).append("\n\n");
                }
            }
            sb.append("}\n");
        }
        file.getAbsoluteFile().getParentFile().mkdirs();
        Files.write(file.toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
    }
}
