// Small working replacement for the Fabric API event: it keeps the registered listeners, and its invoker calls each of them in order.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class Event<T> {
    public final List<T> listeners = new ArrayList<>();
    private final T invoker;

    public Event(Function<List<T>, T> invokerFactory) {
        this.invoker = invokerFactory.apply(this.listeners);
    }

    public T invoker() {
        return this.invoker;
    }

    public void register(T listener) {
        this.listeners.add(listener);
    }
}
