package unnamed;

import android.util.Log;

/** View lookups of the bindings and log text of throwables. */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static String getStackTraceString(Throwable error) {
        return Log.getStackTraceString(error);
    }

    /** The view with this id among the descendants of {@code root} (not root itself), or null. */
    public static android.view.View findChildViewById(int id, android.view.View root) {
        if (!(root instanceof android.view.ViewGroup)) {
            return null;
        }
        android.view.ViewGroup group = (android.view.ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static android.view.View findChild(int id, android.view.View root) {
        return findChildViewById(id, root);
    }
}
