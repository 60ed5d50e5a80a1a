package unnamed

import android.view.View
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity

/** A category of the avatar editor was tapped: it is marked and the style list scrolls to its first style. */
class CategoryItemClickListener(private val activity: AvatarEditActivity, private val kind: Int) : DatabaseFunction {
    override fun onItemClick(adapter: BaseItemAdapter<*, *>, view: View, position: Int) {
        val categories = activity.categoryItems
        if (position < 0 || position >= categories.size) return
        val thumbnails = activity.thumbnailAdapter
        thumbnails.selectedPosition = position
        thumbnails.notifyDataSetChanged()
        val ids = categories[position].styles.map { it.styleId }.toSet()
        val first = activity.styleItems.indexOfFirst { it.styleId in ids }
        if (first >= 0) {
            activity.scrollLayoutManager?.scrollToPositionWithOffset(first, 0)
        }
    }
}
