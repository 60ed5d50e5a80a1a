package unnamed

import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity

/** Which of the avatars the editor opens on (an int extra of its intent, 0 when absent). */
class SourcePositionProvider(private val activity: AvatarEditActivity, private val kind: Int) : () -> Int {
    override fun invoke(): Int = activity.intent.getIntExtra(StringDecoder.decode("", ""), 0)
}
