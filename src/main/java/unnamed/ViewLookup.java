package unnamed;

import android.view.View;

/** Finds a view of a bound layout by id (the view binding lookup under another of the app's names). */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }
}
