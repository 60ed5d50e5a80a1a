package unnamed

import android.view.Gravity

/** What every editor page does when it pauses: toasts go back to the middle of the screen. */
object PageLifecycle {
    @JvmStatic
    fun onPagePaused() {
        ToastManager.setGravity(Gravity.CENTER, 0, 0)
    }
}
