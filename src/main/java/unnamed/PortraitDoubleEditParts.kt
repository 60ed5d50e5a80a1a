package unnamed

import android.widget.CompoundButton
import melvorio.photoeditor.cartoon.ui.activity.PortraitDoubleEditActivity

/** The double-swap screen's option switch: the preview is drawn anew for the new choice. */
class CheckedChangeListener(private val activity: PortraitDoubleEditActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        activity.refreshPreview()
    }
}

/** Runs once the preview view is laid out. Kind 7: the double-swap screen draws its current image. */
class PreviewRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            7 -> (target as PortraitDoubleEditActivity).showPreview()
        }
    }
}

/** The pro banner's event of an edit screen. Kind 1: the double-swap screen shows or hides its banner. */
class ProBannerCallback(private val target: Any, private val kind: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            1 -> (target as PortraitDoubleEditActivity).showProBanner(value == true)
        }
    }
}
