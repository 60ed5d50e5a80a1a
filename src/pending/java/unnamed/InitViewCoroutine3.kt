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
import kotlin.math.roundToInt
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.photoproc.editorview.avatar.AvatarEditorView
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity
import melvorio.photoeditor.cartoon.ui.activity.avatar.StoreAiAvatarEditActivity

internal class InitViewCoroutine3(private val activity: StoreAiAvatarEditActivity, private val mc: MediaFileInfo) {
    fun CoroutineScope.initView() {
        launch {
            // Wait up to 3 seconds for the first non-empty style list
            val resultList = withTimeoutOrNull(3000) {
                return@withTimeoutOrNull activity.aiAvatarViewModel.stateFlow.first { it.isNotEmpty() }.map { it.styleList }.flatten()
            }

            if (resultList != null) {
                val targetIndex = resultList.indexOfFirst { it.styleKey == activity.extraName }
                val targetItem = resultList.getOrNull(targetIndex)
                activity.pendingItem = targetItem?.isPending ?: false
            } else {
                activity.pendingItem = false
            }
        }
        launch {
            activity.aiAvatarViewModel.progressChannel.collect { event ->
                if (activity.isFinishing || activity.isDestroyed) return@collect

                when (event) {
                    is ViewEvent.ProgressEvent -> {
                        activity.showProgress(event.progress, false)
                    }

                    is ViewEvent.ImageEvent -> {
                        activity.showProgress(100, false)
                        activity.progressDialog = null

                        // 只有在有效时才更新视图
                        if (BitmapUtils3.isBitmapValid(event.bitmap)) {
                            val firstEffectBean = activity.avatarList?.get(0)?.apply {
                                Logger2.debug(StringDecoder.decode("", ""), "firstEffectBean = $this")
                                if (cachedPath.isNullOrEmpty()) {
                                    cachedPath = activity.aiAvatarViewModel.cache2.latestPath()
                                        .orEmpty()
                                }
                            }

                            Logger2.debug(StringDecoder.decode("", ""), "firstEffectBean1 = $firstEffectBean")

                            val bitmap = BitmapCache.loadFromCache(firstEffectBean?.cachedPath)
                            if (BitmapUtils3.isBitmapValid(bitmap)) {
                                AppState.pageType = 256

                                val autoShowName = activity.autoShowName
                                val styleId = activity.styleId
                                val mediaFile = activity.mediaInput

                                if (!TextUtils.isEmpty(autoShowName) && mediaFile != null) {
                                    val mode = EditorMode.AI_AVATAR
                                    if (AppPreferences.getSettingIntOrMinusOne() > mode.ordinal) {
                                        activity.lifecycleScope.launch(Dispatchers.Main) { RewardUtils3.refreshRewardState() }
                                    } else {
                                        FirebaseEventLogger.logEditorMode(activity, mode)
                                    }

                                    if (FileUtils.fileExists(mediaFile.filePath) || mediaFile.fileType != 0) {
                                        val intent = Intent().apply {
                                            putExtra(StringDecoder.decode("", ""), mediaFile)
                                            putExtra(StringDecoder.decode("", ""), true)
                                            putExtra(StringDecoder.decode("", ""), autoShowName)
                                            putExtra(StringDecoder.decode("", ""), styleId)
                                            putExtra(StringDecoder.decode("", ""), activity.aiAvatarViewModel.task)
                                            putParcelableArrayListExtra(StringDecoder.decode("", ""), activity.avatarList)
                                            putExtra(StringDecoder.decode("", ""), activity.intent.getIntExtra(StringDecoder.decode("", ""), 0))
                                            putExtra(StringDecoder.decode("", ""), activity.intent.getIntExtra(StringDecoder.decode("", ""), 0))
                                            putExtra(StringDecoder.decode("", ""), activity.intent.getIntExtra(StringDecoder.decode("", ""), 0))
                                            FrameTypeAdapter.copyStringExtra("", "", activity.intent,this, StringDecoder.decode("", ""))
                                            FrameTypeAdapter.copyStringExtra("", "", activity.intent,this, StringDecoder.decode("", ""))
                                            putExtra(StringDecoder.decode("", ""), activity.tabType)
                                            setClass(activity, AvatarEditActivity::class.java)
                                        }

                                        AppState.isResultSaved = false
                                        AppState.isResultShared = false
                                        AppState.isResultExported = false
                                        activity.startActivity(intent)
                                        activity.overridePendingTransition(R.anim.`as`, R.anim.at)
                                        activity.finish()
                                    }
                                } else {
                                    Logger2.debug(StoreAiAvatarEditActivity.TAG, StringDecoder.decode("", ""))
                                }
                            }
                        } else {
                            activity.showErrorToast()
                        }
                        activity.aiAvatarViewModel.resetProgress()
                    }

                    is ViewEvent.ErrorEvent -> {
                        activity.dismissProgress(true)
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
                        Logger2.debug(StringDecoder.decode("", ""), "request Ai Avatar error: ${event.code}: ${event.message}")
                        activity.aiAvatarViewModel.resetProgress()
                    }
                }
            }
        }
        launch {
            activity.imageEditViewModel.stateChannel.collect { state ->
                when (state) {
                    is LoadState.Loading -> {
                        ViewUtils.setVisible(activity.binding.loadingView, true)
                    }

                    is LoadState.ImageEvent -> {
                        Logger2.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        // Prefer the held preview bitmap, fall back to the loaded one
                        var bitmap: Bitmap? = activity.previewHolder.currentBitmap()
                        if (!BitmapUtils3.isBitmapValid(bitmap)) {
                            bitmap = state.bitmap
                        }

                        // 验证位图
                        if (BitmapUtils3.isBitmapValid(bitmap)) {
                            ViewUtils.setVisible(activity.binding.loadingView, false)
                            val editorView: AvatarEditorView = activity.binding.avatarEditorView
                            if (BitmapValidator.isValid(bitmap)) {
                                editorView.sourceBitmap = bitmap
                                editorView.bitmapWidth = bitmap!!.width
                                editorView.bitmapHeight = bitmap.height
                                val bounds = editorView.bitmapBounds
                                bounds.set(0f, 0f, editorView.bitmapWidth.toFloat(), editorView.bitmapHeight.toFloat())
                                bounds.roundOut(editorView.roundedBitmapBounds)
                                // Fit the bitmap inside the view, keeping its aspect ratio
                                val bitmapRatio = editorView.bitmapWidth.toFloat() / editorView.bitmapHeight
                                val viewWidth = editorView.viewWidth
                                val viewHeight = editorView.viewHeight
                                val fitWidth: Float
                                val fitHeight: Float
                                if (bitmapRatio > viewWidth / viewHeight) {
                                    fitHeight = viewWidth / bitmapRatio
                                    fitWidth = viewWidth
                                } else {
                                    fitWidth = bitmapRatio * viewHeight
                                    fitHeight = viewHeight
                                }
                                editorView.displayRect.set(
                                    (viewWidth - fitWidth) / 2f,
                                    (viewHeight - fitHeight) / 2f,
                                    (viewWidth + fitWidth) / 2f,
                                    (viewHeight + fitHeight) / 2f
                                )
                                editorView.applyTransform()
                                editorView.refreshCropArea()
                                editorView.invalidate()
                                editorView.isImageLoaded = true
                                editorView.cropRect.set(0, 0, bounds.width().roundToInt(), bounds.height().roundToInt())
                            }
                            activity.binding.avatarEditorView.setMRatioName(StringDecoder.decode("", ""))
                            activity.avatarName = StringDecoder.decode("", "")

                            activity.binding.ratioOriginalButton.isChecked = false
                            activity.binding.ratioFreeButton.isChecked = true
                            activity.binding.ratioSquareButton.isChecked = false
                            activity.binding.ratioPortraitButton.isChecked = false
                        } else {
                            ViewUtils.setVisible(activity.binding.loadingView, false)
                            Logger2.debug(StringDecoder.decode("", ""), "load photo fail!! " + mc)
                            AppUtils.recordException2(IllegalStateException(StringDecoder.decode("", "")))
                            activity.exitApp()
                        }
                    }

                    is LoadState.MessageEvent -> {
                        ViewUtils.setVisible(activity.binding.loadingView, false)
                        Logger2.debug(StringDecoder.decode("", ""), "load photo fail!! " + mc)
                        AppUtils.recordException2(IllegalStateException(StringDecoder.decode("", "")))
                        activity.exitApp()
                    }

                }

            }
        }
    }
}
