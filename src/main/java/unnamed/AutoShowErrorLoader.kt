package unnamed

import melvorio.photoeditor.cartoon.ui.activity.avatar.StoreAiAvatarEditActivity

/** The message the store gave for a failed automatic start (a string extra of the editor's intent, empty when absent). */
class AutoShowErrorLoader(private val activity: StoreAiAvatarEditActivity, private val kind: Int) : () -> String {
    override fun invoke(): String = activity.intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
}
