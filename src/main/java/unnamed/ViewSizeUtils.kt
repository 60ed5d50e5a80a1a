package unnamed

import android.view.View

/** Sets a view's layout height in pixels. */
object ViewSizeUtils {
    @JvmStatic
    fun setHeight(view: View, height: Int) {
        val params = view.layoutParams ?: return
        params.height = height
        view.layoutParams = params
    }
}
