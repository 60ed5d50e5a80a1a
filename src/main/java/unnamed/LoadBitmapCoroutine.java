/*
 * A one-step coroutine body: create copies the activity and bitmap into a new instance, and
 * invokeSuspend hands the bitmap to the crop page's editor view without suspending.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoCropActivity;

/** Hands the loaded photo to the crop page's editor view (on the view's thread) and fits it. */
public final class LoadBitmapCoroutine extends SuspendLambda implements Function2 {
    public final AiVideoCropActivity activity;
    public final Bitmap bitmap;
    public int label;

    public LoadBitmapCoroutine(AiVideoCropActivity activity, Bitmap bitmap, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final Object apply(Object scope, Object completion) {
        return ((LoadBitmapCoroutine) this.create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The scope value is not kept; only the activity and bitmap carry over.
        return new LoadBitmapCoroutine(this.activity, this.bitmap, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CropHolder holder = activity.binding;
        // When the binding or its editor view is not set, the bitmap is dropped and nothing is
        // shown.
        if (holder != null && holder.editorView != null) {
            final melvorio.photoeditor.cartoon.photoproc.editorview.aivideo.AiVideoEditorView view = holder.editorView;
            // Both steps run in one posted task, so fitImage always comes after the new bitmap is
            // set.
            view.post(() -> {
                view.setMBmpCur(bitmap);
                view.fitImage();
            });
        }
        return Unit.INSTANCE;
    }
}
