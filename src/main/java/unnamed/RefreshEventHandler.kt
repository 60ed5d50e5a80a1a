package unnamed

import android.annotation.SuppressLint
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity

/** A refresh event (the pro state or the styles changed): the style list and the shown avatar's marks are redrawn. */
class RefreshEventHandler(private val activity: AvatarEditActivity, private val kind: Int) : (Any?) -> Unit {
    @SuppressLint("NotifyDataSetChanged")
    override fun invoke(event: Any?) {
        activity.styleAdapter.notifyDataSetChanged()
        if (activity.avatarItems.isNotEmpty()) activity.updatePageNum()
    }
}
