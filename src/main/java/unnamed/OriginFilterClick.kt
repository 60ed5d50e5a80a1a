package unnamed

import android.view.View
import melvorio.photoeditor.cartoon.ui.activity.avatar.StoreAiAvatarEditActivity

/** Click on the avatar edit screen's origin filter button: it becomes the one checked filter. */
class OriginFilterClick(val activity: StoreAiAvatarEditActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val binding = activity.binding
        binding.enhanceFilterBt.isChecked = view === binding.enhanceFilterBt
        binding.lightFilterBt.isChecked = view === binding.lightFilterBt
        binding.glowFilterBt.isChecked = view === binding.glowFilterBt
        binding.originFilterBt.isChecked = view === binding.originFilterBt
    }
}
