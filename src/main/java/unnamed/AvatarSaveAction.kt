package unnamed

import android.content.Intent
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarResultActivity

/**
 * The avatar edit screen's save (run once storage may be written): the avatar on show, its
 * enhanced picture when that one is shown, goes to the result screen that saves and shares it.
 */
class AvatarSaveAction(val activity: AvatarEditActivity) : () -> Unit {
    override fun invoke() {
        if (activity.isFinishing || activity.avatarItems.isEmpty()) return
        val index = activity.currentIndex.coerceIn(0, activity.avatarItems.size - 1)
        val item = activity.avatarItems[index]
        val enhanced = item.enhancedPath
        val path = if (item.isEnhanced && !enhanced.isNullOrEmpty()) enhanced else item.imagePath
        if (path.isNullOrEmpty()) {
            activity.showEnhanceFailed()
            return
        }
        val intent = Intent(activity, AvatarResultActivity::class.java)
        intent.putExtra(StringDecoder.c("", ""), path)
        activity.startActivity(intent)
    }
}
