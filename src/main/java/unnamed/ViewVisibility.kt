package unnamed

import android.view.View

/** Shows or hides (GONE) this view: the Kotlin form of [ViewUtilsKt.setVisible]. */
fun View.setVisible(visible: Boolean) = ViewUtilsKt.setVisible(this, visible)

/** Shows or hides (GONE) this view: the form the refine page calls. */
fun View.setVisibility(visible: Boolean) = ViewUtilsKt.setVisible(this, visible)
