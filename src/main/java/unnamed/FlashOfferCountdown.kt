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

/**
 * The flash offer's countdown loop: once a second the tick gets the offer's seconds left, and a
 * last 0 when it is over (or was over already).
 */
class FlashOfferCountdownLoop(private val tick: (Long) -> Unit) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        var seconds = FlashOffer.secondsLeft(melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication.getContext())
        while (seconds > 0) {
            tick(seconds)
            kotlinx.coroutines.delay(1000L)
            seconds--
        }
        tick(0L)
    }
}
