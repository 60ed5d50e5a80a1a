package melvorio.photoeditor.cartoon.viewmodel

import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication
import unnamed.BitmapCache
import unnamed.BitmapLoader
import unnamed.CategoryGroup
import unnamed.CloudStoreRepository
import unnamed.CommonDataResult2
import unnamed.Logger2
import unnamed.NetworkUtils
import unnamed.ResponseParser
import unnamed.DownloadClients
import unnamed.StringDecoder
import unnamed.StyleModel
import unnamed.TemplateGroup
import unnamed.UploadProvider
import java.io.File

/**
 * The AI portrait feature: the portrait template pages, the faces the user picked, and the requests
 * that put a face into a template (swap, one or two faces) or draw the picked face in a style. Each
 * request uploads an image file of the face (kept in the app's cache format), asks the AI server (the
 * request wrapper of NetworkUtils) and stores the answer's image in the app's cache format, which the
 * portrait pages read; results are found again by face, template and input.
 */
class PortraitViewModel : ViewModel() {

    /** The state of the running request, as the portrait pages show it. */
    sealed class State {
        object Idle : State()
        class Progress(@JvmField val progress: Int) : State()
        class Success(@JvmField val path: String) : State()
        class Failure(@JvmField val code: Int) : State()
    }

    /** The portrait template pages (groups of templates) the portrait page pages through. */
    class PagesState {
        @JvmField
        val flow = MutableStateFlow<List<TemplateGroup>>(emptyList())
    }

    @JvmField
    val faceList = ArrayList<StyleModel>()

    @JvmField
    var isMultiFace = false

    @JvmField
    var sourceType = 0

    @JvmField
    var swapHash = ""

    @JvmField
    var categorySwapFaceId: String? = null

    /** The result image's url by result key. */
    @JvmField
    val resultUrls = HashMap<String, String>()

    /** The portraits made on this page so far. */
    @JvmField
    val styleResults = ArrayList<StyleModel>()

    @JvmField
    var swapJob: Job? = null

    @JvmField
    val pagesState = PagesState()

    @JvmField
    val state = MutableStateFlow<State>(State.Idle)

    /** The portrait page's result list: (whether there are results, the results made so far) after each new one. */
    @JvmField
    val onUiState = unnamed.EventChannel<Any>()

    /** A template page added to the portrait page: (its template path, its picture ratio). */
    @JvmField
    val addPortraitFlow: unnamed.Flow3<Any> = unnamed.SharedEvents()

    val portraitGroups: Flow<List<CategoryGroup>>
        get() = CloudStoreRepository.getInstance().portraitGroupsList

    /** The scope of this model's requests, cancelled when the model is cleared. */
    @JvmField
    val viewModelScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val resultCache = HashMap<String, String>()
    private var inputPath = ""
    private var selectedId = ""

    override fun onCleared() {
        viewModelScope.cancel()
    }

    fun getResultCache(): MutableMap<String, String> = resultCache

    fun setSwapHash(id: String?, categoryId: String?) {
        swapHash = id ?: ""
        categorySwapFaceId = categoryId
    }

    /** Keeps the face picked for its position (one face per position). */
    fun addFacePath(model: StyleModel) {
        faceList.removeAll { it.faceIndex == model.faceIndex }
        faceList.add(model)
        isMultiFace = faceList.size > 1
    }

    /** The page's input face and selected style (after the page was re-created). */
    fun restore(inputPath: String?, selectedId: String?) {
        this.inputPath = inputPath ?: ""
        this.selectedId = selectedId ?: ""
    }

    fun resultKey(model: StyleModel): String {
        val key = "${model.hashCode()}&$swapHash"
        return if (inputPath.isEmpty()) key else "$key&${inputPath.hashCode()}"
    }

    private fun doubleKey(): String =
        swapHash + faceList.sortedBy { it.faceIndex }.joinToString("") { "&" + (it.keyCache?.hashCode() ?: 0) }

    /** The stored result for [model], "" when there is none. */
    fun getResultPath(model: StyleModel): String = existing(resultCache[resultKey(model)])

    fun getDoubleResultPath(): String = existing(resultCache[doubleKey()])

    private fun existing(path: String?): String =
        if (path != null && File(path).isFile) path else ""

    /** Re-reads the portraits made so far (those whose image is still stored). */
    fun refresh() {
        styleResults.removeAll { it.path.isEmpty() || !File(it.path).isFile }
    }

