package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity

/** When the editor's style list comes to rest, the category of its first shown style is marked. */
class StyleScrollListener(private val activity: AvatarEditActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = manager.findFirstVisibleItemPosition()
        if (first != RecyclerView.NO_POSITION) {
            AvatarEditActivity.scrollToStyle(activity, first)
        }
    }
}
