package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import melvorio.photoeditor.cartoon.photoproc.editorview.template.TemplatesEditorView

/** Saves a photo template: the template editor draws the photo with all its layers at saving size. */
class TemplateSaveManager(store: PreviewBitmapCache, appContext: Context) : ResultProcessor(store, appContext) {

    @JvmField
    var editorView: TemplatesEditorView? = null

    companion object {
        @JvmField
        var instance: TemplateSaveManager? = null
    }

    override fun computeTargetSize(maxSize: Int): Point = editorView?.getImageSizeForSaving() ?: Point(1080, 1080)

    /** Draws the template result onto the bitmap; 263 when no editor view is set. */
    override fun compressQuality(bitmap: Bitmap): Int {
        synchronized(TemplateSaveManager::class.java) {
            val view = editorView ?: return 263
            return view.drawForSave(Canvas(bitmap))
        }
    }

    override fun getLogTag(): String = "TemplateSaveManager"

    override fun isTransparent(): Boolean = false

    override suspend fun finishSave() {
        editorView = null
    }
}
