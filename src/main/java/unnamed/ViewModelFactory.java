/*
 * Routes each view-model request by class: classes the store accepts go to the reflective
 * ViewModelCreator, and all others go to the wrapped default factory.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/** The screens' view-model factory: the component makes the app's view models, the screen's default factory the rest. */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelStore store;
    public final ViewModelProvider.Factory delegate;
    public final ViewModelCreator provider;

    public ViewModelFactory(ViewModelStore store, ViewModelProvider.Factory delegate, ViewModelCreator provider) {
        this.store = store;
        this.delegate = delegate;
        this.provider = provider;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // The store accepts ViewModel subclasses named under the app's packages, such as anything
        // starting with unnamed., so a framework model falls through to delegate.
        if (store.contains(modelClass)) {
            return provider.create(modelClass, extras);
        }
        return delegate.create(modelClass, extras);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // This overload receives no extras, so the creator is given CreationExtras.Empty.
        if (store.contains(modelClass)) {
            return provider.create(modelClass, CreationExtras.Empty.INSTANCE);
        }
        return delegate.create(modelClass);
    }
}
