/*
 * Shows a subscription offer screen. onCreateView fills binding, and every later step reads
 * binding and throws through NullChecks while it is unset. onViewCreated reads planYear and
 * isYearly from bundle r, sets the panel texts, starts background jobs and a ViewPager2 carousel
 * at item 15000, and creates the main-looper handler last. Two panels call updateSubscribeUi to
 * switch isSubscribed and the price texts, and id eu starts a purchase through the lazily built
 * SubsProViewModel. For auto-scroll, scheduleAutoScroll posts a tick and onIndexed turns a page
 * and reposts; dragging, Y and V cancel ticks, and Z restarts them.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;
import melvorio.photoeditor.cartoon.ui.widget.DividerView;
import melvorio.photoeditor.cartoon.viewmodel.SubsProViewModel;

public final class SubsProFragment2 extends CommonFragment implements View.OnClickListener, IndexedTarget {
    /**
     * Read from bundle r. When it equals one particular key, onViewCreated shows the tab layout
     * and starts RefreshPricesJob and SubscribeProCounterJob, and onClick puts it into the
     * source-click event name.
     */
    public String planYear;

    /**
     * Read from bundle r. It picks the yearly texts, shows tabTwoText, affects tabThreeText, adds
     * a yearly-offer event on purchase, and helps choose the product argument.
     */
    public boolean isYearly;

    /**
     * Null until onCreateView succeeds. Each access checks it and calls
     * NullChecks.throwUninitialized, so no method that touches it may run before the view exists.
     */
    public AiPortraitBinding binding;

    /**
     * Which panel is chosen: true after a click on id akp and at start, false after id akn. It
     * selects the purchase branch in onClick.
     */
    public boolean isSubscribed;

    /**
     * Created in onViewCreated. Its position field mirrors the selected page, so onPageSelected
     * can skip repeated notifications.
     */
    public TemplateCarouselAdapter pagerAdapter;

    /**
     * Last selected pager item, set by onPageSelected and advanced by onIndexed. Its remainder mod
     * 3 picks the auto-scroll delay.
     */
    public int currentPage;

    /**
     * Main-looper handler that carries the auto-scroll ticks. It is created last in onViewCreated
     * and nulled in V, and while it is null scheduleAutoScroll posts nothing.
     */
    public MessageHandler autoScrollHandler;

    /**
     * Overwritten with a source value at each purchase click, in either branch.
     */
    public String purchaseSource = StringCipher.decode("", "");

    /**
     * The value getScreenName reports for this screen.
     */
    public static final String SCREEN_NAME = StringCipher.decode("", "");

    /**
     * Holds the lazily built SubsProViewModel: the first getValue builds it from the three
     * suppliers, and later calls return the same instance.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * All three suppliers share one LazyValue around the owner from IndexedSupplier, so the store,
     * the factory and the extras come from the same owner.
     */
    public SubsProFragment2() {
        IndexedSupplier ownerProducer = new IndexedSupplier(this, 15);
        LazyValue owner = LazyFactory.create(LazyMode.NONE, new OwnerSupplier(ownerProducer));
        StoreSupplier storeSupplier = new StoreSupplier(owner);
        ExtrasSupplier extrasSupplier = new ExtrasSupplier(owner);
        // Uses the owner's default factory when it has one, else the fragment's own.
        final class FactorySupplier extends ArityLambda implements Producer {
            public FactorySupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The shared lazy owner is read here, when the view model is first created, not
                // when the fragment is constructed.
                ViewModelOwner value = (ViewModelOwner) owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                return SubsProFragment2.this.getDefaultViewModelProviderFactory();
            }
        }
        // ViewModelLazy calls these suppliers only when getSubsViewModel first runs, so
        // constructing the fragment creates no view model.
        viewModelLazy = new ViewModelLazy<>(ClassRefs.of(SubsProViewModel.class), storeSupplier, new FactorySupplier(), extrasSupplier);
    }

    /**
     * Ties the carousel to auto-scroll: movement pauses the ticks, returning to idle reschedules,
     * and each selection is recorded.
     */
    public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
        @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
        public final void onPageScrollStateChanged(int i) {
            SubsProFragment2 subsProFragment = SubsProFragment2.this;
            // State 0 is ViewPager2.SCROLL_STATE_IDLE, so the next tick is scheduled once movement
            // stops.
            if (i == 0) {
                String screenName = SubsProFragment2.SCREEN_NAME;
                subsProFragment.scheduleAutoScroll();
                return;
            }
            // Dragging or settling drops any pending tick, so the timer does not move the pager
            // while it is already moving.
            MessageHandler messageHandler = subsProFragment.autoScrollHandler;
            if (messageHandler != null) {
                messageHandler.removeCallbacksAndMessages(null);
            }
        }

        public PageChangeCallback() {
        }

        @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
        public final void onPageSelected(int i) {
            SubsProFragment2 subsProFragment = SubsProFragment2.this;
            // Recorded before the adapter check, so the auto-scroll position tracks the pager even
            // when no adapter is set.
            subsProFragment.currentPage = i;
            TemplateCarouselAdapter templateCarouselAdapter = subsProFragment.pagerAdapter;
            // Nothing is done when the adapter already holds this position, which avoids rebinding
            // the same item.
            if (templateCarouselAdapter == null || templateCarouselAdapter.position == i) {
                return;
            }
            templateCarouselAdapter.position = i;
            // Any exception from the notification is printed and swallowed, so a failed redraw
            // does not stop page tracking.
            try {
                templateCarouselAdapter.notifyItemChanged(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
        public final void onPageScrolled(int i, float f, int i2) {
        }
    }

    public final PageChangeCallback pageChangeCallback = new PageChangeCallback();

    @Override
    public final String getScreenName() {
        return SCREEN_NAME;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkParameter(layoutInflater, "inflater");
        // Inflated without attaching to viewGroup; the root is returned to the fragment framework,
        // which attaches it.
        View inflate = layoutInflater.inflate(R.layout.ez, viewGroup, false);
        // i always holds the id being looked up, so when a lookup returns null the exception at
        // the end names that resource.
        int i = R.id.eu;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.find(R.id.eu, inflate);
        if (constraintLayout != null) {
            i = R.id.h6;
            // Some views (h6, m9, s6, s7, s8, aeo, aep, aeq) are only checked for presence and are
            // not kept in the binding.
            if (((CustomLottieAnimationView) ViewFinder.find(R.id.h6, inflate)) != null) {
                i = R.id.m9;
                if (((DividerView) ViewFinder.find(R.id.m9, inflate)) != null) {
                    i = R.id.s6;
                    if (((AppCompatImageView) ViewFinder.find(R.id.s6, inflate)) != null) {
                        i = R.id.s7;
                        if (((AppCompatImageView) ViewFinder.find(R.id.s7, inflate)) != null) {
                            i = R.id.s8;
                            if (((AppCompatImageView) ViewFinder.find(R.id.s8, inflate)) != null) {
                                i = R.id.vc;
                                CustomLottieAnimationView customLottieAnimationView = (CustomLottieAnimationView) ViewFinder.find(R.id.vc, inflate);
                                if (customLottieAnimationView != null) {
                                    i = R.id.a01;
                                    LinearLayout linearLayout = (LinearLayout) ViewFinder.find(R.id.a01, inflate);
                                    if (linearLayout != null) {
                                        i = R.id.a4y;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.find(R.id.a4y, inflate);
                                        if (appCompatTextView != null) {
                                            // The inflated root is itself the ConstraintLayout,
                                            // and it is passed twice to the binding: as its root
                                            // and as one of its views.
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                            i = R.id.adv;
                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.find(R.id.adv, inflate);
                                            if (appCompatTextView2 != null) {
                                                i = R.id.aeb;
                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.find(R.id.aeb, inflate);
                                                if (appCompatTextView3 != null) {
                                                    i = R.id.aec;
                                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewFinder.find(R.id.aec, inflate);
                                                    if (appCompatTextView4 != null) {
                                                        i = R.id.aeo;
                                                        if (((AppCompatTextView) ViewFinder.find(R.id.aeo, inflate)) != null) {
                                                            i = R.id.aep;
                                                            if (((AppCompatTextView) ViewFinder.find(R.id.aep, inflate)) != null) {
                                                                i = R.id.aeq;
                                                                if (((AppCompatTextView) ViewFinder.find(R.id.aeq, inflate)) != null) {
                                                                    i = R.id.ahu;
                                                                    TextView textView = (TextView) ViewFinder.find(R.id.ahu, inflate);
                                                                    if (textView != null) {
                                                                        i = R.id.aiz;
                                                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewFinder.find(R.id.aiz, inflate);
                                                                        if (appCompatTextView5 != null) {
                                                                            i = R.id.aj0;
                                                                            AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewFinder.find(R.id.aj0, inflate);
                                                                            if (appCompatTextView6 != null) {
                                                                                i = R.id.aj1;
                                                                                AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewFinder.find(R.id.aj1, inflate);
                                                                                if (appCompatTextView7 != null) {
                                                                                    i = R.id.aj2;
                                                                                    AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewFinder.find(R.id.aj2, inflate);
                                                                                    if (appCompatTextView8 != null) {
                                                                                        i = R.id.aj3;
                                                                                        TextView textView2 = (TextView) ViewFinder.find(R.id.aj3, inflate);
                                                                                        if (textView2 != null) {
                                                                                            i = R.id.akn;
                                                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.find(R.id.akn, inflate);
                                                                                            if (constraintLayout3 != null) {
                                                                                                i = R.id.akp;
                                                                                                ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewFinder.find(R.id.akp, inflate);
                                                                                                if (constraintLayout4 != null) {
                                                                                                    i = R.id.akq;
                                                                                                    ViewPager2 viewPager2 = (ViewPager2) ViewFinder.find(R.id.akq, inflate);
                                                                                                    if (viewPager2 != null) {
                                                                                                        // Reached only when every lookup found its view.
                                                                                                        // binding is set before the root is returned, so
                                                                                                        // later callbacks can use it.
                                                                                                        this.binding = new AiPortraitBinding(constraintLayout2, constraintLayout, customLottieAnimationView, linearLayout, appCompatTextView, constraintLayout2, appCompatTextView2, appCompatTextView3, appCompatTextView4, textView, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, textView2, constraintLayout3, constraintLayout4, viewPager2);
                                                                                                        return constraintLayout2;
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if id aeb is missing, i is R.id.aeb here and the message ends with that
        // resource's name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A null view, or an id outside the three handled ones, does nothing.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        // akn and akp only switch the selected panel; neither starts a purchase.
        if (valueOf != null && valueOf.intValue() == R.id.akn) {
            updateSubscribeUi(false);
            return;
        }
        if (valueOf != null && valueOf.intValue() == R.id.akp) {
            updateSubscribeUi(true);
            return;
        }
        if (valueOf == null || valueOf.intValue() != R.id.eu) {
            return;
        }
        // The yearly-offer event is logged before either purchase branch, so a yearly click logs
        // it in addition to the purchase events.
        if (this.isYearly) {
            FirebaseEventLogger.logEvent(j0(), AnalyticsEvent.YEARLY_OFFER_CLICK, StringCipher.decode("", ""));
        }
        // isSubscribed picks the branch. When it is true (panel akp), planYear is logged with a
        // prefix, and isYearly and BillingPreferences choose the product argument.
        if (this.isSubscribed) {
            this.purchaseSource = StringCipher.decode("", "");
            FirebaseEventLogger.logEvent(j0(), AnalyticsEvent.PURCHASE_CLICK, StringCipher.decode("", ""));
            String str = this.planYear;
            if (str != null) {
                // Example: planYear "abc" gives the event "Click_Year_abc", while the other branch
                // logs "abc" alone.
                String str2 = "Click_Year_" + str;
                FirebaseEventLogger.logEvent(j0(), AnalyticsEvent.SOURCE_CLICK, str2);
                FirebaseEventLogger.logLabel(j0(), str + "");
            }
            FirebaseEventLogger.logFlag(z(), StringCipher.decode("", ""), false);
            SubsProViewModel subsViewModel = getSubsViewModel();
            androidx.fragment.app.FragmentHostActivity fVar = h0();
            // The third argument depends first on isYearly, then on
            // BillingPreferences.isSubscribed(). When isYearly is false it is one fixed value.
            subsViewModel.startPurchase(fVar, StringCipher.decode("", ""),
                    this.isYearly
                    ? BillingPreferences.isSubscribed() ? StringCipher.decode("", "") : StringCipher.decode("", "")
                    : StringCipher.decode("", ""));
            return;
        }
        // Panel akn branch: the same event sequence, but planYear is logged without the prefix and
        // the product argument does not depend on isYearly.
        this.purchaseSource = StringCipher.decode("", "");
        FirebaseEventLogger.logEvent(j0(), AnalyticsEvent.PURCHASE_CLICK, StringCipher.decode("", ""));
        String str4 = this.planYear;
        if (str4 != null) {
            String str5 = "" + str4;
            FirebaseEventLogger.logEvent(j0(), AnalyticsEvent.SOURCE_CLICK, str5);
            FirebaseEventLogger.logLabel(j0(), str4 + "");
        }
        FirebaseEventLogger.logFlag(z(), StringCipher.decode("", ""), false);
        SubsProViewModel subsViewModel2 = getSubsViewModel();
        androidx.fragment.app.FragmentHostActivity fVar2 = h0();
        subsViewModel2.startPurchase(fVar2, StringCipher.decode("", ""), StringCipher.decode("", ""));
    }

    @Override
    public final void V() {
        super.V();
        AiPortraitBinding aiPortraitBinding = this.binding;
        if (aiPortraitBinding == null) {
            NullChecks.throwUninitialized(StringCipher.decode("", ""));
            throw null;
        }
        aiPortraitBinding.lottieView.clearAnimation();
        MessageHandler messageHandler = this.autoScrollHandler;
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }
        // With the handler null, a later idle callback or a call to Z schedules nothing.
        this.autoScrollHandler = null;
        AiPortraitBinding aiPortraitBinding2 = this.binding;
        if (aiPortraitBinding2 == null) {
            NullChecks.throwUninitialized(StringCipher.decode("", ""));
            throw null;
        }
        // This is the same callback object registered in onViewCreated, so unregistering removes
        // it.
        aiPortraitBinding2.pager.unregisterOnPageChangeCallback(this.pageChangeCallback);
    }

    @Override
    public final void Y() {
        this.Q = true;
        MessageHandler messageHandler = this.autoScrollHandler;
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void Z() {
        // Before onViewCreated or after V the handler is null, so no tick is posted.
        this.Q = true;
        scheduleAutoScroll();
    }

    /**
     * Exactly one of secondPanel and bottomLayout ends up selected. With z true, tabThreeText
     * follows isYearly or BillingPreferences.isSubscribed(), and that preference alone picks the
     * price text and actionText. With z false, tabThreeText and actionText are hidden and the
     * price is string f9.
     */
    public final void updateSubscribeUi(boolean z) {
        this.isSubscribed = z;
        AiPortraitBinding aiPortraitBinding = this.binding;
        if (aiPortraitBinding == null) {
            NullChecks.throwUninitialized(StringCipher.decode("", ""));
            throw null;
        }
        aiPortraitBinding.secondPanel.setSelected(z);
        AiPortraitBinding aiPortraitBinding2 = this.binding;
        if (aiPortraitBinding2 == null) {
            NullChecks.throwUninitialized(StringCipher.decode("", ""));
            throw null;
        }
        aiPortraitBinding2.bottomLayout.setSelected(!z);
        if (z) {
            AiPortraitBinding aiPortraitBinding3 = this.binding;
            if (aiPortraitBinding3 == null) {
                NullChecks.throwUninitialized(StringCipher.decode("", ""));
                throw null;
            }
            // 4 is View.INVISIBLE, so the subtitle still takes up its layout space.
            aiPortraitBinding3.subtitleText.setVisibility(4);
            AiPortraitBinding aiPortraitBinding4 = this.binding;
            if (aiPortraitBinding4 == null) {
                NullChecks.throwUninitialized(StringCipher.decode("", ""));
                throw null;
            }
            ViewUtils.setVisible(aiPortraitBinding4.tabThreeText, this.isYearly || BillingPreferences.isSubscribed());
            // Only this case shows actionText and uses string a5z; every other path uses f9.
            if (BillingPreferences.isSubscribed()) {
                AiPortraitBinding aiPortraitBinding5 = this.binding;
                if (aiPortraitBinding5 == null) {
                    NullChecks.throwUninitialized(StringCipher.decode("", ""));
                    throw null;
                }
                ViewUtils.setVisible(aiPortraitBinding5.actionText, true);
                AiPortraitBinding aiPortraitBinding6 = this.binding;
                if (aiPortraitBinding6 == null) {
                    NullChecks.throwUninitialized(StringCipher.decode("", ""));
                    throw null;
                }
                String E = E(R.string.a5z);
                aiPortraitBinding6.priceText.setText(E);
                return;
            }
            AiPortraitBinding aiPortraitBinding7 = this.binding;
            if (aiPortraitBinding7 == null) {
                NullChecks.throwUninitialized(StringCipher.decode("", ""));
                throw null;
            }
            ViewUtils.setVisible(aiPortraitBinding7.actionText, false);
            AiPortraitBinding aiPortraitBinding8 = this.binding;
            if (aiPortraitBinding8 == null) {
                NullChecks.throwUninitialized(StringCipher.decode("", ""));
                throw null;
            }
            aiPortraitBinding8.priceText.setText(E(R.string.f9));
            return;
        }
        AiPortraitBinding aiPortraitBinding9 = this.binding;
        if (aiPortraitBinding9 == null) {
            NullChecks.throwUninitialized(StringCipher.decode("", ""));
            throw null;
        }
        ViewUtils.setVisible(aiPortraitBinding9.tabThreeText, false);
        AiPortraitBinding aiPortraitBinding10 = this.binding;
        if (aiPortraitBinding10 == null) {
            NullChecks.throwUninitialized(StringCipher.decode("", ""));
            throw null;
        }
        // 0 is View.VISIBLE, so the subtitle hidden for the other panel comes back.
        aiPortraitBinding10.subtitleText.setVisibility(0);
        AiPortraitBinding aiPortraitBinding11 = this.binding;
        if (aiPortraitBinding11 == null) {
            NullChecks.throwUninitialized(StringCipher.decode("", ""));
            throw null;
        }
        ViewUtils.setVisible(aiPortraitBinding11.actionText, false);
        AiPortraitBinding aiPortraitBinding12 = this.binding;
        if (aiPortraitBinding12 == null) {
            NullChecks.throwUninitialized(StringCipher.decode("", ""));
            throw null;
        }
        aiPortraitBinding12.priceText.setText(E(R.string.f9));
    }

    /**
     * Posts one tick whose delay depends on currentPage mod 3: 0 gives 5000 ms, 1 gives 3500 ms
     * and 2 gives 4000 ms. Example: the start page 15000 gives 5000 ms, 15001 gives 3500 ms and
     * 15002 gives 4000 ms.
     */
    public final void scheduleAutoScroll() {
        MessageHandler messageHandler = this.autoScrollHandler;
        if (messageHandler != null) {
            IndexedRunnable indexedRunnable = new IndexedRunnable(this, 5);
            int i = this.currentPage % 3;
            messageHandler.postDelayed(indexedRunnable, i != 0 ? i != 1 ? 4000L : 3500L : 5000L);
        }
    }

    /**
     * The first call creates the view model through viewModelLazy; later calls return the same
     * instance.
     */
    public final SubsProViewModel getSubsViewModel() {
        return (SubsProViewModel) this.viewModelLazy.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        // Must follow onCreateView, since nearly every step here reads binding.
        NullChecks.checkParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle bundle2 = this.r;
        // When bundle r is null, planYear stays null and isYearly keeps its value, so the
        // special-plan block is skipped.
        if (bundle2 != null) {
            String key = StringCipher.decode("", "");
            bundle2.getString(key);
            this.planYear = bundle2.getString(StringCipher.decode("", ""));
            this.isYearly = bundle2.getBoolean(StringCipher.decode("", ""));
        }
        // Starts with panel akp selected, which sets isSubscribed to true and fills the price
        // texts before anything else.
        updateSubscribeUi(true);
        String str = this.planYear;
        // Runs only for one specific planYear value. It refreshes prices, shows the tab layout,
        // and starts a counter job that shares a mutable int seeded with a fixed value.
        if (str != null && TextUtils.equals(str, StringCipher.decode("", ""))) {
            CoroutineLauncher.launch(LifecycleScopes.of(this), ViewFinder.dispatcher(), new RefreshPricesJob(2, null), 2);
            AiPortraitBinding aiPortraitBinding = this.binding;
            if (aiPortraitBinding == null) {
                NullChecks.throwUninitialized(StringCipher.decode("", ""));
                throw null;
            }
            ViewUtils.setVisible(aiPortraitBinding.tabLayout, true);
            IntRef intRef = new IntRef();
            intRef.element = 865434;
            CoroutineLauncher.launch(LifecycleScopes.of(this), null, new SubscribeProCounterJob(this, intRef, null), 3);
        }
        AiPortraitBinding aiPortraitBinding2 = this.binding;
        if (aiPortraitBinding2 == null) {
            NullChecks.throwUninitialized(StringCipher.decode("", ""));
            throw null;
        }
        // Lets titleText scroll its own content when the text is longer than the view.
        aiPortraitBinding2.titleText.setMovementMethod(ScrollingMovementMethod.getInstance());
        AiPortraitBinding aiPortraitBinding3 = this.binding;
        if (aiPortraitBinding3 == null) {
            NullChecks.throwUninitialized(StringCipher.decode("", ""));
            throw null;
        }
        boolean z = this.isYearly;
        // Uses the same visibility rule for tabThreeText as updateSubscribeUi does for the
        // selected-panel case.
        ViewUtils.setVisible(aiPortraitBinding3.tabThreeText, z || BillingPreferences.isSubscribed());
        AiPortraitBinding aiPortraitBinding4 = this.binding;
        if (aiPortraitBinding4 == null) {
            NullChecks.throwUninitialized(StringCipher.decode("", ""));
            throw null;
        }
        TextView textView = aiPortraitBinding4.tabTwoText;
        // 16 is Paint.STRIKE_THRU_TEXT_FLAG, so tabTwoText is drawn struck through; it is shown
        // only for yearly.
        textView.setPaintFlags(16);
        ViewUtils.setVisible(aiPortraitBinding4.tabTwoText, this.isYearly);
        // Yearly uses string bu; otherwise string h0 is formatted with one argument.
        String E = this.isYearly ? E(R.string.bu) : F(R.string.h0, StringCipher.decode("", ""));
        AiPortraitBinding aiPortraitBinding5 = this.binding;
        if (aiPortraitBinding5 == null) {
            NullChecks.throwUninitialized(StringCipher.decode("", ""));
            throw null;
        }
        aiPortraitBinding5.emptyText.setText(E);
        AiPortraitBinding aiPortraitBinding6 = this.binding;
        if (aiPortraitBinding6 == null) {
            NullChecks.throwUninitialized(StringCipher.decode("", ""));
            throw null;
        }
        // Two colours, from light to deeper yellow, placed at gradient stops 0 and 1.
        int[] iArr = {Color.rgb(255, 243, 206), Color.rgb(255, 215, 92)};
        TextView textView2 = aiPortraitBinding6.emptyText;
        Paint paint = textView2.getPaint();
        // The gradient width is half the character count times the text size, with integer
        // division on the count. Example: 11 characters at 40 px give 5 * 40 = 200 px, and CLAMP
        // holds the end colour past that width.
        float length = (textView2.getText().length() / 2) * aiPortraitBinding6.emptyText.getPaint().getTextSize();
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        paint.setShader(new LinearGradient(0.0f, 0.0f, length, 0.0f, iArr, new float[]{0.0f, 1.0f}, tileMode));
        AiPortraitBinding aiPortraitBinding7 = this.binding;
        if (aiPortraitBinding7 == null) {
            NullChecks.throwUninitialized(StringCipher.decode("", ""));
            throw null;
        }
        ConstraintLayout constraintLayout = aiPortraitBinding7.bottomLayout;
        // Posted, so it runs on a later turn of the UI thread after this setup returns.
        constraintLayout.post(new DeferredUiRunnable(aiPortraitBinding7, 9));
        TemplateCarouselAdapter templateCarouselAdapter = new TemplateCarouselAdapter(j0());
        this.pagerAdapter = templateCarouselAdapter;
        AiPortraitBinding aiPortraitBinding8 = this.binding;
        if (aiPortraitBinding8 == null) {
            NullChecks.throwUninitialized(StringCipher.decode("", ""));
            throw null;
        }
        aiPortraitBinding8.pager.setAdapter(templateCarouselAdapter);
        AiPortraitBinding aiPortraitBinding9 = this.binding;
        if (aiPortraitBinding9 == null) {
            NullChecks.throwUninitialized(StringCipher.decode("", ""));
            throw null;
        }
        ViewPager2 viewPager2 = aiPortraitBinding9.pager;
        // Keeps two pages on each side of the current one created.
        viewPager2.setOffscreenPageLimit(2);
        AiPortraitBinding aiPortraitBinding10 = this.binding;
        if (aiPortraitBinding10 == null) {
            NullChecks.throwUninitialized(StringCipher.decode("", ""));
            throw null;
        }
        // Registered before the jump to item 15000, so that jump reaches onPageSelected and sets
        // currentPage.
        aiPortraitBinding10.pager.registerOnPageChangeCallback(this.pageChangeCallback);
        AiPortraitBinding aiPortraitBinding11 = this.binding;
        if (aiPortraitBinding11 == null) {
            NullChecks.throwUninitialized(StringCipher.decode("", ""));
            throw null;
        }
        // Starts without animation at the middle of the 0..30000 range that onIndexed clamps to.
        aiPortraitBinding11.pager.setCurrentItem(15000, false);
        AiPortraitBinding aiPortraitBinding12 = this.binding;
        if (aiPortraitBinding12 == null) {
            NullChecks.throwUninitialized(StringCipher.decode("", ""));
            throw null;
        }
        // All three views route to onClick, which acts on them by view id.
        ViewUtils.setClickListeners(this, aiPortraitBinding12.bottomLayout, aiPortraitBinding12.secondPanel, aiPortraitBinding12.rootLayout);
        // Watches the purchase key in this fragment's lifecycle scope and hands each result to
        // SubscribeProAResultHandler.
        BillingPreferences.INSTANCE.observe(BillingPreferences.PurchaseKeys.getPurchaseKey(), LifecycleScopes.of(this), new SubscribeProAResultHandler(this, null));
        CoroutineLauncher.launch(LifecycleScopes.of(this), null, new ShowCardJob(this, null), 3);
        // Created last, so scroll-state changes during setup schedule nothing. Ticks begin once
        // scheduleAutoScroll runs with the handler set, as from Z or an idle pager.
        this.autoScrollHandler = new MessageHandler(this, Looper.getMainLooper());
    }

    /** The auto-scroll tick (IndexedRunnable 5): the pager turns one page (kept within 0..30000) and the next tick is set. */
    @Override
    public final void onIndexed(int index) {
        // Example: 15000 becomes 15001. At 30000 the value stays 30000, so the pager stops moving
        // while ticks keep being posted.
        this.currentPage = Math.max(0, Math.min(30000, this.currentPage + 1));
        AiPortraitBinding aiPortraitBinding = this.binding;
        // If binding is unset, no page is turned and no further tick is posted, which ends the
        // loop.
        if (aiPortraitBinding != null) {
            aiPortraitBinding.pager.setCurrentItem(this.currentPage);
            scheduleAutoScroll();
        }
    }
}
