/*
 * Holds the interface a sort uses to get an int key for each item.
 */
package unnamed;

public final class KeyedSort {
    public interface SortKeyExtractor {
        int extractKey(Object item);
    }
}
