// Stand-in for Forge 1.12.2 (host stand-in, not the game): calls @SubscribeEvent methods by priority.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class EventBus {

    private final List<Handler> handlers = new ArrayList<>();
    private final Set<Object> targets = Collections.newSetFromMap(new IdentityHashMap<>());

    /** A Class registers its static handlers, any other object its instance handlers; a second registration is ignored. */
    public void register(Object target) {
        if (!targets.add(target)) return;
        boolean isClass = target instanceof Class;
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass) continue;
            if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
                throw new IllegalArgumentException("Handler " + m + " must take one Event");
            m.setAccessible(true); // handlers of private nested classes
            handlers.add(new Handler(isClass ? null : target, m));
        }
        handlers.sort(Comparator.comparing(h -> h.sub.priority())); // stable: registration order within a priority
    }

    /** Returns whether the event ended canceled. */
    public boolean post(Event event) {
        for (Handler h : handlers) {
            if (!h.accepts(event) || event.isCanceled() && !h.sub.receiveCanceled()) continue;
            try {
                h.method.invoke(h.target, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCanceled();
    }

    private static final class Handler {
        final Object target;
        final Method method;
        final SubscribeEvent sub;
        final Class<?> type;
        final Type typeArg; // for a GenericEvent handler like Register<Block>: Block; null accepts any

        Handler(Object target, Method method) {
            this.target = target;
            this.method = method;
            this.sub = method.getAnnotation(SubscribeEvent.class);
            this.type = method.getParameterTypes()[0];
            Type param = method.getGenericParameterTypes()[0];
            Type arg = param instanceof ParameterizedType ? ((ParameterizedType) param).getActualTypeArguments()[0] : null;
            this.typeArg = arg instanceof Class ? arg : null;
        }

        boolean accepts(Event event) {
            return type.isInstance(event) && (typeArg == null || !(event instanceof GenericEvent)
                    || typeArg.equals(((GenericEvent<?>) event).getGenericType()));
        }
    }
}
