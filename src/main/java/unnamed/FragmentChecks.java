package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Whether a screen's page (a fragment added under its class name) is there, and whether it shows. */
public final class FragmentChecks {
    private FragmentChecks() {
    }

    public static boolean hasFragment(FragmentActivity activity, Class<?> fragmentClass) {
        return activity != null && activity.getSupportFragmentManager().findFragmentByTag(fragmentClass.getName()) != null;
    }

    public static boolean isFragmentShown(FragmentActivity activity, Class<?> fragmentClass) {
        if (activity == null) {
            return false;
        }
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
        return fragment != null && fragment.isAdded() && !fragment.isHidden();
    }
}
