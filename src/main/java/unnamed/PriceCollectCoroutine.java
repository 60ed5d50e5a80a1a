/*
 * Collects the year-price flow from the repository behind SubsProViewModel and hands each value to
 * a PriceCollector bound to the same fragment. The view model is read through the fragment's lazy
 * holder, so it is created on first use if needed. FlowCollectCoroutine starts this coroutine
 * inside the repeatOnLifecycle scope, so collection stops when that scope is cancelled.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.viewmodel.SubsProViewModel;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.common.SubscribeProFragment$onViewCreated$2$1$1", f = "SubscribeProFragment.kt", l = 125, m = "invokeSuspend")
public final class PriceCollectCoroutine extends CoroutineLambda implements BinaryFunction {
    public int label;
    public final SubscribeProFragment fragment;

    public PriceCollectCoroutine(SubscribeProFragment fragment, Continuation<? super PriceCollectCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        ((PriceCollectCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new PriceCollectCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decodeStrings("", ""));
            }
            // A resume after collect has started never returns normally; the result passed in is
            // turned into a thrown error.
            throw CoroutineErrors.fromResult(result);
        }
        ResultKt.throwOnFailure(result);
        String tag = SubscribeProFragment.TAG;
        SubscribeProFragment fragment = this.fragment;
        SubsProViewModel viewModel = (SubsProViewModel) fragment.subsProViewModelLazy.getValue();
        PriceCollector collector = new PriceCollector<>(fragment);
        this.label = 1;
        // The return value of collect is not checked; the method reports suspension in every case
        // and leaves label at 1.
        viewModel.repository.yearPriceFlow.collect(collector, this);
        return suspended;
    }
}
