/*
 * Static copies of stdlib list helpers: index lookup without exceptions, sorting into a new list,
 * copying, and joining items into text under Kotlin's default-argument mask.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** The stdlib's collection extensions the code calls. */
public final class CollectionsKt2 {
    private CollectionsKt2() {
    }

    /**
     * A negative index or one past the end yields null instead of throwing; for example, index 3
     * on a three-element list gives null.
     */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /**
     * Sorts a copy, so the input is never reordered; Collections.sort is stable, so equal items
     * keep their original order.
     */
    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        ArrayList<T> copy = new ArrayList<>();
        for (T item : items) {
            copy.add(item);
        }
        Collections.sort(copy, comparator);
        return copy;
    }

    public static <T> ArrayList<T> toArrayList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    /**
     * joinToString with the stdlib's default mask: bit 1 prefix, bit 2 postfix default to "",
     * the transform (when given) turns each item into its text.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      kotlin.jvm.functions.Function1 transform, int mask) {
        StringBuilder sb = new StringBuilder();
        // Bit 2 of the mask, or a null prefix, drops the prefix.
        sb.append((mask & 2) != 0 || prefix == null ? "" : prefix);
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                // Bit 1 of the mask, or a null separator, gives the default ", "; for example,
                // mask 1 with items a and b gives "a, b".
                sb.append((mask & 1) != 0 || separator == null ? ", " : separator);
            }
            first = false;
            sb.append(transform != null ? (Object) transform.invoke(item) : item);
        }
        // Bit 4 of the mask, or a null postfix, ends the text with nothing.
        sb.append((mask & 4) != 0 || postfix == null ? "" : postfix);
        return sb.toString();
    }
}
