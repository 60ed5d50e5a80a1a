/*
 * Zero-argument function that always returns the fragment passed to its constructor, serving as
 * the lazy view-model owner source.
 */
package unnamed;

public final class OwnerFragmentSupplier extends ArityLambda implements NoArgFunction {
    public final StoreTemplateTabFragment fragment;

    public OwnerFragmentSupplier(StoreTemplateTabFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
