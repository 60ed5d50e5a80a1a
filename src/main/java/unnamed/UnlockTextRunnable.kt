package unnamed

import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitUnlockActivity

/** Once the unlock button's text is laid out: the text is shrunk until it fits on the button. */
class UnlockTextRunnable(private val activity: AiPortraitUnlockActivity, private val kind: Int) : Runnable {
    override fun run() {
        val text = activity.binding.tvUnlock
        val button = activity.binding.btnUnlock
        val room = button.width - button.paddingLeft - button.paddingRight
        if (room <= 0) return
        var size = text.textSize
        while (size > 8f && text.paint.measureText(text.text.toString()) > room) {
            size -= 1f
            text.textSize = size / text.resources.displayMetrics.scaledDensity
        }
    }
}
