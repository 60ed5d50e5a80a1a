package unnamed

import android.view.View
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity

/**
 * A style of the avatar editor's style list was tapped: it becomes the chosen style (centred, its
 * category marked), and an avatar already made in that style is shown.
 */
class StyleItemClickListener(private val activity: AvatarEditActivity, private val kind: Int) : DatabaseFunction {
    override fun onItemClick(adapter: BaseItemAdapter<*, *>, view: View, position: Int) {
        val styles = activity.styleItems
        if (position < 0 || position >= styles.size) return
        val style = styles[position]
        val made = activity.avatarItems.lastOrNull { it.styleId == style.styleId }
        if (made != null) {
            activity.binding.previewPager.setCurrentItem(activity.avatarItems.indexOf(made), false)
        }
        activity.styleAdapter.select(position)
        activity.scrollToCenter(position)
        AvatarEditActivity.scrollToStyle(activity, position)
    }
}
