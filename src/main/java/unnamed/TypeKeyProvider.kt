package unnamed

import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity

/** The key of the feature the editor was opened for (a string extra of its intent), or null. */
class TypeKeyProvider(private val activity: AvatarEditActivity, private val kind: Int) : () -> String? {
    override fun invoke(): String? = activity.intent.getStringExtra(StringDecoder.decode("", ""))
}
