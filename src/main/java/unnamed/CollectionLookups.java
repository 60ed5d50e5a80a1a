package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** List helpers of the Kotlin collections library under their release-build name. */
public final class CollectionLookups {

    private CollectionLookups() {
    }

    /** The element at {@code index}, or null when the index is outside the list (getOrNull). */
    public static <T> T T(int index, List<? extends T> list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** True when the elements hold {@code element} (contains). */
    public static <T> boolean P(Iterable<? extends T> elements, T element) {
        if (elements instanceof Collection) {
            return ((Collection<?>) elements).contains(element);
        }
        for (T item : elements) {
            if (item == null ? element == null : item.equals(element)) {
                return true;
            }
        }
        return false;
    }

    /** The first element, or null when there is none (firstOrNull). */
    public static <T> T S(Iterable<? extends T> elements) {
        Iterator<? extends T> iterator = elements.iterator();
        return iterator.hasNext() ? iterator.next() : null;
    }

    /** The elements as a new list (the stdlib's toList). */
    public static <T> java.util.List<T> g0(Iterable<? extends T> elements) {
        java.util.ArrayList<T> list = new java.util.ArrayList<>();
        for (T element : elements) {
            list.add(element);
        }
        return list;
    }
}
