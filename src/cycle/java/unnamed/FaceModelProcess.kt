package unnamed

import a.bd.jniutils.Config
import a.bd.jniutils.FaceLandmarksUtils
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class FaceModelProcess(
    context: Context,
    @JvmField val accurateMode: Boolean = false,
    @JvmField val trackLandmarks: Boolean = false
) {
    @JvmField
    val nativeHandle: Long

    init {
        val config = Config(0.6f, 0.4f, 20, 12, accurateMode)
        nativeHandle = try {
            FaceLandmarksUtils.a.a(
                context,
                Assertions.getAllJson(context.assets, "res/cer"),
                ModelPaths.modelPath(context),
                ModelPaths.configPath(context),
                config
            )
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    suspend fun detectFaceSafely(bitmap: Bitmap?): FaceResult {
        var processedBitmap: Bitmap? = null
        return try {
            if (bitmap == null || bitmap.isRecycled) {
                return FaceResult().apply { status = 3 }
            }

            // Detection works on a copy, which is recycled afterwards
            processedBitmap = bitmap.copy(BitmapUtils.getConfigOrDefault(bitmap), true)

            withContext(Dispatchers.IO) {
                processedBitmap!!.let { bitmap ->
                    val width = bitmap.width
                    val height = bitmap.height
                    val data = JujHolder.createFaceData(width, height).apply {
                        detectMode = detectModeFromArgs(args = emptyArray<String>())
                    }
                    setFromBitmap(data, bitmap)
                    (if (accurateMode) {
                        FaceLandmarksUtils.a.detectFaceSMaskTestByImageSafe(nativeHandle, data, trackLandmarks)
                    } else {
                        null
                    }) ?: FaceLandmarksUtils.a.detectFaceSMaskFastByImage(nativeHandle, data) ?: TopConstraintLayout.createFaceResult()
                }
            }
        } catch (e: Exception) {
            Log.e("FaceModelProcess", "Detect face data failed", e)
            e.printStackTrace()
            FaceResult().apply { status = 3 }
        } finally {
            processedBitmap?.let { bitmap ->
                if (bitmap.isRecycled.not()) {
                    bitmap.recycle()
                }
            }
        }
    }

    /**
     * Timeout detection with resource management
     */
    suspend fun detectFaceWithTimeout(bitmap: Bitmap?, timeoutMs: Float = 0.28f, isSeniorMode: Boolean = false): FaceResult {
        // Check if process is paused
        AppContainer.current()
        if (AppContainer.current().isPaused) {
            AppContainer.current().pendingJob?.cancel()
            delay(50)
        }

        // Execute detection with timeout
        return withTimeoutOrNull(5000L) {
            detectFaceBlock(bitmap, timeoutMs, isSeniorMode)
        } ?: FaceResult().apply { status = 3 }
    }

    /**
     * Asynchronous face detection with coroutine
     */
    fun detectFaceAsync(
        scope: CoroutineScope,
        bitmap: Bitmap,
        onSuccess: (FaceResult) -> Unit,
        onError: (Int) -> Unit
    ) {
        scope.launch(Dispatchers.IO) {
            try {
                val result = detectFaceWithTimeout(bitmap)
                withContext(Dispatchers.Main) {
                    dispatchResult(result, onSuccess, onError)
                }
            } catch (e: Exception) {
                Log.e(StringDecoder.c("", ""), StringDecoder.c("", ""), e)
                withContext(Dispatchers.Main) {
                    onError.invoke(3)
                }
            }
        }
    }

    private fun dispatchResult(
        result: FaceResult,
        onSuccess: (FaceResult) -> Unit,
        onError: (Int) -> Unit
    ) {
        when (result.status) {
            0 -> {
                if (result.faces.isEmpty()) {
                    onError.invoke(3)
                } else {
                    onSuccess.invoke(result)
                }
            }
            1, 3, 4 -> onError.invoke(result.status)
        }
    }

    /**
     * Asynchronous face detection with structured concurrency
     */
    fun launchDetectFaceJob(
        scope: CoroutineScope,
        bitmap: Bitmap?,
        onSuccess: (FaceResult) -> Unit,
        onError: (Int) -> Unit
    ): Job {
        return scope.launch(Dispatchers.IO) {
            faceDetectionJob(
                this@FaceModelProcess,
                bitmap,
                onSuccess,
                onError
            )
        }
    }

    /**
     * Release native resources
     */
    fun release() {
        val invalidHandles = listOf(0L, -1L, -100L, -101L, -102L, -103L)
        if (invalidHandles.contains(nativeHandle)) {
            return
        }

        FaceLandmarksUtils.a.release(nativeHandle)
    }
}
