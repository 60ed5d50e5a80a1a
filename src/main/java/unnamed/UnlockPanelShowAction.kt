package unnamed

import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity

/** As the unlock panel starts to slide in, it becomes visible. */
class UnlockPanelShowAction(private val activity: AvatarEditActivity, private val kind: Int) : Runnable {
    override fun run() {
        ViewUtils.setVisible(activity.binding.unlockPanel, true)
    }
}
