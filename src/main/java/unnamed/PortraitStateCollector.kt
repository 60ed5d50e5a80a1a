package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import melvorio.photoeditor.cartoon.ui.activity.PortraitEditActivity
import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitUnlockActivity
import melvorio.photoeditor.cartoon.viewmodel.PortraitViewModel

/**
 * Follows the portrait request's state on the page that started it: the progress is shown while it
 * runs; when the result is stored the unlock page goes on to the editor and the edit page shows it;
 * a failure closes the progress and says the request could not be done.
 */
class PortraitStateCollector(private val host: Any, completion: Continuation<*>?) :
    kotlin.jvm.functions.Function2<Any?, Continuation<Unit>, Any?> {

    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend { collect() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun collect() {
        when (val page = host) {
            is AiPortraitUnlockActivity -> page.portraitViewModel.state.collect { state ->
                when (state) {
                    is PortraitViewModel.State.Progress -> page.setLoadingPopupAlertType(state.progress, false)
                    is PortraitViewModel.State.Success -> {
                        page.dismissProgressDialog(true)
                        page.startEditActivity()
                        page.portraitViewModel.resetResult()
                    }
                    is PortraitViewModel.State.Failure -> {
                        page.dismissProgressDialog(true)
                        ToastManager.show(page.getString(2131887000))
                        page.portraitViewModel.resetResult()
                    }
                    else -> Unit
                }
            }
            is PortraitEditActivity -> page.viewModel.state.collect { state ->
                when (state) {
                    is PortraitViewModel.State.Progress -> page.updateProgress(state.progress)
                    is PortraitViewModel.State.Success -> {
                        page.updateProgress(100)
                        PortraitEditActivity.showResult(page)
                        page.viewModel.resetResult()
                    }
                    is PortraitViewModel.State.Failure -> {
                        page.updateProgress(100)
                        ToastManager.show(page.getString(2131887000))
                        page.viewModel.resetResult()
                    }
                    else -> Unit
                }
            }
        }
    }
}
