/*
 * Reacts to each state value by starting the activity's network edit when the state is 16, an edit
 * is pending and lastPosition is not -1, then refreshes the ad view model.
 */
package melvorio.photoeditor.cartoon.ui.activity

class PortraitStateObserver(private val activity: PortraitActivity) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        // A null state casts to null and so never starts the edit.
        val adState = state as Int?
        if (adState == 16 &&
            activity.pendingEditAfterPro &&
            activity.lastPosition != -1
        ) {
            activity.startEditOnNetwork()
        }
        activity.adViewModel.value.refresh()
    }
}
