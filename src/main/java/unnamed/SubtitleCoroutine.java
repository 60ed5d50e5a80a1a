/*
 * Coroutine body that subscribes a SubtitleFlowCollector for its SubsProFragment3 to the view
 * model's subtitleState.m flow. It uses the same two-state label scheme as the price body: state 0
 * starts collecting and returns the suspended marker, and state 1 ends by throwing what
 * ExceptionUtils.failure builds from the resume value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.viewmodel.SubsProViewModel;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.common.SubscribeProBFragment$initData$1$1$3", f = "SubscribeProBFragment.kt", l = {162}, m = "invokeSuspend")
public final class SubtitleCoroutine extends SuspendLambda implements Function2 {

    public final SubsProFragment3 fragment;
    // 0 before collection and 1 after; any other value makes invokeSuspend throw
    // IllegalStateException.
    public int label;

    public SubtitleCoroutine(SubsProFragment3 subsproBFragment, Continuation<? super SubtitleCoroutine> continuation) {
        super(2, continuation);
        this.fragment = subsproBFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((SubtitleCoroutine) q((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation continuation, Object obj) {
        // Copies only the fragment; the scope passed in is dropped, because invokeSuspend never
        // reads it.
        return new SubtitleCoroutine(fragment, continuation);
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
                SubtitleFlowCollector subtitleFlowCollector = new SubtitleFlowCollector(subsproBFragment);
                // Set before collect, so a resumption reaches case 1 instead of subscribing again.
                label = 1;
                model.subtitleState.m.collect(subtitleFlowCollector, this);
                return coroutineSingletons;
            case 1:
                break;
        }
        throw ExceptionUtils.failure(obj);
    }
}
