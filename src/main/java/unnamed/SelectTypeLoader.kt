package unnamed

import melvorio.photoeditor.cartoon.ui.activity.avatar.StoreAiAvatarEditActivity

/** How the chosen style unlocks (an int extra of the editor's intent: 0 free, 3 pro, else by ad). */
class SelectTypeLoader(private val activity: StoreAiAvatarEditActivity, private val kind: Int) : () -> Int {
    override fun invoke(): Int = activity.intent.getIntExtra(StringDecoder.decode("", ""), 0)
}
