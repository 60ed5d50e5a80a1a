package unnamed

import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity

/** The promotion banner's animation loaded or not: the animation view shows only when it did. */
class PromoLottieCallback private constructor(private val target: Any, private val kind: Int) : (Boolean) -> Unit {
    constructor(activity: AvatarEditActivity, kind: Int) : this(activity as Any, kind)

    /** The home trending page's offer icon. */
    constructor(fragment: HomeTrendingNewFragment, kind: Int) : this(fragment as Any, kind)

    override fun invoke(loaded: Boolean) {
        when (target) {
            is AvatarEditActivity -> ViewUtils.setVisible(target.binding.promoLottie, loaded)
            is HomeTrendingNewFragment -> ViewUtils.setVisible(target.binding.promoIcon, loaded)
        }
    }
}
