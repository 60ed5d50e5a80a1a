package unnamed

import melvorio.photoeditor.cartoon.ui.activity.ImageEditNewActivity

/**
 * Tick of the flash offer's countdown on the editor screen: while time is left the banner shows it
 * in place of the pro button; when it is over the banner goes and the pro button comes back for
 * users who are not pro.
 */
class CountdownCallback(val activity: ImageEditNewActivity, val kind: Int) : (Long) -> Unit {
    override fun invoke(secondsLeft: Long) {
        if (activity.isFinishing) return
        val content = activity.contentBinding
        if (secondsLeft > 0) {
            content.flashOfferBanner.startFlipping()
            content.flashOfferBanner.setCountDownTimeText(secondsLeft)
            ViewUtils.setVisible(content.proButton, false)
            ViewUtils.setVisible(content.flashOfferBanner, true)
        } else {
            content.flashOfferBanner.stopFlipping()
            ViewUtils.setVisible(content.flashOfferBanner, false)
            ViewUtils.setVisible(content.proButton, !ProManager.isPro())
        }
    }
}
