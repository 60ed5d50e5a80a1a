package unnamed;

import android.view.View;

/** {@link ViewFinder#findChildViewById(int, View)} under the name the page bindings call it by. */
public final class ov {
    private ov() {
    }

    public static <T extends View> T m(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }

    /**
     * A new supervisor job, for a block launched in a screen's scope that must finish even when the
     * screen's own job is cancelled (the flow-state writes): the block runs under this job instead.
     */
    public static kotlinx.coroutines.CompletableJob d() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }
}
