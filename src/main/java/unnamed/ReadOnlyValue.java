/*
 * A Flow2 of T that adds no members of its own.
 */
package unnamed;

public interface ReadOnlyValue<T> extends Flow2<T> {
}
