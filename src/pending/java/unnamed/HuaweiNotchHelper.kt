/*
 * Answers notch questions for an activity by calling vendor classes that are loaded by name
 * through reflection. hasNotch calls a static check, requestNotchInfo turns the reported size into
 * a centred rectangle for the callback, and applyNotchMode adds a flag to the window's layout
 * params and pushes them back. Any reflective failure is swallowed: hasNotch returns false, the
 * callback receives null, or the window is left unchanged. The methods share no state and can be
 * called in any order.
 */
package unnamed

import android.annotation.TargetApi
import android.app.Activity
import android.view.WindowManager

@TargetApi(26)
class HuaweiNotchHelper : NotchHelper {
    override fun hasNotch(activity: Activity): Boolean {
        var isHuawei1 = false
        try {
            val clazz = activity.classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil")
            val method = clazz.getMethod("hasNotchInScreen")
            // The class object is passed as the receiver, which a static method ignores.
            isHuawei1 = method.invoke(clazz) as Boolean
        } catch (throwable: Throwable) {
            // Reflection failed; report no notch.
        }
        return isHuawei1
    }

    override fun requestNotchInfo(activity: Activity, callback: NotchCallback) {
        try {
            val clazz = activity.classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil")
            val method = clazz.getMethod("getNotchSize")
            val dimensions = method.invoke(clazz) as IntArray
            // The first two entries of the returned array are passed to centeredRect; a shorter
            // array throws and leads to a null callback.
            val bounds = centeredRect(activity, dimensions[0], dimensions[1])
            callback.onResult(wrap(bounds))
        } catch (throwable: Throwable) {
            callback.onResult(null)
        }
    }

    override fun applyNotchMode(activity: Activity) {
        try {
            val window = activity.window
            val attributes = window.attributes
            val layoutParamsExClass = Class.forName("com.huawei.android.view.LayoutParamsEx")
            val constructor = layoutParamsExClass.getConstructor(WindowManager.LayoutParams::class.java)
            val layoutParamsEx = constructor.newInstance(attributes)

            val addHwFlagsMethod = layoutParamsExClass.getMethod(
                "addHwFlags",
                Int::class.javaPrimitiveType
            )
            // The flag is added through the LayoutParamsEx wrapper built around the window's
            // current attributes.
            addHwFlagsMethod.invoke(layoutParamsEx, 65536)

            // The decor view's layout params are handed back to the window manager after the flag
            // is added.
            window.windowManager.updateViewLayout(window.decorView, window.decorView.layoutParams)
        } catch (throwable: Throwable) {
            // Reflection failed; leave the window unchanged.
        }
    }
}
