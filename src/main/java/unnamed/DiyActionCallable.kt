package unnamed

import android.view.View
import com.airbnb.lottie.LottieAnimationView

/** Runs when a portrait strip thumbnail has loaded: its loading animation stops and hides. */
class DiyActionCallable(
    val kind: Int,
    val item: Any?,
    val loadingView: LottieAnimationView?
) : Runnable {
    override fun run() {
        loadingView?.cancelAnimation()
        loadingView?.visibility = View.GONE
    }
}
