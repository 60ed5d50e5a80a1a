package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** View lookup of the view bindings. */
public final class CoreUtils {

    private CoreUtils() {
    }

    /** The view with {@code id} below {@code rootView}, the root itself not counted; null when none. */
    public static View findChildViewById(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A new supervisor job: what it is added to runs apart from its caller's job (a child's failure cancels no sibling). */
    public static kotlin.coroutines.CoroutineContext defaultContext() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }

    /** A new job for a coroutine started from a page (no parent: cancelling it leaves the page's scope running). */
    public static kotlinx.coroutines.CompletableJob newJob() {
        return kotlinx.coroutines.JobKt.Job(null);
    }
}
