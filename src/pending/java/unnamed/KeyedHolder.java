/*
 * Abstract generic base with no members, parameterised by a Keyed client type and a second type.
 */
package unnamed;

public abstract class KeyedHolder<A extends Keyed.Client, L> {
}
