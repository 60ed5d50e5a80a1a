/*
 * Gathers small static helpers: a status check, string-building shortcuts, a view lookup, the IO
 * dispatcher for background work and a single-element list.
 */
package unnamed;

import android.view.View;

import java.util.Collections;
import java.util.List;

public final class Helpers implements ConfigHolder2 {
    /**
     * Statuses 1 to 3 are not final and 4 or 5 are; any other value reaches throw null and raises
     * a NullPointerException, so callers must pass only 1 to 5.
     */
    public static boolean isFinalStatus(int i) {
        if (i == 1 || i == 2 || i == 3) {
            return false;
        }
        if (i == 4) {
            return true;
        }
        if (i == 5) {
            return true;
        }
        throw null;
    }

    public static String concatFive(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    public static String appendLongAndString(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Interleaves as s1, temp1, s2, temp2, s3: newBuilder(3, 4, "(", ",", ")") yields (3,4).
     */
    public static StringBuilder newBuilder(int temp1, int temp2, String s1, String s2, String s3) {
        return new StringBuilder(s1).append(temp1).append(s2).append(temp2).append(s3);
    }

    /** The view with {@code id} in {@code root}'s tree, or null. */
    public static View findChildViewById(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }

    /** Where background work of the screens runs: the IO dispatcher. */
    public static kotlin.coroutines.CoroutineContext backgroundContext() {
        return kotlinx.coroutines.Dispatchers.getIO();
    }

    /**
     * The returned list is immutable and fixed at one element.
     */
    public static <T> List<T> singletonListOf(T element) {
        return Collections.singletonList(element);
    }
}
