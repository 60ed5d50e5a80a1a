package unnamed

import android.view.MotionEvent
import android.view.View
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity

/** A touch on the avatar preview ends the swipe guide; the touch itself goes on to the pager. */
class PreviewTouchListener(val activity: AvatarEditActivity, val kind: Int) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN && ViewUtils.isVisible(activity.binding.guideLayout)) {
            activity.setPulseAnimation(false)
        }
        return false
    }
}
