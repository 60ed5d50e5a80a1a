/*
 * Coroutine body that copies the photo at the URI in uriRef into a temporary file with
 * CameraPhotoUtils.copyToTempFile and stores the result in fileRef. processTakePhotoResult
 * launches it on the IO dispatcher, and TakePhotoCallback reads fileRef after the job completes. A
 * failing copy is printed and reported through ErrorReporter and leaves fileRef unchanged, so the
 * job does not fail.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.net.Uri;

import java.io.File;

import unnamed.CameraPhotoUtils;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.ErrorReporter;
import unnamed.Function2;
import unnamed.ResultKt;
import unnamed.StringRef;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(
        c = "melvorio.photoeditor.cartoon.ui.activity.GalleryBannerActivity$processTakePhotoResult$1",
        f = "GalleryBannerActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class TakePhotoCoroutine extends SuspendLambda implements Function2 {
    // Output holder shared with TakePhotoCallback; the copy writes the file here rather than
    // returning it.
    public final StringRef<File> fileRef;
    public final GalleryBannerActivity activity;
    public final StringRef<Uri> uriRef;

    public TakePhotoCoroutine(StringRef<File> fRef, GalleryBannerActivity activity, StringRef<Uri> uriRef,
            Continuation<? super TakePhotoCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fileRef = fRef;
        this.activity = activity;
        this.uriRef = uriRef;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        CoroutineScope global = (CoroutineScope) scopeArg;
        return ((TakePhotoCoroutine) create((Continuation) completionArg, global)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        GalleryBannerActivity activity = this.activity;
        StringRef<Uri> uriRef = this.uriRef;
        // The new instance keeps the same holders, so the callback reads exactly what this run
        // writes.
        return new TakePhotoCoroutine(this.fileRef, activity, uriRef, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        try {
            StringRef<File> fileRef = this.fileRef;
            Uri uri = this.uriRef.value;
            // The URI is read when the body runs, not when the coroutine is created.
            fileRef.value = CameraPhotoUtils.copyToTempFile(uri);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.recordException2(e);
        }

        return Unit.INSTANCE;
    }
}
