package unnamed

import melvorio.photoeditor.cartoon.ui.activity.avatar.StoreAiAvatarEditActivity

/** No usable face on the picture: the avatar edit screen says so and closes its progress. */
class FaceDetectFailedAction(val activity: StoreAiAvatarEditActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        if (activity.isFinishing || activity.isDestroyed) return
        activity.dismissProgress(true)
        activity.showErrorToast()
    }
}
