/*
 * Coroutine body that runs with a Boolean result and acts only when that value is TRUE. In that
 * case it logs purchase analytics for the fragment and then leaves the purchase screen. q copies
 * the fragment into a new instance and stores the incoming value in subscribed, and o then runs s
 * on that copy. Which events are logged depends on isYearly, planYear, purchaseSource and
 * PromInfo.loaded. Afterwards either r0 is called on a showing dialog found by tag or
 * SubscribeProFragment is popped, and when the billing flag is set a bundle is passed to
 * showWithBundle.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.common.SubscribeProAFragment$initListener$1", f = "SubscribeProAFragment.kt", l = {}, m = "invokeSuspend")
public final class SubscribeProAResultHandler extends SuspendLambdaAlias implements SuspendFunction2 {
    // Set only by q from the value passed to o; s does its work only when its check of this value
    // against Boolean.TRUE passes.
    public Object subscribed;
    public final SubsProFragment2 fragment;

    public SubscribeProAResultHandler(final SubsProFragment2 fragment,
            final ContinuationAlias<? super SubscribeProAResultHandler> continuation) {
        super(2, (ContinuationAlias) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object o(final Object subscribed, final Object continuation) {
        return ((SubscribeProAResultHandler) q((ContinuationAlias) continuation, (Boolean) subscribed)).s(WL0.a);
    }

    @Override
    public final ContinuationAlias q(final ContinuationAlias continuation, final Object subscribed) {
        final SubscribeProAResultHandler handler = new SubscribeProAResultHandler(this.fragment, continuation);
        handler.subscribed = subscribed;
        return handler;
    }

    @Override
    public final Object s(final Object o) {
        KotlinResults.b(o);
        if (Intrinsics3.a((Boolean) this.subscribed, Boolean.TRUE)) {
            final SubsProFragment2 fragment = this.fragment;
            // The isYearly log is separate from the planYear block below, so it is written even
            // when planYear is null.
            if (fragment.isYearly) {
                FirebaseEventLogger.logActionWithLabel(fragment.j0(), AnalyticsEvent.FLAGGED_SUBSCRIBE, StringCipher.decode("", ""));
            }
            // A null planYear skips the per-plan success events, the SUBSCRIBE_SUCCESS log and the
            // user event built from planYear and purchaseSource.
            if (fragment.planYear != null) {
                final AnalyticsEvent event;
                // A purchaseSource match picks the "Success_Week_" prefix and anything else picks
                // "Success_Year_". Within each, PromInfo.loaded picks PROMO_SUBSCRIBE over
                // SUBSCRIBE. For example, a non-matching source with promotions loaded logs
                // "Success_Year_" with PROMO_SUBSCRIBE.
                if (StringCipher.decode("", "").equals(fragment.purchaseSource)) {
                    PromInfo.Companion.getClass();
                    if (PromInfo.loaded) {
                        final Context context = fragment.j0();
                        event = AnalyticsEvent.PROMO_SUBSCRIBE;
                        TransportContextsLoader.logEvent("Success_Week_", fragment.planYear, context, event);
                    }
                    else {
                        final Context context = fragment.j0();
                        event = AnalyticsEvent.SUBSCRIBE;
                        TransportContextsLoader.logEvent("Success_Week_", fragment.planYear, context, event);
                    }
                }
                else {
                    PromInfo.Companion.getClass();
                    if (PromInfo.loaded) {
                        final Context context = fragment.j0();
                        event = AnalyticsEvent.PROMO_SUBSCRIBE;
                        TransportContextsLoader.logEvent("Success_Year_", fragment.planYear, context, event);
                    }
                    else {
                        final Context context = fragment.j0();
                        event = AnalyticsEvent.SUBSCRIBE;
                        TransportContextsLoader.logEvent("Success_Year_", fragment.planYear, context, event);
                    }
                }
                FirebaseEventLogger.logActionWithLabel(fragment.j0(), AnalyticsEvent.SUBSCRIBE_SUCCESS, StringCipher.decode("", ""));
                // The label is planYear followed directly by purchaseSource with no separator; a
                // null purchaseSource appears as the text null.
                FirebaseEventLogger.logUserEvent(fragment.j0(), fragment.planYear + "" + fragment.purchaseSource);
            }
            if (StringCipher.decode("", "").equals(fragment.purchaseSource)) {
                FirebaseEventLogger.logConditionalUserEvent(fragment.z(), StringCipher.decode("", ""), false);
            }
            else {
                FirebaseEventLogger.logConditionalUserEvent(fragment.z(), StringCipher.decode("", ""), false);
            }
            // TextUtils.equals treats two nulls as equal and a null against a non-null as unequal,
            // so a null planYear reaches this check without failing.
            if (TextUtils.equals((CharSequence) fragment.planYear, (CharSequence) StringCipher.decode("", ""))) {
                FirebaseEventLogger.logActionWithLabel(fragment.j0(), AnalyticsEvent.PLAN_SUBSCRIBE, StringCipher.decode("", ""));
            }
            final androidx.fragment.app.FragmentHostActivity activity = fragment.h0();
            StringCipher.decode("", "");
            // Only a ThemedPhotoDialog found under the tag counts; any other fragment, or none,
            // leaves dialog null.
            final androidx.fragment.app.Fragment byTag = FragmentNavigator.findFragmentByTag(activity, StringCipher.decode("", ""));
            BaseDialogFragment dialog;
            if (byTag instanceof ThemedPhotoDialog) {
                dialog = (ThemedPhotoDialog)byTag;
            }
            else {
                dialog = null;
            }
            boolean b = false;
            // b ends true only when the dialog exists, its Dialog field is not null, and that
            // Dialog is showing.
            check: {
                if (dialog != null) {
                    final Dialog v0 = dialog.v0;
                    if (v0 != null && v0.isShowing()) {
                        b = true;
                        break check;
                    }
                }
                b = false;
            }
            // When the dialog is showing, a SuccessDialogTask is handed to CoroutineStarters.n
            // with the fragment's scope and then r0 is called on the dialog. Otherwise
            // SubscribeProFragment is popped from the activity, so exactly one of the two exits
            // runs.
            if (b) {
                CoroutineStarters.n(LifecycleScopeOf.t(fragment), ov.d().plus(fE.b), new SuccessDialogTask(2, null), 2);
                if (dialog != null) {
                    dialog.r0();
                }
            }
            else {
                FragmentNavigator.popFragmentByClass(fragment.h0(), SubscribeProFragment.class);
            }
            // This step runs after either exit, and only when the purchase flag is set. A
            // SubscribeMessageDelay task is started, then a bundle holding
            // PremiumState.entrySource is passed to showWithBundle.
            if (BillingPreferences.hasPurchaseFlag()) {
                CoroutineStarters.n(LifecycleScopeOf.t(fragment), ov.d(), new SubscribeMessageDelay(2, null), 2);
                final Bundle bundle = new Bundle();
                bundle.putString(StringCipher.decode("", ""), PremiumState.entrySource);
                final FragmentNavigator instance = FragmentNavigator.instance;
                final androidx.fragment.app.FragmentHostActivity activity2 = fragment.h0();
                StringCipher.decode("", "");
                instance.getClass();
                FragmentNavigator.showWithBundle(activity2, bundle);
            }
        }
        return WL0.a;
    }
}
