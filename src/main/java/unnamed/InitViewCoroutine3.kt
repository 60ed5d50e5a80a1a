/*
 * Wires a StoreAiAvatarEditActivity to its two view models by launching three coroutines in a
 * scope the caller supplies. The first sets the activity's pro flag from the style list. The
 * second reacts to AI avatar progress, image and error events; on a valid result it packs the
 * state into an Intent and hands off to AvatarEditActivity. The third loads the photo into the
 * AvatarEditorView and fits it to the view. The coroutines run side by side and share state only
 * through activity fields such as mAutoShowName, avatarList and the binding.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.photoproc.editorview.avatar.AvatarEditorView
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity
import melvorio.photoeditor.cartoon.ui.activity.avatar.StoreAiAvatarEditActivity

/**
 * Holds the activity whose fields the coroutines read and write; mc appears only in the failure
 * log messages.
 */
internal class InitViewCoroutine3(private val activity: StoreAiAvatarEditActivity, private val mc: MediaFileInfo) {
    /**
     * As an extension on CoroutineScope, the three launch calls run in the receiver's scope, so
     * cancelling that scope stops all three; none of them waits on another.
     */
    fun CoroutineScope.initView() {
        launch {
            // Wait up to 3 seconds for the first non-empty style list
            val resultList = withTimeoutOrNull(3000) {
                // first suspends until the state flow holds a non-empty list, then each image's
                // items are joined into one flat list; if no such list arrives within 3000 ms the
                // block yields null.
                return@withTimeoutOrNull (activity.mAiAvatarModel.stateFlow as StateFlowAlias<List<AvatarImage>>).first { it.isNotEmpty() }.map { it.items }.flatten()
            }

            if (resultList != null) {
                // indexOfFirst gives -1 when no title equals mAutoShowName, and getOrNull(-1) is
                // null, so an unmatched name leaves the pro flag false, the same as a timeout.
                val targetIndex = resultList.indexOfFirst { it.title == activity.mAutoShowName }
                val targetItem = resultList.getOrNull(targetIndex)
                activity.mIsProVersion = targetItem?.isFeatured ?: false
            } else {
                activity.mIsProVersion = false
            }
        }
        launch {
            // Events are handled one at a time; each image or error event ends by suspending on
            // resetProgress, so the next event is taken only once that call lets the collector go
            // on.
            activity.mAiAvatarModel.progressChannel.flow.collect { event ->
                if (activity.isFinishing || activity.isDestroyed) return@collect

                when (event) {
                    is ViewEvent.ProgressEvent -> {
                        activity.showProgress(event.progress, false)
                    }

                    is ViewEvent.ImageEvent -> {
                        activity.showProgress(100, false)
                        activity.dialog = null

                        // 只有在有效时才更新视图
                        if (BitmapUtils3.isBitmapValid(event.bitmap)) {
                            // Takes the first entry of avatarList and, when its cachedPath is null
                            // or empty, fills it with the latest path from cache2; orEmpty turns a
                            // null path into an empty string.
                            val firstEffectBean = activity.avatarList?.get(0)?.apply {
                                Logger2.debug(StringDecoder.decode("", ""), "firstEffectBean = $this")
                                if (cachedPath.isNullOrEmpty()) {
                                    cachedPath = activity.mAiAvatarModel.cache2.getLatestPath()
                                        .orEmpty()
                                }
                            }

                            Logger2.debug(StringDecoder.decode("", ""), "firstEffectBean1 = $firstEffectBean")

                            // The event's bitmap is only checked for validity; the hand-off
                            // depends on the bitmap loaded back from the first entry's cachedPath,
                            // and if that one is invalid nothing more happens here.
                            val bitmap = BitmapCache.loadFromCache(firstEffectBean?.cachedPath)
                            if (BitmapUtils3.isBitmapValid(bitmap)) {
                                AppState.mode = 256

                                val autoShowName = activity.mAutoShowName
                                val styleId = activity.style
                                val mediaFile = activity.imgUri

                                // Navigation needs a non-empty mAutoShowName and an imgUri;
                                // otherwise only a debug line is logged.
                                if (!TextUtils.isEmpty(autoShowName) && mediaFile != null) {
                                    val mode = EditorMode.AI_AVATAR
                                    // When the stored setting is greater than the ordinal of
                                    // AI_AVATAR, a user flow state of 100 is saved on the main
                                    // dispatcher; otherwise the editor mode is logged as an event.
                                    if (AppPreferences.getSettingIntOrMinusOne() > mode.ordinal) {
                                        activity.lifecycleScope.launch(Dispatchers.Main) { AppPreferences.saveUserFlowState(100) }
                                    } else {
                                        FirebaseEventLogger.logEditorMode(activity, mode)
                                    }

                                    // The hand-off goes ahead when the media file exists on disk
                                    // or its fileType is not 0; if neither holds, the screen stays
                                    // as it is.
                                    if (FileUtils.fileExists(mediaFile.filePath) || mediaFile.fileType != 0) {
                                        // Carries the media file, name, style, task, avatar list,
                                        // three int extras read from the incoming intent with
                                        // default 0, two copied extras and the select type to
                                        // AvatarEditActivity.
                                        val intent = Intent().apply {
                                            putExtra(StringDecoder.decode("", ""), mediaFile)
                                            putExtra(StringDecoder.decode("", ""), true)
                                            putExtra(StringDecoder.decode("", ""), autoShowName)
                                            putExtra(StringDecoder.decode("", ""), styleId)
                                            putExtra(StringDecoder.decode("", ""), activity.mAiAvatarModel.task)
                                            putParcelableArrayListExtra(StringDecoder.decode("", ""), activity.avatarList)
                                            putExtra(StringDecoder.decode("", ""), activity.intent.getIntExtra(StringDecoder.decode("", ""), 0))
                                            putExtra(StringDecoder.decode("", ""), activity.intent.getIntExtra(StringDecoder.decode("", ""), 0))
                                            putExtra(StringDecoder.decode("", ""), activity.intent.getIntExtra(StringDecoder.decode("", ""), 0))
                                            FrameTypeAdapter.copyExtra("", "", activity.intent,this, StringDecoder.decode("", ""))
                                            FrameTypeAdapter.copyExtra("", "", activity.intent,this, StringDecoder.decode("", ""))
                                            putExtra(StringDecoder.decode("", ""), activity.mSelectType)
                                            setClass(activity, AvatarEditActivity::class.java)
                                        }

                                        // These AppState flags are cleared before the new activity
                                        // starts, so it does not inherit saved, sharing or ready
                                        // flags from an earlier run.
                                        AppState.saved = false
                                        AppState.shareInProgress = false
                                        AppState.resultReady = false
                                        activity.startActivity(intent)
                                        activity.overridePendingTransition(R.anim.`as`, R.anim.at)
                                        activity.finish()
                                    }
                                } else {
                                    Logger2.debug(StoreAiAvatarEditActivity.TAG, StringDecoder.decode("", ""))
                                }
                            }
                        } else {
                            // A bitmap that fails the validity check in the event shows the error
                            // toast instead of navigating.
                            activity.showErrorToast()
                        }
                        // Passes the current continuation to resetProgress through
                        // ContinuationBridge; if the call returns without suspending, its value
                        // comes back at once and collection goes on.
                        suspendCoroutineUninterceptedOrReturn<Any?> { activity.mAiAvatarModel.resetProgress(ContinuationBridge(it)) }
                    }

                    is ViewEvent.ErrorEvent -> {
                        activity.dismissProgress(true)
                        // Codes 1028 and 1031 queue the same toast, 1032 shows an alert dialog,
                        // 1040 shows nothing and any other code shows the generic error toast;
                        // progress is dismissed first in every case.
                        when (event.code) {
                            1028, 1031 -> {
                                ToastManager.enqueueMessage(activity.getString(R.string.f4))
                            }
                            1032 -> {
                                activity.resources.getString( R.string.e8)
                                activity.showAlertDialog()
                            }
                            1040 -> {
                                // nothing
                            }
                            else -> {
                                activity.showErrorToast()
                            }
                        }
                        // Every error is logged with its code and message, then progress is reset
                        // the same way as after an image event.
                        Logger2.debug(StringDecoder.decode("", ""), "request Ai Avatar error: ${event.code}: ${event.message}")
                        suspendCoroutineUninterceptedOrReturn<Any?> { activity.mAiAvatarModel.resetProgress(ContinuationBridge(it)) }
                    }
                }
            }
        }
        launch {
            // Loading shows the spinner, ImageEvent installs the bitmap in the editor, and
            // MessageEvent is treated as a failed load.
            activity.mImgEditModel.stateChannel.collect { state ->
                when (state) {
                    is LoadState.Loading -> {
                        ViewUtils.setVisible(activity.binding.editLoading, true)
                    }

                    is LoadState.ImageEvent -> {
                        Logger2.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        // Prefer the held preview bitmap, fall back to the loaded one
                        var bitmap: Bitmap? = activity.imgSource.previewBitmap
                        if (!BitmapUtils3.isBitmapValid(bitmap)) {
                            bitmap = state.bitmap
                        }

                        // 验证位图
                        if (BitmapUtils3.isBitmapValid(bitmap)) {
                            ViewUtils.setVisible(activity.binding.editLoading, false)
                            val editorView: AvatarEditorView = activity.binding.aiEditView
                            if (BitmapUtils3.isBitmapValid(bitmap)) {
                                editorView.mBmpCur = bitmap
                                editorView.imageWidth = bitmap!!.width
                                editorView.imageHeight = bitmap.height
                                val bounds = editorView.imageRect
                                bounds.set(0f, 0f, editorView.imageWidth.toFloat(), editorView.imageHeight.toFloat())
                                // roundOut writes the smallest integer rectangle that encloses the
                                // float bounds into tmpRect1.
                                bounds.roundOut(editorView.tmpRect1)
                                // Fit the bitmap inside the view, keeping its aspect ratio
                                val bitmapRatio = editorView.imageWidth.toFloat() / editorView.imageHeight
                                val viewWidth = editorView.viewWidth.toFloat()
                                val viewHeight = editorView.viewHeight.toFloat()
                                val fitWidth: Float
                                val fitHeight: Float
                                // Compares aspect ratios to pick the limiting side. Example: a
                                // 1000x500 bitmap (ratio 2) in an 800x800 view (ratio 1) is wider,
                                // so fitWidth is 800 and fitHeight 800 / 2 = 400, giving
                                // imageBounds 0, 200, 800, 600, centred vertically.
                                if (bitmapRatio > viewWidth / viewHeight) {
                                    fitHeight = viewWidth / bitmapRatio
                                    fitWidth = viewWidth
                                } else {
                                    // A taller bitmap, such as 500x1000 in the same view, gets
                                    // fitHeight 800 and fitWidth 0.5 * 800 = 400, centred
                                    // horizontally from 200 to 600.
                                    fitWidth = bitmapRatio * viewHeight
                                    fitHeight = viewHeight
                                }
                                editorView.imageBounds.set(
                                    (viewWidth - fitWidth) / 2f,
                                    (viewHeight - fitHeight) / 2f,
                                    (viewWidth + fitWidth) / 2f,
                                    (viewHeight + fitHeight) / 2f
                                )
                                // These calls run after imageBounds is set, and touch input is
                                // enabled only once the image is in place.
                                editorView.fitToView()
                                editorView.updateDisplayRect()
                                editorView.invalidate()
                                editorView.touchEnabled = true
                                // tmpRect2 takes the image size rounded to whole pixels, anchored
                                // at the origin.
                                editorView.tmpRect2.set(0, 0, bounds.width().roundToInt(), bounds.height().roundToInt())
                            }
                            activity.binding.aiEditView.setMRatioName(StringDecoder.decode("", ""))
                            activity.outFolderName = StringDecoder.decode("", "")

                            // Resets the filter buttons so only the original filter is checked for
                            // the newly loaded photo.
                            activity.binding.enhanceFilterBt.isChecked = false
                            activity.binding.originFilterBt.isChecked = true
                            activity.binding.lightFilterBt.isChecked = false
                            activity.binding.glowFilterBt.isChecked = false
                        } else {
                            // When neither bitmap is valid, the spinner is hidden, an exception is
                            // recorded and the app exits, the same path a MessageEvent takes.
                            ViewUtils.setVisible(activity.binding.editLoading, false)
                            Logger2.debug(StringDecoder.decode("", ""), "load photo fail!! " + mc)
                            AppUtils.recordException2(IllegalStateException(StringDecoder.decode("", "")))
                            activity.exitApp()
                        }
                    }

                    is LoadState.MessageEvent -> {
                        ViewUtils.setVisible(activity.binding.editLoading, false)
                        Logger2.debug(StringDecoder.decode("", ""), "load photo fail!! " + mc)
                        AppUtils.recordException2(IllegalStateException(StringDecoder.decode("", "")))
                        activity.exitApp()
                    }

                }

            }
        }
    }
}
