package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.text.TextUtils
import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.NeonEditorView

/**
 * Manager class responsible for saving neon-styled images
 * Extends BitmapSaver to handle neon-specific image processing
 */
class NeonSaveManager(settings: PreviewBitmapCache, appContext: Context) : BitmapSaver(settings, appContext) {
    
    @JvmField
    var editorView: NeonEditorView? = null

    companion object {
        @JvmField
        var instance: NeonSaveManager? = null
    }

    /**
     * Returns the target size for the image to be saved
     * If editorView is initialized, uses the size from editorView
     * Otherwise, defaults to 1080x1080 pixels
     */
    override fun computeTargetSize(size: Int) = if (editorView?.imageSizeForSaving != null) {
        editorView?.imageSizeForSaving!!
    } else {
        Point(1080, 1080)
    }

    /**
     * Draws the editor view onto the bitmap; returns 263 when no editor view is set
     * Synchronized on NeonSaveManager.class
     */
    override fun compressQuality(bitmap: Bitmap): Int {
        return try {
            synchronized(NeonSaveManager::class.java) {
                val newCanvas = Canvas(bitmap)
                val view = this.editorView
                if (view != null) {
                    view.drawImage(newCanvas)
                } else {
                    263
                }
            }
        } catch (e: OutOfMemoryError) {
            throw e
        }
    }

    override fun getLogTag(): String {
        return StringDecoder.c("", "")
    }

    /**
     * Always returns false for neon images
     */
    override fun isTransparent(): Boolean {
        return false
    }

    /**
     * Cleanup method called after image saving is complete
     * Stores the used neon style name and clears the editor view reference
     */
    override suspend fun finishSave() {
        val edit = DataStoreHolder.preferences
        val valueOf = this.editorView?.mNeonName
        if (!TextUtils.isEmpty(valueOf)) {
            edit.putString("UsedChangeNeon", valueOf!!)
        }
        this.editorView = null
    }
}
