package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/** List helpers of the Kotlin collections library in the form the app calls them. */
public final class CollectionUtils2 {

    private CollectionUtils2() {
    }

    /** The element at the index, or null when the list is null or the index outside it. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    public static <T> T getItem(int index, List<? extends T> list) {
        return getOrNull(index, list);
    }

    public static <T> T elementAt(int index, List<? extends T> list) {
        return getOrNull(index, list);
    }

    /** The first element, or null for an empty list. */
    public static <T> T getFirst(List<? extends T> list) {
        return getOrNull(0, list);
    }

    /** The first element the predicate accepts, or null. */
    public static <T> T findFirst(Iterable<? extends T> items, kotlin.jvm.functions.Function1<? super T, Boolean> predicate) {
        for (T item : items) {
            if (Boolean.TRUE.equals(predicate.invoke(item))) {
                return item;
            }
        }
        return null;
    }

    public static <T> ArrayList<T> toArrayList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> ArrayList<T> copyToArrayList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> ArrayList<T> copyOf(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> List<T> copyToList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> List<T> toMutableList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return toList(items.iterator());
    }

    public static <T> List<T> toList(Iterator<? extends T> iterator) {
        ArrayList<T> list = new ArrayList<>();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }

    /** The first n elements (all of them when there are fewer). */
    public static <T> List<T> take(int count, Iterable<? extends T> items) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        ArrayList<T> list = new ArrayList<>();
        if (count == 0) {
            return list;
        }
        for (T item : items) {
            list.add(item);
            if (list.size() == count) {
                break;
            }
        }
        return list;
    }

    /**
     * The photo scan's merge: the newly found items followed by the ones already shown, in one
     * new list (the caller sorts it and stores it as the whole shown list).
     */
    public static <T> ArrayList<T> minus(Iterable<? extends T> found, Collection<? extends T> current) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : found) {
            list.add(item);
        }
        list.addAll(current);
        return list;
    }

    /** A new list of the items in the comparator's order (stable). */
    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        List<T> list = toList(items);
        Collections.sort(list, comparator);
        return list;
    }

    /** Sorts the list in place (stable). */
    public static <T> void sort(List<T> list, Comparator<? super T> comparator) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }

    public static <T> void sortItems(List<T> list, Comparator<? super T> comparator) {
        sort(list, comparator);
    }

    /** Adds every item to the destination, which it returns. */
    public static <T, C extends Collection<? super T>> C addAllTo(Iterable<? extends T> items, C destination) {
        for (T item : items) {
            destination.add(item);
        }
        return destination;
    }

    /** Appends the lines to the builder joined by line breaks (trimIndent's last step). */
    public static StringBuilder appendTo(Iterable<?> lines, StringBuilder builder) {
        int count = 0;
        for (Object line : lines) {
            if (++count > 1) {
                builder.append("\n");
            }
            builder.append(line);
        }
        return builder;
    }
}
