/*
 * Applies one UI update to an editing screen or view, picked by an integer kind set at
 * construction, with the payload cast to the type that kind needs. Kind 0 shows an age-edit
 * preview bitmap. Kind 1 sets both bitmaps of a beauty-edit image view, kind 2 reveals an
 * expression screen's progress view, and kind 5 refreshes a crop view. Any other kind does
 * nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.activity.ComponentActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import melvorio.photoeditor.cartoon.photoproc.editorview.FullBodyCartoonCropView;
import melvorio.photoeditor.cartoon.ui.activity.age.AiAgeEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.beauty.AiBeautyEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionActivity;
import melvorio.photoeditor.cartoon.ui.activity.lifetime.LifetimeActivity;
import melvorio.photoeditor.cartoon.ui.widget.GradualInteractiveImageView;

public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public ViewActionRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Bitmap bitmap;
        Object obj = this.payload;
        switch (this.kind) {
            case 0: {
                AiAgeEditActivity activity = (AiAgeEditActivity) obj;
                AiAgeEditBinding binding = activity.binding;
                if (binding == null) {
                    Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                    throw null;
                }
                // The preview bitmap is read at run time, so the latest one the activity holds is
                // shown.
                bitmap = activity.previewBitmap;
                binding.previewImage.setBitmap(bitmap);
                return;
            }
            case 1: {
                AiBeautyEditActivity activity = (AiBeautyEditActivity) obj;
                BeautyEditViewModel binding = activity.binding;
                if (binding == null) {
                    Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                    throw null;
                }
                // Both bitmaps go to the same GradualInteractiveImageView: sourceBitmap through
                // setBitmap, then resultBitmap through setOrgBitmap.
                bitmap = activity.sourceBitmap;
                ((GradualInteractiveImageView) binding.imageView).setBitmap(bitmap);
                // The binding is read and checked again before the second call rather than reusing
                // the first value.
                binding = activity.binding;
                if (binding == null) {
                    Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                    throw null;
                }
                ((GradualInteractiveImageView) binding.imageView).setOrgBitmap(activity.resultBitmap);
                return;
            }
            case 2: {
                AiExpressionScreenBinding binding = ((AiExpressionActivity) obj).binding;
                if (binding == null) {
                    Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                    throw null;
                }
                ViewUtils.setVisible(binding.progressView, true);
                return;
            }
            // Kinds 3 and 4 have no case, so for them, as for any other unmatched kind, run does
            // nothing.
            case 5:
                FullBodyCartoonCropView.refreshCrop((FullBodyCartoonCropView) obj);
                return;
        }
    }
}
