package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Missing class, written from its callers: starts a screen's collecting block in its lifecycle scope,
 * either once or each time the screen reaches [Lifecycle.State] (stopped below it).
 */
object LifecycleLaunch {
    @JvmStatic
    fun launchWithState(owner: LifecycleOwner, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit): Job =
        owner.lifecycleScope.launch { owner.repeatOnLifecycle(state, block) }

    @JvmStatic
    fun launchWhen(owner: LifecycleOwner, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit): Job =
        owner.lifecycleScope.launch { owner.lifecycle.whenStateAtLeast(state, block) }

    @JvmStatic
    fun launchOn(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
        owner.lifecycleScope.launch(block = block)
}
