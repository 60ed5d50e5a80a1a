/*
 * On each frame of the editor's loading animator, stores the animated integer in
 * activity.progressValue and shows it on the binding's loading view.
 */
package unnamed

import android.animation.ValueAnimator
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity

/** Moves the editor's loading progress along with its animator. */
class ProgressUpdateListener(private val activity: AvatarEditActivity, private val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast expects an integer animator; any other value type throws ClassCastException.
        val value = animation.animatedValue as Int
        activity.progressValue = value
        activity.binding.loadingView.setProgress(value)
    }
}
