package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.OutlineEditorView

/**
 * Makes the outline tool's result: the outline view draws the cut-out person with its outline at
 * the photo's saving size. [params] is the view the tool page edits in.
 */
class OutlineProcessor(store: PreviewBitmapCache, appContext: Context) : BitmapSaver(store, appContext) {

    @JvmField
    var params: OutlineEditorView? = null

    companion object {
        @JvmField
        var instance: OutlineProcessor? = null
    }

    override fun computeTargetSize(maxSize: Int): Point = params?.imageSizeForSaving ?: super.computeTargetSize(maxSize)

    override fun compressQuality(bitmap: Bitmap): Int {
        synchronized(OutlineProcessor::class.java) {
            // 263: there is no view to draw from
            val view = params ?: return 263
            return view.drawOutlinedImage(Canvas(bitmap))
        }
    }

    override fun getLogTag(): String = "OutlineProcessor"

    override fun isTransparent(): Boolean = false

    override suspend fun finishSave() {
        params = null
    }
}
