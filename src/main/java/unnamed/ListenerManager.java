package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Keeps the registered listeners; callers lock on the set while changing it. */
public final class ListenerManager {
    public final Set<Object> listeners = new HashSet<>();

    public static Set<Object> getListeners(ListenerManager manager) {
        return manager.listeners;
    }
}
