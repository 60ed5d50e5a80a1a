package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows a dialog fragment once: not while it is already added or another of its class is showing,
 * nor after the screen saved its state. (The two strings are the checked names of the call and take
 * no part.)
 */
public final class FragmentDialogs {

    private FragmentDialogs() {
    }

    public static void show(String name, String owner, FragmentManager fragmentManager, DialogFragment dialog,
            FragmentManager manager) {
        FragmentManager fm = manager != null ? manager : fragmentManager;
        if (fm == null || dialog == null || dialog.isAdded() || fm.isStateSaved() || fm.isDestroyed()) {
            return;
        }
        String tag = dialog.getClass().getName();
        if (fm.findFragmentByTag(tag) != null) {
            return;
        }
        dialog.show(fm, tag);
    }
}
