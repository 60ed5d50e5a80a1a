package unnamed

import android.view.View
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity

/**
 * Tick of the flash offer's countdown on the avatar edit screen: while time is left the banner
 * shows it in place of the pro button; when it runs out the pro button comes back.
 */
class FlashOfferCountdown(val activity: AvatarEditActivity, val kind: Int) : (Long) -> Unit {
    override fun invoke(secondsLeft: Long) {
        if (activity.isFinishing) return
        val banner = activity.binding.flashOfferBanner
        if (secondsLeft > 0) {
            banner.setCountDownTimeText(secondsLeft)
            banner.visibility = View.VISIBLE
            activity.binding.proButton.visibility = View.GONE
        } else {
            banner.stopFlipping()
            banner.visibility = View.GONE
            activity.binding.proButton.visibility = View.VISIBLE
        }
    }
}
