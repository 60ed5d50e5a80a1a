/*
 * Returns the fragment it was built with, and serves as the producer of a view model store owner.
 */
package unnamed;

public final class FragmentOwnerProvider extends ArityLambda implements Function0 {
    public final SubsProFragment owner;

    public FragmentOwnerProvider(SubsProFragment fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        return this.owner;
    }
}
