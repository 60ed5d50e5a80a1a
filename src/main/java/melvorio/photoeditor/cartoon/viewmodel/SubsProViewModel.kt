package melvorio.photoeditor.cartoon.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import unnamed.BillingManager
import unnamed.PriceInfo
import unnamed.StringDecoder
import unnamed.Triple

/**
 * The pro pages' view model: the prices of the yearly plan as billing reports them, and the
 * purchase of a product (billing answers as it does: unpaid until a purchase is confirmed).
 */
class SubsProViewModel : ViewModel() {

    /** Where the price states are kept while the page lives; cancelled when the model is cleared. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun onCleared() {
        scope.cancel()
    }

    /** The yearly plan's prices, derived from the formatted price billing reports for [PLAN_ID]. */
    class PriceSource(productId: String) {
        @JvmField
        val priceFlow: Flow<PriceInfo> = BillingManager.priceFlow(productId).map { priceInfoOf(it) }

        @JvmField
        val yearPriceFlow: Flow<PriceInfo> = priceFlow

        @JvmField
        val productsState: Flow<PriceInfo> = priceFlow
    }

    /** A state the pages collect through its field [m]. */
    class State<T>(@JvmField val m: Flow<T?>)

    @JvmField
    val priceSource = PriceSource(PLAN_ID)

    @JvmField
    val repository = priceSource

    @JvmField
    val priceRepository = priceSource

    @JvmField
    val billing = priceSource

    @JvmField
    val priceState: State<PriceInfo> =
        State(priceSource.priceFlow.stateIn(scope, SharingStarted.Eagerly, null).filterNotNull())

    /** The per-week price line under the yearly price. */
    @JvmField
    val subtitleState: State<String> =
        State(priceSource.priceFlow.map { it.yearlyPerWeek }.stateIn(scope, SharingStarted.Eagerly, null).filterNotNull())

    /** Title values: the yearly price, its per-week share and the price before the discount. */
    @JvmField
    val titleFlow: Flow<Triple<String, String, String>> =
        priceSource.priceFlow.map { Triple(it.yearly, it.yearlyPerWeek, it.yearlyDiscount50) }

    fun purchase(activity: FragmentActivity, productId: String, offer: String) {
        BillingManager.buySku(activity, productId, offer)
    }

    fun startPurchase(activity: FragmentActivity, productId: String, offer: String) {
        purchase(activity, productId, offer)
    }

    companion object {
        const val TAG = "SubsProViewModel"

        /** The yearly plan's product id (hidden in the code). */
        @JvmField
        val PLAN_ID: String = StringDecoder.decode("", "")

        private val numberPattern = Regex("[0-9][0-9.,\\s\\u00A0]*[0-9]|[0-9]")

        /** "$59.99" gives yearly "$59.99", per week "$1.15" (59.99 / 52) and before 50 % off "$119.98". */
        @JvmStatic
        fun priceInfoOf(formatted: String): PriceInfo {
            val match = numberPattern.find(formatted) ?: return PriceInfo(formatted, formatted, formatted, formatted)
            val digits = match.value.replace(Regex("[\\s\\u00A0]"), "")
            val lastSep = maxOf(digits.lastIndexOf('.'), digits.lastIndexOf(','))
            val amount = if (lastSep >= 0 && digits.length - lastSep - 1 in 1..2) {
                (digits.substring(0, lastSep).replace(Regex("[.,]"), "") + "." + digits.substring(lastSep + 1)).toDouble()
            } else {
                digits.replace(Regex("[.,]"), "").toDouble()
            }
            val format = DecimalFormat("0.00")
            fun priced(value: Double) = formatted.replaceRange(match.range, format.format(value))
            return PriceInfo(formatted, priced(amount / 52.0), priced(amount * 2.0), priced(amount * 2.0))
        }
    }
}
