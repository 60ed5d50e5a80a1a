package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The screens' view of the billing store: the pro state and the watching of a stored value. */
object PurchaseManager {
    @JvmStatic
    fun isProUser(): Boolean = BillingPreferences.isProUser()

    /** Calls [block] in [scope] with the value of [key] now and after each change. */
    @JvmStatic
    fun observe(key: String, scope: CoroutineScope, block: (Any?) -> Unit): Job =
        scope.launch { BillingPreferences.observe(key).collect { block(it) } }

    object PurchaseKeys {
        @JvmStatic
        fun getPurchaseKey(): String = BillingPreferences.PurchaseKeys.getPurchaseKey()
    }
}
