package unnamed

import android.view.View
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity

/** Outcome of loading the promotion's pro button animation: when it fails the plain pro button shows instead. */
class ProLottieCallback(val activity: AvatarEditActivity, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        if (activity.isFinishing || loaded) return
        activity.binding.proLottieButton.visibility = View.GONE
        activity.binding.proButton.visibility = View.VISIBLE
    }
}
