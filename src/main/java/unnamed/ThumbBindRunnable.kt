package unnamed

import android.graphics.Bitmap
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity

/**
 * Shows a made avatar in its preview page; an enhanced one keeps its unenhanced image as the
 * original the compare touch shows.
 */
class ThumbBindRunnable(
    private val item: AvatarItem,
    private val bitmap: Bitmap?,
    private val holder: AvatarEditActivity.PreviewViewHolder,
    private val activity: AvatarEditActivity
) : Runnable {
    override fun run() {
        if (activity.isFinishing || activity.isDestroyed) return
        if (item.isEnhanced) {
            val original = BitmapLoader.load(item.imagePath)
            if (original != null && !original.isRecycled) holder.imageView.setOrgBitmap(original)
        }
        holder.imageView.setMode(false)
        holder.imageView.setBitmap(bitmap, false)
    }
}
