package unnamed;

import android.view.View;
import android.view.ViewGroup;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** View lookup for hand-written bindings, and the dispatcher the screens launch on. */
public final class AndroidUtils {
    private AndroidUtils() {
    }

    public static CoroutineDispatcher mainDispatcher() {
        return Dispatchers.getMain();
    }

    /** The view with {@code id} among the descendants of {@code rootView} (rootView itself excluded), or null. */
    public static View findChildViewById(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
