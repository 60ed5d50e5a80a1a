/*
 * A paywall screen that keeps its child views in a ProUnlockBinding, picks its title by
 * subscription status, shows privacy and terms links and a banner carousel, and logs analytics
 * labelled with the yearSuffix argument. Prices reach priceView through a coroutine chain started
 * in onViewCreated: RepeatWhileStarted runs ProUnlockFragmentCollector whenever the view lifecycle
 * reaches STARTED, and that launches ProUnlockFragmentCollectorCoroutine, which collects the
 * billing product state into ProUnlockFragmentPriceCollector. The subscribe row starts a purchase
 * through SubsProViewModel, and onLoadingChanged(true) logs success and pops the fragment. The
 * binding exists only from onCreateView to onDestroyView.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.reflect.KClass;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.RepeatOnLifecycleKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;
import melvorio.photoeditor.cartoon.ui.widget.ScrollRecyclerView;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;
import melvorio.photoeditor.cartoon.viewmodel.SubsProViewModel;

public final class ProUnlockFragment extends BaseFragment implements View.OnClickListener, IndexedTarget {
    /**
     * Serves as the screen name, as the log tag on the R.id.a7r click and as the page tag set on
     * the shared EventViewModel when the view is destroyed.
     */
    public static final String TAG = StringDecoder.decode("", "");
    /**
     * Set in onCreateView and cleared in onDestroyView. onIndexed checks it for null, while
     * onViewCreated, onResume and the price collector assert that it is set.
     */
    public ProUnlockBinding binding;
    /**
     * Assigned in onViewCreated; onClick and ProUnlockFragmentCollectorCoroutine throw an
     * uninitialized-property error if they read it while it is still null.
     */
    public SubsProViewModel subsProViewModel;
    /**
     * Read from the arguments in onViewCreated and used as a suffix on analytics labels; when it
     * is null or empty, the view-time funnel events are skipped.
     */
    public String yearSuffix;
    /**
     * Scoped to the host activity's ViewModelStore, so fragments of the same activity share one
     * EventViewModel instance.
     */
    public final ViewModelLazy eventViewModel;

    /**
     * The three producers call requireActivity only when they are invoked, so the lazy view model
     * is resolved on the first getValue, once the fragment is attached. Resolving it during
     * construction would throw, because no activity is attached yet.
     */
    public ProUnlockFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(EventViewModel.class);
        Function0 storeProducer = new Function0() {
            public final Object invoke() {
                return requireActivity().getViewModelStore();
            }
        };
        Function0 extrasProducer = new Function0() {
            public final Object invoke() {
                return requireActivity().getDefaultViewModelCreationExtras();
            }
        };
        Function0 factoryProducer = new Function0() {
            public final Object invoke() {
                return requireActivity().getDefaultViewModelProviderFactory();
            }
        };

        eventViewModel = new ViewModelLazy(
                viewModelClass, storeProducer, factoryProducer, extrasProducer);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and without attaching, so the root takes no layout params from a
        // container; the fragment manager adds it to the container later.
        View view = inflater.inflate(R.layout.em, null, false);
        // Bind the required child views; the id of the first missing one is reported.
        int id = R.id.g6;
        LinearLayout subscribeLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.g6, view);
        if (subscribeLayout != null) {
            id = R.id.lz;
            // Some views are only checked for presence and not kept in the binding, yet a layout
            // without them still fails here.
            if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.lz, view) != null) {
                id = R.id.s6;
                if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.s6, view) != null) {
                    id = R.id.s7;
                    if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.s7, view) != null) {
                        id = R.id.s8;
                        if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.s8, view) != null) {
                            id = R.id.tt;
                            AppCompatImageView closeButton = (AppCompatImageView) ViewFinder.findChildViewById(R.id.tt, view);
                            if (closeButton != null) {
                                // The root is the inflated view itself, cast to FrameLayout, and
                                // it is passed to the binding twice.
                                FrameLayout root = (FrameLayout) view;
                                id = R.id.a8o;
                                ScrollRecyclerView recyclerView = (ScrollRecyclerView) ViewFinder.findChildViewById(R.id.a8o, view);
                                if (recyclerView != null) {
                                    id = R.id.aen;
                                    TextView priceView = (TextView) ViewFinder.findChildViewById(R.id.aen, view);
                                    if (priceView != null) {
                                        id = R.id.aeo;
                                        if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.aeo, view) != null) {
                                            id = R.id.aep;
                                            if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.aep, view) != null) {
                                                id = R.id.aeq;
                                                if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.aeq, view) != null) {
                                                    id = R.id.agk;
                                                    TextView titleView = (TextView) ViewFinder.findChildViewById(R.id.agk, view);
                                                    if (titleView != null) {
                                                        id = R.id.ai0;
                                                        TextView legalView = (TextView) ViewFinder.findChildViewById(R.id.ai0, view);
                                                        if (legalView != null) {
                                                            binding = new ProUnlockBinding(root, subscribeLayout, closeButton, root,
                                                                    recyclerView, priceView, titleView, legalView);
                                                            return root;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id tried, which is the first missing one. If s7 is found but s8 is
        // not, id is R.id.s8 and its resource name goes into the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ((EventViewModel) eventViewModel.getValue()).setPageTag(TAG);
        // The fade-out runs only while a view still exists; with fillAfter the view stays at zero
        // alpha once the 200 ms have passed.
        if (getView() != null) {
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.0F);
            alphaAnimation.setDuration(200L);
            alphaAnimation.setFillAfter(true);
            requireView().startAnimation(alphaAnimation);
        }

        // Dropped so the destroyed view hierarchy is not held; work posted or emitted later has to
        // cope with a null binding.
        binding = null;
    }

    @Override
    public final String getScreenName() {
        return TAG;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The ad manager is paused and the activity's mask view hidden while the page is not in
        // front; onResume shows the mask again.
        FullAdManager.pause();
        FragmentActivity activity = requireActivity();
        ((BaseActivity) activity).dismissMaskView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ProUnlockBinding currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        // Posts an IndexedRunnable with index 5 on the recycler view to run after at least 50 ms;
        // onIndexed scrolls the banner list when it is called.
        currentBinding.recyclerView.postDelayed(new IndexedRunnable(this, 5), 50L);
        FragmentActivity activity = requireActivity();
        ((BaseActivity) activity).showMaskView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // The argument key is decoded at run time; yearSuffix stays null when there are no
            // arguments.
            yearSuffix = requireArguments().getString(StringDecoder.decode("", ""));
        }

        // Scoped to this fragment rather than the activity, so each paywall instance gets its own
        // SubsProViewModel.
        subsProViewModel = (new ViewModelProvider(this)).get(SubsProViewModel.class);
        ProUnlockBinding currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        // One of two string resources is chosen, depending on whether ConfigUtils reports an
        // active subscription.
        int title = ConfigUtils.isSubscribed() ? 2131886778 : 2131886662;
        currentBinding.titleView.setText(title);
        TextView legalView = currentBinding.legalView;
        ViewUtils.setVisible(legalView, true);
        ViewUtils.setVisible(currentBinding.priceView, true);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString privacyLink = new SpannableString(getString(2131886754));
        SpannableString termsLink = new SpannableString(getString(2131886757));
        // AbsoluteSizeSpan built with a plain int takes pixels, so 10 dp is converted first; at a
        // density of 3.0 that gives 30 px.
        int textSizePx = DensityUtils.dpToPx(requireContext(), 10);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of a span
        // does not take it on.
        privacyLink.setSpan(new AbsoluteSizeSpan(textSizePx), 0, privacyLink.length(), 33);
        termsLink.setSpan(new AbsoluteSizeSpan(textSizePx), 0, termsLink.length(), 33);
        privacyLink.setSpan(new PrivacyPolicySpan(), 0, privacyLink.length(), 33);
        termsLink.setSpan(new TermsOfUseSpan(), 0, termsLink.length(), 33);
        SpannableStringBuilder sp = builder.append(privacyLink).append(StringDecoder.decode("", "")).append(termsLink);
        Intrinsics.checkNotNullExpressionValue(sp, StringDecoder.decode("", ""));
        legalView.setText(sp);
        // Without LinkMovementMethod, the clickable spans would not receive taps.
        legalView.setMovementMethod(LinkMovementMethod.getInstance());
        // Close, subscribe and the restore view all route to onClick, which tells them apart by
        // view id.
        currentBinding.closeButton.setOnClickListener(this);
        currentBinding.subscribeLayout.setOnClickListener(this);
        currentBinding.restoreButton.setOnClickListener(this);
        // Four banner drawables fill the carousel, each bound with layout R.layout.g_.
        List files = ListUtils.listOf(new Integer[]{R.drawable.a1n, R.drawable.a1o, R.drawable.a1p, R.drawable.a1q});
        BannerCarouselAdapter adapter = new BannerCarouselAdapter(R.layout.g_, files);
        currentBinding.recyclerView.setAdapter(adapter);
        // These three events fire only when a suffix was passed, and they fire again on every view
        // creation.
        if (!TextUtils.isEmpty(yearSuffix)) {
            Analytics2.logUserEvent(this.requireContext(), yearSuffix
                    + "_HFView");
            Analytics2.logActionWithLabel(this.getContext(), AnalyticsEvent.PRO_UNLOCK_FUNNEL, "" + yearSuffix);
            Analytics2.logUserEvent(this.requireContext(), yearSuffix + "");
        }

        // Collects product prices while the view lifecycle is at least STARTED.
        @DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.common.ProUnlockFragment$onViewCreated$2", f = "ProUnlockFragment.kt", l = 93, m = "invokeSuspend")
        final class RepeatWhileStarted extends CoroutineLambda implements Function2 {
            /**
             * 0 before the first run; 1 once repeatOnLifecycle has been started and this
             * continuation is resumed.
             */
            public int label;

            public RepeatWhileStarted(Continuation<? super RepeatWhileStarted> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Object invoke(Object value, Object completion) {
                CoroutineScope scope = (CoroutineScope) value;
                return ((RepeatWhileStarted) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation create(Continuation completion, Object value) {
                return new RepeatWhileStarted(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                // Label 1 means repeatOnLifecycle has returned, which happens once the view
                // lifecycle is destroyed, and the coroutine then finishes; any other nonzero label
                // throws.
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode("", ""));
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    ProUnlockFragment fragment = ProUnlockFragment.this;
                    LifecycleOwner owner = fragment.getViewLifecycleOwner();
                    Lifecycle.State state = Lifecycle.State.STARTED;
                    ProUnlockFragmentCollector block = new ProUnlockFragmentCollector(fragment, null);
                    this.label = 1;
                    // repeatOnLifecycle starts the block each time the view lifecycle reaches
                    // STARTED and cancels it when the lifecycle falls below, so prices are
                    // collected only while the view is started. The call itself suspends until the
                    // lifecycle is destroyed.
                    if (RepeatOnLifecycleKt.repeatOnLifecycle(owner, state, ScopeBridge.block(block), this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // Launched in the fragment's lifecycleScope while the repeat follows the view lifecycle
        // owner; a view created later starts its own collection from its own onViewCreated.
        Coroutines.launch(LifecycleScopes.lifecycleScope(this), null, new RepeatWhileStarted(null), 3);
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "");
        // Clicks that arrive after the fragment has left its activity are ignored.
        if (getActivity() != null && this.isAdded()) {
            int id = v.getId();
            if (id == R.id.g6) {
                Analytics2.logActionWithLabel(this.requireContext(), AnalyticsEvent.SUBSCRIPTION, StringDecoder.decode("", ""));
                if (yearSuffix != null) {
                    Analytics2.logActionWithLabel(requireContext(), AnalyticsEvent.PRO_UNLOCK_FUNNEL, "Click_Year_" + yearSuffix);
                    Analytics2.logUserEvent(requireContext(), yearSuffix + "");
                }

                SubsProViewModel viewModel = subsProViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                FragmentActivity activity = requireActivity();
                // The product argument depends on ConfigUtils.clearSubscription(), the same flag
                // the price collector uses to choose the discounted yearly price.
                viewModel.purchase(activity, StringDecoder.decode("", ""),
                        ConfigUtils.clearSubscription() ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
            } else if (id == R.id.a7r) {
                String message = StringDecoder.decode("", "");
                Logger2.log(TAG, message);
                FragmentNavigator.popFragmentByClass(getActivity(), ProUnlockFragment.class);
            } else if (id == R.id.tt) {
                // The label is built by concatenation, so a yearSuffix of null gives the label
                // "Cancelnull".
                Analytics2.logActionWithLabel(getActivity(), AnalyticsEvent.PRO_UNLOCK_CANCEL, "Cancel" + yearSuffix);
                FragmentNavigator.popFragmentByClass(getActivity(), ProUnlockFragment.class);
            }
        }

    }

    @Override
    public final void onLoadingChanged(final boolean isLoading) {
        // Only true has an effect. The success events are logged and the fragment is popped. When
        // ConfigUtils.hasPurchaseFlag() holds, a delayed message coroutine is also launched on the
        // main dispatcher and the after-purchase screen is shown.
        if (isLoading) {
            if (yearSuffix != null) {
                Analytics2.logActionWithLabel(this.requireContext(), AnalyticsEvent.PRO_UNLOCK_FUNNEL, "Success_Year_"
                        + yearSuffix);
                Analytics2.logActionWithLabel(this.requireContext(), AnalyticsEvent.SUBSCRIPTION, StringDecoder.decode("", ""));
                Analytics2.logUserEvent(this.requireContext(), yearSuffix + "");
            }

            FragmentNavigator.popFragmentByClass(this.requireActivity(), ProUnlockFragment.class);
            if (ConfigUtils.hasPurchaseFlag()) {
                Coroutines.launch(LifecycleScopes.lifecycleScope(this), ViewFinder.getMainDispatcher(),
                        new SubscribeMessageDelay(2, null), 2);
                FragmentActivity activity = this.requireActivity();
                FragmentNavigator.showAfterPurchase(activity, null);
            }
        }

    }

    /** The resume tick (IndexedRunnable 5): the banner list starts its slow scroll to the end. */
    @Override
    public final void onIndexed(int index) {
        // The post from onResume can run after onDestroyView has cleared the binding, and the
        // scroll is skipped in that case.
        ProUnlockBinding currentBinding = binding;
        if (currentBinding != null) {
            currentBinding.recyclerView.scrollToBottom();
        }
    }
}
