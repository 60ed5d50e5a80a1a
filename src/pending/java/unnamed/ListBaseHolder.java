/*
 * Abstract BaseHolder fixed to AdManagerLoader; it adds nothing beyond setting that type argument.
 */
package unnamed;

public abstract class ListBaseHolder extends BaseHolder<AdManagerLoader> {
}
