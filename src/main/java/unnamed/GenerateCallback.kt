package unnamed

import android.graphics.Bitmap
import melvorio.photoeditor.cartoon.ui.activity.avatar.StoreAiAvatarEditActivity

/** Generation step of the avatar edit screen once its cropped picture [bitmap] is ready (and, for some styles, holds a face). */
class GenerateCallback(val kind: Int, val activity: StoreAiAvatarEditActivity, val bitmap: Bitmap?) : () -> Unit {
    override fun invoke() {
        if (activity.isFinishing || activity.isDestroyed || !BitmapUtils3.isBitmapValid(bitmap)) return
        activity.loadAvatars()
    }
}
