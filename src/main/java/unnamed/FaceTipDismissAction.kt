package unnamed

import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitUnlockActivity

/** The face tip dialog (no usable face on the photo) was closed: the portrait unlock page closes too. */
class FaceTipDismissAction(private val activity: AiPortraitUnlockActivity) : ImageMessageDialog.DismissListener {
    override fun onDismiss() {
        activity.finish()
    }
}
