/*
 * Shows the subscription screen. It inflates the layout into a SubscribeProBinding, nests a child
 * fragment chosen by a lazy flag, styles the promotion view from PromInfo, and handles clicks for
 * the policy links, purchase restore, buying and closing. onCreateView must run before
 * onViewCreated, Z, onClick and onResult, because they read binding and check that it is not null.
 * source and campaign come from the argument bundle or saved state, and onBackPressed and V branch
 * on them. The year price reaches the screen through a chain of coroutines started in
 * onViewCreated that collect only while the view lifecycle is at least STARTED.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.reflect.KClass;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.RepeatOnLifecycleKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;
import melvorio.photoeditor.cartoon.ui.fragment.common.PromSubscribe;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;
import melvorio.photoeditor.cartoon.viewmodel.SubsProViewModel;

public final class SubscribeProFragment extends CommonFragment implements View.OnClickListener {
    /**
     * Used as the log tag, as the page tag set on EventViewModel and as the screen name.
     */
    public static final String TAG = StringDecoder.decodeStrings("", "");
    /**
     * Starts true and is cleared after onBackPressed shows the dialog once, so the next qualifying
     * back press on this instance removes the fragment instead.
     */
    public boolean canShowPrompt = true;
    /**
     * When PromInfo is loaded and this differs from one decoded value, the promotion view is shown
     * and styled.
     */
    public String campaign;
    /**
     * Set to the cancelable dialog shown when a restore starts.
     */
    public ProgressDialog progressDialog;
    public SubscribeProBinding binding;
    public String source;
    /**
     * True when the arguments say so or when the current time falls inside the stored promotion
     * window checked in onViewCreated; when true, an extra analytics event is logged.
     */
    public boolean promoActive;
    /**
     * Time in milliseconds of the last accepted back-button tap; it is 0 at first, so the first
     * tap always passes the one-second check.
     */
    public long lastClickTime;
    /**
     * Scoped to the host activity's ViewModelStore, so this EventViewModel instance is shared with
     * the activity; reading it before the fragment is attached fails in requireActivity.
     */
    public final ViewModelLazy eventViewModelLazy;
    /**
     * Scoped to the owner supplied through OwnerProvider, with the factory chosen by
     * ViewModelFactoryProvider below.
     */
    public final ViewModelLazy subsProViewModelLazy;
    /**
     * Created anew for each restore that passes the network check.
     */
    public SubscribeProFragment.ToastRunnable toastTask;
    /**
     * Its Boolean value picks which child fragment class onViewCreated adds.
     */
    public final LazyValue layoutSwitchLazy;

    public SubscribeProFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The owner is resolved lazily through LazyFactory, and both the store and the creation
        // extras of SubsProViewModel come from it.
        Lazy owner = LazyFactory.lazy(LazyMode.NONE, new OwnerProvider(fragmentProvider));
        KClass subsProClass = Reflection.getOrCreateKotlinClass(SubsProViewModel.class);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(owner);
        CreationExtrasProvider extrasProvider = new CreationExtrasProvider(owner);

        final class ViewModelFactoryProvider extends ArityLambda implements Function0 {
            public ViewModelFactoryProvider() {
                super(0);
            }

            /**
             * Uses the owner's own default factory when the owner implements
             * HasDefaultViewModelProviderFactory and returns a non-null one; otherwise it falls
             * back to this fragment's default factory.
             */
            @Override
            public final Object invoke() {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) owner).getValue();
                HasDefaultViewModelProviderFactory hasDefaults;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaults = (HasDefaultViewModelProviderFactory) value;
                } else {
                    hasDefaults = null;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefaults != null) {
                    defaultViewModelProviderFactory = hasDefaults.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }

                defaultViewModelProviderFactory = SubscribeProFragment.this.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
        }

        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider();
        this.subsProViewModelLazy = new ViewModelLazy<>(subsProClass, storeProvider, factoryProvider, extrasProvider);
        KClass eventClass = Reflection.getOrCreateKotlinClass(EventViewModel.class);

        final class OwnerViewModelStoreProvider extends ArityLambda implements Function0 {
            public OwnerViewModelStoreProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return SubscribeProFragment.this.requireActivity().getViewModelStore();
            }
        }

        OwnerViewModelStoreProvider storeSupplier = new OwnerViewModelStoreProvider();

        final class OwnerCreationExtrasProvider extends ArityLambda implements Function0 {
            public OwnerCreationExtrasProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return SubscribeProFragment.this.requireActivity().getDefaultViewModelCreationExtras();
            }
        }

        OwnerCreationExtrasProvider extrasSupplier = new OwnerCreationExtrasProvider();

        final class OwnerFactoryProvider extends ArityLambda implements Function0 {
            public OwnerFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return SubscribeProFragment.this.requireActivity().getDefaultViewModelProviderFactory();
            }
        }

        OwnerFactoryProvider factorySupplier = new OwnerFactoryProvider();
        // The activity-scoped providers call requireActivity only when the view model is first
        // read, not here in the constructor.
        this.eventViewModelLazy = new ViewModelLazy<>(eventClass, storeSupplier, factorySupplier, extrasSupplier);
        LayoutSwitchInitializer layoutSwitchInit = new LayoutSwitchInitializer(5);
        this.layoutSwitchLazy = new LazyValue<>(layoutSwitchInit);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Preconditions.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent; the root is cast to ConstraintLayout further down.
        View view = inflater.inflate(R.layout.f1, null, false);
        // lastId follows the view being looked up, so when any lookup returns null the exception
        // below names that view. For example, if the LinearLayout under R.id.a08 is missing,
        // lastId is R.id.a08 when the chain falls through.
        int lastId = R.id.ps;
        FrameLayout fragmentContainer = (FrameLayout) ViewFinder.findViewById(R.id.ps, view);
        if (fragmentContainer != null) {
            lastId = R.id.tt;
            AppCompatImageView backButton = (AppCompatImageView) ViewFinder.findViewById(R.id.tt, view);
            if (backButton != null) {
                lastId = R.id.a08;
                LinearLayout compareLayout = (LinearLayout) ViewFinder.findViewById(R.id.a08, view);
                if (compareLayout != null) {
                    lastId = R.id.a5j;
                    PromSubscribe subscribe = (PromSubscribe) ViewFinder.findViewById(R.id.a5j, view);
                    if (subscribe != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        lastId = R.id.agj;
                        TextView policyOne = (TextView) ViewFinder.findViewById(R.id.agj, view);
                        if (policyOne != null) {
                            lastId = R.id.ahg;
                            TextView restoreButton = (TextView) ViewFinder.findViewById(R.id.ahg, view);
                            if (restoreButton != null) {
                                lastId = R.id.ai0;
                                TextView policyTwo = (TextView) ViewFinder.findViewById(R.id.ai0, view);
                                if (policyTwo != null) {
                                    // The binding is assigned only once every required view was
                                    // found; otherwise it keeps its previous value and the method
                                    // throws.
                                    this.binding = new SubscribeProBinding(root, fragmentContainer, backButton, subscribe, policyOne, restoreButton, policyTwo);
                                    Preconditions.checkNotNullExpressionValue(root, StringDecoder.decodeStrings("", ""));
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(lastId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * After the base call, this logs and, when source equals one decoded value and the host is a
     * MainActivity, either closes through onSubscribeClosed or shows WhatsNewFragment. In every
     * case it ends by setting the page tag to TAG.
     */
    @Override
    public final void V() {
        super.V();
        String msg = StringDecoder.decodeStrings("", "");
        String tag = TAG;
        LogUtil.log(tag, msg);
        if (Preconditions.areEqual(this.source, StringDecoder.decodeStrings("", ""))) {
            FragmentActivity activity = this.getActivity();
            MainActivity act;
            if (activity instanceof MainActivity) {
                act = (MainActivity) activity;
            } else {
                act = null;
            }

            if (act != null) {
                // A missing preference reads as true, so onSubscribeClosed runs unless the stored
                // value is false; only then does AppPreferences.isEnabledByDefault() decide
                // whether WhatsNewFragment is shown.
                if ((Boolean) AppPreferences.INSTANCE.getValue(AppPreferences.ConfigFlows.getConfigL(), Boolean.TRUE)) {
                    act.onSubscribeClosed();
                } else if (AppPreferences.isEnabledByDefault()) {
                    WhatsNewFragment.Companion companion = WhatsNewFragment.companion;
                    Context context = this.requireContext();
                    companion.getClass();
                    WhatsNewFragment.Companion.show(context);
                }
            }
        }

        ((EventViewModel) this.eventViewModelLazy.getValue()).setPageTag(tag);
    }

    /**
     * Styles the PromSubscribe view from PromInfo only when PromInfo is loaded and campaign
     * differs from one decoded value; otherwise nothing runs after the first statement.
     */
    @Override
    public final void Z() {
        this.Q = true;
        PromInfo.Companion.getClass();
        if (PromInfo.loaded && !Preconditions.areEqual(this.campaign, StringDecoder.decodeStrings("", ""))) {
            SubscribeProBinding binding = this.binding;
            Preconditions.checkNotNull(binding);
            PromSubscribe subscribe = (PromSubscribe) binding.subscribe;
            PromInfo promInfo = ((PromInfo.Companion) null).load();
            // A null PromInfo leaves the promotion view as inflated.
            if (promInfo != null) {
                RequestBuilder<Drawable> bannerRequest = Glide.with(subscribe.getContext()).load(PromInfo.buildPromPath(promInfo.subscribeBanner));
                LottieOverlayBinding promBinding = subscribe.mBinding;
                bannerRequest.into(promBinding.iconQuaternary);
                Glide.with(subscribe.getContext()).load(PromInfo.buildPromPath(promInfo.subscribePriceBeforeBg)).into(promBinding.iconQuinary);
                Glide.with(subscribe.getContext()).load(PromInfo.buildPromPath(promInfo.subscribePriceAfterBg)).into(promBinding.iconTertiary);
                // The buy button background is either animated, started on the IO dispatcher in
                // the host's lifecycle scope, or loaded as a plain image with Glide.
                if (promInfo.isLottieSubscribeBtnBuyBg) {
                    Context hostContext = subscribe.getContext();
                    ActivityHost2 host;
                    // Without an ActivityHost2 context there is no lifecycle scope to launch in,
                    // so the animated background is skipped.
                    if (hostContext instanceof ActivityHost2) {
                        host = (ActivityHost2) hostContext;
                    } else {
                        host = null;
                    }

                    if (host != null) {
                        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(host), CoroutineDispatchers.ioDispatcher, new PromSubscribeResumeContinuation(subscribe, promInfo, null), 2);
                    }
                } else {
                    Glide.with(subscribe.getContext()).load(PromInfo.buildPromPath(promInfo.subscribeBtnBuyBg)).into(promBinding.lottieView);
                }

                String buyLabel = promInfo.subscribeTvBuyLabel;
                // The label icon is shown only when the label path is non-empty, and it is
                // explicitly hidden otherwise.
                boolean labelEmpty = StringUtils.isEmpty(buyLabel);
                AppCompatImageView iconLast = promBinding.iconLast;
                if (!labelEmpty) {
                    Glide.with(subscribe.getContext()).load(PromInfo.buildPromPath(buyLabel)).into(iconLast);
                    ViewUtils.setVisible(iconLast, true);
                } else {
                    ViewUtils.setVisible(iconLast, false);
                }

                RequestBuilder<Drawable> arrowRequest = Glide.with(subscribe.getContext()).load(PromInfo.buildPromPath(promInfo.subscribePriceArrow));
                AppCompatImageView iconSecondary = promBinding.iconSecondary;
                arrowRequest.into(iconSecondary);
                // Mirror the arrow for right-to-left layouts
                iconSecondary.setScaleX(DensityUtil.isRtl(subscribe.getContext()) ? -1.0F : 1.0F);
                // Color.parseColor throws IllegalArgumentException when a stored color string
                // cannot be parsed, which aborts the rest of this styling.
                int beforeColor = Color.parseColor(promInfo.subscribeBeforeColor);
                promBinding.labelFourth.setTextColor(beforeColor);
                int afterColor = Color.parseColor(promInfo.subscribeAfterColor);
                promBinding.labelSecond.setTextColor(afterColor);
                int mainColor = Color.parseColor(promInfo.mainTextColor);
                TextView labelFirst = promBinding.labelFirst;
                labelFirst.setTextColor(mainColor);
                Context languageContext = subscribe.getContext();
                // Titles are looked up by the current language code; a missing or empty entry
                // falls back to the default title.
                String title = promInfo.subscribeBtnProBuyTitle.get(DensityUtil.getLanguageCode(languageContext));
                labelFirst.setText(title == null || title.length() == 0 ? promInfo.subscribeBtnProBuyTitleDefault : title);
                // Lets the product name text scroll inside its own bounds.
                promBinding.productName.setMovementMethod(ScrollingMovementMethod.getInstance());
            }
        }
    }

    /**
     * Writes source and then campaign under decoded keys; e0 reads the same two fields back from a
     * non-null bundle.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.putString(StringDecoder.decodeStrings("", ""), this.source);
        bundle.putString(StringDecoder.decodeStrings("", ""), this.campaign);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The lazy flag picks SubsProFragment3 when true and SubsProFragment2 otherwise; the
        // chosen class is added into the FrameLayout R.id.ps.
        Class fragmentClass = ((Boolean) this.layoutSwitchLazy.getValue()).booleanValue() ? SubsProFragment3.class : SubsProFragment2.class;
        FragmentManager manager = this.getChildFragmentManager();
        Preconditions.checkNotNullExpressionValue(manager, StringDecoder.decodeStrings("", ""));
        Context context = this.requireContext();
        StringDecoder.decodeStrings("", "");
        FragmentNavigator.addFragmentWithOptionalAnim(manager, context, fragmentClass, this.r, R.id.ps, false, false);
        FirebaseEventLogger.logConditionalUserEvent(this.getContext(), StringDecoder.decodeStrings("", ""), true);
        // When r is null, campaign, source and promoActive keep their current values.
        BaseBundle arguments = this.r;
        if (arguments != null) {
            this.campaign = arguments.getString(StringDecoder.decodeStrings("", ""));
            this.source = arguments.getString(StringDecoder.decodeStrings("", ""));
            this.promoActive = arguments.getBoolean(StringDecoder.decodeStrings("", ""));
        }

        // Re-runs FlowCollectCoroutine each time the view lifecycle reaches STARTED and cancels it
        // when the lifecycle falls below STARTED; this coroutine itself completes only when
        // repeatOnLifecycle returns.
        @DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.common.SubscribeProFragment$onViewCreated$2", f = "SubscribeProFragment.kt", l = 123, m = "invokeSuspend")
        final class ViewCreatedCoroutine extends CoroutineLambda implements BinaryFunction {
            public int label;

            public ViewCreatedCoroutine(Continuation<? super ViewCreatedCoroutine> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Object apply(Object scope, Object continuation) {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
                return ((ViewCreatedCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation create(Continuation continuation, Object value) {
                return new ViewCreatedCoroutine(continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decodeStrings("", ""));
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    SubscribeProFragment fragment = SubscribeProFragment.this;
                    LifecycleOwner owner = fragment.getViewLifecycleOwner();
                    StringDecoder.decodeStrings("", "");
                    Lifecycle.State state = Lifecycle.State.STARTED;
                    FlowCollectCoroutine block = new FlowCollectCoroutine(fragment, null);
                    // Set before the call so that a resume after suspension returns Unit instead
                    // of starting another repeatOnLifecycle.
                    this.label = 1;
                    if (RepeatOnLifecycleKt.repeatOnLifecycle(owner, state, ScopeBridge.block(block), this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
        }

        // Launched in the fragment's lifecycle scope, while repeatOnLifecycle watches the view
        // lifecycle owner, so collection follows the view's STARTED state.
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, new ViewCreatedCoroutine(null), 3);
        // The stored promotion window is checked only when the arguments did not already mark a
        // promotion active.
        if (!this.promoActive) {
            BasePreferences preferences = AppPreferences.INSTANCE;
            // Start time in milliseconds and duration in seconds of a stored promotion; both
            // default to 0 when unset.
            long promoStart = ((Number) preferences.getValue((Preferences.Key) AppPreferences.ConfigFlows.configWeb.getValue(), 0L)).longValue();
            int promoSeconds = ((Number) preferences.getValue((Preferences.Key) AppPreferences.ConfigFlows.configXml.getValue(), 0)).intValue();
            long now = System.currentTimeMillis();
            // Active while now lies between the stored start time and start plus the stored seconds
            if (promoStart > 0L && promoSeconds > 0 && (promoStart < now && now < promoSeconds * 1000L + promoStart)) {
                this.promoActive = true;
            } else if (promoStart > 0L || promoSeconds > 0) {
                // Outside the window, or with only one of the two values positive,
                // PromoCheckCoroutine runs on the IO dispatcher; with neither value positive
                // nothing is launched.
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), CoroutineDispatchers.ioDispatcher, new PromoCheckCoroutine(2, null), 2);
            }
        }

        // A promotion event is logged only when source is set, and its kind depends on whether
        // PromInfo is loaded.
        if (this.source != null) {
            PromInfo.Companion.getClass();
            if (PromInfo.loaded) {
                Context eventContext = this.getContext();
                AnalyticsEvent promotion = AnalyticsEvent.PROMOTION;
                EventTracker.logEvent("Promotions_", this.source, eventContext, promotion);
            } else {
                Context eventContext = this.getContext();
                AnalyticsEvent promoDefault = AnalyticsEvent.PROMO_DEFAULT;
                EventTracker.logEvent("", this.source, eventContext, promoDefault);
            }
        }
        // String concatenation turns a null source into the text "null" here.
        FirebaseEventLogger.logUserEvent(this.requireContext(), this.source + "");
        FirebaseEventLogger.logActionWithLabel(this.requireContext(), AnalyticsEvent.SUBSCRIBE_VIEW, StringDecoder.decodeStrings("", ""));
        if (this.promoActive) {
            FirebaseEventLogger.logActionWithLabel(this.requireContext(), AnalyticsEvent.PROMO_ACTIVE, StringDecoder.decodeStrings("", ""));
        }

        // Each reference is checked for null separately, but all of them read the same binding
        // field set in onCreateView.
        SubscribeProBinding policyOneBinding = this.binding;
        Preconditions.checkNotNull(policyOneBinding);
        SubscribeProBinding policyTwoBinding = this.binding;
        Preconditions.checkNotNull(policyTwoBinding);
        SubscribeProBinding restoreBinding = this.binding;
        Preconditions.checkNotNull(restoreBinding);
        SubscribeProBinding backBinding = this.binding;
        Preconditions.checkNotNull(backBinding);
        SubscribeProBinding contentBinding = this.binding;
        Preconditions.checkNotNull(contentBinding);
        ConstraintLayout contentLayout = ((PromSubscribe) contentBinding.subscribe).getMBinding().contentLayout;
        SubscribeProBinding iconBinding = this.binding;
        Preconditions.checkNotNull(iconBinding);
        AppCompatImageView iconPrimary = ((PromSubscribe) iconBinding.subscribe).getMBinding().iconPrimary;
        TextView restoreButton = (TextView) restoreBinding.restoreButton;
        AppCompatImageView backButton = backBinding.backButton;
        // These six views route their clicks to onClick.
        ViewUtils.setClickListeners(this, (TextView) policyOneBinding.policyOne, (TextView) policyTwoBinding.policyTwo, restoreButton, backButton, contentLayout, iconPrimary);
        SubscribeProBinding hiddenBinding = this.binding;
        Preconditions.checkNotNull(hiddenBinding);
        // The promotion view starts hidden and is shown only in the loaded-promotion case, which
        // returns early and skips capitalizing the restore text.
        ViewUtils.setVisible((PromSubscribe) hiddenBinding.subscribe, false);
        PromInfo.Companion.getClass();
        if (PromInfo.loaded && !Preconditions.areEqual(this.campaign, StringDecoder.decodeStrings("", ""))) {
            SubscribeProBinding visibleBinding = this.binding;
            Preconditions.checkNotNull(visibleBinding);
            ViewUtils.setVisible((PromSubscribe) visibleBinding.subscribe, true);
            return;
        }
        SubscribeProBinding restoreTextBinding = this.binding;
        Preconditions.checkNotNull(restoreTextBinding);
        Context restoreContext = this.requireContext();
        ViewUtils.capitalizeFirst((TextView) restoreTextBinding.restoreButton, restoreContext);
    }

    /**
     * Restores source and campaign from a non-null bundle; with a null bundle both keep their
     * current values.
     */
    @Override
    public final void e0(Bundle bundle) {
        this.Q = true;
        if (bundle != null) {
            this.source = bundle.getString(StringDecoder.decodeStrings("", ""));
            this.campaign = bundle.getString(StringDecoder.decodeStrings("", ""));
        }
    }

    @Override
    public final void onClick(View v) {
        Preconditions.checkNotNullParameter(v, "");
        // Clicks on any other id reach the default case and do nothing.
        switch (v.getId()) {
            case R.id.tt: {
                // Ignore repeated taps within one second
                long now = System.currentTimeMillis();
                // For example, with lastClickTime at 5000, a tap at 5600 is ignored and leaves
                // lastClickTime at 5000, so a tap at 6100 passes.
                if (now - this.lastClickTime < 1000L) {
                    return;
                }

                this.lastClickTime = now;
                this.onBackPressed();
                break;
            }
            // Both policy links log the same click event and differ only in the index passed to
            // openPolicy.
            case R.id.agj:
                FirebaseEventLogger.logActionWithLabel(this.requireContext(), AnalyticsEvent.POLICY_CLICK, StringDecoder.decodeStrings("", ""));
                this.openPolicy(0);
                break;
            case R.id.ai0:
                FirebaseEventLogger.logActionWithLabel(this.requireContext(), AnalyticsEvent.POLICY_CLICK, StringDecoder.decodeStrings("", ""));
                this.openPolicy(1);
                break;
            case R.id.ahg: {
                // Without a network the restore stops after showing the error message, and no
                // dialog is shown.
                if (!PermissionChecks.isNetworkAvailable(this.requireContext())) {
                    AppUtils.reportError(this.getString(R.string.buy_pro_err));
                    break;
                }

                ProgressDialog dialog = ProgressDialog.show(this.requireActivity(), null, this.getString(R.string.str_restore_waiting));
                this.progressDialog = dialog;
                if (dialog != null) {
                    dialog.setCancelable(true);
                }

                // A fresh ToastRunnable is made for each restore attempt and kept in toastTask;
                // the callback passed to queryPurchasesThen is built from this fragment.
                this.toastTask = new SubscribeProFragment.ToastRunnable();
                BillingManager billingManager = BillingManager.INSTANCE;
                ViewModelCallback callback = new ViewModelCallback(this, 5);
                billingManager.getClass();
                BillingManager.queryPurchasesThen(callback);
                break;
            }
            default:
                break;
            // Logs the year-plan click with source, then starts a purchase through
            // SubsProViewModel for the host activity, using two decoded strings.
            case R.id.eg: {
                Context context = this.requireContext();
                AnalyticsEvent promotion = AnalyticsEvent.PROMOTION;
                EventTracker.logEvent("Click_Year_", this.source, context, promotion);
                SubsProViewModel viewModel = (SubsProViewModel) this.subsProViewModelLazy.getValue();
                FragmentActivity activity = this.requireActivity();
                StringDecoder.decodeStrings("", "");
                viewModel.purchase(activity, StringDecoder.decodeStrings("", ""), StringDecoder.decodeStrings("", ""));
                break;
            }
        }
    }

    /**
     * Applies a top margin derived from the notch info to the back button and to the promotion
     * view's primary icon.
     */
    @Override
    public final void onResult(NotchHelper.NotchInfo notchInfo) {
        AppCompatImageView[] views = new AppCompatImageView[2];
        SubscribeProBinding backBinding = this.binding;
        Preconditions.checkNotNull(backBinding);
        SubscribeProBinding iconBinding = this.binding;
        Preconditions.checkNotNull(iconBinding);
        AppCompatImageView iconPrimary = ((PromSubscribe) iconBinding.subscribe).getMBinding().iconPrimary;
        views[0] = backBinding.backButton;
        views[1] = iconPrimary;
        ViewOffsetUtils.applyTopMarginToList(CollectionUtils.asList(views), notchInfo);
    }

    @Override
    public final String getScreenName() {
        return TAG;
    }

    /**
     * When source contains one decoded marker, a back press only sets the page tag. Otherwise, if
     * source or campaign contains one of several other markers, it also only sets the page tag,
     * unless source equals one particular value, in which case it goes on to the prompt check. The
     * prompt check can show ThemedPhotoDialog once, record the time with BackPressedCoroutine and
     * keep the fragment open; every other path removes SubscribeProFragment from the activity.
     */
    public final void onBackPressed() {
        String currentSource = this.source;
        if (currentSource == null || !StringUtils.contains(currentSource, StringDecoder.decodeStrings("", ""), false)) {
            String sourceToMatch = this.source;
            // Matching sources or campaigns only update the page tag, unless the source is the one handled below
            matchCheck: {
                // Breaking out of matchCheck skips the page-tag path; a match continues to the
                // prompt check only when source equals the value tested below.
                if (sourceToMatch == null || !StringUtils.contains(sourceToMatch, StringDecoder.decodeStrings("", ""), false)) {
                    String firstCampaign = this.campaign;
                    if (firstCampaign == null || !StringUtils.contains(firstCampaign, StringDecoder.decodeStrings("", ""), false)) {
                        String secondCampaign = this.campaign;
                        if (secondCampaign == null || !StringUtils.contains(secondCampaign, StringDecoder.decodeStrings("", ""), false)) {
                            String thirdCampaign = this.campaign;
                            if (thirdCampaign == null || !StringUtils.contains(thirdCampaign, StringDecoder.decodeStrings("", ""), false)) {
                                break matchCheck;
                            }
                        }
                    }
                }
                if (!Preconditions.areEqual(this.source, StringDecoder.decodeStrings("", ""))) {
                    ((EventViewModel) this.eventViewModelLazy.getValue()).setPageTag(TAG);
                    return;
                }
            }

            // The prompt needs all of these: clearSubscription() false, canShowPrompt still true,
            // source equal to one decoded value, an active subscription per BillingPreferences,
            // and PromInfo not loaded. The conditions are checked left to right and stop at the
            // first false one.
            if (!BillingPreferences.clearSubscription() && this.canShowPrompt && TextUtils.equals(this.source, StringDecoder.decodeStrings("", "")) && BillingPreferences.isSubscribed()) {
                PromInfo.Companion.getClass();
                if (!PromInfo.loaded) {
                    LifecycleOwner owner = this.getViewLifecycleOwner();
                    StringDecoder.decodeStrings("", "");
                    CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(owner), CoroutineDispatchers.ioDispatcher, new BackPressedCoroutine(2, null), 2);
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decodeStrings("", ""), StringDecoder.decodeStrings("", ""));
                    FragmentNavigator navigator = FragmentNavigator.instance;
                    FragmentActivity activity = this.requireActivity();
                    StringDecoder.decodeStrings("", "");
                    navigator.getClass();
                    BaseDialogFragment dialog = FragmentNavigator.instantiateFragment(activity, ThemedPhotoDialog.class, bundle);
                    StringDecoder.decodeStrings("", "");
                    ((ThemedPhotoDialog) dialog).showSafely(activity.getSupportFragmentManager());
                    // The fragment stays on screen after the dialog is shown, and the method
                    // returns without removing it.
                    this.canShowPrompt = false;
                    return;
                }
            }

            FragmentNavigator navigator = FragmentNavigator.instance;
            FragmentActivity activity = this.getActivity();
            navigator.getClass();
            // Reached when any prompt condition fails, including on a second qualifying back press
            // after the dialog was already shown.
            FragmentNavigator.removeFragmentByClass(activity, SubscribeProFragment.class);
            return;
        }

        ((EventViewModel) this.eventViewModelLazy.getValue()).setPageTag(TAG);
    }

    // Shows whether restoring the purchase succeeded
    public final class ToastRunnable implements Runnable {
        /**
         * Does nothing once the fragment is detached or has no context, since getString needs an
         * attached fragment.
         */
        @Override
        public final void run() {
            Fragment fragment = SubscribeProFragment.this;
            if (fragment.isAdded() && fragment.getContext() != null) {
                BillingPreferences.INSTANCE.getClass();
                // Both outcomes are shown through AppUtils.reportError; only the message string
                // differs.
                if (BillingPreferences.checkPurchaseState()) {
                    AppUtils.reportError(fragment.getString(R.string.restore_pro_ok));
                } else {
                    AppUtils.reportError(fragment.getString(R.string.restore_pro_err));
                }
            }
        }
    }

    /** The back press inside the page, as the template editor hands it on ({@link #onBackPressed}). */
    public final void closeScreen() {
        // Takes the same path as a back press, so the first call may show the prompt dialog
        // instead of closing the screen.
        onBackPressed();
    }
}
