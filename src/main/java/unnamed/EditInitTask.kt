package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import melvorio.photoeditor.cartoon.ui.activity.ImageEditNewActivity

/**
 * Waits for the editor screen's photo: once the view model has loaded it, the editor shows it and
 * the loading view goes; when loading fails the screen says so and closes.
 */
class EditInitTask(private val activity: ImageEditNewActivity, completion: Continuation<*>?) :
    kotlin.jvm.functions.Function2<Any?, Continuation<Unit>, Any?> {

    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend { collect() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun collect() {
        @Suppress("UNCHECKED_CAST")
        val states = activity.viewModel.stateChannel as EventChannel<LoadState>
        states.collect { state ->
            when (state) {
                is LoadState.ImageEvent -> {
                    activity.contentBinding.editDisplayView.setBitmap(state.bitmap)
                    activity.hideLoadingView()
                }
                is LoadState.MessageEvent -> activity.handleLoadFailed()
                else -> Unit
            }
        }
    }
}
