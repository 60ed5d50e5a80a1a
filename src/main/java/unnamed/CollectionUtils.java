package unnamed;

import java.util.Collections;
import java.util.Map;

public class CollectionUtils extends Assertions {
    protected CollectionUtils() {
        super(0);
    }

    public static int nextCapacity(int i) {
        if (i >= 0) {
            if (i < 3) {
                i++;
            } else if (i < 1073741824) {
                i = (int) (i / 0.75f + 1.0f);
            } else {
                i = Integer.MAX_VALUE;
            }
        }
        return i;
    }

    public static <K, V> Map<K, V> toSingletonMap(Pair2<? extends K, ? extends V> pair) {
        Preconditions.checkNotNullParameter(pair, "pair");
        Map<K, V> singletonMap = Collections.singletonMap(pair.first, pair.second);
        Preconditions.checkNotNullExpressionValue(singletonMap, "singletonMap(...)");
        return singletonMap;
    }

    /** A fixed-size list of the given elements. */
    @SafeVarargs
    public static <T> java.util.List<T> listOf(T... elements) {
        return java.util.Arrays.asList(elements);
    }

    /** A new ArrayList holding the elements of {@code elements} (an empty one for null). */
    public static <T> java.util.ArrayList<T> toList(java.util.Collection<? extends T> elements) {
        return elements == null ? new java.util.ArrayList<>() : new java.util.ArrayList<>(elements);
    }

    /** A new ArrayList with the elements of list. */
    public static <T> java.util.ArrayList<T> copyList(java.util.ArrayList<T> list) {
        return new java.util.ArrayList<>(list);
    }

    /** The element at index, or null when index is outside the list. */
    public static <T> T getOrNull(int index, java.util.List<T> list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** Puts every pair into {@code map}. */
    public static void putPairs(java.util.Map map, Pair2[] pairs) {
        for (Pair2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }

    /** A map of the one pair (mapOf(pair)). */
    public static <K, V> Map<K, V> mapOf(Pair2<? extends K, ? extends V> pair) {
        return toSingletonMap(pair);
    }

    /** The array's elements as a list. */
    @SafeVarargs
    public static <T> java.util.List<T> asList(T... elements) {
        return new java.util.ArrayList<>(java.util.Arrays.asList(elements));
    }
}
