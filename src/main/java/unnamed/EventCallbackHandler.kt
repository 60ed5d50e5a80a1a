package unnamed

/**
 * Observer of the page tags the edit screens post when a page (pro, unlock) closes: the
 * enhance sub-panel shows its pro badge for the purchase state that now holds.
 */
class EventCallbackHandler(val target: Any, val kind: Int) : (String?) -> Unit {
    override fun invoke(tag: String?) {
        val fragment = target as? ImageEnhanceSubNewFragment ?: return
        if (fragment.isAdded) fragment.onLoadingChanged(PurchaseState.checkPurchaseState())
    }
}
