package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import melvorio.photoeditor.cartoon.ui.activity.avatar.StoreAiAvatarEditActivity
import kotlin.coroutines.Continuation

/**
 * Follows the avatar editor's photo load (started on its edit view model): the loaded picture goes
 * into the editor view; a load that failed says so and leaves the screen.
 */
class LoadImageTask(
    val activity: StoreAiAvatarEditActivity,
    val media: MediaFileInfo?,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.mImgEditModel.stateChannel.collect { state ->
            when (state) {
                is LoadState.ImageEvent -> {
                    val bitmap = state.bitmap
                    if (!BitmapUtils3.isBitmapValid(bitmap)) {
                        activity.showErrorToast()
                        activity.exitApp()
                        return@collect
                    }
                    val editor = activity.binding.aiEditView
                    editor.setMBmpCur(bitmap)
                    editor.requestLayout()
                    editor.invalidate()
                }
                is LoadState.MessageEvent -> {
                    Logger2.log(StoreAiAvatarEditActivity.TAG, "load failed: " + state.message + " " + media)
                    activity.showErrorToast()
                    activity.exitApp()
                }
                else -> Unit
            }
        }
    }
}
