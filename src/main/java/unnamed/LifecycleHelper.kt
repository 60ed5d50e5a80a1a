package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs a screen's collecting block each time it is started, cancelling it when it stops. */
object LifecycleHelper {
    @JvmStatic
    fun repeatOnStarted(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
        owner.lifecycleScope.launch { owner.repeatOnLifecycle(Lifecycle.State.STARTED, block) }

    /**
     * Runs a screen's coroutine (the app's suspend lambda) once the screen is at least in [state]; it is
     * paused while the screen is below it and cancelled when the screen is destroyed.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun launchWhen(owner: LifecycleOwner, state: Lifecycle.State, block: Any): Job =
        owner.lifecycleScope.launch {
            owner.lifecycle.whenStateAtLeast(state, ScopeBridge.block(block) as suspend CoroutineScope.() -> Unit)
        }
}
