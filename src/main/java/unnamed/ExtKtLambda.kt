package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import melvorio.photoeditor.cartoon.ui.activity.PortraitEditActivity

/**
 * The flash offer's countdown on the portrait edit screen: while time is left the banner shows it
 * in place of the pro button; when it is over the banner goes and the pro button comes back.
 */
class ExtKtLambda(private val activity: PortraitEditActivity, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val binding = activity.binding
        var seconds = FlashOffer.secondsLeft(activity)
        if (seconds > 0) {
            binding.flashOfferBanner.startFlipping()
            ViewUtils.setVisible(binding.proButton, false)
            ViewUtils.setVisible(binding.flashOfferBanner, true)
            while (seconds > 0) {
                binding.flashOfferBanner.setCountDownTimeText(seconds)
                delay(1000L)
                seconds--
            }
            binding.flashOfferBanner.stopFlipping()
        }
        ViewUtils.setVisible(binding.flashOfferBanner, false)
        ViewUtils.setVisible(binding.proButton, !BillingPreferences.checkPurchaseState())
    }
}
