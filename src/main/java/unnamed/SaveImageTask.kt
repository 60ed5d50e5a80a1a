package unnamed

import android.graphics.Bitmap
import melvorio.photoeditor.cartoon.ui.activity.PortraitEditActivity

/** Saves a page's result picture to the gallery (once the storage permission allows it). */
class SaveImageTask(private val owner: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (owner) {
            is PortraitEditActivity -> {
                val bitmap = owner.resultBitmap ?: return
                val uri = MediaSaver.insertImage(owner, System.currentTimeMillis().toString(), false) ?: return
                owner.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            }
        }
    }
}
