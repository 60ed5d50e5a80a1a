/*
 * Contract for checking whether enabled, reporting an error string and sending player events.
 */
package unnamed;

public interface PlayerCallbacks {
    boolean isEnabled();

    void reportError(String str);

    void sendEvents(PlayerEvent... events);
}
