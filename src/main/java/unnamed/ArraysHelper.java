/*
 * Wraps its arguments as a fixed-size list that writes through to the array.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** Arrays as lists. */
public final class ArraysHelper {
    private ArraysHelper() {
    }

    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        return Arrays.asList(items);
    }
}
