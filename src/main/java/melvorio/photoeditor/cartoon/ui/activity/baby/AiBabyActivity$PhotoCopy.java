/*
 * Copies a photo from a Uri into a temp file off the main thread, launched on the IO dispatcher by
 * processTakePhotoResult. It reads the Uri from uriRef, calls CameraPhotoUtils.copyToTempFile and
 * stores the returned file in the file holder. The same StringRef holders are given to the
 * PhotoCopyCompletion handler attached to this job, so whatever this body writes is there for that
 * handler.
 */
package melvorio.photoeditor.cartoon.ui.activity.baby;

import android.net.Uri;

import java.io.File;

import unnamed.AppUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.Function2;
import unnamed.CameraPhotoUtils;
import unnamed.ResultKt;
import unnamed.StringRef;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyActivity$processTakePhotoResult$1", f = "AiBabyActivity.kt", l = {}, m = "invokeSuspend")
    public final class AiBabyActivity$PhotoCopy extends SuspendLambda implements Function2 {
        // Out-parameter for the copied file; if the copy throws, the assignment never happens and
        // the holder keeps its previous value.
        public final StringRef<File> file;

        public final AiBabyActivity activity;

        public final StringRef<Uri> uriRef;

        public AiBabyActivity$PhotoCopy(StringRef<File> fileRef, AiBabyActivity aiBabyActivity, StringRef<Uri> photoUriRef, Continuation<? super AiBabyActivity$PhotoCopy> continuation) {
            super(2, (Continuation) continuation);
            file = fileRef;
            activity = aiBabyActivity;
            uriRef = photoUriRef;
        }

        @Override
        public final Object invoke(Object o, Object o1) {
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) o;
            return ((AiBabyActivity$PhotoCopy) create((Continuation) o1, coroutineScope)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation create(Continuation continuation, Object o) {
            // create reuses the same holders, so a new instance writes into the references the
            // launcher kept.
            return new AiBabyActivity$PhotoCopy(file, activity, uriRef, continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            try {
                StringRef<File> fileRef = file;
                // The Uri is read from the holder when the body runs, not when it was launched.
                Uri photoUri = uriRef.value;
                fileRef.value = CameraPhotoUtils.copyToTempFile(photoUri);
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.recordException2(e);
            }
            return Unit.INSTANCE;
        }
    }
