/*
 * Runnable that chooses one small UI or I/O action by taskId and applies it to target, casting
 * target to the type that case expects. A target that does not match its id fails with
 * ClassCastException when run. Ids 2, 4, 5, 6 and 7 have actions; any other id returns without
 * doing anything.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import melvorio.photoeditor.cartoon.photoproc.editorview.FullBodyCartoonCropView;
import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.SwapFaceEditorView;
import melvorio.photoeditor.cartoon.ui.activity.GalleryBannerActivity;
import melvorio.photoeditor.cartoon.ui.widget.ScrollRecyclerView;

 public final class TaskRunnable5 implements Runnable {
    public final int taskId;
    public final Object target;
    /**
     * Arguments come target first, then id, the reverse of the field order.
     */
    public TaskRunnable5(Object obj, int i) {
        this.taskId = i;
        this.target = obj;
    }
    @Override // Runnable
    public final void run() {
        switch (this.taskId) {
            case 2:
                GalleryBannerBinding galleryBannerBinding = ((GalleryBannerActivity) this.target).binding;
                // A null binding throws through throwUninitializedProperty instead of showing the
                // banner.
                if (galleryBannerBinding != null) {
                    ViewUtils.setVisible(galleryBannerBinding.bannerView, true);
                    return;
                } else {
                    Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
                    throw null;
                }
            case 4:
                // Case 4 asks the input method service to show the soft keyboard for this view,
                // with no flags (0).
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 5:
                UploadCall uploadCall = (UploadCall) this.target;
                // release runs in finally, so it happens whether execute returns or throws; an
                // exception from execute still propagates after release.
                try {
                    uploadCall.execute();
                    return;
                } finally {
                    uploadCall.release();
                }
            case 6:
                SubsUnlockEffectFragment subsUnlockEffectFragment = (SubsUnlockEffectFragment) this.target;
                UnlockEffectBinding unlockEffectBinding = subsUnlockEffectFragment.binding;
                // Same null-binding rule as case 2; when the binding is set, the effect list is
                // scrolled to its bottom.
                if (unlockEffectBinding != null) {
                    ((ScrollRecyclerView) unlockEffectBinding.effectList).scrollToBottom();
                    return;
                } else {
                    Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
                    throw null;
                }
            case 7:
                ((SwapFaceEditorView) this.target).ready = true;
                return;
        }
    }
}
