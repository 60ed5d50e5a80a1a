package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs a screen's coroutine (the app's suspend lambda) by the screen's lifecycle. */
object LifecycleLauncher {
    @Suppress("UNCHECKED_CAST")
    private fun body(block: Any): suspend CoroutineScope.() -> Unit =
        ScopeBridge.block(block) as suspend CoroutineScope.() -> Unit

    /** Started each time the screen reaches [state], cancelled each time it falls below it. */
    @JvmStatic
    fun launchRepeatOnLifecycle(owner: LifecycleOwner, state: Lifecycle.State, block: Any): Job =
        owner.lifecycleScope.launch { owner.repeatOnLifecycle(state, body(block)) }

    @JvmStatic
    fun launch(owner: LifecycleOwner, state: Lifecycle.State, block: Any): Job = launchRepeatOnLifecycle(owner, state, block)

    /** Run once the screen is at least in [state], paused while it is below it. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun launchWhen(owner: LifecycleOwner, state: Lifecycle.State, block: Any): Job =
        owner.lifecycleScope.launch { owner.lifecycle.whenStateAtLeast(state, body(block)) }
}
