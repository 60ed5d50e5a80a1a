package unnamed

import melvorio.photoeditor.cartoon.ui.activity.avatar.StoreAiAvatarEditActivity

/** The generation progress dialog was closed: the screen drops its dialog. */
class ProgressCancelAction(val activity: StoreAiAvatarEditActivity) : () -> Unit {
    override fun invoke() {
        activity.dismissProgress(true)
    }
}
