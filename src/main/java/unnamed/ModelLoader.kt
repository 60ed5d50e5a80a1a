/*
 * Checks whether AI models of a requested kind are already present and, if not, downloads them
 * while a loading dialog is shown. The outcome is reported through ModelLoadListener. doAiTask
 * runs everything in one coroutine on the host's lifecycle scope on the IO dispatcher, and
 * switches to Main only for callbacks and dialogs. The steps run in a fixed order: readiness
 * check, connectivity check, dialog, a wait of up to 60 s for a non-empty model list, then a
 * download step bounded by another 60 s.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication
import kotlin.math.max

class ModelLoader(private val activity: ActivityHost2? = null) {

    /**
     * Holds the coroutine from the latest doAiTask call; each call replaces it.
     */
    private var job: Job? = null
    /**
     * Set on Main when the progress dialog is shown and cleared after the download step. It stays
     * null if the host was finishing at that moment.
     */
    private var dialogFragment: LoadingDialogFragment? = null

    interface ModelLoadListener {
        fun onSuccess()
        fun onError()
    }

    /**
     * Receives onSuccess when the models are ready or downloaded, and onError when the list wait
     * or the download fails. The offline case goes to onDone instead.
     */
    @JvmField var listener: ModelLoadListener? = null

    /**
     * type 1 and type 2 select which model set is checked and downloaded. Any other type is never
     * ready and, if online, ends in onError after the list wait.
     */
    fun doAiTask(type: Int, onDone: (() -> Unit)?) {
        // Without a host there is no scope or context, so the call returns without invoking any
        // callback.
        val host = activity ?: return

        job = host.lifecycleScope.launch(Dispatchers.IO) {
            // Already known as ready => success.
            val ready = when (type) {
                1 -> CloudStoreRepository.hasDownloadedModels()
                2 -> CloudStoreRepository.hasDownloadedModel(StringDecoder.decode("", ""))
                else -> false
            }
            if (ready) {
                withContext(Dispatchers.Main) { listener?.onSuccess() }
                return@launch
            }

            // No network => cannot download.
            val manager = host.applicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = manager.activeNetwork
            val capabilities = activeNetwork?.let { manager.getNetworkCapabilities(it) }
            // Only these transports count as connected. Having no active network, or capabilities
            // with none of them, is treated as offline.
            val connected = capabilities != null && (
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                )
            // The offline exit calls only onDone, never the listener, and shows no dialog.
            if (!connected) {
                withContext(Dispatchers.Main) { onDone?.invoke() }
                return@launch
            }

            // Show a progress loader while we wait for the remote lists to appear.
            withContext(Dispatchers.Main) {
                // A finishing or destroyed host gets no dialog, but the coroutine still carries on
                // with the list wait and download.
                if (host.isFinishing || host.isDestroyed) return@withContext

                dialogFragment = LoadingDialogFragment().apply {
                    // The starting progress is at least 8: a draw of 5 becomes 8, while a draw of
                    // 15 stays 15.
                    progress = max(RandomUtils.randomInt(5, 20).toDouble(), 8.0).toInt()
                    setLoadingListener(LoaderRef(this@ModelLoader))
                    showSafely(host.supportFragmentManager)
                }
            }

            var result = false

            // Waits for the first non-empty list the repository's flow emits. A timeout, or a flow
            // that ends first, yields an empty list; that leaves result false and leads to
            // onError.
            val list = withTimeoutOrNull(60_000L) {
                CloudStoreRepository.getInstance().neuralModelList.filter { it.isNotEmpty() }.firstOrNull()
            } ?: emptyList()

            if (list.isNotEmpty()) {
                result = when (type) {
                    // The launch scope is passed on so the download work runs under this job.
                    1 -> awaitModelLoad(this, list)
                    2 -> awaitLoad(this, list)
                    else -> false
                }
            }

            // If the job was cancelled, for example along with the host's lifecycle, no callback
            // or dialog runs.
            if (!isActive) return@launch

            withContext(Dispatchers.Main) {
                dialogFragment?.onStop()
                dialogFragment = null

                // Exactly one listener method fires here, and the failure path also shows a
                // message dialog that closes on an outside touch.
                if (result) {
                    listener?.onSuccess()
                } else {
                    listener?.onError()
                    ImageMessageDialog().apply {
                        setTitle(MelvoRioApplication.getContext().getString(R.string.game_over))
                        setMesasge(MelvoRioApplication.getContext().getString(R.string.step_game_over))
                        setMessageGravity(Gravity.START or Gravity.TOP)
                        setImageResId(R.drawable.st)
                        setImageSize(null)
                        setCancelOnTouchOutside(true)
                        setActionText(MelvoRioApplication.getContext().getString(R.string.common_action_ok))
                        setCallback(ImageMessageCallback())
                    }
                        .showSafely(activity?.supportFragmentManager)
                }
            }
        }
    }

    /**
     * Logs an analytics event, then runs the body-model download block and returns its answer. On
     * the 60 s timeout it logs again and returns false. Other exceptions propagate to doAiTask's
     * coroutine.
     */
    private suspend fun awaitModelLoad(
        scope: CoroutineScope,
        modelInfoList: List<ModelInfo>
    ): Boolean {
        FirebaseEventLogger.logActionWithLabel(
            MelvoRioApplication.getContext(),
            AnalyticsEvent.FACE_DOWNLOAD_OVER,
            StringDecoder.decode("", "")
        )

        // The download object is cast to a suspend function and called with the timeout's scope as
        // its argument; its Boolean becomes the result.
        return try {
            // 等待下载完成，设置60s超时
            withTimeout(60_000L) {
                // The download block (a Java suspend lambda) answers whether every model is there.
                @Suppress("UNCHECKED_CAST")
                (BodyModelDownloadCoroutine(modelInfoList, ScopeBridge(scope), null) as suspend (Any?) -> Boolean)(this)
            }
        } catch (e: TimeoutCancellationException) {
            // 超时异常
            FirebaseEventLogger.logActionWithLabel(
                MelvoRioApplication.getContext(),
                AnalyticsEvent.FACE_DOWNLOAD_OVER,
                StringDecoder.decode("", "")
            )
            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            false
        }
    }

    companion object {
        init {
            StringDecoder.decode("", "")
        }

        /**
         * Companion counterpart of awaitModelLoad, used for type 2. It runs the image-matting
         * download under the same 60 s limit and returns false on timeout.
         */
        suspend fun awaitLoad(scope: CoroutineScope, modelInfos: List<ModelInfo>): Boolean {
            FirebaseEventLogger.logActionWithLabel(
                MelvoRioApplication.getContext(),
                AnalyticsEvent.FACE_DOWNLOAD_OVER,
                ""
            )

            return try {
                // 等待下载完成，设置60s超时
                withTimeout(60_000L) {
                    @Suppress("UNCHECKED_CAST")
                    (DownloadImageMattingModelsCoroutine(
                        modelInfos,
                        ScopeBridge(scope),
                        null
                    ) as suspend (Any?) -> Boolean)(this)
                }
            } catch (e: TimeoutCancellationException) {
                // 超时异常
                FirebaseEventLogger.logActionWithLabel(
                    MelvoRioApplication.getContext(),
                    AnalyticsEvent.FACE_DOWNLOAD_OVER,
                    ""
                )
                Log.e("FbAnalyticsUtils", "neural_download over false (timeout)")
                false
            }
        }

    }

}
