package melvorio.photoeditor.cartoon.ui.activity.baby;

import android.net.Uri;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.AppUtils;
import unnamed.AppUtils2;
import unnamed.BinaryFunction;
import unnamed.ResultKt;
import unnamed.StringRef;
import unnamed.SuspendLambda;

/**
 * Missing class, written from its caller (the baby page, a photo just taken) in the form of the
 * portrait page's take-photo coroutine: copies the camera's photo into a temporary file (off the
 * main thread), kept in the caller's reference.
 */
public final class AiBabyActivity$PhotoCopy extends SuspendLambda implements BinaryFunction {
    public final StringRef<File> fileRef;
    public final AiBabyActivity activity;
    public final StringRef uriRef;

    public AiBabyActivity$PhotoCopy(StringRef<File> fileRef, AiBabyActivity activity, StringRef uriRef, Continuation<? super AiBabyActivity$PhotoCopy> completion) {
        super(2, (Continuation) completion);
        this.fileRef = fileRef;
        this.activity = activity;
        this.uriRef = uriRef;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AiBabyActivity$PhotoCopy) q((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation completion, Object obj) {
        return new AiBabyActivity$PhotoCopy(this.fileRef, this.activity, this.uriRef, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            this.fileRef.value = AppUtils2.copyToTempFile((Uri) this.uriRef.value);
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.recordException(e);
        }
        return Unit.INSTANCE;
    }
}
