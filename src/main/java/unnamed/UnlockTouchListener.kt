package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Touch listener of the unlock dialog's root: it takes every touch so none reaches the screen behind the dialog. */
class UnlockTouchListener(private val fragment: androidx.fragment.app.Fragment) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = fragment.isAdded
}
