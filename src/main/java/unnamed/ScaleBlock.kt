package unnamed

import android.graphics.Bitmap

/**
 * One try of [BitmapSaver.saveImageWithFallback]: renders the edit result at [sizePos] pixels
 * into a new bitmap and keeps it as the saver's cached bitmap. Answers 0 when it worked, else the
 * failure code (261: no memory for the bitmap; another: what the saver's rendering answered).
 */
class ScaleBlock(
    private val sizePos: Int,
    private val saver: BitmapSaver,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Int {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Int {
        val point = saver.computeTargetSize(sizePos)
        Logger2.debug(saver.getLogTag(), "saveImage size: [${point.x}, ${point.y}]")
        val bitmap = ImageUtils.createBitmapSafely(point.x, point.y, Bitmap.Config.ARGB_8888) ?: return 261
        val code = saver.compressQuality(bitmap)
        if (code != 0) {
            bitmap.recycle()
            return code
        }
        saver.cachedBitmap = bitmap
        return 0
    }
}
