// Stand-in for Forge's (1.15) event bus: listeners are kept in order, and each posted event goes to
// those whose event type it is.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

public class IEventBus {
    private final List<Map.Entry<Class<?>, Consumer<Object>>> listeners = new ArrayList<>();

    /** Listens for the event type that the consumer takes. */
    public <T extends Event> void addListener(Consumer<T> consumer) {
        listen(TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass()), consumer);
    }

    /** Listens with each public @SubscribeEvent method of the object, for the type it takes. */
    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) {
                listen(method.getParameterTypes()[0], event -> {
                    try {
                        method.invoke(target, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                });
            }
        }
    }

    public void post(Event event) {
        for (Map.Entry<Class<?>, Consumer<Object>> listener : listeners) {
            if (listener.getKey().isInstance(event)) {
                listener.getValue().accept(event);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void listen(Class<?> type, Consumer<?> consumer) {
        listeners.add(new SimpleEntry<>(type, (Consumer<Object>) consumer));
    }
}
