package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The pro page (SubsProFragment3) hears the stored pro flag: once it reads true the subscription went
 * through, so the success is logged, the page closes and, where the ads-free purchase is also held, the
 * after-purchase step runs and the next page opens (as the other pro page's result handler does).
 */
public final class SubscriptionObserver extends SuspendLambda implements BinaryFunction {
    public final SubsProFragment3 fragment;
    public Object subscribed;

    public SubscriptionObserver(SubsProFragment3 fragment, Continuation<? super SubscriptionObserver> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SubscriptionObserver) create((Continuation) continuation, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        SubscriptionObserver observer = new SubscriptionObserver(this.fragment, continuation);
        observer.subscribed = value;
        return observer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (!Boolean.TRUE.equals(this.subscribed) || !this.fragment.isAdded()) {
            return Unit.INSTANCE;
        }
        SubsProFragment3 fragment = this.fragment;
        if (fragment.yearTag != null) {
            FirebaseEventLogger.logActionWithLabel(fragment.requireContext(), AnalyticsEvent.SUBSCRIBE_SUCCESS, StringDecoder.decode("", ""));
            FirebaseEventLogger.logUserEvent(fragment.requireContext(), fragment.yearTag + "");
        }
        FragmentNavigator.popFragmentByClass(fragment.requireActivity(), SubsProFragment3.class);
        if (BillingPreferences.hasPurchaseFlag()) {
            CoroutineLauncher.launch(LifecycleScopes.of(fragment), ViewFinder.mainDispatcher(), new SubscribeMessageDelay(2, null), 2);
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), PremiumState.entrySource);
            FragmentNavigator.showWithBundle(fragment.requireActivity(), bundle);
        }
        return Unit.INSTANCE;
    }
}
