package unnamed

import android.view.View

/** Missing class, written from its callers: moves a screen's top spacer below the notch (ViewOffsetUtils under another name). */
object NotchAdapter {
    @JvmStatic
    fun adapt(view: View?, notchInfo: NotchHelper.NotchInfo?) = ViewOffsetUtils.applyTopMargin(view, notchInfo)
}
