/*
 * Starts a coroutine in the owner's lifecycle scope whose only job is to call repeatOnLifecycle.
 * That call runs block each time the owner reaches state and cancels it whenever the owner falls
 * below. repeatOn is another name for launchOnState.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.RepeatOnLifecycleKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Runs a page's suspend block each time the page reaches a lifecycle state (cancelled when it drops below it). */
public final class LifecycleLaunchers {

    private LifecycleLaunchers() {
    }

    public static Job launchOnState(LifecycleOwner owner, Lifecycle.State state, kotlin.jvm.functions.Function2 block) {
        // The lambda ignores the scope argument and passes the continuation through, so the outer
        // coroutine stays suspended until the lifecycle is destroyed.
        kotlin.jvm.functions.Function2<Object, Object, Object> repeat =
                (scope, continuation) -> RepeatOnLifecycleKt.repeatOnLifecycle(owner.getLifecycle(), state, block,
                        (kotlin.coroutines.Continuation) continuation);
        return BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2) repeat);
    }

    public static Job repeatOn(LifecycleOwner owner, Lifecycle.State state, kotlin.jvm.functions.Function2 block) {
        return launchOnState(owner, state, block);
    }
}
