/*
 * Renders the current edit bitmap through an attached FilterGLView onto the output bitmap when
 * saving, then records which adjustment parameters were changed. compressQuality draws under a
 * class-wide lock and returns the draw result, or a fixed fallback when it cannot draw. finishSave
 * reads the filter's parameters, merges flags for changed ones into a stored set, writes it back
 * and then clears the filter. The filter must therefore be assigned again before every save.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.TextUtils
import java.util.TreeSet
import kotlin.math.abs

class FilterSaveManager(
    previewCache: PreviewBitmapCache,
    context: Context
) : BitmapSaver(previewCache, context) {
    /**
     * finishSave always resets this to null, so a caller must set it before each save.
     */
    var filter: FilterGLView? = null

    override fun getLogTag(): String = Bb.c("", "")

    override fun isTransparent(): Boolean = false

    override fun compressQuality(bitmap: Bitmap): Int {
        val editBitmap = store.getEditBitmap()
        val canvas = Canvas(bitmap)
        // The lock is on the class object, so drawing is serialized across all instances, and the
        // block's value becomes the returned int.
        return synchronized(FilterSaveManager::class.java) {
            if (filter != null && ImageUtils.isBitmapValid(editBitmap)) {
                filter!!.drawFiltered(canvas, editBitmap!!)
            } else {
                // no filter or no valid bitmap to draw
                263
            }
        }
    }

    override suspend fun finishSave() {
        filter?.getMGPUFilter()?.params?.let {
            if (it.hasChanges()) {
                val saveFilterMode = it.hasChanges()
                if (saveFilterMode) {
                    val pref = DataStoreHolder.preferences

                    val oldValue = pref.getString(Bb.c("", ""), "")
                    val oldList = oldValue.split(Bb.c("", ""))
                    // The TreeSet merges duplicate entries and keeps them sorted, so re-saving the
                    // same changes writes the same joined string.
                    val newSet = TreeSet<String>()
                    oldList.toCollection(newSet)
                    if (it.hasCustomPath()) newSet.add(Bb.c("", ""))
                    if (!it.changeSet.isDefault()) newSet.add(Bb.c("", ""))
                    // 0.0005f is the threshold below which a float counts as unchanged, and abs
                    // covers both signs: 0.0003 adds nothing, while -0.001 adds the flag.
                    if (abs(it.translationX) > 0.0005f) newSet.add(Bb.c("", ""))
                    if (it.hasScaleX()) newSet.add(Bb.c("", ""))
                    if (abs(it.rotationY) > 0.0005f) newSet.add(Bb.c("", ""))
                    if (abs(it.pivotY) > 0.0005f) newSet.add(Bb.c("", ""))
                    if (it.hasScaleY()) newSet.add(Bb.c("", ""))
                    if (it.hasDelay()) newSet.add(Bb.c("", ""))
                    if (abs(it.translationY) > 0.0005f) newSet.add(Bb.c("", ""))
                    if (it.hasAlpha()) newSet.add(Bb.c("", ""))
                    if (it.hasPivot()) newSet.add(Bb.c("", ""))
                    // A delay only counts when startId is also non-zero.
                    if (abs(it.delay) > 0.0005f && it.startId != 0) newSet.add(Bb.c("", ""))
                    if (abs(it.elevation) > 0.0005f) newSet.add(Bb.c("", ""))
                    if (abs(it.pivotX) > 0.0005f) newSet.add(Bb.c("", ""))
                    if (abs(it.rotationX) > 0.0005f) newSet.add(Bb.c("", ""))
                    if (newSet.isNotEmpty()) {
                        // The merged, sorted set is joined with the same separator used for
                        // splitting and stored under "UsedAdjustParams".
                        val newValue = TextUtils.join(Bb.c("", ""), newSet)
                        if (!TextUtils.isEmpty(newValue)) {
                            pref.putString("UsedAdjustParams", newValue)
                        }
                    }
                }
            }
        }
        // This runs whether or not any parameters changed, so no view reference remains after a
        // save.
        filter = null
    }

    companion object {
        var instance: FilterSaveManager? = null
    }
}
