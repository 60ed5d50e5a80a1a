package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;
import melvorio.photoeditor.cartoon.viewmodel.ImageResultViewModel;

/** The first value of a page's or view model's lazy field; the kind number picks which. */
public final class LazyInitializer implements Function0 {
    public final int kind;
    public final Object owner;

    public LazyInitializer(int kind) {
        this.kind = kind;
        this.owner = null;
    }

    public LazyInitializer(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // the beauty editor's file cache
                return new BeautyCache();
            case 1:
                // the result page's view model, from the page's store
                return new ViewModelProvider((ViewModelStoreOwner) owner).get(ImageResultViewModel.class);
            case 10:
                // the home page's event view model, from the page's store
                return new ViewModelProvider((ViewModelStoreOwner) owner).get(EventViewModel.class);
            default:
                throw new IllegalStateException("no lazy value of kind " + kind);
        }
    }
}
