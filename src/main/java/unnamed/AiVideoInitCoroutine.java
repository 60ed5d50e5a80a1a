/*
 * Suspend lambda that, when run, starts a second coroutine, InitViewModelCoroutine, in the scope
 * it was invoked with and then finishes at once. invoke builds a fresh instance through q, which
 * copies the scope into it. It then runs invokeSuspend on that instance with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoActivity;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.video.AiVideoActivity$initData$2", f = "AiVideoActivity.kt", l = {}, m = "invokeSuspend")
public final class AiVideoInitCoroutine extends SuspendLambda implements Function2 {
    // Set only by q. invokeSuspend casts it to CoroutineScope, so it must be filled before
    // invokeSuspend runs.
    public Object scope;
    public final AiVideoActivity activity;

    public AiVideoInitCoroutine(AiVideoActivity activity, Continuation<? super AiVideoInitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope scope = (CoroutineScope) o;
        return ((AiVideoInitCoroutine) q((Continuation) o1, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation continuation, Object scope) {
        AiVideoInitCoroutine coroutine = new AiVideoInitCoroutine(activity, continuation);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, so nothing is launched after an error.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutine = (CoroutineScope) scope;
        CoroutineLauncher.launch(
                coroutine,
                null,
                new InitViewModelCoroutine(activity, null),
                3);
        // Returns Unit straight after the launch call and never returns the suspend marker.
        return Unit.INSTANCE;
    }
}
