package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The billing store (BillingPreferences.kt): the pro / purchase state that the purchase query of
 * BillingManager writes and the screens read. Values live in memory and, once the application has
 * attached its context, in the app's private billing preferences. Nothing is paid until a purchase
 * query (or code that sets the pro key) writes it.
 */
object BillingPreferences {


    @JvmStatic
    val instance: BillingPreferences
        get() = this

    /** Keys of the purchase flags. */
    enum class PurchaseKeys {
        proKey, adKey, celebrateKey, trialKey, pendingKey, proEntryHiddenKey;

        val value: String = "billing_$name"

        companion object {
            @JvmStatic
            fun getPurchaseKey(): String = proKey.value

            @JvmStatic
            fun celebrate(): String = celebrateKey.value
        }
    }

    private const val REMAINING_COUNT = "billing_ai_video_remaining"
    private const val TOKEN_PREFIX = "billing_token_"
    private const val PACKAGE_PREFIX = "billing_package_"
    private const val PACKAGE_TIME_PREFIX = "billing_package_time_"
    /** Set once a pro state has been stored: tells a lapsed subscription from none. */
    private const val PRO_HELD = "billing_pro_held"
    /** Set once the templates result page's unlock sheet opened the photo app; no pro check reads it. */
    private const val SHEET_APP_OPENED = "billing_sheet_app_opened"

    private val cache = HashMap<String, Any>()
    private var store: SharedPreferences? = null

    /** Opens the stored billing values of the application (called once at start). */
    @JvmStatic
    @Synchronized
    fun attach(context: Context) {
        val prefs = context.applicationContext.getSharedPreferences("billing", Context.MODE_PRIVATE)
        store = prefs
        cache.clear()
        for ((key, value) in prefs.all) {
            if (value != null) cache[key] = value
        }
    }

    @Synchronized
    private fun get(key: String): Any? = cache[key]

