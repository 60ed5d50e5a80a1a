/*
 * A coroutine body run once for each value of the pro flag: create copies it with the value in
 * subscribed, invoke runs that copy, and invokeSuspend acts only when the value is true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The ads-free upgrade page hears the stored pro flag: once it reads true the upgrade went through,
 * so the success is logged and the page closes.
 */
public final class LoadAdsFlowA extends SuspendLambda implements BinaryFunction {
    public final AdsFreeUpgradeProFragment fragment;
    public Object subscribed;

    public LoadAdsFlowA(AdsFreeUpgradeProFragment fragment, Continuation<? super LoadAdsFlowA> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each value gets its own fresh instance, so the subscribed value of one call never leaks
        // into another.
        return ((LoadAdsFlowA) create((Continuation) continuation, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        LoadAdsFlowA observer = new LoadAdsFlowA(this.fragment, continuation);
        observer.subscribed = value;
        return observer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AdsFreeUpgradeProFragment fragment = this.fragment;
        // False or null values, and a fragment no longer added, end here; requireContext and
        // requireActivity below would throw on a detached fragment.
        if (!Boolean.TRUE.equals(this.subscribed) || !fragment.isAdded()) {
            return Unit.INSTANCE;
        }
        FirebaseEventLogger.logActionWithLabel(fragment.requireContext(), AnalyticsEvent.SUBSCRIBE_SUCCESS, StringDecoder.decode("", ""));
        FragmentNavigator.popFragmentByClass(fragment.requireActivity(), AdsFreeUpgradeProFragment.class);
        return Unit.INSTANCE;
    }
}
