package unnamed

import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

/** Helper an edit screen keeps for its page; holds the screen weakly so it never outlives it. */
class EditPageHelper(activity: FragmentActivity) {
    val activityRef = WeakReference(activity)
}
