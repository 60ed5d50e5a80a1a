/*
 * Scores each folder by the latest dateModified or dateAdded of its items, and compare swaps its
 * arguments so higher scores come first.
 */
package unnamed;

import java.util.Comparator;

/** Orders the gallery's folders by their newest picture, newest folder first. */
public final class ImageDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Long.compare(newest((PickerData) second), newest((PickerData) first));
    }

    private static long newest(PickerData folder) {
        // An empty folder stays at Long.MIN_VALUE, so it sorts after every folder that has items.
        long newest = Long.MIN_VALUE;
        for (MediaFileInfo item : folder.items) {
            newest = Math.max(newest, Math.max(item.dateModified, item.dateAdded));
        }
        return newest;
    }
}
