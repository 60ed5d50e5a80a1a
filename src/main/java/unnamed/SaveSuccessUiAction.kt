package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import melvorio.photoeditor.cartoon.ui.activity.ImageResultNewActivity

/**
 * A result was saved on the new result screen (as on the result screen): the first save while the
 * screen is in front is counted, then the screen asks for the follow-up (rating) prompt once.
 */
class SaveSuccessUiAction(private val activity: ImageResultNewActivity, completion: Continuation<*>?) :
    kotlin.jvm.functions.Function2<Any?, Continuation<Unit>, Any?> {

    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend { countSave() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun countSave() {
        if (activity.isSaved || activity.isPaused) return
        AppPreferences.saveSavedCount(AppPreferences.getSettingIntValue() + 1)
        activity.requestStoragePermission()
        activity.isSaved = true
    }
}
