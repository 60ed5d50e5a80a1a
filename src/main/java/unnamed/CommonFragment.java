/*
 * Abstract base for screens that reports each screen's name to logging and analytics, attaches an
 * event logger and a purchase-state observer once the view exists, and supplies clickable text
 * spans that open the policy screen. Subclasses give the screen name and may override
 * onLoadingChanged. The observer is a coroutine lambda: each emitted value builds a new collector
 * holding that value, whose invokeSuspend turns it into a boolean and passes it on.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.PolicyActivity;

public abstract class CommonFragment extends androidx.fragment.app.d implements NotchScreen.NotchResultListener {
    public abstract String getScreenName();

    /**
     * Shared instance fetched once per fragment; d0 attaches it to the host activity, passing this
     * fragment, which implements the notch result listener, as the second argument.
     */
    public final ActivityHooks eventLogger = ActivityHooks.NotchCallback.getInstance();

    @Override
    public void R(Context context) {
        // A null context fails here before the superclass call runs.
        Preconditions.checkNotNullParameter(context, "context");
        super.R(context);
    }

    @Override
    public void U() {
        this.Q = true;
        // Logs under the subclass's screen name, so getScreenName must already be able to answer
        // at this point; V does the same.
        Logger2.log(getScreenName(), StringDecoder.decode("", ""));
    }

    @Override
    public void V() {
        this.Q = true;
        Logger2.log(getScreenName(), StringDecoder.decode("", ""));
    }

    @Override
    public void b0() {
        Q = true;
        // Sends a screen-view event named by getScreenName to Firebase analytics.
        FirebaseEventLogger.logScreenView(j0(), getScreenName());
    }

    @Override
    public void d0(View view, Bundle bundle) {
        Preconditions.checkNotNullParameter(view, "view");
        androidx.fragment.app.FragmentHostActivity activity = h0();
        eventLogger.attach(activity, this);
        // The observer is tied to this fragment's lifecycle scope; the collector passed here has a
        // null completion and only serves as the template from which create builds one collector
        // per emission.
        BillingPreferences.INSTANCE.observe(BillingPreferences.PurchaseKeys.getPurchaseKey(),
                LifecycleScopes.getScope(this),
                new LoadingStateCollector(null));
    }

    /**
     * Coroutine body of the observer: apply receives the emitted value and a continuation, create
     * copies the value into a new instance, and invokeSuspend reports it through onLoadingChanged.
     */
    @ContinuationDebugInfo(c = "melvorio.photoeditor.cartoon.ui.fragment.common.CommonFragment$onViewCreated$1", f = "CommonFragment.kt", l = {}, m = "invokeSuspend")
    private final class LoadingStateCollector extends SuspendLambda implements BinaryFunction {
        public Object value;

        public LoadingStateCollector(Continuation<? super LoadingStateCollector> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object apply(Object o, Object o2) {
            Boolean bool = (Boolean) o;
            // Each call builds a new collector carrying this emission and runs it at once, so the
            // template's own value field is never read.
            return ((LoadingStateCollector) create((Continuation) o2, bool)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation create(Continuation completion, Object obj) {
            LoadingStateCollector collector = new LoadingStateCollector(completion);
            collector.value = obj;
            return collector;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the resumed result is a failure; otherwise the result is not used.
            ResultKt.throwOnFailure(obj);
            Boolean bool = (Boolean) this.value;
            // areEqual maps both null and FALSE to false; only TRUE yields true.
            boolean loading = Preconditions.areEqual(bool, Boolean.TRUE);
            onLoadingChanged(loading);
            return Unit.INSTANCE;
        }
    }

    /**
     * Empty by default; subclasses override it to react to each boolean delivered by the purchase
     * observer.
     */
    public void onLoadingChanged(boolean z) {
    }

    @Override
    public void onResult(NotchScreen.NotchInfo notchInfo) {
    }

    /**
     * Starts PolicyActivity with the given type (0 from the privacy span, 1 from the terms span)
     * plus a fixed colour extra.
     */
    public final void openPolicy(int type) {
        Intent intent = new Intent(j0(), PolicyActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), type);
        // 0xFF424242
        intent.putExtra(StringDecoder.decode("", ""), -12434878);
        p0(intent);
    }

    /**
     * Link span that, on click, logs POLICY_CLICK and opens policy type 0, and that draws its text
     * in colorRes.
     */
    public final class PrivacyPolicySpan extends ClickableSpan {
        public final int colorRes;

        public PrivacyPolicySpan() {
            // Without an argument the colour is R.color.tt.
            this(R.color.tt);
        }

        public PrivacyPolicySpan(int colorRes) {
            this.colorRes = colorRes;
        }

        @Override
        public final void onClick(View view) {
            Preconditions.checkNotNullParameter(view, "widget");
            FirebaseEventLogger.logEvent(j0(), AnalyticsEvent.POLICY_CLICK, StringDecoder.decode("", ""));
            openPolicy(0);
        }

        @Override
        public final void updateDrawState(TextPaint textPaint) {
            Preconditions.checkNotNullParameter(textPaint, "");
            super.updateDrawState(textPaint);
            // The colour lookup through D runs only when K returns true; otherwise the paint keeps
            // the colour the superclass set.
            if (K()) {
                textPaint.setColor(D().getColor(this.colorRes));
            }
        }
    }

    /**
     * Same behaviour as PrivacyPolicySpan except that a click opens policy type 1.
     */
    public final class TermsOfUseSpan extends ClickableSpan {
        public final int colorRes;

        public TermsOfUseSpan() {
            this(R.color.tt);
        }

        public TermsOfUseSpan(int colorRes) {
            this.colorRes = colorRes;
        }

        @Override
        public final void onClick(View view) {
            Preconditions.checkNotNullParameter(view, "widget");
            FirebaseEventLogger.logEvent(j0(), AnalyticsEvent.POLICY_CLICK, StringDecoder.decode("", ""));
            openPolicy(1);
        }

        @Override
        public final void updateDrawState(TextPaint textPaint) {
            Preconditions.checkNotNullParameter(textPaint, "");
            super.updateDrawState(textPaint);
            if (K()) {
                textPaint.setColor(D().getColor(this.colorRes));
            }
        }
    }
}
