package unnamed

import melvorio.photoeditor.cartoon.ui.activity.PortraitEditActivity

/**
 * Picking a style on the portrait edit screen: the list scrolls it into view, its category tab is
 * selected, and the portrait is drawn in it (a stored result shows at once).
 */
object PortraitStyleSelection {
    @JvmStatic
    fun select(activity: PortraitEditActivity, position: Int) {
        if (position < 0 || position >= activity.styleAdapter.itemCount) return
        if (position == activity.selectedPosition) return
        activity.previousPosition = activity.selectedPosition
        activity.selectedPosition = position
        activity.styleAdapter.selectPosition(position)
        activity.scrollStyleList(position)
        activity.syncCategory(position)
        activity.startRequest()
    }
}
