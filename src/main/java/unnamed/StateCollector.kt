package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import melvorio.photoeditor.cartoon.ui.activity.PortraitSelectFaceActivity

/**
 * Waits for the face picking screen's photo: once the view model has loaded it, the screen shows it,
 * detects the faces in it and marks them (or says none could be found); a failed load shows the error.
 */
class StateCollector(private val activity: PortraitSelectFaceActivity, completion: Continuation<*>?) :
    kotlin.jvm.functions.Function2<Any?, Continuation<Unit>, Any?> {

    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend { collect() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun collect() {
        @Suppress("UNCHECKED_CAST")
        val states = activity.viewModel.value.let { (it as melvorio.photoeditor.cartoon.viewmodel.ImageEditViewModel).stateChannel } as EventChannel<LoadState>
        states.collect { state ->
            when (state) {
                is LoadState.ImageEvent -> {
                    activity.bitmap = state.bitmap
                    val view = activity.binding.displayView
                    view.setBitmap(state.bitmap)
                    view.fitImage(view.width, view.height)
                    view.invalidate()
                    val result = suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                        PortraitSelectFaceActivity.detectFaceData(activity, state.bitmap, cont)
                    }
                    PortraitSelectFaceActivity.handleFaceResult(activity, result as FaceDetectResult?)
                }
                is LoadState.MessageEvent -> activity.showErrorDialog()
                else -> Unit
            }
        }
    }
}
