/*
 * An abstract generic base with no members, typed by a ServiceApi.Client subtype A and a second
 * type L.
 */
package unnamed;

public abstract class ModelBinding<A extends ServiceApi.Client, L> {
}
