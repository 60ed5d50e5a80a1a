package unnamed

import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity

/** Once the unlock panel has slid out, it is hidden. */
class UnlockPanelHideAction(private val activity: AvatarEditActivity, private val kind: Int) : Runnable {
    override fun run() {
        ViewUtils.setVisible(activity.binding.unlockPanel, false)
    }
}
