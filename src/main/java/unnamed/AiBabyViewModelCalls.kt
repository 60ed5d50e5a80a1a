package unnamed

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus
import melvorio.photoeditor.cartoon.viewmodel.AiBabyViewModel

/**
 * AiBabyViewModel (Java) in the Kotlin form the baby page's result collector calls: the parents'
 * photos are written to their slots of the model's files (the slots the upload reads) and uploaded.
 * The request waits for them (needsRetry): the uploads' success (AiBabyLoadAction, on the main
 * thread, after this call has returned) records their addresses and asks the server for the image
 * in the scope given here, so that scope is the model's own (on the IO dispatcher); progress and
 * result come through the model's event channel.
 */
internal suspend fun AiBabyViewModel.createBabyImage(bitmaps: List<Bitmap>) {
    if (bitmaps.isEmpty() || bitmaps.any { it.isRecycled }) {
        throw IllegalArgumentException("no usable photo to make the baby image from")
    }
    val slots = cache3.fileEntries as android.util.SparseArray<*>
    bitmaps.forEachIndexed { slot, bitmap -> (slots.get(slot) as FileEntry?)?.let { BitmapLoader.compressToFile(bitmap, it.path) } }
    needsRetry.set(true)
    uploadImages(viewModelScope + Dispatchers.IO)
}
