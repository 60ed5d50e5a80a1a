/*
 * Wraps a native face-landmark model: init builds it once and keeps the handle that every
 * detection and release() uses. detectFaceSafely copies the bitmap, runs native detection on the
 * IO dispatcher, turns the output into a FaceResult with toResult and recycles the copy.
 * detectFaceWithTimeout limits that to 5000 ms. detectFaceAsync and launchDetectFaceJob run it in
 * a scope and pass the result to callbacks on Main through dispatchResult. Status 0 marks faces
 * found, 1 no faces, and 3 a missing bitmap, an exception or a timeout.
 */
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
import android.graphics.RectF
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * accurateMode goes into the native Config once at init, while trackLandmarks is passed to every
 * detectFaces call.
 */
class FaceModelProcess(
    context: Context,
    @JvmField val accurateMode: Boolean = false,
    @JvmField val trackLandmarks: Boolean = false
) {
    /**
     * Set once in init and passed to detectFaces and release; release() does nothing for 0, -1 and
     * -100 to -103.
     */
    @JvmField
    val nativeHandle: Long

    /** Java's form of the default-argument constructor: each set bit (2, 4) leaves that switch off. */
    constructor(context: Context, defaultsMask: Int) : this(context, defaultsMask and 2 == 0, defaultsMask and 4 == 0)

    init {
        // Only accurateMode varies between instances; every other Config argument is fixed.
        val config = Config(0.6f, 0.4f, 20, 12, accurateMode, false)
        nativeHandle = try {
            FaceLandmarksUtils.instance.initModel(
                context,
                Assertions.getAllJson(context.assets, "res/cer"),
                ModelPaths.INSTANCE.getDetectorPath(context),
                ModelPaths.INSTANCE.getLandmarkPath(context),
                config
            )
        } catch (e: Exception) {
            // Any setup exception is rethrown unchecked, so the constructor either stores a handle
            // or throws.
            throw RuntimeException(e)
        }
    }

    suspend fun detectFaceSafely(bitmap: Bitmap?): FaceResult {
        var processedBitmap: Bitmap? = null
        return try {
            // A null or already recycled input returns status 3 at once, and the finally block
            // then finds no copy to recycle.
            if (bitmap == null || bitmap.isRecycled) {
                return FaceResult().apply { setStatus(3) }
            }

            // Detection works on a copy, which is recycled afterwards
            processedBitmap = bitmap.copy(BitmapUtils.getConfigOrDefault(bitmap), true)

            withContext(Dispatchers.IO) {
                // The copy has the input's dimensions, so these width and height values are the
                // ones each DetectedFace records.
                toResult(FaceLandmarksUtils.instance.detectFaces(nativeHandle, trackLandmarks, processedBitmap!!), processedBitmap!!.width, processedBitmap!!.height)
            }
        } catch (e: Exception) {
            // Any exception, from the copy or from native detection, becomes status 3 instead of
            // reaching the caller.
            Log.e("FaceModelProcess", "Detect face data failed", e)
            e.printStackTrace()
            FaceResult().apply { setStatus(3) }
        } finally {
            // Runs on every path, so the copy never outlives the call, and the caller's bitmap is
            // never recycled here.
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
        // Execute detection with timeout
        return withTimeoutOrNull(5000L) {
            // If detection runs past 5000 ms this block yields null, and the elvis operator turns
            // that into status 3.
            detectFaceSafely(bitmap)
        } ?: FaceResult().apply { setStatus(3) }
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
                // Only exceptions that escape detectFaceWithTimeout land here, and they reach
                // onError as code 3 on Main.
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
        // Status 0 with an empty faces array still reports error 3, statuses 1, 3 and 4 go to
        // onError unchanged, and any other status calls neither callback.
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
        // Exceptions are not caught here, unlike in detectFaceAsync, so they go to the scope's
        // handling, and the returned Job lets the caller cancel.
        return scope.launch(Dispatchers.IO) {
            val result = detectFaceWithTimeout(bitmap)
            withContext(Dispatchers.Main) {
                dispatchResult(result, onSuccess, onError)
            }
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

        FaceLandmarksUtils.instance.release(nativeHandle)
    }

    /** The detector's faces as a result: every face box, and the best-scored face as the main one. */
    private fun toResult(info: a.bd.jniutils.FaceInfo?, imageWidth: Int = 0, imageHeight: Int = 0): FaceResult {
        val result = DetectionResult()
        // No info, or a face count of zero or less, gives status 1 with no faces set.
        if (info == null || info.num <= 0) {
            result.setStatus(1)
            return result
        }
        val rects = info.rects
        val scores = info.scores
        val landmarks = info.landmarks
        val boxes = ArrayList<RectF>()
        var best = 0
        for (i in 0 until info.num) {
            // rects holds four floats per face in RectF order (left, top, right, bottom), so face
            // i reads indices 4i to 4i+3.
            boxes.add(RectF(rects[i * 4], rects[i * 4 + 1], rects[i * 4 + 2], rects[i * 4 + 3]))
            // best starts at face 0 and moves only on a strictly higher score, so ties keep the
            // earlier face: scores 0.7, 0.9, 0.9 give best 1.
            if (scores.size > i && scores[i] > scores[best]) {
                best = i
            }
        }
        // Landmarks are split evenly across faces, and any remainder is dropped: 212 values for 2
        // faces give 106 each, so face 1 takes indices 106 to 211.
        val perFace = if (info.num > 0) landmarks.size / info.num else 0
        val main = FaceBox()
        // RectF's copy constructor makes the main bounds a separate object from the entry in
        // boxes.
        main.bounds = RectF(boxes[best])
        main.score = if (scores.size > best) scores[best] else 0f
        main.landmarks = landmarks.copyOfRange(best * perFace, (best + 1) * perFace)
        // The summary and the main face share the best face's score and the same landmark array.
        result.setFaces(FaceDetectionResult(boxes, RectF(boxes[best])).apply { this.confidence = main.score; this.landmarks = main.landmarks }, main)
        // Every face, the best one included, is also listed with the image size, which stays 0
        // when toResult gets no dimensions.
        result.faces = Array(info.num) { i ->
            DetectedFace(
                boxes[i], if (scores.size > i) scores[i] else 0f,
                landmarks.copyOfRange(i * perFace, (i + 1) * perFace), imageWidth.toFloat(), imageHeight.toFloat(),
            )
        }
        result.setStatus(0)
        return result
    }

    /**
     * detect, detectFaceWithTimeoutDefault and the default-named entry below all start
     * detectFaceWithTimeout with its default timeout arguments.
     */
    companion object {
        /** Java's form of detectFaceWithTimeout with its defaults: the result, or COROUTINE_SUSPENDED. */
        @JvmStatic
        fun detect(process: FaceModelProcess, bitmap: Bitmap?, continuation: Continuation<Any?>, defaultsMask: Int): Any? =
            suspend { process.detectFaceWithTimeout(bitmap) }.startCoroutineUninterceptedOrReturn(continuation)

        @JvmStatic
        fun detectFaceWithTimeoutDefault(process: FaceModelProcess, bitmap: Bitmap?, continuation: Continuation<Any?>, defaultsMask: Int): Any? =
            detect(process, bitmap, continuation, defaultsMask)

        @JvmStatic
        fun `detectFaceWithDefaults$default`(process: FaceModelProcess, bitmap: Bitmap?, continuation: Continuation<Any?>, defaultsMask: Int): Any? =
            detect(process, bitmap, continuation, defaultsMask)
    }
}
