package unnamed

import androidx.recyclerview.widget.LinearSnapHelper
import melvorio.photoeditor.cartoon.ui.activity.PortraitEditActivity

/** The portrait edit screen's style list stops with a style in its middle after a fling. */
class StyleListHelper(activity: PortraitEditActivity) {
    init {
        val list = activity.binding.styleList
        if (list.onFlingListener == null) {
            LinearSnapHelper().attachToRecyclerView(list)
        }
    }
}
