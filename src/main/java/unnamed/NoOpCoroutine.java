/*
 * Suspending block that completes at once. invoke creates a fresh instance via create and runs
 * invokeSuspend, which only passes its input through ResultChecks.throwOnFailure and returns Unit
 * without ever suspending, so no label state is needed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.VideoResultActivity$initView$2$2", f = "VideoResultActivity.kt", l = {}, m = "invokeSuspend")
public final class NoOpCoroutine extends SuspendLambda implements BinaryFunction {

    public NoOpCoroutine() {
        super(0, null);
        throw null;
    }

    public NoOpCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) value;
        return ((NoOpCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Arity 2 matches invoke's scope-plus-continuation shape; the scope argument is not kept.
        return new NoOpCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
