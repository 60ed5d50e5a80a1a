package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Lifecycle helpers of the pages: their coroutine scope, and blocks that run while a state holds. */
public final class LifecycleUtils {

    private LifecycleUtils() {
    }

    public static ScopeBridge getLifecycleScope(LifecycleOwner owner) {
        return LifecycleScopes.getLifecycleScope(owner);
    }

    /**
     * Runs the suspend {@code block} in the owner's scope each time the owner reaches {@code state}
     * and cancels it when the owner falls below it again (as repeatOnLifecycle does).
     */
    public static void collectOnLifecycle(LifecycleOwner owner, Lifecycle.State state, Object block) {
        if (state == Lifecycle.State.INITIALIZED || state == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("collectOnLifecycle needs a state above INITIALIZED, not " + state);
        }
        final Lifecycle.Event start = Lifecycle.Event.upTo(state);
        final Lifecycle.Event stop = Lifecycle.Event.downFrom(state);
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            private kotlinx.coroutines.Job job;

            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == start && this.job == null) {
                    this.job = CoroutineLauncher.launch(getLifecycleScope(source), null, block, 3).job;
                } else if ((event == stop || event == Lifecycle.Event.ON_DESTROY) && this.job != null) {
                    this.job.cancel(null);
                    this.job = null;
                }
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
    }
}
