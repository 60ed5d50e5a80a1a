package unnamed

import android.view.View
import android.widget.TextView

/** Kotlin forms of [ViewUtils] the face swap and reward unlock pages call on their views. */
fun View.setEnabledSafely(enabled: Boolean) = ViewUtils.setEnabledSafely(this, enabled)

fun View.setClickListener(listener: View.OnClickListener) = ViewUtils.setClickListener(this, listener)

fun TextView.updateText(text: String) = ViewUtils.setTextIfNotNull(this, text)

fun View.setVisibilityIfChanged(visibility: Int) = ViewUtils.setVisibilityIfChanged(visibility, this)

fun TextView.setTextIfNotNull(text: String) = ViewUtils.setTextIfNotNull(this, text)

fun TextView.capitalizeFirst(context: android.content.Context?) = ViewUtils.capitalizeFirst(this, context)
