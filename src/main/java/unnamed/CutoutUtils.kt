package unnamed

import android.os.Build
import android.view.WindowManager

/** Lets a window draw into the display cutout along the short edges (API 28 and up). */
object CutoutUtils {
    @JvmStatic
    fun applyCutoutMode(attributes: WindowManager.LayoutParams) {
        if (Build.VERSION.SDK_INT >= 28) {
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }
}
