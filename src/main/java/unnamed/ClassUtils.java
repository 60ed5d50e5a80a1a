package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Whether a screen holds a fragment of a class (the app adds its fragments tagged with their
 * class name), and the boxing of log results the Kotlin code keeps.
 */
public final class ClassUtils {

    private ClassUtils() {
    }

    private static Fragment find(FragmentActivity activity, Class<?> fragmentClass) {
        if (activity == null || fragmentClass == null) {
            return null;
        }
        return activity.getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    /** The screen holds a fragment of the class. */
    public static boolean hasFragment(FragmentActivity activity, Class<?> fragmentClass) {
        return find(activity, fragmentClass) != null;
    }

    /** The screen holds a fragment of the class and it is added. */
    public static boolean isFragmentAdded(FragmentActivity activity, Class<?> fragmentClass) {
        Fragment fragment = find(activity, fragmentClass);
        return fragment != null && fragment.isAdded();
    }

    /** The screen holds a fragment of the class that is added and not hidden. */
    public static boolean isFragmentShowing(FragmentActivity activity, Class<?> fragmentClass) {
        Fragment fragment = find(activity, fragmentClass);
        return fragment != null && fragment.isAdded() && !fragment.isHidden();
    }

    public static Integer boxInteger(int value) {
        return value;
    }

    public static Integer log(int value) {
        return value;
    }

    public static Integer logEvent(int value) {
        return value;
    }
}
