package unnamed

import android.view.View
import android.widget.TextView

/** Kotlin forms of [ViewUtils] the face swap page calls on its views. */
fun View.setEnabledSafely(enabled: Boolean) = ViewUtils.setEnabledSafely(this, enabled)

fun View.setClickListener(listener: View.OnClickListener) = ViewUtils.setClickListener(this, listener)

fun TextView.updateText(text: String) = ViewUtils.setTextIfNotNull(this, text)
