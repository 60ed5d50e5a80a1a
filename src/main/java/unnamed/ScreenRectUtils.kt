/*
 * Builds a w-by-h pixel Rect placed against the full screen size. In portrait it is centered
 * horizontally and placed at the top. Otherwise it is placed at the left edge and centered
 * vertically, with w and h swapped.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager

object ScreenRectUtils {
        @JvmStatic
        fun centeredRect(activity: Activity, w: Int, h: Int): Rect {
            val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val metrics = DisplayMetrics()
            display.getMetrics(metrics)

            // 尝试获取真实屏幕尺寸（含系统栏等）
            var realWidth = metrics.widthPixels
            var realHeight = metrics.heightPixels
            try {
                val point = Point()
                // getRealSize is called by reflection. If it is missing or throws, the
                // DisplayMetrics size stays.
                Display::class.java.getMethod("getRealSize", Point::class.java).invoke(display, point)
                realWidth = point.x
                realHeight = point.y
            } catch (e: Throwable) {
                // 忽略，沿用 widthPixels/heightPixels
            }
            val screenWidth = realWidth
            val screenHeight = realHeight

            // 根据屏幕方向计算居中位置（单位：px）
            val left: Int
            val top: Int
            val right: Int
            val bottom: Int

            if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                // 竖屏：水平居中、贴顶部
                left = (screenWidth - w) / 2
                top = 0
                right = left + w
                bottom = top + h
            } else {
                // 横屏：垂直居中、贴左侧
                left = 0
                // Example: screen 1080 high, w=600, h=300 gives Rect(0, 240, 300, 840), so the
                // width is h and the height is w.
                top = (screenHeight - w) / 2
                right = left + h
                bottom = top + w
            }

            return Rect(left, top, right, bottom)
        }
}
