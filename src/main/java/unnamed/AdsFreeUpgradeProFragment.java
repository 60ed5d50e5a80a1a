/*
 * Shows an upgrade screen with an auto-advancing page carousel, two policy links, a purchase
 * button and a close button. onCreateView builds the binding. onViewCreated reads the two source
 * strings through i0(), wires the clicks and creates the main-thread scrollHandler. Z then
 * attaches the adapter, registers pageChangeListener and starts auto-scroll, and V later cancels
 * the handler and unregisters the listener. While the user drags, PageChangeListener pauses
 * scheduleAutoScroll and resumes it on idle. Close runs handleProceed, which either sets a page
 * tag on EventViewModel or closes the fragment, and purchase goes through SubsProViewModel.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;
import melvorio.photoeditor.cartoon.viewmodel.SubsProViewModel;

/**
 * Acts as its own click listener, so one onClick serves all four listened views and tells them
 * apart by id.
 */
public final class AdsFreeUpgradeProFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Returned by getScreenName as this screen's name.
     */
    public static final String TAG = StringDecoder.decode("", "");
    /**
     * Set only in onCreateView. Every other method here that reads it throws through
     * NullChecks.throwUninitialized while it is still null.
     */
    public AdsFreeUpgradeBinding binding;
    /**
     * Last position passed to onPageSelected. scheduleAutoScroll takes it modulo 3 to pick the
     * next delay.
     */
    public int currentPage;
    /**
     * Replaced with a new adapter on each Z call. onPageSelected writes the selected position into
     * it.
     */
    public TemplateCarouselAdapter pagerAdapter;
    /**
     * Read in onViewCreated only when r is non-null, so it stays null otherwise. handleProceed, V
     * and onViewCreated all tolerate null.
     */
    public String pendingSource;
    /**
     * Also read only when r is non-null. handleProceed only tests it for substrings, and null
     * counts as no match.
     */
    public String savedSource;
    /**
     * Main-looper handler built at the end of onViewCreated and set back to null in V.
     * scheduleAutoScroll and PageChangeListener do nothing while it is null.
     */
    public Handler scrollHandler;

    /**
     * Resolved by ViewModelLazy on the first getValue call and cached after that, so nothing here
     * creates the model during construction.
     */
    public final ViewModelLazy eventViewModel;
    public final PageChangeListener pageChangeListener;
    /**
     * Resolved lazily through ownerLazy, so its store, extras and factory all come from whatever
     * OwnerProvider yields for this fragment.
     */
    public final ViewModelLazy subsProViewModel;

    public AdsFreeUpgradeProFragment() {
        ClassRef eventModelClass = ClassRefs.of(EventViewModel.class);
        // The event view model is shared with the host activity
        final class ActivityStoreProducer extends ArityLambda implements NoArgFunction {
            public ActivityStoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // ViewModelLazy invokes this producer only when the model is first requested, so
                // h0() is not called while the fragment is being constructed.
                return AdsFreeUpgradeProFragment.this.h0().getViewModelStore();
            }
        }
        ActivityStoreProducer storeProducer = new ActivityStoreProducer();
        final class ActivityExtrasProducer extends ArityLambda implements NoArgFunction {
            public ActivityExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AdsFreeUpgradeProFragment.this.h0().getDefaultViewModelCreationExtras();
            }
        }
        ActivityExtrasProducer extrasProducer = new ActivityExtrasProducer();
        final class ActivityFactoryProducer extends ArityLambda implements NoArgFunction {
            public ActivityFactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AdsFreeUpgradeProFragment.this.h0().getDefaultViewModelProviderFactory();
            }
        }
        ActivityFactoryProducer factoryProducer = new ActivityFactoryProducer();
        // ViewModelLazy takes the producers in the order store, factory, extras, which is why
        // extrasProducer goes last even though it was built before factoryProducer.
        this.eventViewModel = new ViewModelLazy(eventModelClass, storeProducer, factoryProducer, extrasProducer);
        this.pageChangeListener = new PageChangeListener();
        OwnerProvider ownerProvider = new OwnerProvider(this);
        // The single ownerLazy is handed to the store, extras and factory lookups below, so all
        // three resolve the owner through the same holder.
        LazyHolder ownerLazy = LazyFactory.create(LazyMode.NONE, new ViewModelStoreProvider(ownerProvider));
        ClassRef subsProModelClass = ClassRefs.of(SubsProViewModel.class);
        ViewModelStoreLookup storeLookup = new ViewModelStoreLookup(ownerLazy);
        CreationExtrasLookup extrasLookup = new CreationExtrasLookup(ownerLazy);
        // Uses the owner's default factory, falling back to this fragment's own
        final class OwnerFactoryProducer extends ArityLambda implements NoArgFunction {
            public OwnerFactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelOwner owner = (ViewModelOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefault;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefault = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    hasDefault = null;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefault != null) {
                    defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory();
                    // A default factory that comes back null is treated the same as an owner that
                    // offers none.
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = AdsFreeUpgradeProFragment.this.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
        }
        OwnerFactoryProducer factoryLookup = new OwnerFactoryProducer();
        this.subsProViewModel = new ViewModelLazy(subsProModelClass, storeLookup, factoryLookup, extrasLookup);
    }

    /**
     * Posts one delayed DispatchRunnable for each call, with the delay picked from currentPage. It
     * does nothing before onViewCreated has built scrollHandler or after V has cleared it.
     */
    public final void scheduleAutoScroll() {
        Handler handler = this.scrollHandler;
        if (handler != null) {
            // The delay cycles with the current page
            int slot = this.currentPage % 3;
            // Worked values: slot 0 waits 5000 ms, slot 1 waits 3500 ms and slot 2 waits 4000 ms.
            // For example, currentPage 7 gives 7 % 3 = 1, so the next post waits 3500 ms.
            handler.postDelayed(new DispatchRunnable(this, 0), slot != 0 ? slot != 1 ? 4000L : 3500L : 5000L);
        }
    }

    /**
     * Decides what closing does by running substring tests on pendingSource and savedSource. A
     * match on the first pendingSource test sets one page tag. Otherwise a match on any later test
     * sets another tag, unless pendingSource equals one exact value, in which case it falls
     * through to closing. With no match at all, the fragment is closed through FragmentNavigator.
     */
    public final void handleProceed() {
        String source = this.pendingSource;
        // Each test checks for null before calling StringSearch.contains, so a null source simply
        // fails the test instead of throwing.
        if (source == null || !StringSearch.contains(source, StringDecoder.decode("", ""), false)) {
            String pending = this.pendingSource;
            sourceMatched:
            {
                if (pending == null || !StringSearch.contains(pending, StringDecoder.decode("", ""), false)) {
                    String saved = this.savedSource;
                    if (saved == null || !StringSearch.contains(saved, StringDecoder.decode("", ""), false)) {
                        String savedAgain = this.savedSource;
                        if (savedAgain == null || !StringSearch.contains(savedAgain, StringDecoder.decode("", ""), false)) {
                            String savedLast = this.savedSource;
                            if (savedLast == null || !StringSearch.contains(savedLast, StringDecoder.decode("", ""), false)) {
                                // Leaving the labelled block skips the tag step and goes straight
                                // to closing the fragment.
                                break sourceMatched;
                            }
                        }
                    }
                }
                // Only an exact match here falls through to closing. Any other pendingSource that
                // reached this point sets the tag and returns.
                if (!NullChecks.areEqual(this.pendingSource, StringDecoder.decode("", ""))) {
                    ((EventViewModel) this.eventViewModel.getValue()).setPageTag(StringDecoder.decode("", ""));
                    return;
                }
            }
            FragmentNavigator navigator = FragmentNavigator.INSTANCE;
            FragmentActivity activity = x();
            navigator.getClass();
            FragmentNavigator.closeFragment(activity, AdsFreeUpgradeProFragment.class);
            return;
        }
        ((EventViewModel) this.eventViewModel.getValue()).setPageTag(StringDecoder.decode("", ""));
    }

    /**
     * Inflates the layout without attaching it to container, then looks up the required children
     * in a fixed order. missingId always holds the id currently under test, so the thrown
     * NullPointerException names the first view that is absent. Several views are only checked for
     * presence and are not kept in the binding.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        NullChecks.checkParam(inflater, "inflater");
        View view = inflater.inflate(R.layout.d_, container, false);
        int missingId = R.id.ej;
        FrameLayout purchaseButton = (FrameLayout) ViewFinder.findChild(R.id.ej, view);
        if (purchaseButton != null) {
            missingId = R.id.tf;
            if ((AppCompatImageView) ViewFinder.findChild(R.id.tf, view) != null) {
                missingId = R.id.tt;
                AppCompatImageView closeButton = (AppCompatImageView) ViewFinder.findChild(R.id.tt, view);
                if (closeButton != null) {
                    missingId = R.id.vn;
                    if ((AppCompatImageView) ViewFinder.findChild(R.id.vn, view) != null) {
                        missingId = R.id.zw;
                        if ((LinearLayout) ViewFinder.findChild(R.id.zw, view) != null) {
                            missingId = R.id.adf;
                            AppCompatTextView textFirst = (AppCompatTextView) ViewFinder.findChild(R.id.adf, view);
                            if (textFirst != null) {
                                missingId = R.id.adj;
                                if ((AppCompatTextView) ViewFinder.findChild(R.id.adj, view) != null) {
                                    missingId = R.id.aeb;
                                    if ((AppCompatTextView) ViewFinder.findChild(R.id.aeb, view) != null) {
                                        missingId = R.id.af7;
                                        AppCompatTextView textSecond = (AppCompatTextView) ViewFinder.findChild(R.id.af7, view);
                                        if (textSecond != null) {
                                            missingId = R.id.afm;
                                            if ((AppCompatTextView) ViewFinder.findChild(R.id.afm, view) != null) {
                                                missingId = R.id.agj;
                                                AppCompatTextView textThird = (AppCompatTextView) ViewFinder.findChild(R.id.agj, view);
                                                if (textThird != null) {
                                                    missingId = R.id.ai0;
                                                    AppCompatTextView textFourth = (AppCompatTextView) ViewFinder.findChild(R.id.ai0, view);
                                                    if (textFourth != null) {
                                                        missingId = R.id.ai3;
                                                        AppCompatTextView textFifth = (AppCompatTextView) ViewFinder.findChild(R.id.ai3, view);
                                                        if (textFifth != null) {
                                                            missingId = R.id.aif;
                                                            if ((AppCompatTextView) ViewFinder.findChild(R.id.aif, view) != null) {
                                                                missingId = R.id.akq;
                                                                ViewPager2 pager = (ViewPager2) ViewFinder.findChild(R.id.akq, view);
                                                                if (pager != null) {
                                                                    // The inflated root must be a ConstraintLayout,
                                                                    // because any other root type fails this cast with
                                                                    // ClassCastException.
                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                    this.binding = new AdsFreeUpgradeBinding(root, purchaseButton, closeButton,
                                                                            textFirst, textSecond, textThird, textFourth, textFifth, pager);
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
            }
        }
        // getResourceName turns the numeric id into its resource name, so the message can identify
        // the missing view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void V() {
        super.V();
        // A follow-up screen is considered only when pendingSource equals this value, and only
        // when the host is a MainActivity. For any other host nothing is shown.
        if (NullChecks.areEqual(this.pendingSource, StringDecoder.decode("", ""))) {
            FragmentActivity activity = x();
            MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
            if (mainActivity != null) {
                // The dialog flag defaults to TRUE when unset, so the upgrade dialog is shown
                // unless the flag was stored as false. Only then is WhatsNewFragment considered,
                // and only if AppPreferences.isEnabledByDefault holds.
                if (((Boolean) AppPreferences.store.get(AppPreferences.ConfigFlows.dialogKey(), Boolean.TRUE)).booleanValue()) {
                    mainActivity.showUpgradeDialog();
                } else if (AppPreferences.isEnabledByDefault()) {
                    WhatsNewFragment.Companion companion = WhatsNewFragment.companion;
                    Context context = j0();
                    companion.getClass();
                    WhatsNewFragment.Companion.show(context);
                }
            }
        }
        Handler handler = this.scrollHandler;
        if (handler != null) {
            // A null token removes every pending callback and message, which cancels the queued
            // auto-scroll post. Nulling the field afterwards turns any later scheduleAutoScroll
            // call, including one from a late listener event, into a no-op.
            handler.removeCallbacksAndMessages(null);
        }
        this.scrollHandler = null;
        AdsFreeUpgradeBinding adsFreeUpgradeBinding = this.binding;
        if (adsFreeUpgradeBinding == null) {
            NullChecks.throwUninitialized(StringDecoder.decode("", ""));
            throw null;
        }
        // Pairs with the registration in Z, so a later Z call can register the listener again.
        adsFreeUpgradeBinding.pager.unregisterOnPageChangeCallback(this.pageChangeListener);
    }

    @Override
    public final void Y() {
        this.Q = true;
    }

    @Override
    public final void Z() {
        this.Q = true;
        Context context = j0();
        StringDecoder.decode("", "");
        TemplateCarouselAdapter templateCarouselAdapter = new TemplateCarouselAdapter(context);
        this.pagerAdapter = templateCarouselAdapter;
        AdsFreeUpgradeBinding adsFreeUpgradeBinding = this.binding;
        if (adsFreeUpgradeBinding != null) {
            adsFreeUpgradeBinding.pager.setAdapter(templateCarouselAdapter);
            AdsFreeUpgradeBinding adsFreeUpgradeBinding2 = this.binding;
            if (adsFreeUpgradeBinding2 == null) {
                NullChecks.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
            adsFreeUpgradeBinding2.pager.setOffscreenPageLimit(2);
            AdsFreeUpgradeBinding adsFreeUpgradeBinding3 = this.binding;
            if (adsFreeUpgradeBinding3 == null) {
                NullChecks.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
            // Registered before the jump, so the listener can record the new position in
            // currentPage.
            adsFreeUpgradeBinding3.pager.registerOnPageChangeCallback(this.pageChangeListener);
            AdsFreeUpgradeBinding adsFreeUpgradeBinding4 = this.binding;
            if (adsFreeUpgradeBinding4 != null) {
                // If ViewPager2 reports this jump to onPageSelected, currentPage becomes 15000,
                // and 15000 % 3 is 0, so the first delay is 5000 ms. scheduleAutoScroll posts only
                // if onViewCreated has already built scrollHandler.
                adsFreeUpgradeBinding4.pager.setCurrentItem(15000, false);
                scheduleAutoScroll();
                return;
            } else {
                NullChecks.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
        }
        NullChecks.throwUninitialized(StringDecoder.decode("", ""));
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkParam(view, "view");
        super.onViewCreated(view, bundle);
        // Both sources are read through i0() only when r is non-null. Otherwise they stay null,
        // and later checks treat them as absent.
        if (this.r != null) {
            this.savedSource = i0().getString(StringDecoder.decode("", ""));
            this.pendingSource = i0().getString(StringDecoder.decode("", ""));
        }
        // Observes the purchase key in this fragment's lifecycle scope and passes its updates to
        // LoadAdsFlowA.
        BillingPreferences.INSTANCE.observe(BillingPreferences.PurchaseKeys.getPurchaseKey(), LifecycleScopes.getScope(this), new LoadAdsFlowA(this, null));
        CoroutineLauncher.launch(LifecycleScopes.getScope(this), null, new AdsFreeInitDataCoroutine(this, null), 3);
        AdsFreeUpgradeBinding adsFreeUpgradeBinding = this.binding;
        if (adsFreeUpgradeBinding != null) {
            // Lets this text scroll inside its own view when its content is longer than the view.
            adsFreeUpgradeBinding.scrollingText.setMovementMethod(ScrollingMovementMethod.getInstance());
            ViewUtils viewUtils = ViewUtils.INSTANCE;
            AppCompatTextView appCompatTextView = adsFreeUpgradeBinding.gradientText;
            viewUtils.getClass();
            ViewUtils.setGradientText(appCompatTextView, 2131886667, -1256959, -25047);
            // Only these four views report to onClick, and each one is recognised there by its id.
            ViewUtils.setClickListeners(this, adsFreeUpgradeBinding.closeButton, adsFreeUpgradeBinding.policyTextFirst, adsFreeUpgradeBinding.policyTextSecond, adsFreeUpgradeBinding.purchaseButton);
            String source = this.pendingSource;
            if (source != null) {
                // Only for this one source does ProFragmentCoroutine run, and it writes FALSE
                // under the config key in AppPreferences.
                if (TextUtils.equals(source, StringDecoder.decode("", ""))) {
                    CoroutineLauncher.launch(LifecycleScopes.getScope(this), ViewFinder.getDispatcher(), new ProFragmentCoroutine(2, null), 2);
                }
                Context context = z();
                AnalyticsEvent analyticsEvent = AnalyticsEvent.PAGE_OPEN;
                // The page-open event is sent only when pendingSource is non-null, and it carries
                // pendingSource as its source.
                TransportContextsLoader.logEvent("", this.pendingSource, context, analyticsEvent);
            }
            // Created last, after the binding check, so until this point scheduleAutoScroll has no
            // handler to post to. Any message delivered to this handler schedules the next
            // auto-scroll step.
            this.scrollHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public final void handleMessage(Message msg) {
                    NullChecks.checkParam(msg, StringDecoder.decode("", ""));
                    AdsFreeUpgradeProFragment.this.scheduleAutoScroll();
                }
            };
            return;
        }
        NullChecks.throwUninitialized(StringDecoder.decode("", ""));
        throw null;
    }

    @Override
    public final void onClick(View v) {
        Integer num = v != null ? Integer.valueOf(v.getId()) : null;
        AdsFreeUpgradeBinding adsFreeUpgradeBinding = this.binding;
        if (adsFreeUpgradeBinding == null) {
            NullChecks.throwUninitialized(StringDecoder.decode("", ""));
            throw null;
        }
        if (num == null || num.intValue() != adsFreeUpgradeBinding.closeButton.getId()) {
            AdsFreeUpgradeBinding adsFreeUpgradeBinding2 = this.binding;
            if (adsFreeUpgradeBinding2 == null) {
                NullChecks.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
            if (num == null || num.intValue() != adsFreeUpgradeBinding2.policyTextFirst.getId()) {
                AdsFreeUpgradeBinding adsFreeUpgradeBinding3 = this.binding;
                if (adsFreeUpgradeBinding3 == null) {
                    NullChecks.throwUninitialized(StringDecoder.decode("", ""));
                    throw null;
                }
                if (num == null || num.intValue() != adsFreeUpgradeBinding3.policyTextSecond.getId()) {
                    AdsFreeUpgradeBinding adsFreeUpgradeBinding4 = this.binding;
                    if (adsFreeUpgradeBinding4 == null) {
                        NullChecks.throwUninitialized(StringDecoder.decode("", ""));
                        throw null;
                    }
                    if (num != null) {
                        if (num.intValue() != adsFreeUpgradeBinding4.purchaseButton.getId()) {
                            return;
                        }
                        FirebaseEventLogger.logActionWithLabel(z(), AnalyticsEvent.PURCHASE_CLICK, StringDecoder.decode("", ""));
                        // This call resolves SubsProViewModel through ownerLazy on first use.
                        // Later clicks reuse the cached instance.
                        SubsProViewModel viewModel = (SubsProViewModel) this.subsProViewModel.getValue();
                        FragmentActivity activity = h0();
                        StringDecoder.decode("", "");
                        viewModel.startPurchase(activity, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        return;
                    }
                    return;
                }
                FirebaseEventLogger.logActionWithLabel(j0(), AnalyticsEvent.POLICY_CLICK, StringDecoder.decode("", ""));
                openPolicy(1);
                return;
            }
            FirebaseEventLogger.logActionWithLabel(j0(), AnalyticsEvent.POLICY_CLICK, StringDecoder.decode("", ""));
            openPolicy(0);
            return;
        }
        handleProceed();
    }

    @Override
    public final void onResult(NotchHelper.NotchInfo notchInfo) {
        AdsFreeUpgradeBinding adsFreeUpgradeBinding = this.binding;
        if (adsFreeUpgradeBinding == null) {
            NullChecks.throwUninitialized(StringDecoder.decode("", ""));
            throw null;
        }
        ViewOffsetUtils.applyTopMargin(adsFreeUpgradeBinding.closeButton, notchInfo);
    }

    @Override
    public final String getScreenName() {
        return TAG;
    }

    /**
     * Pauses auto-scroll during any drag or settle and resumes it on idle. It also keeps
     * currentPage and the adapter's position in step with the selected page.
     */
    public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
        @Override
        public final void onPageScrollStateChanged(int state) {
            // State 0 is ViewPager2's idle state. Any other state cancels all pending posts
            // instead of scheduling a new one.
            if (state != 0) {
                Handler handler = AdsFreeUpgradeProFragment.this.scrollHandler;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    return;
                }
                return;
            }
            // Each return to idle posts exactly one new delayed step, timed from the page that is
            // now shown.
            AdsFreeUpgradeProFragment.this.scheduleAutoScroll();
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public final void onPageSelected(int position) {
            AdsFreeUpgradeProFragment.this.currentPage = position;
            TemplateCarouselAdapter templateCarouselAdapter = AdsFreeUpgradeProFragment.this.pagerAdapter;
            if (templateCarouselAdapter != null) {
                // An unchanged position returns early, so no item refresh is requested for it.
                if (templateCarouselAdapter.position == position) {
                    return;
                }
                templateCarouselAdapter.position = position;
                try {
                    // Only the newly selected item is notified. An exception from the notify call
                    // is printed and swallowed, so page selection carries on.
                    templateCarouselAdapter.notifyItemChanged(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
