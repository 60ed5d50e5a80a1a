/*
 * Zero-argument function that returns the ChangeBgFragment given to its constructor on each call.
 */
package unnamed;

public final class OwnerFragmentProvider extends ArityLambda implements Function0 {
    public OwnerFragmentProvider(ChangeBgFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final ChangeBgFragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
