/*
 * Coroutine that processTakePhotoResult launches on the IO dispatcher. It copies the photo behind
 * the URI in uriHolder to a temporary file and stores that file in fileHolder.
 * TakePhotoCompletionHandler is given the same holders, so it sees the file after this job ends.
 */
package melvorio.photoeditor.cartoon.ui.activity.portrait;

import android.net.Uri;

import java.io.File;

import unnamed.AppUtils;
import unnamed.CameraPhotoUtils;
import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.ResultKt;
import unnamed.SuspendLambda;
import kotlin.Unit;
import unnamed.ValueHolder;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity$processTakePhotoResult$1", f = "AiPortraitActivity.kt", l = {}, m = "invokeSuspend")
public final class ResolveFilePathCoroutine extends SuspendLambda implements BinaryFunction {
    // Shared with the completion handler; if the copy throws, it is left unchanged.
    public final ValueHolder<File> fileHolder;
    public final AiPortraitActivity activity;
    public final ValueHolder<Uri> uriHolder;

    public ResolveFilePathCoroutine(ValueHolder<File> fileHolder, AiPortraitActivity activity, ValueHolder<Uri> uriHolder,
            Continuation<? super ResolveFilePathCoroutine> nv) {
        super(2, (Continuation) nv);
        this.fileHolder = fileHolder;
        this.activity = activity;
        this.uriHolder = uriHolder;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        kotlinx.coroutines.CoroutineScope var3 = (kotlinx.coroutines.CoroutineScope) var1;
        return ((ResolveFilePathCoroutine) create((Continuation) var2, var3))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation nv, Object value) {
        AiPortraitActivity var2 = this.activity;
        ValueHolder<Uri> var3 = this.uriHolder;
        // Passes the same holder objects on, so values written by the new instance reach the
        // caller's holders.
        return new ResolveFilePathCoroutine(fileHolder, var2, var3, nv);
    }

    // There is no suspension point, so the body runs straight through in one call.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        try {
            ValueHolder<File> var2 = this.fileHolder;
            Uri var3 = this.uriHolder.value;
            var2.value = CameraPhotoUtils.copyToTempFile(var3);
        } catch (Exception var4) {
            var4.printStackTrace();
            AppUtils.recordException(var4);
        }

        return Unit.INSTANCE;
    }
}
