package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.lang.reflect.Constructor;

/**
 * Makes the app's view models for the component's view-model factory: with their SavedStateHandle
 * or the application context when the constructor takes one, otherwise with the no-argument constructor.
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
                if (types.length == 1 && types[0] == android.content.Context.class) {
                    return modelClass.cast(constructor.newInstance(melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication.getInstance()));
                }
            }
            return modelClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
