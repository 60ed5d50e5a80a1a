package unnamed

import melvorio.photoeditor.cartoon.ui.activity.avatar.StoreAiAvatarEditActivity

/** The name of the style the store opened the editor for (a string extra of the editor's intent, empty when absent). */
class AutoShowNameLoader(private val activity: StoreAiAvatarEditActivity, private val kind: Int) : () -> String {
    override fun invoke(): String = activity.intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
}