    /** Loads the portrait template pages from the cloud store's template groups. */
    fun loadPages() {
        viewModelScope.launch {
            pagesState.flow.value = CloudStoreRepository.getInstance().effectItems.value
        }
    }

    /** Puts the picked face into the current template. */
    fun swapSingleFace(model: StyleModel) {
        val key = resultKey(model)
        swapJob?.cancel()
        swapJob = viewModelScope.launch {
            run(key, listOf(model.pathOrigin), swapHash, categorySwapFaceId)
        }
    }

    /** Puts the two picked faces (first position, second position) into the current two-face template. */
    suspend fun swapFaces(first: StyleModel?, second: StyleModel?) {
        val faces = listOfNotNull(first, second).map { it.pathOrigin }
        if (faces.isEmpty()) {
            state.value = State.Failure(FAILED)
            return
        }
        run(doubleKey(), faces, swapHash, categorySwapFaceId)
    }

    /** Draws the input face in [style]. */
    fun requestPortrait(style: StyleModel) {
        val key = resultKey(style)
        swapJob?.cancel()
        swapJob = viewModelScope.launch {
            run(key, listOf(inputPath), style.styleId, null)
        }
    }

    fun cancelRequest() {
        swapJob?.cancel()
        swapJob = null
        state.value = State.Idle
    }

    fun cancelSwap() = cancelRequest()

    suspend fun resetResult() {
        state.emit(State.Idle)
    }

    fun stateFlow(): StateFlow<State> = state

    private suspend fun run(key: String, facePaths: List<String>, templateId: String?, categoryId: String?) {
        state.value = State.Progress(10)
        val remotePaths = ArrayList<String>()
        for (path in facePaths) {
            val remote = UploadProvider.buildObjectKey(StringDecoder.decode("", ""))
            val image = File(MelvoRioApplication.ContextHolder.getContext().cacheDir, remote.substringAfterLast('/')).path
            val code = withContext(Dispatchers.IO) {
                BitmapCache.compressToFile(BitmapLoader.loadBitmap(path), image)
                UploadProvider.upload(UploadProvider.getInstance(), image, remote)
            }
            if (code != 0) {
                state.value = State.Failure(code)
                return
            }
            remotePaths.add(remote)
        }
        state.value = State.Progress(40)
        val params = LinkedHashMap<String, Any>()
        remotePaths.forEachIndexed { index, remote -> params["face$index"] = remote }
        params["template"] = templateId ?: ""
        params["category"] = categoryId ?: ""
        val response = try {
            withContext(Dispatchers.IO) { post(StringDecoder.decode("", ""), params) } as? CommonDataResult2
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger2.log(TAG, "portrait request failed: $e")
            null
        }
        val url = response?.data?.url
        if (url.isNullOrEmpty()) {
            state.value = State.Failure(FAILED)
            return
        }
        state.value = State.Progress(70)
        // The server answers while it still draws the image: its url (under the result host) is fetched until the image is there.
        val stored = withContext(Dispatchers.IO) {
            var file = download(url, key)
            for (attempt in 1 until DOWNLOAD_TRIES) {
                if (file != null) break
                delay(RETRY_MILLIS)
                file = download(url, key)
            }
            file
        }
        if (stored == null) {
            state.value = State.Failure(FAILED)
            return
        }
        resultUrls[key] = url
        resultCache[key] = stored
        styleResults.add(StyleModel(path = stored, name = key))
        onUiState.emit(unnamed.Pair2(true, ArrayList<StyleModel>(styleResults)))
        state.value = State.Success(stored)
    }

    private suspend fun post(url: String, params: Map<String, Any>): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            NetworkUtils.postDataAsync(url, params, ResponseParser.INSTANCE, continuation)
        }

    private suspend fun download(url: String, key: String): String? {
        val dir = File(MelvoRioApplication.ContextHolder.getContext().cacheDir, "portrait")
        dir.mkdirs()
        val target = File(dir, DownloadClients.hashedFileName(key))
        return try {
            val bitmap = DownloadClients.create(-1L).download(unnamed.AppConfig.baseUrl + url).byteStream().use { BitmapFactory.decodeStream(it) }
            if (BitmapLoader.saveToCache(bitmap, target.path)) target.path else null
        } catch (e: Exception) {
            Logger2.log(TAG, "portrait download failed: $e")
            target.delete()
            null
        }
    }

    companion object {
        const val TAG = "PortraitViewModel"

        /** Error code: the server gave no image, or it could not be stored. */
        const val FAILED = 1030

        private const val DOWNLOAD_TRIES = 20
        private const val RETRY_MILLIS = 250L
    }
}
