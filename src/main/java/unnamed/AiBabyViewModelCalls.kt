package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope
import melvorio.photoeditor.cartoon.viewmodel.AiBabyViewModel

/**
 * AiBabyViewModel (Java) in the Kotlin form the baby page's result collector calls: the baby image
 * is made from the parents' photos: each is written to its slot of the model's files (the slots the
 * upload reads), they are uploaded, then the server is asked for the image, whose progress and
 * result come through the model's event channel.
 */
internal suspend fun AiBabyViewModel.createBabyImage(bitmaps: List<Bitmap>) {
    if (bitmaps.isEmpty() || bitmaps.any { it.isRecycled }) {
        throw IllegalArgumentException("no usable photo to make the baby image from")
    }
    val model = this
    val slots = cache3.fileEntries as android.util.SparseArray<*>
    bitmaps.forEachIndexed { slot, bitmap -> (slots.get(slot) as FileEntry?)?.let { BitmapLoader.compressToFile(bitmap, it.path) } }
    coroutineScope {
        val scope = ScopeBridge.wrap(this) as CoroutineScope2
        model.uploadImages(scope)
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            AiBabyViewModel.requestBabyImage(model, scope, continuation)
        }
    }
}
