/*
 * Zero-argument producer that returns the fragment it holds; ImageGalleryFragment feeds it to its
 * view-model owner chain.
 */
package unnamed;

public final class OwnerFragmentGetter extends ArityLambda implements Producer {
    public final ImageGalleryFragment fragment;

    public OwnerFragmentGetter(ImageGalleryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
