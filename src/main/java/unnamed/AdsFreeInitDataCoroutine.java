/*
 * Suspending block that ties price collection for the upgrade fragment to the lifecycle of the
 * fragment's view. It is a two-state machine on label. State 0 calls repeatOnLifecycle with a
 * block built from AdsFreeLaunchCoroutine and moves to state 1, and state 1 only finishes after
 * that call returns. apply builds a fresh copy through create and runs it with Unit, so each
 * invocation starts at state 0.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import androidx.lifecycle.RepeatOnLifecycleKt;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.premium.AdsFreeUpgradeProFragment$initData$2", f = "AdsFreeUpgradeProFragment.kt", l = {113}, m = "invokeSuspend")
public final class AdsFreeInitDataCoroutine extends SuspendLambda implements BinaryFunction {
    // 0 before the first run and 1 while suspended in repeatOnLifecycle. Any other value is
    // rejected with IllegalStateException.
    public int label;
    public final AdsFreeUpgradeProFragment fragment;

    public AdsFreeInitDataCoroutine(AdsFreeUpgradeProFragment adsFreeUpgradeProFragment, Continuation<? super AdsFreeInitDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = adsFreeUpgradeProFragment;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((AdsFreeInitDataCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation nv, Object obj) {
        return new AdsFreeInitDataCoroutine(this.fragment, nv);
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
            // Resumed after repeatOnLifecycle returns. A failed result is rethrown; otherwise the
            // block completes with Unit.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            AdsFreeUpgradeProFragment adsFreeUpgradeProFragment = this.fragment;
            LifecycleOwner lifecycleOwner = adsFreeUpgradeProFragment.getViewLifecycleOwner();
            StringDecoder.decode("", "");
            androidx.lifecycle.Lifecycle.State bVar = androidx.lifecycle.Lifecycle.State.STARTED;
            AdsFreeLaunchCoroutine adsFreeLaunchCoroutine = new AdsFreeLaunchCoroutine(adsFreeUpgradeProFragment, null);
            // The label is advanced before the suspending call, so a later resume lands in the
            // state 1 branch.
            this.label = 1;
            // Collects only while the fragment's view is at least started
            if (RepeatOnLifecycleKt.repeatOnLifecycle(lifecycleOwner, bVar, ScopeBridge.block(adsFreeLaunchCoroutine), this) == coroutineSingletons) {
                // Returning the suspended marker hands control back to the caller until the
                // lifecycle call resumes this continuation.
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
