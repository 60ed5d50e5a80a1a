/*
 * Walks the detected faces in order. Each face's box is clipped to the bitmap, and a face lying
 * fully outside it is skipped. The cut-out of a kept face is saved through the activity, and its
 * box and landmarks are packed as comma text into a StyleModel. With no models left, the page
 * shows its dialog and hides its progress panel; otherwise the list goes to openUnlockPage.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;

import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity;

/**
 * The faces found on the photo the portrait page picked: each becomes a face model (source photo,
 * face box with its score, landmarks, the face cut out and stored, its index) and the page goes on to
 * its unlock page with them.
 */
public final class FaceDetectedCallback implements Function1 {
    public final AiPortraitActivity activity;
    public final Bitmap bitmap;
    public final MediaFileInfo mediaFile;

    public FaceDetectedCallback(AiPortraitActivity activity, Bitmap bitmap, MediaFileInfo mediaFile) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.mediaFile = mediaFile;
    }

    @Override
    public final Object invoke(Object value) {
        FaceResult result = (FaceResult) value;
        ArrayList<StyleModel> models = new ArrayList<>();
        // Counts only kept faces, so indices run 0, 1, 2 with no gaps for skipped ones.
        int index = 0;
        for (Object item : result.faces) {
            FaceBox face = (FaceBox) item;
            Rect rect = new Rect();
            // roundOut widens to whole pixels and intersect clips to the bitmap: bounds (-3.2,
            // 10.5, 50.1, 80) on a 100×100 bitmap give (-4, 10, 51, 80), then (0, 10, 51, 80).
            face.bounds.roundOut(rect);
            if (!rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight()) || rect.isEmpty()) {
                continue;
            }
            Bitmap crop = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
            String cropPath = activity.saveBitmap(crop);
            // Box text is left,top,right,bottom,score, e.g. "0,10,51,80,0.93".
            String box = rect.left + "," + rect.top + "," + rect.right + "," + rect.bottom + "," + face.score;
            StringBuilder points = new StringBuilder();
            // Landmarks are joined with commas in array order, e.g. [1.0, 2.5] gives "1.0,2.5";
            // null landmarks give an empty string.
            if (face.landmarks != null) {
                for (int i = 0; i < face.landmarks.length; i++) {
                    if (i > 0) {
                        points.append(',');
                    }
                    points.append(face.landmarks[i]);
                }
            }
            // A null media file sends an empty source path instead of failing.
            models.add(new StyleModel(mediaFile != null ? mediaFile.filePath : "", box, points.toString(), null, cropPath, index, false, 0));
            index++;
        }
        if (models.isEmpty()) {
            activity.showConfirmDialog();
            ViewUtils.setVisible(activity.binding.progressPanel, false);
        } else {
            activity.openUnlockPage(models);
        }
        return Unit.INSTANCE;
    }
}
