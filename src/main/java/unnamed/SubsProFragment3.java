/*
 * Shows a plan-purchase screen with a looping banner pager, a page indicator and a page title, a
 * yearly or monthly plan choice, and a continue button. The continue button logs analytics events
 * and asks the lazily created SubsProViewModel to start a purchase. onCreateView must run first,
 * because it builds the binding that every later method reads without a null check. onViewCreated
 * then reads the arguments, selects the yearly plan, fills the pager and creates the handler for
 * the delayed action. PageChangeListener and the overrides Y and Z cancel or reschedule that
 * delayed action, while V clears the handler and detaches the listener.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.reflect.KClass;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.WeakHashMap;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;
import melvorio.photoeditor.cartoon.ui.widget.LineRecyclerPageIndicator;
import melvorio.photoeditor.cartoon.viewmodel.SubsProViewModel;

public final class SubsProFragment3 extends CommonFragment implements View.OnClickListener {

    /**
     * Returned as the screen name by getScreenName.
     */
    public static final String TAG = StringDecoder.decode("", "");
    /**
     * Assigned in onCreateView. Every other method dereferences it directly, so none of them may
     * run before the view has been created.
     */
    public SubsProBinding binding;
    /**
     * Built in the constructor. It creates the view model on the first getValue and returns the
     * same instance on later calls.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Written only by setPlanSelected. onClick reads it to choose between the yearly and monthly
     * purchase branches.
     */
    public boolean isYearly;

    public BannerAdapter adapter;
    /**
     * The last adapter position passed to onPageSelected. It indexes the repeated range, not
     * items, so it can be far larger than the page count.
     */
    public int currentPage;
    /**
     * Reassigned on each continue click, according to the plan that is selected at that moment.
     */
    public String analyticsName;
    /**
     * Read from the fragment arguments in onViewCreated. It stays false when there are no
     * arguments.
     */
    public boolean hasTrial;
    /**
     * Also read from the arguments. When it is null, the source-click and user events in onClick
     * are skipped.
     */
    public String yearTag;
    public final PageChangeListener pageListener;
    /**
     * Null until onViewCreated and null again after V. Outside that window, scheduleAutoScroll and
     * the cancel calls do nothing.
     */
    public DelayedHandler autoScrollHandler;

    public SubsProFragment3() {
        ActivityLazyProvider provider = new ActivityLazyProvider(this, 13);
        // The store, extras and factory suppliers all share this one lazy owner, so they resolve
        // the same owner. The owner is only resolved when the view model is first requested.
        Lazy owner = LazyFactory.create(LazyMode.NONE, new OwnerLambda(provider));

        KClass viewModelClass = Reflection.classOf(SubsProViewModel.class);
        ViewModelStoreLambda storeLambda = new ViewModelStoreLambda(owner);
        CreationExtrasLambda extrasLambda = new CreationExtrasLambda(owner);

        // Chooses the view model factory. It uses the owner's default factory when the owner
        // implements HasDefaultViewModelProviderFactory and that factory is non-null. Otherwise it
        // falls back to this fragment's own default factory.
        final class FactoryLambda extends ArityLambda implements Function0 {
            public FactoryLambda(int param) {
                super(param);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner value = (ViewModelStoreOwner) owner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultOwner = value instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) value : null;

                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefaultOwner != null &&
                        (defaultViewModelProviderFactory = hasDefaultOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                } else {
                    return SubsProFragment3.this.getDefaultViewModelProviderFactory();
                }
            }
        }
        FactoryLambda factory = new FactoryLambda(0);

        // ViewModelLazy calls these suppliers only on its first getValue, so constructing the
        // fragment does not yet touch the owner.
        this.viewModelLazy = new ViewModelLazy<>(viewModelClass, storeLambda, factory, extrasLambda);
        this.pageListener = new PageChangeListener();
        this.analyticsName = StringDecoder.decode("", "");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, which only supplies layout parameters.
        View rootView = inflater.inflate(R.layout.f0, container, false);

        // clickedView always holds the ID of the lookup in progress. When a lookup returns null,
        // control falls out of the chain and the exception names that exact view. For example, if
        // R.id.sr is absent, clickedView is R.id.sr when the throw is reached.
        int clickedView = R.id.eu;
        FrameLayout frameLayout4 = (FrameLayout) ViewFinder.findById(R.id.eu, rootView);
        if (frameLayout4 != null) {
            clickedView = R.id.ev;
            CustomLottieAnimationView ljviCommonLottieAnimationView = (CustomLottieAnimationView) ViewFinder.findById(R.id.ev, rootView);
            if (ljviCommonLottieAnimationView != null) {
                clickedView = R.id.k3;
                ConstraintLayout clMonthlyAndYearView = (ConstraintLayout) ViewFinder.findById(R.id.k3, rootView);
                if (clMonthlyAndYearView != null) {
                    clickedView = R.id.sr;
                    LineRecyclerPageIndicator indicator = (LineRecyclerPageIndicator) ViewFinder.findById(R.id.sr, rootView);
                    if (indicator != null) {
                        clickedView = R.id.a4y;
                        AppCompatTextView termsTextView = (AppCompatTextView) ViewFinder.findById(R.id.a4y, rootView);
                        if (termsTextView != null) {
                            clickedView = R.id.aeb;
                            AppCompatTextView termsFreeTrialTextView = (AppCompatTextView) ViewFinder.findById(R.id.aeb, rootView);
                            if (termsFreeTrialTextView != null) {
                                clickedView = R.id.aec;
                                AppCompatTextView termsNoPaymentTextView = (AppCompatTextView) ViewFinder.findById(R.id.aec, rootView);
                                if (termsNoPaymentTextView != null) {
                                    clickedView = R.id.agb;
                                    AppCompatTextView txtSubPrice2 = (AppCompatTextView) ViewFinder.findById(R.id.agb, rootView);
                                    if (txtSubPrice2 != null) {
                                        clickedView = R.id.aiv;
                                        AppCompatTextView txtSubsProCycle = (AppCompatTextView) ViewFinder.findById(R.id.aiv, rootView);
                                        if (txtSubsProCycle != null) {
                                            clickedView = R.id.aiz;
                                            AppCompatTextView txtSubs_Plan = (AppCompatTextView) ViewFinder.findById(R.id.aiz, rootView);
                                            if (txtSubs_Plan != null) {
                                                clickedView = R.id.aj1;
                                                AppCompatTextView txtSubsWeekPrice = (AppCompatTextView) ViewFinder.findById(R.id.aj1, rootView);
                                                if (txtSubsWeekPrice != null) {
                                                    clickedView = R.id.aj2;
                                                    AppCompatTextView txtSubsWeekSaleOff = (AppCompatTextView) ViewFinder.findById(R.id.aj2, rootView);
                                                    if (txtSubsWeekSaleOff != null) {
                                                        clickedView = R.id.aj4;
                                                        AppCompatTextView txtSubsYearlyPrice = (AppCompatTextView) ViewFinder.findById(R.id.aj4, rootView);
                                                        if (txtSubsYearlyPrice != null) {
                                                            clickedView = R.id.ak4;
                                                            View viewMonthlyAndYearPressed = ViewFinder.findById(R.id.ak4, rootView);
                                                            if (viewMonthlyAndYearPressed != null) {
                                                                clickedView = R.id.ako;
                                                                FrameLayout vgContinue = (FrameLayout) ViewFinder.findById(R.id.ako, rootView);
                                                                if (vgContinue != null) {
                                                                    clickedView = R.id.akp;
                                                                    ConstraintLayout vgMonthlyAndYear = (ConstraintLayout) ViewFinder.findById(R.id.akp, rootView);
                                                                    if (vgMonthlyAndYear != null) {
                                                                        clickedView = R.id.akq;
                                                                        ViewPager2 viewPagerSubPlan = (ViewPager2) ViewFinder.findById(R.id.akq, rootView);
                                                                        if (viewPagerSubPlan != null) {
                                                                            // Reached only when every lookup in the chain
                                                                            // succeeded. The root is cast to ConstraintLayout,
                                                                            // so the inflated layout's root must be one.
                                                                            this.binding = new SubsProBinding(
                                                                                    (ConstraintLayout) rootView,
                                                                                    frameLayout4,
                                                                                    indicator,
                                                                                    termsTextView,
                                                                                    termsFreeTrialTextView,
                                                                                    termsNoPaymentTextView,
                                                                                    txtSubPrice2,
                                                                                    txtSubsProCycle,
                                                                                    txtSubs_Plan,
                                                                                    txtSubsWeekPrice,
                                                                                    txtSubsWeekSaleOff,
                                                                                    txtSubsYearlyPrice,
                                                                                    viewMonthlyAndYearPressed,
                                                                                    vgContinue,
                                                                                    vgMonthlyAndYear,
                                                                                    viewPagerSubPlan
                                                                            );
                                                                            return rootView;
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
            }
        }
        // Reached only after a failed lookup. getResourceName turns the stored ID into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(clickedView);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void V() {
        // After the superclass call, all pending callbacks are removed and the handler is dropped,
        // so nothing posted earlier runs after this point. The page callback is then unregistered
        // from the pager.
        super.V();
        DelayedHandler handler = autoScrollHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        autoScrollHandler = null;
        binding.viewPager.unregisterOnPageChangeCallback(pageListener);
    }

    @Override
    public final void Y() {
        Q = true;
        // Removes every pending callback and message, which stops the delayed action until Z or an
        // idle pager schedules it again.
        Handler handler = autoScrollHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void Z() {
        Q = true;
        // Schedules the delayed action again. This is a no-op while the handler is null.
        scheduleAutoScroll();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When there are no arguments, hasTrial stays false and yearTag stays null.
        BaseBundle args = r;
        if (args != null) {
            args.getString(StringDecoder.decode("", ""));
            yearTag = args.getString(StringDecoder.decode("", ""));
            hasTrial = args.getBoolean(StringDecoder.decode("", ""));
        }

        // Yearly is the default selection. This call needs the binding built in onCreateView.
        setPlanSelected(true);
        SubsProBinding binding = this.binding;
        // Lets the terms text scroll inside its own bounds.
        binding.termsText.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The trial notice shows when a trial is offered or the user is already subscribed.
        // setPlanSelected applies the same rule whenever the yearly plan is chosen.
        boolean showTrialNotice = hasTrial || BillingPreferences.isSubscribed();
        ViewUtils.setVisible(binding.trialNotice, showTrialNotice);

        String subPriceWeek = hasTrial
                ? F(2131886949, StringDecoder.decode("", ""))
                : F(2131886949, StringDecoder.decode("", ""));
        binding.priceText.setText(subPriceWeek);

        j0();
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");

        BannerAdapter bannerAdapter = new BannerAdapter();

        // Five banner pages, each with a title and a drawable. With the adapter's repetition they
        // give 50000 pager positions.
        ArrayList<PageItem> defines = new ArrayList<>();
        defines.add(new PageItem(E(2131886869), R.drawable.a2t));
        defines.add(new PageItem(E(2131886958), R.drawable.a2v));
        defines.add(new PageItem(E(2131886875), R.drawable.a2w));
        defines.add(new PageItem(E(2131886872), R.drawable.a2x));
        defines.add(new PageItem(E(2131886823), R.drawable.a2u));
        bannerAdapter.items = defines;
        // The field must be set before the callback is registered and the pager is moved.
        // onPageSelected reads it to turn positions into item indexes.
        this.adapter = bannerAdapter;

        binding.viewPager.setAdapter(bannerAdapter);
        // Keeps two pages on each side of the current one bound, so neighbouring banners are ready
        // before a swipe.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.registerOnPageChangeCallback(pageListener);
        // Start far from position 0 so the looping pager can be swiped both ways.
        binding.viewPager.setCurrentItem(15000, false);

        // The indicator counts real pages, not repeated positions. Five items give a count of 5,
        // and the starting position 15000 maps to 15000 % 5 = 0, the first page.
        int totalPages = adapter != null ? adapter.items.size() : 0;
        binding.pageIndicator.setPageCount(totalPages);

        // Routes taps on both plan views and the continue button to onClick.
        ViewUtils.setClickListeners(this, binding.monthlyPlanView, binding.yearlyPlanView, binding.continueButton);

        // Observes the purchase key within this fragment's lifecycle scope. SubscriptionObserver
        // is given this fragment so it can react to changes.
        BillingPreferences.INSTANCE.observe(
                BillingPreferences.PurchaseKeys.getPurchaseKey(),
                LifecycleScopes.of(this),
                new SubscriptionObserver(this, null)
        );

        CoroutineLauncher.launch(
                LifecycleScopes.of(this),
                null,
                new SubscribeProBInitDataCoroutine(this, null),
                3
        );

        // Created last, on the main looper. Any page-state callback during the setup above finds a
        // null handler and schedules nothing.
        autoScrollHandler = new DelayedHandler(this, Looper.getMainLooper());
    }

    @Override
    public final void onClick(View view) {
        // A null view gives a null ID, which matches no branch, so the click is ignored.
        Integer clickedId = view != null ? view.getId() : null;

        SubsProBinding binding = this.binding;
        // IDs are compared against the bound views, so only the three views registered in
        // onViewCreated trigger an action.
        if (clickedId != null && clickedId == binding.monthlyPlanView.getId()) {
            setPlanSelected(false);
        } else if (clickedId != null && clickedId == binding.yearlyPlanView.getId()) {
            setPlanSelected(true);
        } else if (clickedId != null && clickedId == binding.continueButton.getId()) {

            // The trial event is logged before the plan-specific events, and only when a trial is
            // offered.
            if (hasTrial) {
                FirebaseEventLogger.logActionWithLabel(
                        j0(),
                        AnalyticsEvent.TRIAL_CONTINUE_CLICK,
                        StringDecoder.decode("", "")
                );
            }

            // The yearly and monthly paths log the same sequence of events with plan-specific
            // values, then start the purchase through the view model.
            if (isYearly) {
                analyticsName = StringDecoder.decode("", "");
                FirebaseEventLogger.logActionWithLabel(
                        j0(),
                        AnalyticsEvent.CONTINUE_CLICK,
                        StringDecoder.decode("", "")
                );

                // The source-click event and the user event both need a tag from the arguments.
                // Without one, both are skipped.
                if (yearTag != null) {
                    FirebaseEventLogger.logActionWithLabel(
                            j0(),
                            AnalyticsEvent.SOURCE_CLICK,
                            "Click_Year_" + yearTag
                    );
                    FirebaseEventLogger.logUserEvent(j0(), yearTag + "");
                }

                FirebaseEventLogger.logConditionalUserEvent(
                        z(),
                        StringDecoder.decode("", ""),
                        false
                );

                // The third argument depends on two flags. With a trial offered, it depends on
                // whether the user is subscribed; without a trial, a fixed value is used.
                getViewModel().startPurchase(
                        h0(),
                        StringDecoder.decode("", ""),
                        hasTrial
                                ? (BillingPreferences.isSubscribed()
                                        ? StringDecoder.decode("", "")
                                        : StringDecoder.decode("", "")
                                )
                                : StringDecoder.decode("", "")
                );

            } else {
                analyticsName = StringDecoder.decode("", "");
                FirebaseEventLogger.logActionWithLabel(
                        j0(),
                        AnalyticsEvent.CONTINUE_CLICK,
                        StringDecoder.decode("", "")
                );

                // Same tag requirement as the yearly path: without a tag, neither event is logged.
                if (yearTag != null) {
                    FirebaseEventLogger.logActionWithLabel(
                            j0(),
                            AnalyticsEvent.SOURCE_CLICK,
                            "" + yearTag
                    );
                    FirebaseEventLogger.logUserEvent(j0(), yearTag + "");
                }

                FirebaseEventLogger.logConditionalUserEvent(
                        z(),
                        StringDecoder.decode("", ""),
                        false
                );

                // Monthly purchases pass fixed values whatever the trial or subscription state.
                getViewModel().startPurchase(
                        h0(),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                );
            }
        }
    }

    @Override
    public final String getScreenName() {
        return TAG;
    }

    public final void setPlanSelected(boolean isYear) {
        // Records the choice and marks exactly one plan view as selected. It then updates the
        // trial notice, the sale badge and the description to match.
        isYearly = isYear;

        SubsProBinding binding = this.binding;
        binding.yearlyPlanView.setSelected(isYear);
        binding.monthlyPlanView.setSelected(!isYear);

        if (isYear) {
            // For the yearly plan, the trial notice follows the same rule as in onViewCreated. The
            // sale badge shows only for subscribed users, and each case sets its own description.
            boolean show = hasTrial || BillingPreferences.isSubscribed();
            ViewUtils.setVisible(binding.trialNotice, show);

            if (BillingPreferences.isSubscribed()) {
                ViewUtils.setVisible(binding.saleBadge, true);
                binding.planDescription.setText(E(2131886646));
            } else {
                ViewUtils.setVisible(binding.saleBadge, false);
                binding.planDescription.setText(E(2131886874));
            }
        } else {
            // The monthly plan hides the trial notice and the sale badge whatever the trial or
            // subscription state.
            ViewUtils.setVisible(binding.trialNotice, false);
            ViewUtils.setVisible(binding.saleBadge, false);
            binding.planDescription.setText(E(2131886874));
        }
    }

    public final void scheduleAutoScroll() {
        // Posts one deferred action to run 3000 ms from now. When the handler is null, nothing is
        // scheduled.
        Handler handler = autoScrollHandler;
        if (handler != null) {
            handler.postDelayed(new DeferredActionRunnable(this, 3), 3000L);
        }
    }

    public final SubsProViewModel getViewModel() {
        // The first call creates the view model through the suppliers built in the constructor.
        // Later calls return the cached instance.
        return (SubsProViewModel) viewModelLazy.getValue();
    }

    public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {

        /**
         * Dragging or settling cancels the pending action so it cannot fire mid-swipe. Returning
         * to idle schedules a fresh one, so the action runs three seconds after the pager last
         * came to rest.
         */
        @Override
        public final void onPageScrollStateChanged(int state) {
            if (state != ViewPager2.SCROLL_STATE_IDLE) {
                Handler handler = autoScrollHandler;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
            } else {
                scheduleAutoScroll();
            }
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public final void onPageSelected(int position) {
            // Stores the raw position, which with repetition can be far above the item count.
            currentPage = position;

            BannerAdapter adapter = SubsProFragment3.this.adapter;
            // Only a changed selection refreshes that item. Any exception from the notify call is
            // printed and swallowed, so the indicator and the title still update.
            if (adapter != null && adapter.selectedIndex != position) {
                adapter.selectedIndex = position;
                try {
                    adapter.notifyItemChanged(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            BannerAdapter bannerAdapter = SubsProFragment3.this.adapter;
            Integer totalItems = (bannerAdapter != null) ? Integer.valueOf(bannerAdapter.items.size()) : null;

            SubsProBinding binding = SubsProFragment3.this.binding;
            // Reduces the repeated position to an item index. For example, 15003 with five items
            // gives 3.
            int realPosition = position % totalItems;

            LineRecyclerPageIndicator indicator = binding.pageIndicator;
            indicator.currentPage = realPosition;
            // Mirror the indicator position for right-to-left layouts.
            if (indicator.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                // Worked example: with five pages, index 1 becomes 5 - 1 - 1 = 3. The guard skips
                // mirroring when the page count does not exceed this index.
                int pageCount = indicator.pageCount;
                if (pageCount > realPosition) {
                    indicator.currentPage = pageCount - 1 - realPosition;
                }
            }
            // The scroll position is set to the final page, and invalidate requests a redraw with
            // it.
            indicator.scrollPage = indicator.currentPage;
            indicator.invalidate();

            SubsProBinding binding2 = SubsProFragment3.this.binding;
            BannerAdapter adapter2 = SubsProFragment3.this.adapter;
            String title = null;
            if (adapter2 != null) {
                // The same modulo picks the page whose title is shown. When no page is found, the
                // title text is set to null.
                PageItem page = (PageItem) CollectionUtils2.getOrNull(position % totalItems.intValue(), adapter2.items);
                if (page != null) {
                    title = page.title;
                }
            }
            binding2.pageTitle.setText(title);
        }
    }

    /**
     * Holds the banner pages. items must be assigned before the adapter is attached, because
     * getItemCount dereferences it.
     */
    public final class BannerAdapter extends RecyclerView.Adapter {
        public ArrayList<PageItem> items;
        /**
         * Set by onPageSelected to the raw selected position, so later selections of the same
         * position skip the refresh.
         */
        public int selectedIndex;

        // Repeats the pages so the pager appears to loop endlessly.
        @Override
        public final int getItemCount() {
            // Five items give 50000 positions, and an empty list gives none.
            return items.size() * 10000;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BannerViewHolder realHolder = (BannerViewHolder) holder;

            // With no items nothing is bound, and the modulo below never divides by zero.
            if (!items.isEmpty()) {
                int index = position % items.size();
                // Shifts a negative remainder into range, so the index always lies from 0 to
                // size-1. For example, -2 with five items gives 3.
                if (index < 0) {
                    index += items.size();
                }
                Object item = items.get(index);
                PageItem pageItem = (PageItem) item;

                DeferredBindRunnable runnable =
                        new DeferredBindRunnable(pageItem, realHolder, this, 0);

                // Binding runs later through the animation view's message queue, not inside
                // onBindViewHolder.
                realHolder.animation.post(runnable);
            }
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without attaching, because RecyclerView attaches item views itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ho, parent, false);

            StringDecoder.decode("", "");

            BannerViewHolder holder = new BannerViewHolder(view);
            // Both child views are looked up once here and reused each time the holder is rebound.
            View animView = view.findViewById(R.id.v7);
            holder.animation = (LottieAnimationView) animView;

            View containerView = view.findViewById(R.id.aad);
            holder.container = (FrameLayout) containerView;

            return holder;
        }

        public final class BannerViewHolder extends RecyclerView.ViewHolder {
            public LottieAnimationView animation;
            public FrameLayout container;

            public BannerViewHolder(View view) {
                super(view);
            }
        }
    }
}
