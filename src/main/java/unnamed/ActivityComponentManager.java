package unnamed;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * An activity's dependency component and its saved-state holder, which survives configuration
 * changes (it is kept in a view model of the activity).
 */
public final class ActivityComponentManager {
    public final Activity activity;

    /** Keeps the holder across configuration changes. */
    public static final class HolderModel extends ViewModel {
        public final ComponentHelper holder = new ComponentHelper();
    }

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    public Object generatedComponent() {
        return HiltComponents.get();
    }

    public Object c() {
        return generatedComponent();
    }

    public ComponentHelper getSavedStateHandleHolder() {
        ComponentActivity owner = (ComponentActivity) activity;
        ComponentHelper holder = new ViewModelProvider(owner.getViewModelStore(), new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new HolderModel();
            }
        }).get(HolderModel.class).holder;
        holder.activity = activity;
        return holder;
    }

    public ComponentHelper b() {
        return getSavedStateHandleHolder();
    }
}
