/*
 * Suspend block that calls showSaved on the activity it captured; DoSaveCoroutine runs it on the
 * main dispatcher after a successful save to the album.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.SwapFaceResultActivity;

/** Tells the activity that the result was saved. */
@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.SwapFaceResultActivity$doSave$2$1", f = "SwapFaceResultActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveResultUiCoroutine extends SuspendLambda implements Function2 {
    public final SwapFaceResultActivity activity;

    public SaveResultUiCoroutine(SwapFaceResultActivity activity, Continuation<? super SaveResultUiCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation q(Continuation continuation, Object obj) {
        // A new instance per start keeps the same activity reference and drops the scope argument.
        return new SaveResultUiCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope p1 = (kotlinx.coroutines.CoroutineScope) scope;
        SaveResultUiCoroutine ye = (SaveResultUiCoroutine) q((Continuation) continuation, p1);
        Unit unit = Unit.INSTANCE;
        return ye.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value, so showSaved is skipped in that case.
        ResultKt.throwOnFailure(obj);
        String tag = SwapFaceResultActivity.TAG;
        // Finishes in one step without suspending and returns Unit to the withContext caller.
        activity.showSaved();
        return Unit.INSTANCE;
    }
}
