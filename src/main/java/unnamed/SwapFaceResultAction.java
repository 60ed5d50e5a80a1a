/*
 * Runs after face detection on a picked gallery item and decides what the gallery screen does
 * next. When the launching intent's extra equals a fixed decoded string, it opens the crop screen
 * for the item through the activity's editLauncher. Otherwise it needs at least one detected face.
 * It then saves a face crop and the full bitmap to cache files and sets their paths, the bounds,
 * landmarks and item as the activity's result before finishing. With no face it only queues a
 * toast, and every path returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import melvorio.photoeditor.cartoon.ui.activity.GalleryActivity;
import melvorio.photoeditor.cartoon.ui.activity.SwapFaceCropActivity;

public final class SwapFaceResultAction implements Function1 {

    public final GalleryActivity activity;

    public final MediaFileInfo item;

    public final Bitmap bitmap;

    public SwapFaceResultAction(GalleryActivity galleryActivity, MediaFileInfo item2, Bitmap bitmap2) {
        this.activity = galleryActivity;
        this.item = item2;
        this.bitmap = bitmap2;
    }

    @Override
    public final Object invoke(Object obj) {
        FaceDetectResult result = (FaceDetectResult) obj;
        String tag = GalleryActivity.TAG;
        Checks.checkNotNullParameter(result, StringDecoder.decode("", ""));
        String message = StringHelper.concat("thread name ", Thread.currentThread().getName());
        Logger2.debug(tag, message);
        GalleryActivity activity2 = this.activity;
        String stringExtra = activity2.getIntent().getStringExtra(StringDecoder.decode("", ""));
        boolean openCrop = Checks.areEqual(stringExtra, StringDecoder.decode("", ""));
        MediaFileInfo item2 = this.item;
        if (openCrop) {
            Intent resultIntent = activity2.createResultIntent();
            resultIntent.putExtra(StringDecoder.decode("", ""), item2);
            resultIntent.setClass(activity2, SwapFaceCropActivity.class);
            activity2.editLauncher.launch(resultIntent);
            activity2.overridePendingTransition(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.anim.as,
                    melvorio.photoeditor.cartoon.cartoonphotoeditor.R.anim.at);
        } else {
            Intent resultIntent2 = activity2.createResultIntent();
            ArrayList faces;
            FaceDetectionResult faceDetectionResult = result.detection;
            // The face count is zero when the detection or its face list is null, so a missing
            // result falls into the toast branch.
            int size = (faceDetectionResult == null || (faces = faceDetectionResult.faces) == null) ? 0 : faces.size();
            if (size >= 1) {
                FaceDetectionResult faceDetectionResult2 = result.detection;
                float[] landmarks = faceDetectionResult2 != null ? faceDetectionResult2.landmarks : null;
                Float confidence = faceDetectionResult2 != null ? faceDetectionResult2.confidence : null;
                FaceDetectionResult faceDetectionResult3 = result.detection;
                RectF faceBounds;
                // Missing bounds become an empty RectF with every edge at zero.
                RectF bounds = (faceDetectionResult3 == null || (faceBounds = faceDetectionResult3.bounds) == null) ? new RectF() : faceBounds;
                // Bounds and confidence are joined as left,top,right,bottom,confidence. For bounds
                // 10,20,110,140 and confidence 0.9 the text is 10.0,20.0,110.0,140.0,0.9; a null
                // confidence appends the word null.
                StringBuilder builder = new StringBuilder();
                builder.append(bounds.left);
                builder.append(',');
                builder.append(bounds.top);
                builder.append(',');
                builder.append(bounds.right);
                builder.append(',');
                builder.append(bounds.bottom);
                builder.append(',');
                builder.append(confidence);
                String boundsText = builder.toString();
                String savedPath = "";
                // Five x,y pairs are picked from the landmark array, so it must hold at least 220
                // values; the ten chosen values are joined with a decoded separator.
                String landmarkText = landmarks != null
                        ? StringJoiner2.join(new float[]{landmarks[152], landmarks[153], landmarks[162], landmarks[163],
                        landmarks[194], landmarks[195], landmarks[198], landmarks[199], landmarks[218], landmarks[219]},
                        StringDecoder.decode("", "")) : "";
                Bitmap sourceBitmap = this.bitmap;
                String croppedPath;
                if (!BitmapUtils3.isBitmapValid(sourceBitmap)) {
                    croppedPath = "";
                } else {
                    // The crop rectangle is the bounds truncated to int, so left 10.7 and width
                    // 100.9 give x 10 and width 100. Bitmap.createBitmap throws unless that
                    // rectangle lies inside the bitmap with positive width and height.
                    Bitmap createBitmap = Bitmap.createBitmap(sourceBitmap, (int) bounds.left, (int) bounds.top, (int) bounds.width(), (int) bounds.height());
                    Checks.checkNotNullExpressionValue(createBitmap, StringDecoder.decode("", ""));
                    // The file name is the hash of a random UUID under the cache folder, so each
                    // call normally writes a new file.
                    croppedPath = PathUtils.join(AppStorage.getRootPath().concat("/.cache"), "/swapFacePhoto") + File.separator
                            + UUID.randomUUID().hashCode();
                    BitmapCache.saveToCache(createBitmap, croppedPath);
                    BitmapUtils3 bitmapHelper = BitmapUtils3.INSTANCE;
                }
                // A missing extra is treated as empty so the equals call below cannot throw.
                if (stringExtra == null) {
                    stringExtra = "";
                }
                if (BitmapChecks.isUsable(sourceBitmap)) {
                    // The same extra picks the folder: the swap-face path when it equals the
                    // decoded string, otherwise the cache folder used for the crop.
                    savedPath = (stringExtra.equals(StringDecoder.decode("", "")) ? PlatformHelper.getSwapFacePath()
                            : PathUtils.join(AppStorage.getRootPath().concat("/.cache"), "/swapFacePhoto")) + File.separator
                            + UUID.randomUUID().hashCode();
                    BitmapCache.saveToCache(sourceBitmap, savedPath);
                }
                // An unusable bitmap leaves the matching path as an empty string rather than
                // leaving the extra out.
                resultIntent2.putExtra(StringDecoder.decode("", ""), savedPath);
                resultIntent2.putExtra(StringDecoder.decode("", ""), boundsText);
                resultIntent2.putExtra(StringDecoder.decode("", ""), landmarkText);
                resultIntent2.putExtra(StringDecoder.decode("", ""), item2);
                resultIntent2.putExtra(StringDecoder.decode("", ""), croppedPath);
                // -1 is Activity.RESULT_OK.
                activity2.setResult(-1, resultIntent2);
                activity2.finish();
                activity2.overridePendingTransition(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.anim.ah,
                        melvorio.photoeditor.cartoon.cartoonphotoeditor.R.anim.ai);
            } else {
                // No face was found, so no result is set and the activity stays open.
                ToastManager.INSTANCE.enqueueMessage(activity2.getString(2131886793));
            }
        }
        return UnitValue.INSTANCE;
    }
}
