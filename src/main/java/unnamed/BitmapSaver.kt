/*
 * Saves the current edit bitmap by running a scaling block on the IO dispatcher for each entry of
 * MediaSaver.SAVE_SIZES from a chosen start index, moving to the next entry whenever a try fails.
 * After a block returns 0, processAndSave is called with whatever cachedBitmap holds. It stores
 * the result and a preview in the PreviewBitmapCache. preserveOriginal, set through setSaveMode,
 * decides whether the result replaces the edit bitmap or becomes the mask. Subclasses supply the
 * log tag, transparency flag, compression quality and a final step, and every outcome reaches
 * observers only as an event on eventFlow.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Environment
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.withContext
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication

abstract class BitmapSaver(val store: PreviewBitmapCache, context: Context) {
    abstract fun getLogTag(): String

    open fun shouldUseMultiply(): Boolean {
        return false
    }

    abstract fun isTransparent(): Boolean

    abstract suspend fun finishSave()

    /**
     * Status codes, loading signals and the finished bitmap are all emitted here, so callers learn
     * how a save ended only by collecting this channel.
     */
    val eventFlow = ChannelFactory.createChannel<ViewEvent>(7)
    private val selectPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_ATOP)
    }
    private val multiplyPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.MULTIPLY)
    }
    /**
     * processAndSave reads this field right after a scaling block returns 0.
     */
    var cachedBitmap: Bitmap? = null
    /**
     * When true, results go to the edit bitmap and the preview slot; when false, they go to the
     * mask and the rst preview slot.
     */
    var preserveOriginal = true

    abstract fun compressQuality(
        bitmap: Bitmap,
    ): Int

    /**
     * Builds a file name under the base directory's .cache/edit folder from a random UUID hash,
     * has TempBitmapSaver run on the IO dispatcher for that file, and returns the file's absolute
     * path.
     */
    suspend fun createTempFilePath(): String {
        val file = File(
            PathUtils2.buildPath(
                UUID.randomUUID().hashCode(),
                AssetUrls.join("${AssetPaths.getBaseDir()}/.cache", "/edit"),
                File.separator,
            )
        )
        withContext(CoroutineDispatchers.ioDispatcher) { TempBitmapSaver(this@BitmapSaver, file, null).invokeSuspend(Unit) }
        return file.absolutePath
    }

    suspend fun saveImageWithFallback() {
        try {
            val state = Environment.getExternalStorageState()
            // An unmounted external storage state is only logged; the save still goes on.
            if (!(Environment.MEDIA_MOUNTED == state)) {
                Logger2.log(getLogTag(), StringDecoder.decode("",""))
            }
            val context = MelvoRioApplication.instance
            // An unusable external files directory emits status 257 and ends the save before any
            // scaling.
            if (!StorageUtils.isDirectoryUsable(
                    AppPreferences.getExternalFilesDirPath(context)
                )
            ) {
                Logger2.log(getLogTag(), StringDecoder.decode("",""))
                eventFlow.emit(
                    BitmapSaveEvents.StatusEvent(
                        257
                    )
                )
                return
            }
            val key = StringDecoder.decode("","")
            val collectEnabled = key.let {
                AppPreferences.getBoolean(key, true)
            }
            // Starts at index 0 only when the preference is on and the device reports at least
            // 2048 MB of RAM; otherwise the first five sizes are skipped.
            var startIndex = if (collectEnabled && MemoryUtils.totalRamMb(
                    MelvoRioApplication.instance
                ) >= 2048L
            ) {
                0
            } else {
                5
            }
            val editBitmap = store.getEditBitmap()
            // Falls back to 1080 when no edit bitmap is stored.
            var targetSize = editBitmap?.width ?: 1080

            val screenWidth = DensityUtil.getDisplayMetrics(
                MelvoRioApplication.instance!!.applicationContext
            ).widthPixels
            // An image narrower than the screen is first scaled to the screen width; on failure
            // the size loop below runs with the screen width as the target.
            if (targetSize < screenWidth) {
                targetSize = screenWidth
                if (withContext(CoroutineDispatchers.ioDispatcher, ScaleBlock(sizePos = targetSize, saver = this@BitmapSaver)) == 0) {
                    processAndSave(cachedBitmap)
                    return
                }
            }

            // Skip the sizes that are larger than the target size
            val sizes = MediaSaver.SAVE_SIZES
            // Advances the start past entries larger than the target; for example, with sizes
            // 4096, 3072 and 2048 and a target of 2500, it stops at index 2.
            if (targetSize < sizes[startIndex]) {
                val sizesLength = sizes.size
                var index = startIndex
                while (
                    index < sizesLength && MediaSaver.SAVE_SIZES[index] > targetSize
                ) {
                    index++
                    startIndex++
                }
            }
            // Keeps the start inside the list, so at least the last size is tried.
            if (startIndex > MediaSaver.SAVE_SIZES.size - 1) startIndex = MediaSaver.SAVE_SIZES.size - 1
            var saveResult = 0

            // Try each smaller size in turn until one is saved
            var sizePos = startIndex
            // A non-zero result, an OutOfMemoryError or any other Throwable moves on to the next
            // size; only file errors end the loop early.
            while (sizePos < MediaSaver.SAVE_SIZES.size) {
                val sizeVal = MediaSaver.SAVE_SIZES[sizePos]
                try {
                    saveResult = withContext(CoroutineDispatchers.ioDispatcher, ScaleBlock(sizePos = sizeVal, saver = this@BitmapSaver))
                    if (saveResult != 0) {
                        Logger2.log(getLogTag(), "saveImage fail, loop index: $sizePos, size: ${MediaSaver.SAVE_SIZES[sizePos]}")
                        sizePos++
                        continue
                    }
                } catch (e: OutOfMemoryError) {
                    MemoryUtils.logMemory(getLogTag())
                    sizePos++
                    saveResult = 261
                    continue
                } catch (e: FileNotFoundException) {
                    eventFlow.emit(
                        BitmapSaveEvents.StatusEvent(
                            258
                        )
                    )
                    return
                } catch (e: IOException) {
                    eventFlow.emit(
                        BitmapSaveEvents.StatusEvent(
                            259
                        )
                    )
                    return
                } catch (e: Throwable) {
                    sizePos++
                    continue
                }
                Logger2.log(getLogTag(), StringDecoder.decode("",""))
                processAndSave(cachedBitmap)
                return
            }

            // Reports the last recorded failure code once every size has been tried.
            if (sizePos == MediaSaver.SAVE_SIZES.size) {
                Logger2.log(getLogTag(), "失败：保存图片时降级到最小保存失败，ErrorCode = $saveResult")
                eventFlow.emit(
                    BitmapSaveEvents.StatusEvent(
                        saveResult
                    )
                )
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.recordException2(e)
        }

        Logger2.log(getLogTag(), StringDecoder.decode("",""))
        eventFlow.emit(
            BitmapSaveEvents.StatusEvent(
                260
            )
        )
    }

    /**
     * Caps maxSize at the larger of the image width and the screen width; for example, maxSize
     * 4096, width 800 and screen 1080 give 1080.
     */
    open fun computeTargetSize(maxSize: Int): Point {
        val currentBitmap = store.getEditBitmap()
        val originWidth = currentBitmap?.width ?: 1080
        val screenWidth = DensityUtil.getDisplayMetrics(
            MelvoRioApplication.instance!!.applicationContext
        ).widthPixels
        return MediaSaver.computeScaledSize(
            currentBitmap,
            maxSize.coerceAtMost(originWidth.coerceAtLeast(screenWidth))
        )
    }

    /**
     * A null result, or a preview that fails validation, emits status 263 and skips the store
     * updates that would follow.
     */
    suspend fun processAndSave(resultBitmap: Bitmap?) {
        if (resultBitmap == null) {
            eventFlow.emit(
                BitmapSaveEvents.StatusEvent(
                    263
                )
            )
            return
        }
        if (preserveOriginal) {
            store.setEditBitmap(resultBitmap)
        } else {
            store.setMaskBitmap(
                resultBitmap,
                shouldUseMultiply()
            )
        }
        // The preview is sized from the app's content view after clamping.
        val viewSize = ViewUtils.getContentSize(
            MelvoRioApplication.instance
        )
        val clampedSize = BitmapUtils3.clampSize(
            viewSize.width(),
            viewSize.height(),
        )
        val previewBitmap = BitmapUtils3.createPreviewBitmap(
            resultBitmap,
            clampedSize,
        )
        if (!ImageUtils.isBitmapValid(previewBitmap)) {
            eventFlow.emit(
                BitmapSaveEvents.StatusEvent(
                    263
                )
            )
            return
        }
        if (preserveOriginal) {
            store.setPreviewBitmap(previewBitmap)
            // OR-ing keeps the flag true once any save has reported transparency.
            AppState.hasTransparency =
                AppState.hasTransparency or isTransparent()
        } else {
            store.setRstPreviewBitmap(previewBitmap)
        }
        AppState.transparencyResult =
            AppState.hasTransparency or isTransparent()
        eventFlow.emit(BitmapSaveEvents.BitmapEvent(resultBitmap))
        // finishSave runs only after the bitmap event has been emitted.
        finishSave()
    }

    suspend fun setSaveMode(preserve: Boolean) {
        // Set before SaveModeBlock runs so that the block sees the new mode.
        preserveOriginal = preserve
        eventFlow.emit(BitmapSaveEvents.LoadingEvent(0))
        withContext(CoroutineDispatchers.ioDispatcher, SaveModeBlock(saver = this@BitmapSaver))
    }
}
