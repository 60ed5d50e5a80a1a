package unnamed

import android.content.Context

/**
 * The limited-time offer the editor screens show instead of the pro button: a promotion the app has
 * downloaded (its icon in the promotion folder, a Lottie animation or a picture), or else the
 * day-long flash offer that starts when the app is installed.
 */
object FlashOffer {
    /** How long the flash offer runs from the install, in seconds. */
    const val DURATION_SECONDS = 86400L

    /** A downloaded promotion is there to show. */
    @JvmStatic
    val isActive: Boolean
        get() = PromInfo.loaded

    /** Hands out the offer to show. */
    fun interface Provider {
        fun getOffer(): Offer?
    }

    /** The offer's icon: its path in the promotion folder and whether it is a Lottie animation played from there. */
    class Offer(val iconPath: String, val isLocal: Boolean)

    /** The downloaded promotion's editor banner as an offer. */
    @JvmField
    val promotion = Provider {
        PromInfo.Companion.load()?.let { Offer(it.editProBanner, it.isLottieEditProBanner) }
    }

    /** Where an offer icon lies. */
    @JvmStatic
    fun getIconUrl(path: String): String = PromInfo.buildPromPath(path)

    /** Seconds left of the flash offer now (0 or less once it is over). */
    @JvmStatic
    fun secondsLeft(context: Context): Long {
        val installed = context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
        return DURATION_SECONDS - (System.currentTimeMillis() - installed) / 1000
    }
}
