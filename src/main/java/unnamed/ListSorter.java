/*
 * Static in-place sorting helpers; sortWith just forwards to sort.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Sorts a list in place with a comparator. */
public final class ListSorter {
    private ListSorter() {
    }

    public static <T> void sort(List<T> list, Comparator<? super T> comparator) {
        // Lists of zero or one element are returned untouched, without calling Collections.sort.
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }

    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        sort(list, comparator);
    }
}
