/*
 * Loads the photo at the given path, crops it when enough crop points are given, and shows the
 * result in the activity's top image view. Loading and cropping stay on the caller's dispatcher,
 * and the uncropped bitmap is used if cropping throws. Only the image-loading call moves to the
 * main thread.
 */
package melvorio.photoeditor.cartoon.ui.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BitmapCropper
import unnamed.BitmapLoader
import unnamed.CropRectHelper
import unnamed.ImageLoader
import unnamed.PortraitPhoto
import unnamed.applyDefaults
import unnamed.applyDisplayOptions
import unnamed.isValid

object TopPicProcessor {
    suspend fun process(info: PortraitPhoto, activity: PortraitActivity) {
        val bitmap = BitmapLoader.load(info.path)
        val points = info.cropPoints?.split(",") ?: emptyList()
        val resultBitmap = try {
            // Cropping needs more than four comma-separated values, so "0,0,10,10" yields four and
            // leaves the bitmap as loaded.
            if (points.size > 4 && bitmap.isValid()) {
                val crop = CropRectHelper.compute(bitmap!!.height, bitmap.width, points)
                activity.beforeCrop()
                BitmapCropper.crop(bitmap, crop)
            } else {
                bitmap
            }
        } catch (e: Exception) {
            e.printStackTrace()
            bitmap
        }
        withContext(Dispatchers.Main) {
            ImageLoader.with(activity).load(resultBitmap)
                .applyDefaults()
                .applyDisplayOptions()
                .into(activity.binding.ivTopPic)
        }
    }
}
