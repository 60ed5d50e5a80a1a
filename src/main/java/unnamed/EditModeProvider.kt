package unnamed

import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity

/** The edit mode the editor was opened in (an int extra of its intent, 0 when absent). */
class EditModeProvider(private val activity: AvatarEditActivity, private val kind: Int) : () -> Int {
    override fun invoke(): Int = activity.intent.getIntExtra(StringDecoder.decode("", ""), 0)
}
