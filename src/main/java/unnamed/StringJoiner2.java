package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Array helpers of the Kotlin collections library (joinToString, setOf, filterNotNull). */
public final class StringJoiner2 {

    private StringJoiner2() {
    }

    /** The numbers as text, separated by {@code separator}. */
    public static String join(float[] values, String separator) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(values[i]);
        }
        return builder.toString();
    }

    /** A read-only set of the elements, in order. */
    public static <T> Set<T> setOf(T[] elements) {
        LinkedHashSet<T> set = new LinkedHashSet<>();
        Collections.addAll(set, elements);
        return set;
    }

    /** The elements that are not null, in order. */
    public static <T> ArrayList<T> filterNotNull(T[] elements) {
        ArrayList<T> list = new ArrayList<>();
        for (T element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }
}
