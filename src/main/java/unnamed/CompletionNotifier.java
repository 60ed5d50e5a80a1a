/*
 * Coroutine body that runs a stored callback once and finishes with Unit; PortraitSaveCoroutine
 * runs it through withContext on the main dispatcher as the last step of a save. invoke builds a
 * fresh copy via create and runs it at once. There is no suspension point, so invokeSuspend
 * completes in a single call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.PortraitResultActivity$doSave$2$2", f = "PortraitResultActivity.kt", l = {}, m = "invokeSuspend")
public final class CompletionNotifier extends SuspendLambda implements Function2 {
    public final Function0<Unit> onComplete;

    public CompletionNotifier(Function0<Unit> onComplete, Continuation<? super CompletionNotifier> continuation) {
        super(2, (Continuation) continuation);
        this.onComplete = onComplete;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((CompletionNotifier) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new CompletionNotifier(onComplete, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result, so onComplete is skipped when the
        // coroutine is resumed with an exception.
        ResultKt.throwOnFailure(result);
        onComplete.invoke();
        return Unit.INSTANCE;
    }
}
