/*
 * Receives LoadState values from a flow and drives one of two screens depending on the target
 * passed in. For a LifetimeActivity target it shows the loaded bitmap or closes the page. For any
 * other target it treats the target as an AiBabyEditActivity. On an ImageEvent it picks a preview
 * bitmap, requires a usable network, shows the preview in the loading dialog and refills the
 * activity's bitmap list on the IO dispatcher if that list is empty or holds an invalid bitmap. It
 * then settles the activity's mode, sets the status text and launches createBabyImage in the view
 * model's scope.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication
import melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyEditActivity
import melvorio.photoeditor.cartoon.ui.activity.lifetime.LifetimeActivity

class PhotoResultCollector<T>(
    private val target: Any,
    private val faceInfo: MediaFileInfo?
) : FlowCollector<T> {

    /**
     * Used for the baby screen, where no face info is needed, so faceInfo stays null.
     */
    constructor(activity: AiBabyEditActivity) : this(activity, null)

    /**
     * The cast throws ClassCastException for any other target, so handleLoadResult only works when
     * the target is an AiBabyEditActivity.
     */
    val activity: AiBabyEditActivity
        get() = target as AiBabyEditActivity

    /**
     * Every emitted value must be a LoadState, or the cast fails; the LifetimeActivity branch
     * returns so the baby handling never runs for that page.
     */
    override suspend fun emit(value: T) {
        if (target is LifetimeActivity) {
            handleLifetimeResult(target, value as LoadState)
            return
        }
        handleLoadResult(value as LoadState)
    }

    /** The lifetime page's loaded photo: shown in its image view, or the page closes on failure. */
    private fun handleLifetimeResult(page: LifetimeActivity, loadResult: LoadState) {
        // Loading and any other state are ignored, leaving the loading dialog as it is.
        when (loadResult) {
            is LoadState.ImageEvent -> {
                val bitmap = loadResult.bitmap
                if (!BitmapUtils3.isBitmapValid(bitmap)) {
                    LifetimeActivity.dismissLoadingDialog(page)
                    page.showErrorAndExit()
                    return
                }
                // faceInfo is null when this collector was built with the one-argument
                // constructor.
                Logger2.debug(LifetimeActivity.TAG, "loaded=" + faceInfo)
                page.binding?.imageView?.setImageBitmap(bitmap)
            }
            is LoadState.MessageEvent -> {
                LifetimeActivity.dismissLoadingDialog(page)
                page.showErrorAndExit()
            }
            else -> return
        }
    }

    /**
     * Loading returns at once and a MessageEvent closes the screen. An ImageEvent that passes its
     * checks falls through to the mode and generation steps below the when.
     */
    suspend fun handleLoadResult(loadResult: LoadState) {
        val bitmapsList = activity.bitmaps
        when (loadResult) {
            is LoadState.Loading -> return
            is LoadState.ImageEvent -> {
                val keyA = StringDecoder.decode("", "")
                val valA = StringDecoder.decode("", "")
                Logger2.log(keyA, valA)

                // The helper's preview bitmap wins, and the event's bitmap is used only when the
                // preview is invalid. If both are invalid, an exception is recorded and the screen
                // finishes.
                var cached = activity.helper.previewBitmap
                if (!BitmapUtils3.isBitmapValid(cached)) {
                    cached = loadResult.bitmap

                    if (!BitmapUtils3.isBitmapValid(cached)) {
                        AppUtils.recordException2(IllegalStateException(StringDecoder.decode("", "")))
                        activity.finishWithMessage()
                        return
                    }
                }
                // network check
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val active = cm.activeNetwork
                // ok is false when there is no active network, no capabilities, or none of the
                // five listed transports.
                val ok = active?.let {
                    val c = cm.getNetworkCapabilities(it)
                    c?.let { n ->
                        n.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            n.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            n.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                            n.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                            n.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                    }
                } ?: false
                if (ok && cached != null) {
                    // Bitmap.copy can return null, in which case the original bitmap is kept; a
                    // successful copy gives a mutable ARGB_8888 bitmap.
                    val copy = cached.copy(Bitmap.Config.ARGB_8888, true)
                    cached = copy ?: cached
                }

                if (active == null || !ok) {
                    AiBabyEditActivity.dismissLoadingDialog(activity)
                    ToastManager.enqueueMessage(activity.getString(R.string.dj))
                    activity.finish()
                    return
                }

                // The dialog always keeps the bitmap, but Glide only draws it, centre-cropped,
                // while the dialog fragment is added.
                activity.loadingDialog?.let { dlg ->
                    dlg.bitmap = cached
                    if (dlg.isAdded) {
                        val req = Glide.with(dlg).load(dlg.bitmap).centerCrop()
                        dlg.imageView?.let { iv -> req.into(iv) }
                    }
                }
                // For example, a list of two bitmaps with one invalid is cleared and rebuilt from
                // every media item, as is an empty list.
                val needsReload = bitmapsList.isNotEmpty() &&
                    bitmapsList.any { !BitmapUtils3.isBitmapValid(it) }
                if (bitmapsList.isEmpty() || needsReload) {
                    bitmapsList.clear()
                    withContext(Dispatchers.IO) {
                        val items = activity.mediaItems
                        items.forEach { mediaInfo ->
                            val loaded = BitmapUtils3.loadMediaBitmap(BitmapUtils3.INSTANCE, activity, mediaInfo)!!
                            activity.bitmaps.add(loaded)
                        }
                    }
                }
            }
            is LoadState.MessageEvent -> {
                AiBabyEditActivity.dismissLoadingDialog(activity)
                val throwable = IllegalStateException(
                    StringDecoder.decode("", "")
                )
                AppUtils.recordException2(throwable)
                activity.finishWithMessage()
                return
            }
        }
        // Mode 2 is resolved once to a random 0 or 1 and stored, so later calls keep that choice.
        if (activity.mode == 2) {
            activity.mode = (0..1).random()
        }
        // Mode 0 shows string da; any other mode shows db.
        activity.binding.statusText.text = if (activity.mode == 0) {
            activity.getString(R.string.da)
        } else {
            activity.getString(R.string.db)
        }
        activity.aiBabyViewModel.let { model ->
            val mode = activity.mode
            FirebaseEventLogger.logActionWithLabel(
                MelvoRioApplication.ContextHolder.getContext(),
                AnalyticsEvent.AI_BABY,
                StringDecoder.decode("", "")
            )
            model.userId = if (mode == 0) StringDecoder.decode("", "") else StringDecoder.decode("", "")
            // The launched Job is kept in pendingJob, and generation runs on the IO dispatcher
            // with bitmapsList.
            model.pendingJob = model.viewModelScope.launch(Dispatchers.IO) {
                model.createBabyImage(bitmapsList)
            }
        }
    }
}
