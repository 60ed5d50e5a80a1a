package unnamed

import android.annotation.SuppressLint
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity

/** Once the editor is laid out, marks the category named [categoryName] and scrolls the category list to it. */
class CategorySelectRunnable(
    private val kind: Int,
    private val activity: AvatarEditActivity,
    private val categoryName: String?
) : Runnable {
    @SuppressLint("NotifyDataSetChanged")
    override fun run() {
        val index = activity.categoryItems.indexOfFirst { it.name == categoryName }
        if (index < 0) return
        val adapter = activity.thumbnailAdapter
        adapter.selectedPosition = index
        adapter.notifyDataSetChanged()
        activity.linearLayoutManager?.scrollToPositionWithOffset(index, 0)
    }
}
