package unnamed

import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity

/** The made avatars the editor opens with (a list extra of its intent), or null. */
class InitialItemsProvider(private val activity: AvatarEditActivity, private val kind: Int) : () -> ArrayList<AvatarItem>? {
    override fun invoke(): ArrayList<AvatarItem>? =
        activity.intent.getParcelableArrayListExtra(StringDecoder.decode("", ""))
}
