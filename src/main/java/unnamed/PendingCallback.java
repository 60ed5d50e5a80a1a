/*
 * One action with no arguments and no result, run later.
 */
package unnamed;

public interface PendingCallback {
    void invoke();
}
