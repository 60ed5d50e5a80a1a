/*
 * Accepts non-null Strings; a non-null value of another type throws ClassCastException.
 */
package unnamed;

public final class NonNullStringPredicate implements Predicate {
    @Override
    public final boolean apply(Object obj) {
        return ((String) obj) != null;
    }
}
