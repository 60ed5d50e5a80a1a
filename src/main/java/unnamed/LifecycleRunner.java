/*
 * Starts block in the owner's lifecycle scope at most once per call. It starts at once if the
 * owner is already in state; otherwise a lifecycle observer starts it later.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Runs a page's suspend block once, in its scope, as soon as the page reaches a lifecycle state. */
public final class LifecycleRunner {

    private LifecycleRunner() {
    }

    public static void runAtState(LifecycleOwner owner, Lifecycle.State state, Object block) {
        if (owner.getLifecycle().getCurrentState().isAtLeast(state)) {
            CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(owner), null, block, 3);
            return;
        }
        // The observer removes itself on the first event that reaches state, so the block starts
        // only once. It also removes itself on destroy, so a page that never reaches state leaves
        // nothing registered.
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (source.getLifecycle().getCurrentState().isAtLeast(state)) {
                    source.getLifecycle().removeObserver(this);
                    CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(source), null, block, 3);
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
    }

    public static void runAtState$default(LifecycleOwner owner, Lifecycle.State state, Object block) {
        runAtState(owner, state, block);
    }
}
