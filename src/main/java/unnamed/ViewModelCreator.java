package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.lang.reflect.Constructor;

/**
 * Makes the app's view models for the component's view-model factory: with their SavedStateHandle,
 * editor settings or application context when the constructor takes one, otherwise with the
 * no-argument constructor.
 */
public final class ViewModelCreator {
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        try {
            for (Constructor<?> constructor : modelClass.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length == 1 && types[0] == SavedStateHandle.class) {
                    SavedStateHandle handle = SavedStateHandleSupport.createSavedStateHandle(extras);
                    return modelClass.cast(constructor.newInstance(handle));
                }
                // The app component's bindings: the editor settings are the preview cache of the application.
                if (types.length == 1 && (types[0] == EditorSettings.class || types[0] == PreviewBitmapCache.class)) {
                    return modelClass.cast(constructor.newInstance(HiltComponents.get().previewBitmapCache()));
                }
                if (types.length == 1 && types[0] == android.content.Context.class) {
                    return modelClass.cast(constructor.newInstance(extras.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY)));
                }
            }
            return modelClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
