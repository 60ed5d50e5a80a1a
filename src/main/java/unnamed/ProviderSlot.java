package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A deferred value: listeners given before the value arrives are kept and told once it is set;
 * listeners given after are told at once.
 */
public final class ProviderSlot<T> implements TabEvents<T> {
    private final List<TabEvents.TabListener> listeners = new ArrayList<>();
    private volatile ProvidedValue<T> value;

    public void whenAvailable(TabEvents.TabListener listener) {
        ProvidedValue<T> current;
        synchronized (this) {
            current = value;
            if (current == null) {
                listeners.add(listener);
                return;
            }
        }
        listener.forwardSelection(current);
    }

    public void set(ProvidedValue<T> provided) {
        List<TabEvents.TabListener> waiting;
        synchronized (this) {
            if (value != null) {
                throw new IllegalStateException("provide() can be called only once.");
            }
            value = provided;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (TabEvents.TabListener listener : waiting) {
            listener.forwardSelection(provided);
        }
    }
}
