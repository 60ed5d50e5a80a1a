/*
 * Guide page fragment. onCreateView inflates its layout, checks that nine child views exist and
 * keeps a binding. onViewCreated logs an analytics event and launches a background coroutine that
 * clears the show-new-guide preference. It also routes action-button clicks here and builds a
 * footer with bold privacy-policy and terms spans. A click on the action button pops this fragment
 * and, when the host is MainActivity, tells it the guide was dismissed and launches a coroutine on
 * the activity's lifecycle scope. V() clears the binding, so methods that use it must run before
 * that.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;

public final class NewFunctionGuidePagerFragment extends CommonFragment implements View.OnClickListener {

    /**
     * The screen name is this tag.
     */
    public static final String TAG = StringDecoder.decode("", "");

    /**
     * Non-null only between a successful onCreateView and V().
     */
    public LayoutBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the root must be a ConstraintLayout because
        // it is cast to one below.
        View view = inflater.inflate(R.layout.el, null, false);
        // Required children are looked up in turn; the id of the first missing one is reported
        int missingId = R.id.fx;
        AppCompatTextView actionButton = (AppCompatTextView) ViewFinder.findChildViewById(R.id.fx, view);
        if (actionButton != null) {
            missingId = R.id.m9;
            View secondView = ViewFinder.findChildViewById(R.id.m9, view);
            if (secondView != null) {
                missingId = R.id.v7;
                if ((CustomLottieAnimationView) ViewFinder.findChildViewById(R.id.v7, view) != null) {
                    missingId = R.id.xl;
                    if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.xl, view) != null) {
                        missingId = R.id.xm;
                        if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.xm, view) != null) {
                            missingId = R.id.zq;
                            if ((LinearLayout) ViewFinder.findChildViewById(R.id.zq, view) != null) {
                                missingId = R.id.a00;
                                if ((LinearLayout) ViewFinder.findChildViewById(R.id.a00, view) != null) {
                                    missingId = R.id.a4k;
                                    if ((Space) ViewFinder.findChildViewById(R.id.a4k, view) != null) {
                                        missingId = R.id.ai0;
                                        TextView policyTextView = (TextView) ViewFinder.findChildViewById(R.id.ai0,
                                                view);
                                        if (policyTextView != null) {
                                            ConstraintLayout layout = (ConstraintLayout) view;
                                            // Only the root, the action button, the second child
                                            // and the policy text are kept; the other lookups only
                                            // prove those views exist.
                                            this.binding = new LayoutBinding(layout, actionButton, secondView,
                                                    policyTextView, 2);
                                            return layout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null: missingId then holds that view's id, so a missing
        // Space reports the resource name of its id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void V() {
        super.V();
        ((AppCompatTextView) this.binding.firstView).setOnClickListener(null);
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FirebaseEventLogger.logEvent(requireActivity(), AnalyticsEvent.NEW_FUNCTION_GUIDE,
                StringDecoder.decode("", ""));
        // The preference write runs off the main thread and is bound to this fragment's lifecycle
        // scope.
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), ViewFinder.backgroundDispatcher(),
                new EnableGuideCoroutine(2, null), 2);
        LayoutBinding binding = this.binding;
        ((AppCompatTextView) binding.firstView).setOnClickListener(this);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // The policy and terms strings each get their span object and a bold style over their full
        // length; SPAN_EXCLUSIVE_EXCLUSIVE keeps text added at either edge outside the span.
        SpannableString ss = new SpannableString(E(2131886408));
        SpannableString privacyPolicy = new SpannableString(E(2131886754));
        SpannableString termsOfUse = new SpannableString(E(2131886757));
        PrivacyPolicySpan privacyPolicySpan = new PrivacyPolicySpan();
        TermsOfUseSpan termsOfUseSpan = new TermsOfUseSpan();
        privacyPolicy.setSpan(privacyPolicySpan, 0, privacyPolicy.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        termsOfUse.setSpan(termsOfUseSpan, 0, termsOfUse.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyPolicy.setSpan(new StyleSpan(Typeface.BOLD), 0,
                privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        termsOfUse.setSpan(new StyleSpan(Typeface.BOLD), 0,
                termsOfUse.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Final text: intro, space, policy, space, connecting string, space, terms.
        sb.append(ss)
                .append(" ")
                .append(privacyPolicy)
                .append(" ")
                .append(E(2131886843))
                .append(" ")
                .append(termsOfUse);
        TextView editTvPrivacyPolicy = (TextView) binding.thirdView;
        editTvPrivacyPolicy.setText(sb);
        // LinkMovementMethod passes taps inside the text on to clickable spans; without it the
        // spans would never see a tap.
        editTvPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public final String getScreenName() {
        return TAG;
    }

    @Override
    public final void onResult(NotchHelper.NotchInfo notchInfo) {
    }

    @Override
    public final void onClick(View v) {
        // Clicks are ignored unless K() holds and the activity is not finishing.
        if (K() && !requireActivity().isFinishing()) {
            if (v.getId() == R.id.fx) {
                FragmentNavigator.popFragmentByClass(requireActivity(),
                        NewFunctionGuidePagerFragment.class);
                FragmentActivity it = requireActivity();
                // Any other host becomes null, so only the pop takes place.
                if (!(it instanceof MainActivity)) {
                    it = null;
                }
                MainActivity mainActivity = (MainActivity) it;
                if (mainActivity != null) {
                    mainActivity.onGuideDismissed();
                    CoroutineScope scope = LifecycleScopes.lifecycleScope(mainActivity);
                    MainActivityCoroutine setupFragmentsCoroutine =
                            new MainActivityCoroutine(
                            mainActivity, null);
                    // A null context makes the launch use the scope's own context.
                    CoroutineLauncher.launch(scope, null, setupFragmentsCoroutine, 3);
                }
            }
        }
    }
}
