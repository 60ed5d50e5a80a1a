package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

/**
 * Makes the adjust tool's result: the adjusted picture the tool page keeps in the picture state,
 * drawn at the saving size. [params] are the adjustments it was made with; when they are all at
 * their defaults there is nothing to apply.
 */
class AdjustProcessor(store: PreviewBitmapCache, appContext: Context) : BitmapSaver(store, appContext) {

    @JvmField
    var params: FilterParams? = null

    companion object {
        @JvmField
        var instance: AdjustProcessor? = null
    }

    override fun compressQuality(bitmap: Bitmap): Int {
        synchronized(AdjustProcessor::class.java) {
            val adjusted = params
            val source = store.getEditBitmap()
            // 263: nothing adjusted or no picture to draw from
            if (adjusted == null || adjusted.isDefault() || source == null || source.isRecycled) {
                return 263
            }
            Canvas(bitmap).drawBitmap(
                source,
                Rect(0, 0, source.width, source.height),
                Rect(0, 0, bitmap.width, bitmap.height),
                Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            )
            return 0
        }
    }

    override fun getLogTag(): String = "AdjustProcessor"

    override fun isTransparent(): Boolean = false

    override suspend fun finishSave() {
        params = null
    }
}
