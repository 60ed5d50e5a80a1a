/*
 * A named event stamped with a time in milliseconds.
 */
package unnamed;

public final class PlayerEvent {
    public final String name;
    public final long timeMs;

    public PlayerEvent(String name, long timeMs) {
        this.name = name;
        this.timeMs = timeMs;
    }
}
