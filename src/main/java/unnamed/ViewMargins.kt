package unnamed

import android.view.View

/** Sets the view's top margin to the notch height when the display has a notch. */
fun View.applyTopMargin(notchInfo: NotchHelper.NotchInfo?) = ViewModelBinder.applyTopMargin(this, notchInfo)
