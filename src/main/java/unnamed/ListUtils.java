package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** List helpers: safe index access, fixed lists, sorting. */
public final class ListUtils {
    private ListUtils() {
    }

    /** The element at {@code index}, or null when the index is outside the list. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    public static <T> List<T> listOf(T[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.<T>emptyList();
    }

    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }

    /** A sorted copy of the elements; the source stays as it is. */
    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        ArrayList<T> copy = new ArrayList<>();
        for (T item : iterable) {
            copy.add(item);
        }
        sortWith(copy, comparator);
        return copy;
    }
}
