package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import melvorio.photoeditor.cartoon.ui.activity.age.AiAgeUnlockActivity

/**
 * Follows the age request on the age unlock page while it is created: its progress is shown in the
 * progress dialog and, once done, the page goes on to the editor; a failure closes the dialog and
 * brings back the unlock button to retry.
 */
class AgeUnlockLifecycleBlock(private val activity: AiAgeUnlockActivity, completion: Continuation<*>?) :
    (Any?, Continuation<Unit>) -> Any? {

    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend { collect() }.startCoroutineUninterceptedOrReturn(continuation)

    @Suppress("UNCHECKED_CAST")
    private suspend fun collect() {
        (activity.viewModelja.requestChannel as EventChannel<Any?>).collect { event ->
            when (event) {
                is ViewEvent.ProgressEvent -> {
                    activity.showAgeSelector(event.progress, false)
                    if (event.progress >= 100) {
                        activity.updateDialogState(true)
                        activity.openEditActivity()
                    }
                }
                is ViewEvent.ErrorEvent -> {
                    activity.mlastProgress = 0
                    activity.updateDialogState(true)
                    activity.applyStageUi(2)
                    val message = event.message
                    if (!message.isNullOrEmpty()) ToastManager.show(message)
                }
            }
        }
    }
}
