package unnamed;

import androidx.lifecycle.ViewModel;

/** Which view models the app's component makes: the app's own view model classes. */
public final class ViewModelStore {
    public boolean contains(Class<?> modelClass) {
        String name = modelClass.getName();
        return ViewModel.class.isAssignableFrom(modelClass)
                && (name.startsWith("melvorio.photoeditor.cartoon.") || name.startsWith("unnamed."));
    }
}
