/*
 * Starts inactive with an empty item store and an empty entry map; OnEventListener is a single
 * no-argument callback.
 */
package unnamed;

import java.util.HashMap;

public final class ObserverHub {
    public boolean active;
    public final ItemStore items;
    public final HashMap entries;

    public ObserverHub() {
        this.active = false;
        this.items = new ItemStore<>(0);
        this.entries = new HashMap<>();
    }

    public interface OnEventListener {
        void onEvent();
    }

}
