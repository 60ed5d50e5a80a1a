package unnamed

import android.os.Bundle
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity

/** The pro button of the editor's loading view: opens the pro page. */
class ProButtonClickAction(private val activity: AvatarEditActivity, private val kind: Int) : Function0Alias<WL0> {
    override fun c(): WL0? {
        activity.isPendingStorageCheck = false
        FragmentNavigator.openProPage(activity, Bundle())
        return null
    }
}
