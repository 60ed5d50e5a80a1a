/*
 * Returns the activity's default ViewModel creation extras on each call. ViewModelLazy calls it
 * when it needs those extras to build StoreAiAvatarViewModel, so the lookup happens at that time
 * and not when this object is constructed.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.Function0;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.StringCipher;

public final class ViewModelCreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelCreationExtrasProvider(final ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
        // If the activity returned null, this check throws an exception here instead of passing
        // null on to the ViewModel code.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, StringCipher.decrypt("B2gdc1xkDGYPdQt0MGkKdypvVWVeQy1lFXQMbx1FDHQBYXM=", "testflag"));
        return defaultViewModelCreationExtras;
    }
}
