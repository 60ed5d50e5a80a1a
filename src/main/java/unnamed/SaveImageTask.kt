package unnamed

import android.content.Intent
import android.graphics.Bitmap
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.ui.activity.ImageResultNewActivity
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication
import melvorio.photoeditor.cartoon.ui.activity.PortraitEditActivity

/** Saves a page's result picture (once the storage permission allows it): to the result page, or to the gallery. */
class SaveImageTask(private val owner: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (owner) {
            is AiCartoonFragment -> {
                // the editor's picture goes to the result page, which saves it (watermark and all) as the face pages' saves do
                val result = owner.editorView?.mCropBmpCur
                val size = ViewUtils.getContentSize(MelvoRioApplication.getContext())
                val preview = BitmapUtils3.createPreviewBitmap(result, BitmapUtils3.clampSize(size.width(), size.height()))
                if (!BitmapUtils3.isBitmapValid(result) || !BitmapUtils3.isBitmapValid(preview)) return
                owner.sourceHolder.setRstPreviewBitmap(preview)
                owner.sourceHolder.setMaskBitmap(result, false)
                val activity = owner.requireActivity()
                val intent = Intent(activity, ImageResultNewActivity::class.java)
                intent.putExtra(StringDecoder.decode("", ""), owner.mode)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.`as`, R.anim.at)
            }
            is PortraitEditActivity -> {
                val bitmap = owner.resultBitmap ?: return
                val uri = MediaSaver.insertImage(owner, System.currentTimeMillis().toString(), false) ?: return
                owner.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            }
        }
    }
}
