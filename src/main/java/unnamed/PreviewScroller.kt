package unnamed

import androidx.recyclerview.widget.LinearSnapHelper
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity

/** Makes the avatar edit screen's style row settle on one style after a fling. */
class PreviewScroller(activity: AvatarEditActivity) {
    init {
        LinearSnapHelper().attachToRecyclerView(activity.binding.styleList)
    }
}
