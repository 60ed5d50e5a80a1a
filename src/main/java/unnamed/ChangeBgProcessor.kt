package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.ChangeBgEditorNewView

/**
 * Saves the change-background result: the editor view draws the photo over the chosen
 * background at the photo's saving size.
 */
class ChangeBgProcessor(store: PreviewBitmapCache, appContext: Context) : ResultProcessor(store, appContext) {

    @JvmField
    var editorView: ChangeBgEditorNewView? = null

    companion object {
        @JvmField
        var instance: ChangeBgProcessor? = null
    }

    override fun computeTargetSize(maxSize: Int): Point = editorView?.imageSizeForSaving ?: Point(1080, 1080)

    /** Draws the editor's result onto the bitmap; 263 when no editor view is set. */
    override fun compressQuality(bitmap: Bitmap): Int {
        synchronized(ChangeBgProcessor::class.java) {
            val view = editorView ?: return 263
            return view.drawForSaving(Canvas(bitmap))
        }
    }

    override fun getLogTag(): String = "ChangeBgProcessor"

    override fun isTransparent(): Boolean = false

    /** Forgets the editor view once the result is saved. */
    override suspend fun finishSave() {
        editorView = null
    }
}
