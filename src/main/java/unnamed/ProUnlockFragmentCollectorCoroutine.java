/*
 * Collects the billing productsState flow of the fragment's SubsProViewModel into a
 * ProUnlockFragmentPriceCollector, which writes prices to the fragment's views. A first call with
 * label 0 reads the view model, sets label 1 and starts collecting. A resume with label 1 is
 * treated as an error, and any other label throws.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.viewmodel.SubsProViewModel;

@DebugMetadata(
        c = "melvorio.photoeditor.cartoon.ui.fragment.common.ProUnlockFragment$onViewCreated$2$1$1",
        f = "ProUnlockFragment.kt",
        l = 95,
        m = "invokeSuspend"
)
public final class ProUnlockFragmentCollectorCoroutine extends CoroutineLambda implements Function2 {
    /**
     * 0 until collection starts, 1 once collect has been called.
     */
    public int label;
    public final ProUnlockFragment fragment;

    public ProUnlockFragmentCollectorCoroutine(ProUnlockFragment fragment, Continuation<? super ProUnlockFragmentCollectorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        ((ProUnlockFragmentCollectorCoroutine) this.create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ProUnlockFragmentCollectorCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            // Collecting the state flow never returns normally.
            throw CoroutineResults.unexpectedResume(result);
        }
        ResultKt.throwOnFailure(result);
        ProUnlockFragment fragment = this.fragment;
        SubsProViewModel viewModel = fragment.subsProViewModel;
        // Requires onViewCreated to have assigned the view model before the view lifecycle reached
        // STARTED.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }

        ProUnlockFragmentPriceCollector collector = new ProUnlockFragmentPriceCollector<>(fragment);
        // Set before collect so that a resume of this continuation lands in the label 1 branch.
        this.label = 1;
        viewModel.billing.productsState.collect(collector, this);
        // Collection runs until the enclosing scope is cancelled.
        return suspended;
    }
}
