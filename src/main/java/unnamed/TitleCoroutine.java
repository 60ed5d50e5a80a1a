/*
 * Coroutine body that subscribes a TitleFlowCollector for its SubsProFragment3 to the view model's
 * titleFlow. Unlike the price and subtitle bodies, it compares collect's result with the suspended
 * marker. If collection finishes without suspending, it returns Unit at once. A resumption in
 * state 1 rethrows any failure and otherwise also returns Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.viewmodel.SubsProViewModel;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.common.SubscribeProBFragment$initData$1$1$1", f = "SubscribeProBFragment.kt", l = {140}, m = "invokeSuspend")
public final class TitleCoroutine extends SuspendLambda implements Function2 {

    public final SubsProFragment3 fragment;
    // 0 before collection and 1 after collect has been called; any other value throws
    // IllegalStateException.
    public int label;

    public TitleCoroutine(SubsProFragment3 subsproBFragment, Continuation<? super TitleCoroutine> continuation) {
        super(2, continuation);
        this.fragment = subsproBFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((TitleCoroutine) q((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation continuation, Object obj) {
        // Creates a fresh body that shares the fragment; the scope is not stored.
        return new TitleCoroutine(fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            default:
                throw new IllegalStateException(StringDecoder.c("", ""));
            case 0:
                ResultKt.throwOnFailure(obj);
                SubsProFragment3 subsproBFragment = fragment;
                SubsProViewModel model = subsproBFragment.getViewModel();
                TitleFlowCollector titleFlowCollector = new TitleFlowCollector(subsproBFragment);
                // Advanced before collect, so that if collect suspends, the later resumption
                // enters case 1.
                label = 1;
                if (model.titleFlow.collect(titleFlowCollector, this) == coroutineSingletons)
                    return coroutineSingletons;
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
