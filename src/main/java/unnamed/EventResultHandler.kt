package unnamed

import melvorio.photoeditor.cartoon.ui.activity.PortraitEditActivity

/**
 * A result page reports back to the portrait edit screen: the portraits made so far are read again,
 * and the current style's result is shown when it is stored.
 */
class EventResultHandler(private val activity: PortraitEditActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        activity.viewModel.refresh()
        if (activity.viewModel.getResultPath(activity.requestStyle).isNotEmpty()) {
            PortraitEditActivity.showResult(activity)
        }
    }
}
