/*
 * Copies the content behind a Uri into a temporary file and stores the resulting File in a shared
 * holder. Both holders are shared with the code that built the coroutine: uriHolder supplies the
 * input and fileHolder receives the output. Any exception from the copy is caught, printed and
 * recorded. In that case fileHolder keeps its earlier value, so the caller has to check what it
 * holds afterwards. The body never suspends.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.net.Uri;

import java.io.File;

import unnamed.AppUtils;
import unnamed.CameraPhotoUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.Function2;
import unnamed.ResultKt;
import unnamed.SuspendLambda;
import kotlin.Unit;
import unnamed.ValueHolder;

// GalleryActivity$processTakePhotoResult$1
@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.GalleryActivity$processTakePhotoResult$1", f = "GalleryActivity.kt", l = {}, m = "invokeSuspend")
public final class UriToFileCoroutine extends SuspendLambda implements Function2 {

    public final GalleryActivity activity;
    // The holder receives the copied file. It is assigned only when copyToTempFile returns without
    // throwing.
    public final ValueHolder<File> fileHolder;

    // The holder supplies the Uri to copy; its value is read when the body runs.
    public final ValueHolder<Uri> uriHolder;

    public UriToFileCoroutine(ValueHolder<File> fileHolder, GalleryActivity activity, ValueHolder<Uri> uriHolder, Continuation continuation) {
        super(2, continuation);
        this.fileHolder = fileHolder;
        this.activity = activity;
        this.uriHolder = uriHolder;
    }

    @Override
    public final Continuation q(Continuation completion, Object value) {
        return new UriToFileCoroutine(fileHolder, activity, uriHolder, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UriToFileCoroutine) q((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            // The assignment happens only after the copy returns. An exception thrown inside
            // copyToTempFile skips it.
            this.fileHolder.value = CameraPhotoUtils.INSTANCE.copyToTempFile(this.uriHolder.value);
            return Unit.INSTANCE;
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.recordException2(e);
            return Unit.INSTANCE;
        }
    }
}
