/*
 * Tracks in-app and subscription purchases through BillingHelper and turns the results into stored
 * preference flags, analytics events and per-product price flows. On first access the init block
 * does several things: it picks a helper mode from an integer resource, scans existing purchases
 * through purchaseListener, gives every product id an empty MutableValue in cacheMap, requests
 * product details for both id lists and checks subscription support. queryPurchaseToken finds the
 * purchase for a token and hands it to a PurchaseVerifier. ConsumeCallback retries through
 * consumePurchaseAsync while the object-wide retryCount is below 3. pendingPurchase is shared by
 * the purchase scan, the token query and the consume success path. Listener failures are logged
 * and sent as analytics events rather than thrown.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.android.billingclient.api.Purchase
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication

object BillingManager {

    /**
     * Background scope for consume retries, the remaining-count update and the state reload, so
     * none of them run on the calling thread.
     */
    private val scope = CoroutineActiveCheck.createScope(CoroutineDispatchers.defaultDispatcher)

    /**
     * Maps a product id to its MutableValue and is filled only by cacheProducts. Entries are never
     * removed, so a value handed out once stays the one that later updates reach.
     */
    private val cacheMap: HashMap<String, Any> = HashMap()
    /**
     * Set by buySku and cleared by the next successful purchase scan, so it never outlives that
     * scan.
     */
    private var activityRef: WeakReference<Activity?>? = null
    @JvmField
    var pendingPurchase: Purchase? = null

    private val pendingMap = LinkedHashMap<String, Any>()

    /**
     * Precondition: productId must already be cached, because the !! throws NullPointerException
     * otherwise. priceFlow checks containsKey first for that reason. The cast is unchecked.
     */
    fun getCachedEntry(productId: String): MappedPriceFlow {
        val entry = cacheMap[productId]!! as MutableValue<Any?>
        return MappedPriceFlow(entry)
    }

    class InitErrorListener : InitListener {

        /**
         * Prepending "" to a null cause gives the text "null", so eventMessage is never empty here
         * and the event is always logged.
         */
        fun onQueryFailed(cause: String?) {
            val eventMessage = "" + cause
            Logger2.log(
                StringDecoder.decode(
                    "",
                    ""
                ), "ErrorEvent/" + eventMessage
            )
            if (!eventMessage.isEmpty()) {
                val params = Bundle()
                params.putString(StringDecoder.decode("", ""), eventMessage)
                AdsUtil.logAnalyticsEvent(
                    getAppContext(),
                    StringDecoder.decode(
                        "",
                        ""
                    ), params, true
                )
            }
            // The preference update runs only when the device is not restricted and a cause
            // exists. The match on the cause text passes false as its last argument. Any exception
            // is printed and does not reach the billing caller.
            if (!DensityUtil.isDeviceRestricted(MelvoRioApplication.contextHolder.getContext()) && cause != null) {
                try {
                    if (StringUtils.containsText(
                            cause, StringDecoder.decode(
                                "",
                                ""
                            ), false
                        )
                    ) {
                        val updates = LinkedHashMap<String, Boolean>()
                        updates[StringDecoder.decode(
                            "",
                            ""
                        )] = true
                        // Writes the single-entry map built just above.
                        BillingPreferences.persistAll(updates)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        override fun onInitFailed(cause: String?) {
            // The prefix keeps the message non-empty even for a null cause.
            val eventMessage = "initFailed：" + cause
            Logger2.log(
                StringDecoder.decode(
                    "",
                    ""
                ), "ErrorEvent/" + eventMessage
            )
            if (!eventMessage.isEmpty()) {
                val params = Bundle()
                params.putString(StringDecoder.decode("", ""), eventMessage)
                AdsUtil.logAnalyticsEvent(
                    getAppContext(),
                    StringDecoder.decode(
                        "",
                        ""
                    ), params, true
                )
            }
        }

    }

    fun getAppContext(): Context = MelvoRioApplication.contextHolder.getContext()

    /**
     * Waits 200 ms, bumps the shared counter and runs the token query again with the new count.
     * Example: starting from 0, failures reported through ConsumeCallback lead to attempts with
     * counts 1, 2 and 3. A failure seen at 3 ends with callback(false), so there are four attempts
     * in all.
     */
    suspend fun consumePurchaseAsync(purchaseToken: String, callback: (Boolean) -> Unit) {
        delay(200L)
        retryCount++
        queryPurchaseToken(purchaseToken, retryCount, callback)

    }

    /**
     * Turns consume results into the Boolean callback. The retry limit reads the object-level
     * retryCount, so every consume in progress shares one counter.
     */
    class ConsumeCallback(
        private val callback: (Boolean) -> Unit,
        private val purchaseToken: String
    ) : StatusCallback {
        override fun onInitFailed(cause: String) {
            // Same limit and retry path as onConsumeFailed. An init failure is treated as one more
            // failed attempt.
            if (retryCount >= 3) {
                Logger2.log(
                    StringDecoder.decode(
                        "",
                        ""
                    ), StringDecoder.decode("", "")
                )
                callback(false)
                return
            }
            CoroutineLauncher.launch(scope, null, SuspendBlocks.of {
                consumePurchaseAsync(purchaseToken, callback)
            }, 3)
        }

        /**
         * The caller hears true before pendingPurchase is cleared and before the count and ad flag
         * change. Clearing pendingPurchase makes the next queryPurchaseToken query purchases
         * afresh.
         */
        override fun onConsumeSuccess() {
            Logger2.log(
                StringDecoder.decode(
                    "",
                    ""
                ), StringDecoder.decode("", "")
            )
            callback(true)
            pendingPurchase = null
            CoroutineLauncher.launch(scope, null, SuspendBlocks.of {
                // The read and the write of the remaining count happen together inside one
                // background block, after the callback has already returned.
                BillingPreferences.setAiVideoRemainingTimes(BillingPreferences.getRemainingCount() + 1)
            }, 3)
            BillingPreferences.setFlag(
                BillingPreferences.PurchaseKeys.adKey.value,
                false
            )
        }

        override fun onConsumeFailed(s: String) {
            if (retryCount >= 3) {
                Logger2.log(
                    StringDecoder.decode(
                        "",
                        ""
                    ), StringDecoder.decode(
                        "",
                        ""
                    )
                )
                callback(false)
                return
            }
            CoroutineLauncher.launch(scope, null, SuspendBlocks.of {
                consumePurchaseAsync(purchaseToken, callback)
            }, 3)
        }
    }

    /**
     * Attempt counter shared by all consumes. queryPurchaseToken overwrites it,
     * consumePurchaseAsync increments it, and ConsumeCallback compares it with 3.
     */
    private var retryCount = 0

    private var client: PurchaseOffer? = null

    /**
     * Records the attempt count, then either queries purchases or reuses the held pendingPurchase
     * as is, without comparing its token. In both branches the verifier runs only after
     * pendingPurchase has its value.
     */
    fun queryPurchaseToken(
        token: String,
        retry: Int,
        callback: (Boolean) -> Unit
    ) {
        retryCount = retry
        val verifier = PurchaseVerifier(callback as Function1<Any?, Any?>, token)
        if (pendingPurchase == null) {
            BillingHelper.getInstance().queryPurchases(getAppContext(), object : PurchaseListener {
                override fun onPurchasesQueried(records: ArrayList<Purchase>) {
                    // Stores the matching purchase, or null when none matches
                    pendingPurchase =
                        records.firstOrNull { s -> s.a() == token }
                    verifier.invoke()
                }

                // Both failure paths answer false directly and skip the verifier, so no retry
                // starts from here.
                override fun onQueryFailed(cause: String) {

                    callback(false)
                }

                override fun onInitFailed(cause: String) {
                    callback(false)
                }
            })
        } else {
            verifier.invoke()
        }
    }

    /**
     * Requests details for the in-app and the subscription id lists in two separate calls. Either
     * call reports an init failure to initListener.
     */
    fun queryPurchases() {

        BillingHelper.getInstance().queryProductDetails(
            getAppContext(),
            ProductIds.inAppIds,
            StringDecoder.decode("", ""),
            initListener
        )
        BillingHelper.getInstance().queryProductDetails(
            getAppContext(),
            ProductIds.subscriptionIds,
            StringDecoder.decode("", ""),
            initListener
        )
    }

    /**
     * Runs action on the main thread with true when the query returns at least one purchase record
     * and false for an empty list. On query or init failure, action is never called and only the
     * error event is recorded.
     */
    @JvmStatic
    fun queryPurchasesThen(action: (Boolean) -> Unit) {
        val purchaseListener = object : PurchaseListener {
            override fun onPurchasesQueried(records: ArrayList<Purchase>) {
                MainThreadPoster2.handler.post { action(records.isNotEmpty()) }
            }

            override fun onQueryFailed(cause: String) {
                val reason = "onQueryFailed：$cause"
                Logger2.log(
                    StringDecoder.decode(
                        "",
                        ""
                    ), "ErrorEvent/" + reason
                )
                if (reason.isNotEmpty()) {
                    val params = Bundle()
                    params.putString(StringDecoder.decode("", ""), reason)
                    AdsUtil.logAnalyticsEvent(
                        getAppContext(),
                        StringDecoder.decode(
                            "",
                            ""
                        ), params, true
                    )
                }
            }

            override fun onInitFailed(cause: String) {
                val reason = "initFailed：$cause"
                Logger2.log(
                    StringDecoder.decode(
                        "",
                        ""
                    ), "ErrorEvent/" + reason
                )
                if (reason.isNotEmpty()) {
                    val params = Bundle()
                    params.putString(StringDecoder.decode("", ""), reason)
                    AdsUtil.logAnalyticsEvent(
                        getAppContext(),
                        StringDecoder.decode(
                            "",
                            ""
                        ), params, true
                    )
                }
            }
        }

        var client = BillingHelper.getInstance()
        client.queryPurchases(getAppContext(), purchaseListener)

    }

    /**
     * Declared before the init block: object properties and init blocks run in textual order, so
     * this listener exists by the time init calls queryPurchases.
     */
    private val initListener = object : InitListener {
        override fun onInitFailed(cause: String?) {
            val reason = "initFailed：$cause"
            Logger2.log(
                StringDecoder.decode(
                    "",
                    ""
                ), "ErrorEvent/" + reason
            )
            if (reason.isNotEmpty()) {
                val params = Bundle()
                params.putString(StringDecoder.decode("", ""), reason)
                AdsUtil.logAnalyticsEvent(
                    getAppContext(),
                    StringDecoder.decode(
                        "",
                        ""
                    ), params, true
                )
            }
        }

    }

    private val errorListener = InitErrorListener()

    /**
     * Synchronized on the object. Ids already present keep their existing value, so a flow
     * returned by getCachedEntry is never cut off. Example: with "a" cached, ids [a, b] adds only
     * b.
     */
    @Synchronized
    private fun cacheProducts(ids: List<String>) {
        for (id in ids) {
            val data = MutableValueFactory.create(null)
            if (!cacheMap.containsKey(id)) {
                cacheMap[id] = data
            }
        }
    }

    /**
     * Rebuilds the stored purchase flags from the full record list each time a query succeeds.
     */
    private val purchaseListener = object : PurchaseListener {
        override fun onPurchasesQueried(records: ArrayList<Purchase>) {

            activityRef?.clear()
            activityRef = null

            val purchasedIds = mutableListOf<String?>()
            val flags =
                LinkedHashMap<String, Boolean>()
            // Without a preset state, three flags start at false, so products missing from the
            // records are reset when the flags are persisted. With a preset state, those flags are
            // not written at all.
            if (AppState.presetState == null) {
                flags[StringDecoder.decode(
                    "",
                    ""
                )] = false
                flags[StringDecoder.decode(
                    "",
                    ""
                )] = false
                flags[StringDecoder.decode(
                    "",
                    ""
                )] = false
            }
            // Reset before the scan. Only the first branch sets it back to true, and only when
            // there is no preset state.
            AppState.purchased = false
            try {
                for (p in records) {

                    // The branches are checked in order and only the first match applies. A record
                    // that matches both the first group and a later id only sets the first group's
                    // flag.
                    if (p.b().contains(
                            StringDecoder.decode(
                                "",
                                ""
                            )
                        )
                        || p.b()
                            .contains(StringDecoder.decode("", ""))
                        || p.b().contains(
                            StringDecoder.decode(
                                "",
                                ""
                            )
                        )
                    ) {
                        if (AppState.presetState == null) {
                            flags[StringDecoder.decode(
                                "",
                                ""
                            )] = true
                            AppState.purchased = true
                        }
                    } else if (p.b().contains(
                            StringDecoder.decode(
                                "",
                                ""
                            )
                        )
                    ) {
                        flags[StringDecoder.decode(
                            "",
                            ""
                        )] = true
                    } else if (p.b().contains(
                            StringDecoder.decode(
                                "",
                                ""
                            )
                        )
                    ) {
                        flags[StringDecoder.decode(
                            "",
                            ""
                        )] = true
                        // If several records match this branch, the last one scanned becomes
                        // pendingPurchase and supplies the saved token.
                        pendingPurchase = p
                        BillingPreferences.savePurchaseToken(
                            StringDecoder.decode(
                                "",
                                ""
                            ), p.a()
                        )
                    }

                    purchasedIds.addAll(p.b())
                }


            } catch (ex: Throwable) {

                ex.printStackTrace()
                AppUtils.recordException2(ex)

            } finally {
                // Runs even when the scan throws, so flags set before the exception are still
                // persisted along with the defaults.
                BillingPreferences.persistAll(flags)
            }

        }

        override fun onQueryFailed(cause: String) {
            val reason = "onQueryFailed：$cause"
            Logger2.log(
                StringDecoder.decode(
                    "",
                    ""
                ), "ErrorEvent/" + reason
            )
            if (reason.isNotEmpty()) {
                val params = Bundle()
                params.putString(StringDecoder.decode("", ""), reason)
                AdsUtil.logAnalyticsEvent(
                    getAppContext(),
                    StringDecoder.decode(
                        "",
                        ""
                    ), params, true
                )
            }
        }

        override fun onInitFailed(cause: String) {
            val reason = "initFailed：$cause"
            Logger2.log(
                StringDecoder.decode(
                    "",
                    ""
                ), "ErrorEvent/" + reason
            )
            if (reason.isNotEmpty()) {
                val params = Bundle()
                params.putString(StringDecoder.decode("", ""), reason)
                AdsUtil.logAnalyticsEvent(
                    getAppContext(),
                    StringDecoder.decode(
                        "",
                        ""
                    ), params, true
                )
            }
        }
    }

    /**
     * Runs once, on the object's first use. It comes after the listener properties above, which
     * therefore already hold their values.
     */
    init {
        val context = MelvoRioApplication.contextHolder.getContext()

        val APP_DENOM = context.resources.getInteger(R.integer.e)

        // The mode is set before any BillingHelper.getInstance call in this block.
        if (APP_DENOM <= 1) {
            BillingHelper.mode = 3
        }
        // The purchase scan starts before the caches are filled, and its results arrive later
        // through purchaseListener.
        BillingHelper.getInstance().queryPurchases(
            getAppContext(),
            purchaseListener
        )
        // Both id lists are cached before details are requested, so priceFlow finds every listed
        // id once init has finished.
        cacheProducts(ProductIds.inAppIds)
        cacheProducts(ProductIds.subscriptionIds)
        queryPurchases()

        val helper = BillingHelper.getInstance()
        val featureContext = getAppContext()
        val featureListener = object : InitListener {
            override fun onInitFailed(cause: String?) {
                val reason = "initFailed：$cause"
                Logger2.log(
                    StringDecoder.decode(
                        "",
                        ""
                    ), "ErrorEvent/" + reason
                )
                if (reason.isNotEmpty()) {
                    val params = Bundle()
                    params.putString(StringDecoder.decode("", ""), reason)
                    AdsUtil.logAnalyticsEvent(
                        getAppContext(),
                        StringDecoder.decode(
                            "",
                            ""
                        ), params, true
                    )
                }
            }

        }
        // Checks subscription support once the billing client is connected
        synchronized(helper) {
            val applicationContext = featureContext.applicationContext
            BillingHelper.trace(applicationContext, "checkSupportFeature:subscriptions")
            // The support check receives the helper, the failure listener and the application
            // context. It is handed over inside the lock on the helper.
            helper.runWhenConnected(
                applicationContext,
                SubscriptionSupportCheck(helper, featureListener, applicationContext)
            )
        }
    }

    /** Reloads the stored purchase state in the billing scope (the verifier's path when no purchase matches). */
    @JvmStatic
    fun launchReloadState() {
        CoroutineLauncher.launch(scope, null, SuspendBlocks.of { reloadState() }, 3)
    }

    /**
     * Only removes the saved purchase token. The removal runs in the billing scope when started
     * through launchReloadState.
     */
    private suspend fun reloadState() {

        BillingPreferences.removePurchaseToken(StringDecoder.decode("", ""))
    }


    /** The formatted price billing reports for [productId]; nothing while the product is not known. */
    fun priceFlow(productId: String): kotlinx.coroutines.flow.Flow<String> =
        if (cacheMap.containsKey(productId)) getCachedEntry(productId) else kotlinx.coroutines.flow.emptyFlow()

    /**
     * Starts buying [productId] with [offer] from [activity]: once the connection settles the purchase
     * page is asked for; billing's answer when it does not open (no service) leaves the user unpaid and is logged.
     */
    fun buySku(activity: Activity, productId: String, offer: String) {
        // Each call replaces the held activity, which the next successful purchase scan clears.
        activityRef = WeakReference(activity)
        val client = com.android.billingclient.api.BillingClient(activity)
        client.startConnection(object : com.android.billingclient.api.BillingClient.BillingClientStateListener {
            override fun onBillingSetupFinished(result: com.android.billingclient.api.BillingResult) {
                // The purchase page is requested whatever the setup result code was. The two codes
                // are logged only when the launch is not OK.
                val launch = client.launchBillingFlow(activity, productId, offer)
                if (launch.responseCode != com.android.billingclient.api.BillingClient.OK) {
                    Logger2.log("BillingManager", "buySku $productId/$offer failed: setup ${result.responseCode}, purchase page ${launch.responseCode}")
                }
                // The connection is closed right after the launch call, in the same setup
                // callback.
                client.endConnection()
            }

            override fun onBillingServiceDisconnected() {
                // A disconnect is logged only, with no reconnect and no callback to the caller.
                Logger2.log("BillingManager", "buySku $productId/$offer: billing disconnected")
            }
        })
    }

    /** The pro state as the purchase records and stored flag give it. */
    @JvmStatic
    fun isPro(): Boolean = BillingPreferences.isPro()
}
