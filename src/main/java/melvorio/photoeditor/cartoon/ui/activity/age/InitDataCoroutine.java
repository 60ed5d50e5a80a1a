/*
 * Suspend-lambda body for the age-edit screen's data setup. When run with a CoroutineScope, it
 * passes two new coroutines for the same activity to CoroutineStarters.n and returns Unit without
 * suspending. The first is LoadListCoroutine, which collects the view model's uiState into
 * ListCollector. The second is StateObserverCoroutine, which feeds commandChannel events to
 * StateCollector.
 */
package melvorio.photoeditor.cartoon.ui.activity.age;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.Function2;
import unnamed.ResultKt;
import unnamed.SuspendLambda;
import kotlin.Unit;
import unnamed.CoroutineStarters;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.age.AiAgeEditActivity$initData$1", f = "AiAgeEditActivity.kt", l = {}, m = "invokeSuspend")
public final class InitDataCoroutine extends SuspendLambda implements Function2 {
    // Holds the CoroutineScope that q stores; invokeSuspend reads it back as the scope for both
    // child coroutines, so q must run first.
    public Object scope;
    public final AiAgeEditActivity activity;

    public InitDataCoroutine(AiAgeEditActivity aiAgeEditActivity, Continuation<? super InitDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        activity = aiAgeEditActivity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((InitDataCoroutine) q((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    // Builds a fresh instance bound to the given completion and stores value as its scope; invoke
    // calls this so each run uses its own copy with the scope already set.
    @Override
    public final Continuation q(Continuation completion, Object value) {
        InitDataCoroutine continuation = new InitDataCoroutine(activity, completion);
        continuation.scope = value;
        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        CoroutineScope $this$launch = (CoroutineScope) scope;
        AiAgeEditActivity aiAgeEditActivity;
        // Observe the style list and the request events in parallel
        CoroutineStarters.n($this$launch, null, new LoadListCoroutine(aiAgeEditActivity = activity, null), 3);
        CoroutineStarters.n($this$launch, null, new StateObserverCoroutine(aiAgeEditActivity, null), 3);
        return Unit.INSTANCE;
    }
}
