package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

/** A fragment's component manager under the name ImageNeonFragment's base uses (see {@link ComponentManager}). */
public final class HiltFragmentComponents {
    public final ComponentManager manager;

    public HiltFragmentComponents(Fragment fragment) {
        this.manager = new ComponentManager(fragment);
    }

    public Object c() {
        return manager.generatedComponent();
    }

    /** The activity a context wraps, or null. */
    public static Activity b(Context context) {
        return ComponentManager.findActivity(context);
    }
}
