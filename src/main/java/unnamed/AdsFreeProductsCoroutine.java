/*
 * Collects the price flow of the fragment's SubsProViewModel and hands each PriceInfo to
 * AdsFreeStateCollector, which fills the fragment's text views. State 0 fetches the view model,
 * sets label to 1 and starts collecting. Collection is not expected to end normally, so a resume
 * in state 1 is treated as unreachable.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.viewmodel.SubsProViewModel;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.premium.AdsFreeUpgradeProFragment$initData$2$1$1", f = "AdsFreeUpgradeProFragment.kt", l = {115}, m = "invokeSuspend")
public final class AdsFreeProductsCoroutine extends SuspendLambda implements BinaryFunction {
    // 0 before collection starts and 1 once collect has been called. Any other value throws
    // IllegalStateException.
    public int label;
    public final AdsFreeUpgradeProFragment fragment;

    public AdsFreeProductsCoroutine(AdsFreeUpgradeProFragment adsFreeUpgradeProFragment, Continuation<? super AdsFreeProductsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = adsFreeUpgradeProFragment;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ((AdsFreeProductsCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
        // invokeSuspend never yields a normal value in either state, so apply reports suspended
        // regardless of what it returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Continuation create(Continuation nv, Object obj) {
        return new AdsFreeProductsCoroutine(this.fragment, nv);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            // The collected flow never completes, so resuming here is unexpected
            throw ExceptionUtils.unreachable(obj);
        }
        ResultKt.throwOnFailure(obj);
        AdsFreeUpgradeProFragment adsFreeUpgradeProFragment = this.fragment;
        String str = AdsFreeUpgradeProFragment.TAG;
        // getValue on the lazy holder fetches or creates the view model at the moment collection
        // starts.
        SubsProViewModel viewModel = (SubsProViewModel) adsFreeUpgradeProFragment.subsProViewModel.getValue();
        AdsFreeStateCollector adsFreeStateCollector = new AdsFreeStateCollector<>(this.fragment);
        this.label = 1;
        // Label is set to 1 before collect, so any resume enters the state 1 branch.
        viewModel.priceSource.priceFlow.collect(adsFreeStateCollector, this);
        return coroutineSingletons;
    }
}