    @Synchronized
    private fun put(key: String, value: Any?) {
        if (value == null) cache.remove(key) else cache[key] = value
        if (key == PurchaseKeys.proKey.value && value == true && get(PRO_HELD) != true) put(PRO_HELD, true)
        writes.value = writes.value + 1
        val editor = store?.edit() ?: return
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    private fun flag(key: String): Boolean = get(key) == true

    /** Writes every value of the map (Boolean, Int, Long, Float, String). */
    @JvmStatic
    fun persistAll(values: Map<String, Any?>) {
        for ((key, value) in values) put(key, value)
    }

    @JvmStatic
    fun setFlag(key: String, value: Boolean) = put(key, value)

    @JvmStatic
    fun getFlag(key: String): Boolean = flag(key)

    /** The pro state: a pro purchase found by the last purchase query, or the stored pro flag. */
    @JvmStatic
    fun checkPurchaseState(): Boolean = AppState.purchased || flag(PurchaseKeys.proKey.value)

    @JvmStatic
    fun isPro(): Boolean = checkPurchaseState()

    @JvmStatic
    fun isSubscribed(): Boolean = checkPurchaseState()

    @JvmStatic
    fun isVip(): Boolean = checkPurchaseState()

    @JvmStatic
    fun isProPurchased(): Boolean = checkPurchaseState()

    @JvmStatic
    fun isProUser(): Boolean = checkPurchaseState()

    /** The ads-removal purchase is stored under its own key. */
    @JvmStatic
    fun hasPurchaseFlag(): Boolean = flag(PurchaseKeys.adKey.value)

    /** Ads show to users who neither are pro nor bought the removal of ads. */
    @JvmStatic
    fun canShowAds(): Boolean = !checkPurchaseState() && !hasPurchaseFlag()

    @JvmStatic
    fun shouldShowAds(): Boolean = canShowAds()

    @JvmStatic
    fun isAdEnabled(): Boolean = canShowAds()

    @JvmStatic
    fun isPurchasePending(): Boolean = flag(PurchaseKeys.pendingKey.value)

    /** A free trial is offered while the store lists a trial offer and the user is not pro. */
    @JvmStatic
    fun isTrialAvailable(): Boolean = !checkPurchaseState() && flag(PurchaseKeys.trialKey.value)

    /** The pro page is offered unless the config hid its entry. */
    @JvmStatic
    fun isProEntryEnabled(): Boolean = !flag(PurchaseKeys.proEntryHiddenKey.value)

    /** The pro entry shows to users who are not pro yet. */
    @JvmStatic
    fun showProEntry(): Boolean = isProEntryEnabled() && !checkPurchaseState()

    @JvmStatic
    fun savePurchaseToken(key: String, token: String?) = put(TOKEN_PREFIX + key, token)

    @JvmStatic
    fun getPurchaseToken(key: String): String = get(TOKEN_PREFIX + key)?.toString() ?: ""

    @JvmStatic
    fun removePurchaseToken(key: String) = put(TOKEN_PREFIX + key, null)

    @JvmStatic
    fun getRemainingCount(): Int = get(REMAINING_COUNT) as? Int ?: 0

    @JvmStatic
    fun setRemainingCount(count: Int) = put(REMAINING_COUNT, maxOf(0, count))

    @JvmStatic
    fun setAiVideoRemainingTimes(count: Int) = setRemainingCount(count)

    @JvmStatic
    fun isPackagePurchased(packageId: String?): Boolean = flag(PACKAGE_PREFIX + packageId)

    /** The time a timed package was unlocked (0 when never). */
    @JvmStatic
    fun getPackageTime(packageId: String?): Long = get(PACKAGE_TIME_PREFIX + packageId) as? Long ?: 0L

    @JvmStatic
    fun setPackageTime(packageId: String?, time: Long) = put(PACKAGE_TIME_PREFIX + packageId, time)

    @JvmStatic
    fun ensureFlag(packageId: String?, value: Boolean) = put(PACKAGE_PREFIX + packageId, value)

    /** The pro celebration shows once after a purchase. */
    @JvmStatic
    fun isProCelebrateEnabled(): Boolean = !flag(PurchaseKeys.celebrateKey.value)

    /** Marks the pro celebration as shown. */
    @JvmStatic
    fun ensureProCelebrateFlag() = put(PurchaseKeys.celebrateKey.value, true)

    /**
     * Whether the subscription has lapsed: a pro state was once stored but is no longer held. The
     * screens offer the returning price then; it reads the state and never clears it.
     */
    @JvmStatic
    fun clearSubscription(): Boolean = flag(PRO_HELD) && !checkPurchaseState()

    /* The suspending forms the app's Java coroutines call: the values are written at once. */
    @JvmStatic
    @JvmName("removePurchaseToken")
    suspend fun removePurchaseTokenNow(key: String) = removePurchaseToken(key)

    @JvmStatic
    @JvmName("ensureProCelebrateFlag")
    suspend fun ensureProCelebrateFlagNow() = ensureProCelebrateFlag()

    @JvmStatic
    suspend fun putString(key: String, value: String?) = put(key, value)

    /** The templates result page's unlock sheet: the photo app was opened (stored; the pro state stays the purchase's). */
    suspend fun setProStatus() = put(SHEET_APP_OPENED, true)

    /** The billing DataStore the application opens at start. */
    @JvmStatic
    var dataStore: androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>? = null

    /** Counts the writes, so observers read their value again after each one. */
    private val writes = MutableStateFlow(0L)

    /** The stored value of [key], now and after every change. */
    @JvmStatic
    fun observe(key: String): Flow<Any?> = writes.map { get(key) }.distinctUntilChanged()

    /** Runs [action] (the screen's suspend lambda) in [scope] with the value of [key], now and after each change. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun observe(key: String, scope: Any, action: Any): kotlinx.coroutines.Job =
        ScopeBridge.of(scope).launch {
            observe(key).collect { value -> (action as suspend (Any?) -> Any?).invoke(value) }
        }

    /** The pro button shows its trial label (the age page's name of [isTrialAvailable]). */
    @JvmStatic
    fun useAltProLabel(): Boolean = isTrialAvailable()

    /** The result pages' banner ad shows to users who see ads. */
    @JvmStatic
    fun isBannerAdEnabled(): Boolean = canShowAds()

    /** The result pages' pro banner: the pro entry is on and the user is not pro. */
    @JvmStatic
    fun isProBannerEnabled(): Boolean = showProEntry()

    /** [ensureFlag] as the home view model's suspend template refresh calls it (Java: ensureFlag(id, value, continuation)). */
    @JvmStatic
    @JvmName("ensureFlag")
    suspend fun ensureFlagNow(packageId: String?, value: Boolean) = ensureFlag(packageId, value)

    /** The holder itself, for Java callers that write BillingPreferences.Companion. */
    @JvmField
    val Companion: BillingPreferences = this
}
