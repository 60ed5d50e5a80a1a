package unnamed

import melvorio.photoeditor.cartoon.ui.activity.PortraitEditActivity

/**
 * Sizes the portrait edit screen's picture card to the photo's shape: as wide as the card can be,
 * no higher than [maxHeight] (then narrower).
 */
class ImageFormatLambda(private val activity: PortraitEditActivity, private val maxHeight: Int) : Runnable {
    override fun run() {
        val bitmap = activity.originalBitmap ?: return
        if (bitmap.width <= 0 || bitmap.height <= 0) return
        val card = activity.binding.imageCard
        var width = card.width
        var height = width * bitmap.height / bitmap.width
        if (maxHeight in 1 until height) {
            height = maxHeight
            width = height * bitmap.width / bitmap.height
        }
        val params = card.layoutParams
        params.width = width
        params.height = height
        card.layoutParams = params
    }
}
