package unnamed

import android.view.View
import melvorio.photoeditor.cartoon.ui.activity.PortraitEditActivity

/** A style tapped in the portrait edit screen's list becomes the one drawn. */
class StyleClickListener(private val activity: PortraitEditActivity) : DatabaseFunction {
    override fun onItemClick(adapter: BaseItemAdapter<*, *>, view: View, position: Int) {
        PortraitStyleSelection.select(activity, position)
    }
}
