/*
 * Suspend-lambda that wraps the view model's commandChannel in a new HotEventFlow on each run. It
 * passes that flow, a new StateCollector for the same activity and itself to HotEventFlow.m. A
 * two-state label separates the first run from a resumption, and a resumption always ends by
 * throwing. invoke returns COROUTINE_SUSPENDED to its caller in every case.
 */
package melvorio.photoeditor.cartoon.ui.activity.age;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.ExceptionUtils;
import unnamed.Function2;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;
import unnamed.HotEventFlow;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.age.AiAgeEditActivity$initData$1$2", f = "AiAgeEditActivity.kt", l = 191, m = "invokeSuspend")
public final class StateObserverCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final AiAgeEditActivity activity;

    public StateObserverCoroutine(AiAgeEditActivity aiAgeEditActivity, Continuation<? super StateObserverCoroutine> continuation) {
        super(2, (Continuation) continuation);
        activity = aiAgeEditActivity;
    }

    /**
     * Discards the value returned by invokeSuspend and reports COROUTINE_SUSPENDED in every case.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ((StateObserverCoroutine) q((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Continuation q(Continuation completion, Object value) {
        return new StateObserverCoroutine(activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            // Collecting never completes normally
            throw ExceptionUtils.fromResult($result);
        }
        ResultKt.throwOnFailure($result);
        String tag = AiAgeEditActivity.tag;
        AiAgeEditActivity aiAgeEditActivity = activity;
        HotEventFlow eventChannel = new HotEventFlow(aiAgeEditActivity.getAiAgeViewModel().commandChannel);
        StateCollector flowCollector = new StateCollector<>(aiAgeEditActivity);
        // Set before the call so that any resumption takes the state-1 branch, which throws an
        // exception built from the result.
        label = 1;
        eventChannel.getClass();
        HotEventFlow.m(eventChannel, flowCollector, this);
        return coroutine_suspended;
    }
}
