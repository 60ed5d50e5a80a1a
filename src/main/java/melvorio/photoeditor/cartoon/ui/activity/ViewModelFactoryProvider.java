/*
 * Returns the activity's default ViewModel factory on each call. ViewModelLazy calls it when it
 * creates StoreAiAvatarViewModel, so the factory is looked up at that time and not when this
 * object is built.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import unnamed.Function0;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.StringCipher;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(final ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        // If the activity returned null, this check throws an exception instead of handing null to
        // ViewModelLazy.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, StringCipher.decrypt("F2USYQdsHVYHZRBNCWQKbDdyXnZbZDpyMmEGdBxyeQ==", "testflag"));
        return defaultViewModelProviderFactory;
    }
}
