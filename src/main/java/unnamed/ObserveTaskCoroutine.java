/*
 * Coroutine that collects the view model's addPortraitFlow into an AddPortraitCollector, so each
 * emission appends a page and switches the activity to it. It uses the same label state machine as
 * LoadPortraitsCoroutine, except that collection is treated as endless. o returns
 * COROUTINE_SUSPENDED whatever s returns.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity$initData$1$2", f = "AiPortraitActivity.kt", l = {287}, m = "invokeSuspend")
public final class ObserveTaskCoroutine extends SuspendLambdaAlias implements SuspendFunction2 {
    public int label;
    public final AiPortraitActivity activity;

    public ObserveTaskCoroutine(AiPortraitActivity aiPortraitActivity, ContinuationAlias<? super ObserveTaskCoroutine> continuation) {
        super(2, continuation);
        this.activity = aiPortraitActivity;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        ObserveTaskCoroutine observeTaskCoroutine = (ObserveTaskCoroutine) q((ContinuationAlias) obj2, (CoroutineScopeAlias) obj);
        observeTaskCoroutine.s(WL0.a);
        return ow.COROUTINE_SUSPENDED;
    }

    @Override
    public final ContinuationAlias q(ContinuationAlias continuation, Object obj) {
        return new ObserveTaskCoroutine(this.activity, continuation);
    }

    @Override
    public final Object s(Object obj) {
        Object coroutineSingletons = ow.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            KotlinResults.b(obj);
            String tag = AiPortraitActivity.TAG;
            AiPortraitActivity aiPortraitActivity = this.activity;
            Flow3 flow3 = aiPortraitActivity.getViewModel().addPortraitFlow;
            AddPortraitCollector portraitCollector = new AddPortraitCollector(aiPortraitActivity);
            // Set before collecting, because this instance is the continuation and any later
            // resume lands in the branch below.
            this.label = 1;
            // The call serves only as a null check: a null addPortraitFlow throws
            // NullPointerException here, before collection starts.
            flow3.getClass();
            Flow3.collect(flow3, portraitCollector, this);
            return coroutineSingletons;
        } else if (i == 1) {
            // Collection never completes, so being resumed here is an error.
            throw CoroutineResults.unexpectedResume(obj);
        } else {
            // Any label other than 0 or 1 is rejected.
            throw new IllegalStateException(StringCodec.decode("", ""));
        }
    }
}
