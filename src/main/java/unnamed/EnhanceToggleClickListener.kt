package unnamed

import android.view.View
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity

/**
 * The enhance switch of a preview page: an avatar already enhanced switches between its enhanced and
 * plain image; one not yet enhanced goes to the editor's enhance flow.
 */
class EnhanceToggleClickListener(
    private val activity: AvatarEditActivity,
    private val holder: AvatarEditActivity.PreviewViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        val position = holder.bindingAdapterPosition
        if (position < 0 || position >= activity.avatarItems.size) return
        val item = activity.avatarItems[position]
        val enhancedPath = item.enhancedPath
        if (enhancedPath.isNullOrEmpty()) {
            activity.onThumbnailSelected(position)
            return
        }
        item.isEnhanced = !item.isEnhanced
        activity.titleAdapter.notifyItemChanged(position)
    }
}
