package unnamed

import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity

/** A preview page whose avatar image can't be read shows nothing and no compare controls. */
class ThumbMissingRunnable(
    private val kind: Int,
    private val holder: AvatarEditActivity.PreviewViewHolder,
    private val activity: AvatarEditActivity
) : Runnable {
    override fun run() {
        if (activity.isFinishing || activity.isDestroyed) return
        holder.imageView.setMBmpCur(null)
        holder.imageView.invalidate()
        ViewUtils.setVisible(holder.toggleLayout, false)
        ViewUtils.setVisible(holder.touchLayout, false)
    }
}
