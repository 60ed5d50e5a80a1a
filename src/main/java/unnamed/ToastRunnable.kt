package unnamed

import melvorio.photoeditor.cartoon.ui.activity.age.AiAgeUnlockActivity

/**
 * Runs once a page's unlock button text is laid out: kind 2, the age unlock page; the text is shrunk
 * until it fits on the button.
 */
class ToastRunnable(private val host: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                val page = host as AiAgeUnlockActivity
                val text = page.binding.tvUnlock
                val button = page.binding.btnUnlock
                val room = button.width - button.paddingLeft - button.paddingRight
                if (room <= 0) return
                var size = text.textSize
                while (size > 8f && text.paint.measureText(text.text.toString()) > room) {
                    size -= 1f
                    text.textSize = size / text.resources.displayMetrics.scaledDensity
                }
            }
            else -> throw IllegalArgumentException("unknown runnable $kind")
        }
    }
}
