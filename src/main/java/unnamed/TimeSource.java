/*
 * Supplies a long timestamp on demand.
 */
package unnamed;

public interface TimeSource {
    long getTimestamp();
}
