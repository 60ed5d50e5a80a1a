package unnamed

import androidx.fragment.app.Fragment

/** A page laid over the portrait edit screen; Back closes it first. */
open class EditOverlayFragment : Fragment() {
    /** Takes the page off the screen. */
    fun close() {
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
