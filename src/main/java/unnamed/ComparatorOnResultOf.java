/*
 * Orders values of type F by passing each through a key function and comparing the two keys with a
 * wrapped ordering. Equality and hash code use both the function and the ordering, so two
 * instances built from equal parts are treated as equal.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class ComparatorOnResultOf<F, T> extends ComparatorWrapper<F> implements Serializable {

    public final KeyFunction<F, ? extends T> function;
    public final ComparatorWrapper<T> ordering;

    public ComparatorOnResultOf(KeyFunction<F, ? extends T> function, ComparatorWrapper<T> ordering) {
        this.function = function;
        // getClass() on a null ordering throws NullPointerException here, so a null ordering fails
        // at construction rather than at the first compare; function gets no such check.
        ordering.getClass();
        this.ordering = ordering;
    }

    @Override
    public final int compare(F left, F right) {
        return ordering.compare(function.apply(left), function.apply(right));
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ComparatorOnResultOf) {
            ComparatorOnResultOf that = (ComparatorOnResultOf) object;
            return this.function.equals(that.function) && this.ordering.equals(that.ordering);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances hash alike.
        return Arrays.hashCode(new Object[]{this.function, this.ordering});
    }

    @Override
    public final String toString() {
        return this.ordering + ".onResultOf(" + this.function + ")";
    }
}
