package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.TextUtils
import melvorio.photoeditor.cartoon.photoproc.editorview.DragCompareView

class EnhanceSaveManager(cache: PreviewBitmapCache, context: Context) : BitmapSaver(cache, context) {

    var compareView: DragCompareView? = null

    companion object {
        var instance: EnhanceSaveManager? = null
    }

    override fun getLogTag(): String {
        return StringUtil.concat("", "")
    }

    override fun isTransparent(): Boolean {
        val view = compareView ?: return false
        return view.mDrawWatermark
    }

    override fun compressQuality(bitmap: Bitmap): Int {
        synchronized(EnhanceSaveManager::class.java) {
            val canvas = Canvas(bitmap)
            // 263 is returned when there is no view to draw from
            val view = compareView ?: return 263
            return view.drawResult(canvas)
        }
    }

    override suspend fun finishSave() {
        val basePreferences = DataStoreHolder.preferences
        val view = compareView
        if (view != null) {
            val tryNewName = view.mTryNewName
            if (tryNewName != null && !TextUtils.isEmpty(tryNewName)) {
                basePreferences.putString("UsedTryNew", tryNewName)
            }
        }
        compareView?.mTryNewName = null
        compareView = null
    }

    /** The saver's event stream under the name the enhance screen reads. */
    val events: EventChannel<*>
        get() = eventFlow

    /** Starts the save; [preserve] keeps the original picture in the store. */
    suspend fun start(preserve: Boolean) = setSaveMode(preserve)

    /** The view the save draws from, under the name the enhance screen sets. */
    var callback: DragCompareView?
        get() = compareView
        set(value) {
            compareView = value
        }
}
