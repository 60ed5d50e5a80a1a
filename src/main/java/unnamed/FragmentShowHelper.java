/*
 * Hands every argument on unchanged, in the same order, to FragmentDialogs.show; the class keeps
 * no state and cannot be instantiated.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** The avatar editor's name for {@link FragmentDialogs#show}. */
public final class FragmentShowHelper {

    private FragmentShowHelper() {
    }

    public static void show(String name, String owner, FragmentManager fragmentManager, DialogFragment dialog,
            FragmentManager manager) {
        FragmentDialogs.show(name, owner, fragmentManager, dialog, manager);
    }
}
