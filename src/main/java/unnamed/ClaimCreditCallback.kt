package unnamed

import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitUnlockActivity

/**
 * Observer of the "credit claimed" event: kind 1, the portrait unlock page shows the new count of
 * free uses and the pro/unlock buttons that go with it.
 */
class ClaimCreditCallback(private val host: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> (host as AiPortraitUnlockActivity).updateUICountTimeCredit()
            else -> throw IllegalArgumentException("unknown credit observer $kind")
        }
    }
}
