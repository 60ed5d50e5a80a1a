package melvorio.photoeditor.cartoon.ui.activity.beauty

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import melvorio.photoeditor.cartoon.viewmodel.AiBeautyViewModel
import unnamed.BeautyEvent
import unnamed.ContinuationBridge
import unnamed.CoroutineContinuation
import unnamed.ScopeBridge
import unnamed.StyleModel
import unnamed.TaskScope

/**
 * AiBeautyViewModel (Java) in the Kotlin forms the beauty unlock page calls: the request's progress
 * as a flow of percents, and the beauty request as a suspend call.
 */
internal val AiBeautyViewModel.progress: Flow<Int>
    @Suppress("UNCHECKED_CAST")
    get() = (_eventChannel as Flow<Any?>).filterIsInstance<BeautyEvent.Progress>().map { it.progress }

/** Runs the beauty request for the face of the image at [imagePath] with the page's face boxes. */
internal suspend fun AiBeautyViewModel.generate(imagePath: String, item: StyleModel, faceRects: ArrayList<List<String>>) {
    val model = this
    coroutineScope {
        val scope = ScopeBridge.wrap(this) as TaskScope
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            AiBeautyViewModel.runBeautyPipeline(
                model, scope, imagePath, item, faceRects,
                ContinuationBridge.of(continuation) as CoroutineContinuation<*>,
            )
        }
    }
}
