/*
 * Coroutine that collects the portrait view model's pagesState flow into a PortraitListCollector
 * bound to the activity, so each emitted list rebuilds the activity's pages. s is a two-state
 * machine over label. State 0 starts collection and returns COROUTINE_SUSPENDED. State 1 is the
 * resume after collection ends and returns WL0.a.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity;
import melvorio.photoeditor.cartoon.viewmodel.PortraitViewModel;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity$initData$1$1", f = "AiPortraitActivity.kt", l = {273}, m = "invokeSuspend")
public final class LoadPortraitsCoroutine extends SuspendLambdaAlias implements SuspendFunction2 {
    // Must become 1 before collect is called. This object is the continuation, so a resume
    // re-enters s and takes the finished branch instead of collecting again.
    public int label;
    public final AiPortraitActivity activity;

    public LoadPortraitsCoroutine(AiPortraitActivity aiPortraitActivity, ContinuationAlias<? super LoadPortraitsCoroutine> continuation) {
        super(2, continuation);
        this.activity = aiPortraitActivity;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        LoadPortraitsCoroutine initDataCoroutine = (LoadPortraitsCoroutine) q((ContinuationAlias) obj2, (CoroutineScopeAlias) obj);
        return initDataCoroutine.s(WL0.a);
    }

    @Override
    public final ContinuationAlias q(ContinuationAlias continuation, Object obj) {
        // The scope argument is ignored, because this body needs only the activity.
        return new LoadPortraitsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object s(Object obj) {
        Object coroutineSingletons = ow.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            KotlinResults.b(obj);
            String tag = AiPortraitActivity.TAG;
            AiPortraitActivity aiPortraitActivity = this.activity;
            PortraitViewModel viewModel = aiPortraitActivity.getViewModel();
            PortraitListCollector portraitListCollector = new PortraitListCollector(aiPortraitActivity);
            this.label = 1;
            viewModel.pagesState.flow.collect(portraitListCollector, this);
            return coroutineSingletons;
        } else if (i == 1) {
            KotlinResults.b(obj);
        } else {
            throw new IllegalStateException(StringCodec.decode("", ""));
        }
        return WL0.a;
    }
}
