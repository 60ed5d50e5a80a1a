/*
 * Takes two values and returns a result of any, untyped, kind.
 */
package unnamed;

public interface ComparatorFunction {
    Object compareValues(Object a, Object b);
}
