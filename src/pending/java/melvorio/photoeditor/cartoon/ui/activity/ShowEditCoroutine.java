/*
 * Coroutine body that passes the value held in fileInfoRef to showImageEditActivity, but only when
 * the gallery banner activity is neither finishing nor destroyed. It has no suspension point and
 * returns Unit after that single call.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import unnamed.Continuation;
import unnamed.CoroutineScope;
import unnamed.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.FaceInfo2;
import unnamed.Function2;
import unnamed.ResultKt;
import unnamed.StringRef;
import unnamed.SuspendLambda;
import unnamed.Unit;

@DebugMetadata(
        c = "melvorio.photoeditor.cartoon.ui.activity.GalleryBannerActivity$processTakePhotoResult$2$2",
        f = "GalleryBannerActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ShowEditCoroutine extends SuspendLambda implements Function2 {
    // The holder is read when the coroutine runs, not when it is created, so it sees a value
    // filled in by earlier work.
    public final StringRef<FaceInfo2> fileInfoRef;
    public final GalleryBannerActivity activity;

    public ShowEditCoroutine(GalleryBannerActivity activity, StringRef<FaceInfo2> hdRef,
            Continuation<? super ShowEditCoroutine> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
        this.fileInfoRef = hdRef;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        CoroutineScope global = (CoroutineScope) scopeArg;
        return ((ShowEditCoroutine) create((Continuation) completionArg, global)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Passes the same activity and holder on to the new instance.
        return new ShowEditCoroutine(this.activity, this.fileInfoRef, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        GalleryBannerActivity activity = this.activity;
        // Guards against calling into an activity that went away before the coroutine ran.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.showImageEditActivity(this.fileInfoRef.value);
        }

        return Unit.INSTANCE;
    }
}
