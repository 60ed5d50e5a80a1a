/*
 * Base for a listener that holds its manager and a cached Boolean starting as TRUE. unregister
 * clears the cache under the listener's own lock, then removes the listener from the manager's
 * listener collection while holding that collection's lock.
 */
package unnamed;

public abstract class AbstractBooleanListener {

    public final ListenerManager manager;

    public Boolean cachedValue;
    public boolean done;

    public abstract void onResult(Boolean value);

    public AbstractBooleanListener(ListenerManager manager) {
        Boolean value = Boolean.TRUE;
        this.manager = manager;
        this.cachedValue = value;
        this.done = false;
    }

    public final void unregister() {
        synchronized (this) {
            this.cachedValue = null;
        }

        Object listeners = ListenerManager.getListeners(this.manager);
        synchronized (listeners) {
            ListenerManager.getListeners(this.manager)
                    .remove(this);
        }
    }
}
