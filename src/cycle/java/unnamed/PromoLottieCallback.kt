package unnamed

import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity

/** The promotion banner's animation loaded or not: the animation view shows only when it did. */
class PromoLottieCallback(private val activity: AvatarEditActivity, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        ViewUtils.setVisible(activity.binding.promoLottie, loaded)
    }
}
