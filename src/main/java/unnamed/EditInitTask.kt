package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.ui.activity.ImageEditNewActivity

/**
 * Waits for the editor screen's photo: once the view model has loaded it, the editor shows it and
 * the loading view goes and the screen's page (AiCartoonFragment) is added to the page container dk,
 * which its tools list (EditFragment, top view dk) hides while open; when loading fails the screen
 * says so and closes.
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
                    if (FragmentNavigator.findFragmentByClass(activity, AiCartoonFragment::class.java) == null) {
                        FragmentNavigator.instantiateFragmentForActivity(activity, AiCartoonFragment::class.java, null, R.id.dk, false, false)
                    }
                }
                is LoadState.MessageEvent -> activity.handleLoadFailed()
                else -> Unit
            }
        }
    }
}
