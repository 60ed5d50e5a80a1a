/*
 * Immutable pairing of a target with an integer index. The target is checked non-null at
 * construction, while the index accepts any int.
 */
package unnamed;

/**
 * associates target object with integer index
 */
public final class TargetIndexPair {

    public final TargetObject target;
    public final int index;

    public TargetIndexPair(TargetObject target, int index) {
        Checks.checkNotNull(target);
        this.target = target;
        this.index = index;
    }
}
