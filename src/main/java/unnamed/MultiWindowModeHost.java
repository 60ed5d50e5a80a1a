/*
 * Lets callers register and unregister listeners for multi-window mode changes.
 */
package unnamed;

public interface MultiWindowModeHost {
    void addOnMultiWindowModeChangedListener(ValueListener<MultiWindowModeChange> listener);
    void removeOnMultiWindowModeChangedListener(ValueListener<MultiWindowModeChange> listener);
}
