/*
 * Loads a Lottie animation from the file named by the offer's icon path and plays it on the offer
 * button. invoke runs load directly in the caller's continuation and returns either its result or
 * the suspension marker.
 */
package unnamed

import com.airbnb.lottie.LottieCompositionFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import melvorio.photoeditor.cartoon.ui.activity.ImageEditNewActivity
import java.io.File
import java.io.FileInputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Reads the offer's Lottie icon from the promotion folder (off the main thread) and plays it on the
 * editor screen's offer button.
 */
class OfferIconTask(
    private val activity: ImageEditNewActivity,
    private val offer: FlashOffer.Offer,
    completion: Continuation<*>?,
) : kotlin.jvm.functions.Function2<Any?, Continuation<Unit>, Any?> {

    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend { load() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun load() {
        val file = File(FlashOffer.getIconUrl(offer.iconPath))
        // A missing path or a directory ends the task without touching the button.
        if (!file.isFile) return
        // use closes the stream even when parsing throws; the file path serves as the
        // composition's cache key.
        val result = FileInputStream(file).use { LottieCompositionFactory.fromJsonInputStreamSync(it, file.path) }
        val composition = result.value ?: return
        // View changes must run on the main thread, whatever thread parsed the file.
        withContext(Dispatchers.Main) {
            val button = activity.contentBinding.offerButton
            button.setComposition(composition)
            button.playAnimation()
        }
    }
}
