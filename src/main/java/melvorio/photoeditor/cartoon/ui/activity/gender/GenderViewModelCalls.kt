package melvorio.photoeditor.cartoon.ui.activity.gender

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import melvorio.photoeditor.cartoon.viewmodel.AiGenderViewModel
import unnamed.EditCacheStore
import unnamed.LaunchedJobHandle
import unnamed.ScopeBridge
import unnamed.StyleModel
import unnamed.ViewEvent
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * AiGenderViewModel (Java) and its edit cache under the names the gender unlock page uses, with the
 * Kotlin forms it calls: the request's progress as a flow of percents, the request as a suspend call.
 */

/** The request key: gender and face ("<gender>&<face hash>"). */
internal var AiGenderViewModel.style: String
    get() = styleKey ?: ""
    set(value) {
        styleKey = value
    }

/** The running request; setting it keeps it as the model's request job (cancelled with the dialog). */
internal var AiGenderViewModel.job: Job?
    get() = (requestJob as? LaunchedJobHandle)?.job
    set(value) {
        requestJob = value?.let { LaunchedJobHandle(it) }
    }

internal fun AiGenderViewModel.styleCache(): EditCacheStore = getCache()

internal fun EditCacheStore.cacheDir(): String = editDirectory

internal var EditCacheStore.currentStyle: String
    get() = keyPrefix ?: ""
    set(value) {
        keyPrefix = value
    }

/** The files made, by request key. */
internal val EditCacheStore.savePaths: HashMap<String, String>
    get() = entries

internal val AiGenderViewModel.progressFlow: Flow<Int>
    @Suppress("UNCHECKED_CAST")
    get() = (scheduler as Flow<Any?>).filterIsInstance<ViewEvent.ProgressEvent>().map { it.progress }

/** Sends the gender request for the face of the image at [imagePath] with the page's face boxes. */
internal suspend fun AiGenderViewModel.generateGender(imagePath: String, item: StyleModel, faceRects: ArrayList<List<String>>) {
    val model = this
    coroutineScope {
        val scope = ScopeBridge.wrap(this) as unnamed.CoroutineScope
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            AiGenderViewModel.generateAvatar(model, scope, imagePath, item, faceRects, continuation)
        }
    }
}
