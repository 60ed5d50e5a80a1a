package unnamed

import android.app.Activity

/** Reads the page's result image path from the intent that started it (for the page's lazy field). */
class ActivityFieldSupplier(private val activity: Activity, private val kind: Int) : () -> String {
    override fun invoke(): String = activity.intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
}
