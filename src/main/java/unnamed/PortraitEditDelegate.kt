package unnamed

import melvorio.photoeditor.cartoon.ui.activity.PortraitEditActivity

/** What the portrait edit screen's helpers act on: the screen itself. */
class PortraitEditDelegate(@JvmField val activity: PortraitEditActivity)
