/*
 * Immutable holder of a single value of any type, null included.
 */
package unnamed;

public final class ResultValue {
    public final Object value;

    public ResultValue(Object value) {
        this.value = value;
    }
}
