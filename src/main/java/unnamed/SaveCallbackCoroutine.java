/*
 * Suspend block that invokes the onFinished callback it captured, with nothing else, so the caller
 * can run it on whichever dispatcher it passes to withContext.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/** Runs the completion callback. */
@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.SwapFaceResultActivity$doSave$2$2", f = "SwapFaceResultActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveCallbackCoroutine extends SuspendLambda implements Function2 {
    public final Function0<Unit> onFinished;

    public SaveCallbackCoroutine(Function0<Unit> function0, Continuation<? super SaveCallbackCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.onFinished = function0;
    }

    @Override
    public final Continuation q(Continuation continuation, Object obj) {
        // Each start gets a new instance holding the same callback; the scope argument is not
        // kept.
        return new SaveCallbackCoroutine(onFinished, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope p1 = (kotlinx.coroutines.CoroutineScope) scope;
        // invoke builds the fresh instance and runs it at once with Unit as the resume value.
        SaveCallbackCoroutine ye = (SaveCallbackCoroutine) q((Continuation) continuation, p1);
        Unit unit = Unit.INSTANCE;
        return ye.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before the callback runs.
        ResultKt.throwOnFailure(obj);
        onFinished.invoke();
        return Unit.INSTANCE;
    }
}
