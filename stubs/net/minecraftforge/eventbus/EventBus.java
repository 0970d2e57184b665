// Stand-in: Forge's event bus.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
    private final List<Listener> listeners = new ArrayList<>();

    private record Listener(Object target, Method method) {}

    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                listeners.add(new Listener(target, method));
            }
        }
        listeners.sort(Comparator.comparing(listener -> listener.method.getAnnotation(SubscribeEvent.class).priority()));
    }

    /**
     * Returns nothing, whereas Forge's post returns whether the event was cancelled.
     */
    public void post(Object event) {
        try {
            for (Listener listener : listeners) {
                if (listener.method.getParameterTypes()[0].isInstance(event)) {
                    listener.method.invoke(listener.target, event);
                }
            }
        } catch (ReflectiveOperationException e) {
            // Wraps a listener's exception, whereas Forge's bus rethrows the original.
            throw new IllegalStateException(e.getCause());
        }
    }
}
