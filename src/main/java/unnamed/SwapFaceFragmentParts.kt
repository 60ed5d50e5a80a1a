package unnamed

import android.graphics.Bitmap
import android.util.TypedValue
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.viewmodel.SwapFaceViewModel

/**
 * The swap page's photo strip follows the view model's photo list: each list it loads replaces the
 * strip's items, the selection staying in range, and the start button is redrawn for the new count.
 */
class SwapFaceStateCollector(private val fragment: SwapFaceFragment, private val completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().loadEvents.collect { event ->
            val items = (event as? List<*>)?.filterIsInstance<StyleModel>() ?: return@collect
            val adapter = fragment.adapter
            adapter.setList(items)
            if (adapter.selectedPosition !in items.indices) {
                adapter.select(if (items.isEmpty()) 0 else items.size - 1)
            }
            if (fragment.binding != null) {
                fragment.updateUiState(0)
            }
        }
    }
}

/**
 * The swap page's answer to the view model's events: progress moves the progress dialog, the result
 * image opens the result screen, an error closes the dialog and offers a retry (1031 and 1040 are the
 * user's own cancel, told without a message).
 */
class EventCollector(private val fragment: SwapFaceFragment, private val completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().eventFlow.collect { event ->
            if (!fragment.isAdded || fragment.binding == null) return@collect
            when (event) {
                is ViewEvent.ProgressEvent -> fragment.updateProgress(event.progress, false)
                is ViewEvent.ImageEvent -> {
                    fragment.updateProgress(100, false)
                    fragment.hideProgress(true)
                    fragment.progress = 0
                    if (ImageUtils.isBitmapValid(event.bitmap)) {
                        fragment.navigateToResult()
                    } else {
                        ToastManager.enqueueMessage(fragment.getString(R.string.network_error))
                        fragment.updateUiState(2)
                    }
                }
                is ViewEvent.ErrorEvent -> {
                    fragment.hideProgress(true)
                    fragment.progress = 0
                    Logger2.log(SwapFaceFragment.TAG, "swap face error: " + event.code + ": " + event.message)
                    if (event.code != 1031 && event.code != 1040) {
                        ToastManager.enqueueMessage(fragment.getString(R.string.network_error))
                    }
                    fragment.updateUiState(2)
                }
            }
        }
    }
}

/** When the photo strip comes to rest, the photo nearest its middle becomes the selected one. */
class RecyclerScrollListener(private val fragment: SwapFaceFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = layoutManager.findFirstCompletelyVisibleItemPosition()
        val last = layoutManager.findLastCompletelyVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) return
        val adapter = fragment.adapter
        // A selection still fully shown stays; otherwise the middle photo takes it.
        if (adapter.selectedPosition in first..last) return
        adapter.select((first + last) / 2)
    }
}

/** Closing the progress dialog stops the swap: the job is cancelled and the server told. */
class ProgressDismissListener(private val fragment: SwapFaceFragment) : BaseFullScreenDialogFragment.Callback {
    override fun onConfirm() {
        val model = fragment.getViewModel()
        model.cancelRequested.set(true)
        model.processJob?.cancel()
        model.processJob = null
        model.cancelPolling()
        fragment.hideProgress(true)
        fragment.progress = 0
        if (fragment.binding != null) {
            fragment.updateUiState(0)
        }
    }
}

/**
 * Runs once a text view is laid out. Kind 4: the swap page's status text, shrunk until its text fits
 * on one line (not below 10 sp), then given back its natural height.
 */
class TextPostRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            4 -> {
                val binding = (target as SwapFaceFragment).binding ?: return
                fitOneLine(binding.statusText)
            }
        }
    }

    private fun fitOneLine(view: TextView) {
        val metrics = view.resources.displayMetrics
        val minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, metrics)
        val available = view.width - view.compoundPaddingLeft - view.compoundPaddingRight
        if (available > 0) {
            var size = view.textSize
            val paint = view.paint
            while (size > minSize && paint.measureText(view.text.toString()) > available) {
                size -= 1f
                paint.textSize = size
            }
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
        ViewSizeUtils.setHeight(view, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}

/** After a start tap the start button returns to its idle look; the work goes on in the progress dialog. */
class SwapFaceStartRunnable(private val fragment: SwapFaceFragment) : Runnable {
    override fun run() {
        if (fragment.isAdded && fragment.binding != null && !fragment.isUnlockInProgress) {
            fragment.updateUiState(0)
        }
    }
}

/** The swap of the selected photo: uploads its face (detected and cropped first if needed), then asks the server for the swap. */
class SwapFaceProcessTask(
    private val model: SwapFaceViewModel,
    private val item: StyleModel,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val taskScope = ScopeBridge.wrap(scope) as TaskScope
        AppState.swapFaceRunning = true
        model.uploadFace(taskScope, UploadProvider.getInstance(), item)
    }
}

/** The key under which a swap's files are kept: the store's current style becomes the request's key. */
object TaskStateUtils {
    @JvmStatic
    fun update(store: FaceImageStore, requestKey: String) {
        store.currentStyle = requestKey
    }
}

/** The swap page's names for the progress dialog's preview, tips and closing. */
var ImageProgressDialog.imageBitmap: Bitmap?
    get() = previewBitmap
    set(value) {
        previewBitmap = value
    }

var ImageProgressDialog.messages: List<String>
    get() = tips
    set(value) {
        tips = value
    }

fun BaseFullScreenDialogFragment.closeDialog() = dismissDialog()
