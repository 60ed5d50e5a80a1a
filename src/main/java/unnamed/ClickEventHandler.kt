package unnamed

import melvorio.photoeditor.cartoon.ui.activity.PortraitEditActivity

/** A style picked for the portrait edit screen from another page (item and its position) becomes the one drawn. */
class ClickEventHandler(private val activity: PortraitEditActivity, private val kind: Int) :
    (kotlin.Pair<PhotoFilterItem, Int>) -> Unit {
    override fun invoke(selection: kotlin.Pair<PhotoFilterItem, Int>) {
        PortraitStyleSelection.select(activity, selection.second)
    }
}
