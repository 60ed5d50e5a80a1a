/*
 * Holder of three values in final fields that is Serializable. equals and hashCode work field by
 * field with null-safe Objects calls, and toString prints the values as (a, b, c).
 */
package unnamed;

import java.io.Serializable;

/** Three values (Kotlin's Triple). */
public final class Triple<A, B, C> implements Serializable {

    public final A first;
    public final B second;
    public final C third;

    public Triple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }

    public C getThird() {
        return third;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference matches at once. Otherwise any Triple with equal parts matches
        // whatever its type arguments, because generics are erased at runtime.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Triple)) {
            return false;
        }
        Triple<?, ?, ?> that = (Triple<?, ?, ?>) other;
        return java.util.Objects.equals(first, that.first) && java.util.Objects.equals(second, that.second)
                && java.util.Objects.equals(third, that.third);
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same three fields makes equal triples hash alike, and null parts
        // are allowed.
        return java.util.Objects.hash(first, second, third);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
