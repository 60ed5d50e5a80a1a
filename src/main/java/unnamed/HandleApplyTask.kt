package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import melvorio.photoeditor.cartoon.ui.activity.ImageEditNewActivity

/**
 * Follows the tool being applied on the editor screen while the screen is started: its picture is
 * shown in the editor and the edit counts as changed; a failed apply only closes the loading view.
 */
class HandleApplyTask(private val activity: ImageEditNewActivity, completion: Continuation<*>?) :
    kotlin.jvm.functions.Function2<Any?, Continuation<Unit>, Any?> {

    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend { collect() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun collect() {
        val events = activity.appliedEffectInfo ?: return
        events.flowWithLifecycle(activity.lifecycle, Lifecycle.State.STARTED).collect { event ->
            when (event) {
                is ViewEvent.BitmapEvent -> {
                    val view = activity.contentBinding.editDisplayView
                    view.post { view.setBitmap(event.bitmap) }
                    activity.isDirty = true
                    activity.mutableState.value = true
                    activity.hideLoadingView()
                }
                is ViewEvent.ErrorEvent -> {
                    activity.hideLoadingView()
                    LogUtils.d(ImageEditNewActivity.TAG, "apply failed: " + event.code)
                }
                else -> Unit
            }
        }
    }
}
