/*
 * When action is 0, it runs after the beauty page lays out and resizes the picture frame so the
 * source bitmap fits inside the frame's parent at its own aspect ratio. It does nothing until the
 * binding, a live bitmap and a measured parent are all present.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import melvorio.photoeditor.cartoon.ui.activity.beauty.AiBeautyEditActivity;

/** A page's step run once its views are laid out (action 0: the beauty page fits its picture frame to the picture's ratio). */
public final class LayoutAction implements Runnable {
    public final Object target;
    public final int action;

    public LayoutAction(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void run() {
        // Any action other than 0 does nothing.
        if (action != 0) {
            return;
        }
        AiBeautyEditActivity activity = (AiBeautyEditActivity) target;
        BeautyEditViewModel binding = activity.binding;
        Bitmap bitmap = activity.sourceBitmap;
        if (binding == null || bitmap == null || bitmap.isRecycled()) {
            return;
        }
        View frame = binding.imageContainer;
        // The frame's parent must be a View; its measured size is the space the picture may fill.
        View area = (View) frame.getParent();
        int areaWidth = area.getWidth();
        int areaHeight = area.getHeight();
        // The parent has not been measured yet, so the frame's size is left unchanged.
        if (areaWidth <= 0 || areaHeight <= 0) {
            return;
        }
        // The smaller ratio wins: a 1080x1600 area and a 2000x1000 bitmap give min(0.54, 1.6),
        // which is 0.54, so the frame becomes 1080x540.
        float scale = Math.min(areaWidth / (float) bitmap.getWidth(), areaHeight / (float) bitmap.getHeight());
        ViewGroup.LayoutParams params = frame.getLayoutParams();
        params.width = Math.round(bitmap.getWidth() * scale);
        params.height = Math.round(bitmap.getHeight() * scale);
        // Setting the params again asks for a new layout with the new size.
        frame.setLayoutParams(params);
    }
}
