package unnamed

import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitUnlockActivity
import melvorio.photoeditor.cartoon.ui.widget.PhotoFaceSelectionView

/** A face tapped on the unlock page's photo becomes the selected face of the current position. */
class UnlockFaceSelectedListener(private val activity: AiPortraitUnlockActivity) : PhotoFaceSelectionView.FaceSelectionListener {
    override fun onFaceSelected(index: Int) {
        activity.sparseIntArray.put(activity.selectedPosition, index)
    }
}
