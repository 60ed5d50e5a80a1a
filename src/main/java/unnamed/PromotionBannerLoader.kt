package unnamed

import com.airbnb.lottie.LottieCompositionFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import melvorio.photoeditor.cartoon.ui.activity.PortraitEditActivity
import java.io.File
import java.io.FileInputStream
import kotlin.coroutines.Continuation

/**
 * Reads the downloaded promotion's editor banner (a Lottie animation in the promotion folder) off
 * the main thread and plays it on the portrait edit screen's promotion button.
 */
class PromotionBannerLoader(
    private val activity: PortraitEditActivity,
    private val info: PromInfo,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val file = File(PromInfo.buildPromPath(info.editProBanner))
        if (!file.isFile) return
        val result = FileInputStream(file).use { LottieCompositionFactory.fromJsonInputStreamSync(it, file.path) }
        val composition = result.value ?: return
        withContext(Dispatchers.Main) {
            activity.binding.promotionView.setComposition(composition)
            activity.binding.promotionView.playAnimation()
        }
    }
}
