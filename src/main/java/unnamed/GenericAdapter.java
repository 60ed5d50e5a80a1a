/*
 * A generic marker type with two type parameters and no members.
 */
package unnamed;

public interface GenericAdapter<T, R> {
}
