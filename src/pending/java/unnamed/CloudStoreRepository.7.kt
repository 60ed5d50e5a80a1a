/*
 * Downloads remote JSON packs into the app's file directory, with one fetch function per pack and
 * each guarded by its own AtomicBoolean so that an overlapping call returns false instead of
 * starting a second download. Before downloading, each fetch looks for a marker file, and when it
 * is missing writes 0 under a pack-version preference key. After a successful download, the home
 * refine, trending and portrait fetches read data back through LocalStoreDataSource. They then
 * publish it on replaying shared flows or pass extracted URLs back to the store.
 */
package unnamed

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class CloudStoreRepository {

    /**
     * The marker names and the preference keys below are decoded when the companion is first used,
     * and appContext is read from ProcessIo.context at that same moment, so ProcessIo must already
     * hold a context before any fetch runs.
     */
    companion object {
        val commonLottieMarker = StringDecoder.decode("", "")
        val neonMarker = StringDecoder.decode("", "")
        val fullCartoonMarker = StringDecoder.decode("", "")
        val trendingMarker = StringDecoder.decode("", "")
        val homeRefineMarker = StringDecoder.decode("", "")
        val portraitMarker = StringDecoder.decode("", "")
        val modelMarker = StringDecoder.decode("", "")
        val forYouMarker = StringDecoder.decode("", "")

        val appContext: Context = ProcessIo.context
    }

    val aiExpressionLoading = AtomicBoolean(false)
    val trendingLoading = AtomicBoolean(false)
    val homeRefineLoading = AtomicBoolean(false)
    val commonLottieLoading = AtomicBoolean(false)

    val neonLoading = AtomicBoolean(false)
    val fullCartoonLoading = AtomicBoolean(false)

    val portraitLoading = AtomicBoolean(false)
    val changeBgLoading = AtomicBoolean(false)
    val aiVideoLoading = AtomicBoolean(false)
    val modelLoading = AtomicBoolean(false)
    val bgDownloadRunning = AtomicBoolean(false)
    val forYouLoading = AtomicBoolean(false)

    val rbItems = MutableStateFlow<List<TemplateConfig>>(emptyList())
    val ibItems = MutableStateFlow<List<IconRecord>>(emptyList())
    val abItems = MutableStateFlow<List<RemoteConfigItem>>(emptyList())

    /**
     * With replay = 1 and DROP_OLDEST, emit never suspends, and a new collector receives only the
     * most recent trending payload.
     */
    val neuralModelStateA = MutableSharedFlow<List<String>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Same single-replay setup, and only fetchHomeRefineLottie emits here.
     */
    val homeRefineSink =
        MutableSharedFlow<List<HomeRefineItem>>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    /**
     * The element type is nullable so that a null full cartoon path can be published;
     * fetchHomeRefineLottie emits here, and fetchFullCartoonLottie does not.
     */
    val fullCartoonSink =
        MutableSharedFlow<String?>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    /**
     * Returns false at once while this pack is already downloading; otherwise it returns
     * DownloadManager.download's result for common_lottie.json, and the same reset, guard,
     * download and clear pattern repeats in every fetch below.
     */
    suspend fun fetchCommonLottie(): Boolean {
        // A missing local file resets the stored pack version so the next check downloads it again.
        if (!fileInAppDir(commonLottieMarker).exists()) {
            val key = StringDecoder.decode("", "")
            AppPreferences.saveInt(0, key)
        }

        // The flag is cleared only after download returns, so a caller arriving mid-download gets
        // false rather than waiting for the first result.
        if (commonLottieLoading.get()) return false
        commonLottieLoading.set(true)

        val ok = DownloadManager.download(
            url = AssetPaths.lottiePacksPath,
            dst = fileInAppDir("common_lottie.json").absolutePath
        )
        commonLottieLoading.set(false)
        return ok
    }

    /**
     * Writes full_cartoon.json only and publishes nothing, because fullCartoonSink is refreshed by
     * the home refine fetch instead.
     */
    suspend fun fetchFullCartoonLottie(): Boolean {
        if (!fileInAppDir(fullCartoonMarker).exists()) {
            val key = StringDecoder.decode("", "")
            AppPreferences.saveInt(0, key)
        }

        if (fullCartoonLoading.get()) return false
        fullCartoonLoading.set(true)

        val ok = DownloadManager.download(
            url = AssetPaths.fullCartoonPath,
            dst = fileInAppDir("full_cartoon.json").absolutePath
        )
        fullCartoonLoading.set(false)
        return ok
    }

    suspend fun fetchNeonLottie(): Boolean {
        if (!fileInAppDir(neonMarker).exists()) {
            val key = StringDecoder.decode("", "")
            AppPreferences.saveInt(0, key)
        }

        if (neonLoading.get()) return false
        neonLoading.set(true)

        val ok = DownloadManager.download(
            url = AssetPaths.neonPacksPath,
            dst = fileInAppDir("neon.json").absolutePath
        )
        neonLoading.set(false)
        return ok
    }

    suspend fun fetchModelLottie(): Boolean {
        if (!fileInAppDir(modelMarker).exists()) {
            val key = StringDecoder.decode("", "")
            AppPreferences.saveInt(0, key)
        }

        if (modelLoading.get()) return false
        modelLoading.set(true)

        val ok = DownloadManager.download(
            url = AssetPaths.modelPath,
            dst = fileInAppDir("model.json").absolutePath
        )
        modelLoading.set(false)
        return ok
    }

    /**
     * This fetch and the three after it use literal preference keys in place of decoded ones.
     */
    suspend fun fetchForYouLottie(): Boolean {
        if (!fileInAppDir(forYouMarker).exists()) {
            AppPreferences.saveInt(0, "LocalForYouNewPackVersion")
        }

        if (forYouLoading.get()) return false
        forYouLoading.set(true)

        val ok = DownloadManager.download(
            url = AssetPaths.forYouPath,
            dst = fileInAppDir("for_you_new.json").absolutePath
        )
        forYouLoading.set(false)
        return ok
    }

    suspend fun fetchHomeRefineLottie(): Boolean {
        if (!fileInAppDir(homeRefineMarker).exists()) {
            AppPreferences.saveInt(0, "LocalHomeRefinePackVersion")
        }

        if (homeRefineLoading.get()) return false
        homeRefineLoading.set(true)

        val ok = DownloadManager.download(
            url = AssetPaths.refinePacksPath,
            dst = fileInAppDir("home_refine.json").absolutePath
        )

        // The refine list and full cartoon path are reloaded on the IO dispatcher and emitted only
        // after a successful download, so collectors never get a reload triggered by a failed one.
        if (ok) {
            val refineStore = LocalStoreDataSource.instance
            val refine = withContext(CoroutineDispatchers.ioDispatcher) { refineStore.loadHomeRefineList() }
            homeRefineSink.emit(refine)

            val cartoonStore = LocalStoreDataSource.instance
            val fullCartoonPath = withContext(CoroutineDispatchers.ioDispatcher) { cartoonStore.loadFullCartoonPath() }
            fullCartoonSink.emit(fullCartoonPath)

            // homeRefineLoading stays set until this pause ends, so calls made during it still
            // return false.
            withContext(CoroutineDispatchers.ioDispatcher) { Pause(2) }
        }

        homeRefineLoading.set(false)
        return ok
    }

    suspend fun fetchPortraitLottie(): Boolean {
        if (!fileInAppDir(portraitMarker).exists()) {
            AppPreferences.saveInt(0, "LocalPortraitPackVersion")
        }

        if (portraitLoading.get()) return false
        portraitLoading.set(true)

        // When AppUtils.isVersionChanged reports a change, portraitAltPath is fetched instead of
        // portraitPath, and either one is saved as portrait.json.
        val changed = AppUtils.isVersionChanged(appContext)

        val url = if (!changed) AssetPaths.portraitPath else AssetPaths.portraitAltPath
        val ok = DownloadManager.download(
            url = url,
            dst = fileInAppDir("portrait.json").absolutePath
        )
        if (ok) {
            // Reads the saved portrait JSON, collects each item's video string under the
            // album_portrait key, and passes the list to AppUtils.appendIfNotExists together with
            // the data source and context.
            coroutineScope {
                val context = LocalStoreDataSource.appContext
                val ds = LocalStoreDataSource.instance
                val portraitData = ds.loadPortraitListJson(context)
                val jsonArray = AppUtils.parseJsonArray(portraitData)
                val allUrls = AppUtils.extractDataArray(jsonArray, "album_portrait") { it.optString("video") }
                AppUtils.appendIfNotExists(ds, context, allUrls)
            }
        }
        portraitLoading.set(false)
        return ok
    }

    suspend fun fetchTrendingLottie(): Boolean {
        if (!fileInAppDir(trendingMarker).exists()) {
            AppPreferences.saveInt(0, "LocalHomeTrendingPackVersion")
        }

        if (trendingLoading.get()) return false
        trendingLoading.set(true)

        val ok = DownloadManager.download(
            url = AssetPaths.trendingConfigPath,
            dst = fileInAppDir("trending.json").absolutePath
        )
        // Only the payload of the loaded trending object is emitted, and only when the download
        // succeeded.
        if (ok) {
            val store = LocalStoreDataSource.instance
            val tr = withContext(CoroutineDispatchers.ioDispatcher) { store.loadHomeTrending() }
            neuralModelStateA.emit(tr.payload)
        }
        trendingLoading.set(false)
        return ok
    }
}
