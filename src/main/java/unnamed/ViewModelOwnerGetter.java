/*
 * Producer that runs the wrapped OwnerFragmentGetter and casts its result to ViewModelStoreOwner
 * for the lazy owner in ImageGalleryFragment.
 */
package unnamed;

public final class ViewModelOwnerGetter extends ArityLambda implements Producer {
    public final OwnerFragmentGetter ownerGetter;

    public ViewModelOwnerGetter(OwnerFragmentGetter ownerGetter) {
        super(0);
        this.ownerGetter = ownerGetter;
    }

    @Override
    public final Object invoke() {
        return (androidx.lifecycle.ViewModelStoreOwner) ownerGetter.invoke();
    }
}
