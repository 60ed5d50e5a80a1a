package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity

/** While the compare area is held, the preview shows the original; letting go shows the avatar again. */
class CompareTouchListener(
    private val holder: AvatarEditActivity.PreviewViewHolder,
    private val kind: Int
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> holder.imageView.setMode(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> holder.imageView.setMode(false)
        }
        return true
    }
}
