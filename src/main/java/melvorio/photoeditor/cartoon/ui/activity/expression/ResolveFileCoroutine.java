/*
 * Background step of processTakePhotoResult, launched on fE.b: copies the photo at the URI in
 * uriHolder into a temporary file through CameraPhotoUtils and stores it in fileHolder. Both
 * holders are shared with ImageResultHandler, attached to the same job, which reads them
 * afterwards. A failed copy is printed and recorded and leaves fileHolder as it was, so the
 * handler then finds whatever the holder held before.
 */
package melvorio.photoeditor.cartoon.ui.activity.expression;

import android.net.Uri;

import java.io.File;

import unnamed.AppUtils;
import unnamed.CameraPhotoUtils;
import unnamed.SuspendDebugMetadata;
import unnamed.ObjectRef;
import unnamed.KotlinResults;
import unnamed.SuspendFunction2;
import unnamed.ContinuationAlias;
import unnamed.WL0;
import unnamed.CoroutineScopeAlias;
import unnamed.ow;
import unnamed.SuspendLambdaAlias;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionActivity$processTakePhotoResult$1", f = "AiExpressionActivity.kt", l = {}, m = "invokeSuspend")
public final class ResolveFileCoroutine extends SuspendLambdaAlias implements SuspendFunction2 {
    public final /* synthetic */ ObjectRef<File> fileHolder;
    public final /* synthetic */ AiExpressionActivity activity;
    public final /* synthetic */ ObjectRef<Uri> uriHolder;

    public ResolveFileCoroutine(ObjectRef<File> valueHolder, AiExpressionActivity aiExpressionActivity, ObjectRef<Uri> valueHolder2, ContinuationAlias<? super ResolveFileCoroutine> continuation) {
        super(2, (ContinuationAlias) continuation);
        this.fileHolder = valueHolder;
        this.activity = aiExpressionActivity;
        this.uriHolder = valueHolder2;
    }

    @Override
    public final Object o(Object scope, Object completion) {
        CoroutineScopeAlias coroutineScope = (CoroutineScopeAlias) scope;
        return ((ResolveFileCoroutine) q((ContinuationAlias) completion, coroutineScope)).s(WL0.a);
    }

    // A fresh instance keeps the same holders, so what it stores is still visible to the handler.
    @Override
    public final ContinuationAlias q(ContinuationAlias completion, Object value) {
        AiExpressionActivity aiExpressionActivity = this.activity;
        ObjectRef<Uri> valueHolder = this.uriHolder;
        return new ResolveFileCoroutine(this.fileHolder, aiExpressionActivity, valueHolder, completion);
    }

    @Override
    public final Object s(Object result) {
        Object suspended = ow.COROUTINE_SUSPENDED;
        KotlinResults.b(result);
        // The exception is caught here, so the job ends normally even when the copy fails.
        try {
            ObjectRef<File> fileHolder = this.fileHolder;
            CameraPhotoUtils appUtils2 = CameraPhotoUtils.INSTANCE;
            // The URI is read when the coroutine runs, after processTakePhotoResult has granted
            // read permission on it.
            Uri uri = this.uriHolder.m;
            appUtils2.getClass();
            fileHolder.m = CameraPhotoUtils.copyToTempFile(uri);
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.recordException2(e);
        }
        return WL0.a;
    }
}
