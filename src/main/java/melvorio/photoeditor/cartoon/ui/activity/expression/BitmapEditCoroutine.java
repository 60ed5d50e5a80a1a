/*
 * Runs on the main dispatcher as the second step of showImageEditActivity, after
 * ImageEditCoroutine has loaded the bitmap on fE.b. An invalid bitmap shows the error dialog and
 * hides the progress view; a valid one starts asynchronous face detection in the activity's
 * lifecycle scope, with FaceSuccessHandler carrying the media info and FaceFailureHandler for the
 * failure path. The body has no suspension point, so it finishes in one call.
 */
package melvorio.photoeditor.cartoon.ui.activity.expression;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import unnamed.LifecycleScopeOf;
import unnamed.SuspendDebugMetadata;
import unnamed.AiExpressionScreenBinding;
import unnamed.FaceFailureHandler;
import unnamed.FaceModelProcess;
import unnamed.FaceSuccessHandler;
import unnamed.Intrinsics3;
import unnamed.ImageUtils;
import unnamed.KotlinResults;
import unnamed.SuspendFunction2;
import unnamed.MediaFileInfo;
import unnamed.ContinuationAlias;
import unnamed.StringDecoder;
import unnamed.ViewUtils;
import unnamed.WL0;
import unnamed.CoroutineScopeAlias;
import unnamed.ow;
import unnamed.SuspendLambdaAlias;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionActivity$showImageEditActivity$2$1", f = "AiExpressionActivity.kt", l = {}, m = "invokeSuspend")
public final class BitmapEditCoroutine extends SuspendLambdaAlias implements SuspendFunction2 {
    public final /* synthetic */ AiExpressionActivity activity;
    public final /* synthetic */ Bitmap bitmap;
    public final /* synthetic */ MediaFileInfo mediaInfo;

    public BitmapEditCoroutine(AiExpressionActivity aiExpressionActivity, Bitmap bitmap, MediaFileInfo mediaInfo, ContinuationAlias<? super BitmapEditCoroutine> continuation) {
        super(2, (ContinuationAlias) continuation);
        this.activity = aiExpressionActivity;
        this.bitmap = bitmap;
        this.mediaInfo = mediaInfo;
    }

    @Override
    public final Object o(Object scope, Object completion) {
        CoroutineScopeAlias coroutineScope = (CoroutineScopeAlias) scope;
        return ((BitmapEditCoroutine) q((ContinuationAlias) completion, coroutineScope)).s(WL0.a);
    }

    // Each start gets a fresh copy holding the same activity, bitmap and media info.
    @Override
    public final ContinuationAlias q(ContinuationAlias completion, Object value) {
        Bitmap bitmap = this.bitmap;
        MediaFileInfo mediaInfo = this.mediaInfo;
        return new BitmapEditCoroutine(this.activity, bitmap, mediaInfo, completion);
    }

    @Override
    public final Object s(Object result) {
        Object suspended = ow.COROUTINE_SUSPENDED;
        KotlinResults.b(result);
        String str = AiExpressionActivity.TAG;
        AiExpressionActivity aiExpressionActivity = this.activity;
        Bitmap bitmap = this.bitmap;
        // The bitmap is checked first because the loading step can hand over an invalid one;
        // hiding progressView afterwards lets showImageEditActivity accept a new request, since it
        // returns early while that view is shown.
        if (!ImageUtils.isBitmapValid(bitmap)) {
            String string = aiExpressionActivity.getResources().getString(2131886154);
            Intrinsics3.d(string, StringDecoder.decode("", ""));
            aiExpressionActivity.showErrorDialog(string);
            AiExpressionScreenBinding editLayoutBinding2 = aiExpressionActivity.binding;
            if (editLayoutBinding2 == null) {
                Intrinsics3.j(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.setVisible(editLayoutBinding2.progressView, false);
        } else {
            FaceModelProcess faceModelProcess = new FaceModelProcess(aiExpressionActivity, 4);
            LifecycleCoroutineScopeImpl lifecycleScope = LifecycleScopeOf.t(aiExpressionActivity);
            // Only a valid bitmap gets here; the success handler keeps mediaInfo for the next
            // step.
            Intrinsics3.b(bitmap);
            faceModelProcess.detectFaceAsync(lifecycleScope, bitmap, new FaceSuccessHandler(aiExpressionActivity, this.mediaInfo), new FaceFailureHandler(aiExpressionActivity, 0));
        }
        return WL0.a;
    }
}
