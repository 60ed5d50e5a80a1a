package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Collection helpers the list-building code calls. */
public final class CollectionsHelper {
    private CollectionsHelper() {
    }

    /** The size of a collection, or {@code defaultSize} for an iterable of unknown size. */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T> ArrayList<T> toList(Iterable<? extends T> iterable) {
        ArrayList<T> list = new ArrayList<>(collectionSizeOrDefault(iterable, 10));
        for (T item : iterable) {
            list.add(item);
        }
        return list;
    }

    public static <T> ArrayList<T> toList(T[] array) {
        return toArrayList(array);
    }

    public static <T> ArrayList<T> toArrayList(T[] array) {
        ArrayList<T> list = new ArrayList<>(array.length);
        Collections.addAll(list, array);
        return list;
    }

    /** All elements of the inner lists, in order, in one list. */
    public static <T> ArrayList<T> flatten(Iterable<? extends Iterable<? extends T>> lists) {
        ArrayList<T> result = new ArrayList<>();
        for (Iterable<? extends T> inner : lists) {
            if (inner instanceof Collection) {
                result.addAll((Collection<? extends T>) inner);
            } else {
                for (T item : inner) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    /** A new mutable list holding the elements of the inner lists (the callers pass lists of lists). */
    public static <T> List<T> toMutableList(Iterable<? extends Iterable<? extends T>> lists) {
        return flatten(lists);
    }
}
