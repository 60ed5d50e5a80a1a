/*
 * Suspend-lambda that hands the view model's uiState a ListCollector for the activity and waits on
 * that collect call. A two-state label tells the first run from a resumption. On resumption it
 * only checks the result and returns Unit.
 */
package melvorio.photoeditor.cartoon.ui.activity.age;

import melvorio.photoeditor.cartoon.viewmodel.AiAgeViewModel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.Function2;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.age.AiAgeEditActivity$initData$1$1", f = "AiAgeEditActivity.kt", l = 185, m = "invokeSuspend")
public final class LoadListCoroutine extends SuspendLambda implements Function2 {
    /**
     * Resume state: 0 before collecting starts, 1 once collect has been called; any other value
     * makes invokeSuspend throw.
     */
    public int label;
    public final AiAgeEditActivity activity;

    public LoadListCoroutine(AiAgeEditActivity aiAgeEditActivity, Continuation<? super LoadListCoroutine> continuation) {
        super(2, (Continuation) continuation);
        activity = aiAgeEditActivity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((LoadListCoroutine) q((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Ignores value, so no scope is kept; this coroutine needs only the activity.
     */
    @Override
    public final Continuation q(Continuation completion, Object value) {
        return new LoadListCoroutine(activity, completion);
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
            ResultKt.throwOnFailure($result);
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure($result);
        String tag = AiAgeEditActivity.tag;
        AiAgeEditActivity aiAgeEditActivity = activity;
        AiAgeViewModel aiAgeViewModel = aiAgeEditActivity.getAiAgeViewModel();
        ListCollector flowCollector = new ListCollector<>(aiAgeEditActivity);
        // Set before collect so that a resumption of this continuation takes the state-1 branch,
        // which checks the result and returns Unit.
        label = 1;
        aiAgeViewModel.uiState.collect(flowCollector, this);
        return coroutine_suspended;
    }
}
