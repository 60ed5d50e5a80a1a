package unnamed

import androidx.fragment.app.FragmentActivity
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Fragment lookups and the launch builder in the form the app's Kotlin screens call them. */
object ActivityUtils {

    /** Whether a fragment of the class is added to the activity's fragment manager. */
    @JvmStatic
    fun isFragmentShown(activity: FragmentActivity, type: Class<*>): Boolean =
        activity.supportFragmentManager.fragments.any { type.isInstance(it) && it.isAdded }

    /**
     * kotlinx launch with its arguments as written in the app: start is the CoroutineStart's
     * ordinal, and bit 0 of defaults leaves the context out (as CoroutineLauncher.launch).
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job {
        val ctx = if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context
        return scope.launch(ctx, CoroutineStart.values()[start], block)
    }
}
