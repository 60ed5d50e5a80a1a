/*
 * Immutable pair compared by value; Pair and PackResult extend it, and because equals tests for
 * Pair2, a Pair and a PackResult with equal parts are equal.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

/** Two values (Kotlin's Pair): request parameters as key and value, sizes, colour pairs. */
public class Pair2<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public final A getFirst() {
        return first;
    }

    public final B getSecond() {
        return second;
    }

    /**
     * component1 and component2 let Kotlin callers destructure the pair.
     */
    public final A component1() {
        return first;
    }

    public final B component2() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pair2)) {
            return false;
        }
        Pair2<?, ?> pair = (Pair2<?, ?>) other;
        return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        // A null part counts as 0: (null, "a") hashes to 0 * 31 + 97 = 97.
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
