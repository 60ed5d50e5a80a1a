/*
 * A value-compared pair like Pair2 but a separate type, so it never equals a Pair2 holding the
 * same values; PairMaps.u reads m and n directly as key and value.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

/** Two values (Kotlin's Pair under its release-build name): {@code m} is the first, {@code n} the second. */
public final class PairOfValues<A, B> implements Serializable {

    public final A m;
    public final B n;

    public PairOfValues(A first, B second) {
        this.m = first;
        this.n = second;
    }

    public A getFirst() {
        return m;
    }

    public B getSecond() {
        return n;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairOfValues)) {
            return false;
        }
        PairOfValues<?, ?> that = (PairOfValues<?, ?>) other;
        return Objects.equals(m, that.m) && Objects.equals(n, that.n);
    }

    @Override
    public int hashCode() {
        // Objects.hash gives 31 * (31 + hash of m) + hash of n, so (null, null) hashes to 961 here
        // but to 0 in Pair2.
        return Objects.hash(m, n);
    }

    @Override
    public String toString() {
        return "(" + m + ", " + n + ")";
    }
}
