package unnamed

import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity

/**
 * An unlock (pro purchase or rewarded unlock) reported back to the avatar edit screen: the save
 * that waited for it goes on, else the style waiting for it is generated.
 */
class UnlockEventHandler(val activity: AvatarEditActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        if (activity.isFinishing) return
        if (activity.isPendingStorageCheck) {
            activity.isPendingStorageCheck = false
            activity.checkStoragePermission()
        } else if (activity.enhanceHolder != null) {
            activity.startEnhance()
        }
    }
}
