/*
 * Holder of three values in final fields m, n and o, with null-safe part-by-part equals, a
 * matching hashCode and a (m, n, o) toString. It is a different class from Triple, so the two
 * never compare equal.
 */
package unnamed;

/** Three values held together (the stdlib Triple under the app's name): first m, second n, third o. */
public final class TripleOfValues<A, B, C> {
    public final A m;
    public final B n;
    public final C o;

    public TripleOfValues(A first, B second, C third) {
        this.m = first;
        this.n = second;
        this.o = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Type arguments are not checked, so any TripleOfValues with equal parts matches.
        if (!(other instanceof TripleOfValues)) {
            return false;
        }
        TripleOfValues<?, ?, ?> that = (TripleOfValues<?, ?, ?>) other;
        return java.util.Objects.equals(m, that.m) && java.util.Objects.equals(n, that.n)
                && java.util.Objects.equals(o, that.o);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(m, n, o);
    }

    @Override
    public String toString() {
        return "(" + m + ", " + n + ", " + o + ")";
    }
}
