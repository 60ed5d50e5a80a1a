/*
 * Returns the activity's ViewModelStore each time it is called, so that ViewModelLazy keeps
 * StoreAiAvatarViewModel in the activity's own store.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import androidx.activity.ComponentActivity;

import unnamed.Function0;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.StringCipher;
import unnamed.ViewModelStore;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(final ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        // If the activity returned null, this check throws an exception here.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, StringCipher.decrypt("BWkRdz9vDWUCUxNvFGU=", "testflag"));
        return viewModelStore;
    }
}
