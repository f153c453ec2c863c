// Stand-in for Forge.
package net.minecraftforge.eventbus;

import net.minecraftforge.eventbus.api.SubscribeEvent;

import java.lang.reflect.*;
import java.util.*;

public class EventBus {
    private final List<Object> owners = new ArrayList<>();
    private final List<Method> listeners = new ArrayList<>();

    /** An object's @SubscribeEvent instance methods listen, or a Class's static ones. */
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                method.setAccessible(true);
                owners.add(isClass ? null : target);
                listeners.add(method);
            }
        }
    }

    /**
     * Runs listeners in registration order; Forge's bus sorts by priority and returns whether the
     * event was cancelled.
     */
    public void post(Object event) throws ReflectiveOperationException {
        for (int i = 0; i < listeners.size(); i++) {
            if (listeners.get(i).getParameterTypes()[0].isInstance(event)) {
                listeners.get(i).invoke(owners.get(i), event);
            }
        }
    }
}
