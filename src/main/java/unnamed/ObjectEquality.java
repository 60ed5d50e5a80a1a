/*
 * Two nulls are equal; null against a non-null value is not.
 */
package unnamed;

import java.util.Objects;

public final class ObjectEquality {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
