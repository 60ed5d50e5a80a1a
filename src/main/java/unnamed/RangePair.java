/*
 * Holds two values with value equality. Either value may be null, since Objects.equals and
 * Objects.hashCode both accept null.
 */
package unnamed;

import java.util.Objects;

/** Two values, first and second (a date range). */
public class RangePair<F, S> {
    public final F first;
    public final S second;

    public RangePair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RangePair)) return false;
        RangePair<?, ?> p = (RangePair<?, ?>) o;
        return Objects.equals(first, p.first) && Objects.equals(second, p.second);
    }

    @Override
    public int hashCode() {
        // XOR makes swapped pairs collide: (1, 2) and (2, 1) both hash to 3, and any pair of two
        // equal values hashes to 0.
        return Objects.hashCode(first) ^ Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
