package unnamed

import androidx.fragment.app.Fragment

/** A pop-up page over the portrait edit screen; Back closes it before the screen goes. */
open class PopupOverlayFragment : Fragment() {
    /** Takes the pop-up off the screen. */
    fun close() {
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
