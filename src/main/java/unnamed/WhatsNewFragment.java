/*
 * A fragment that shows the first entry of a banner list as a card with icon, title, badge, close
 * button and animation, and routes a click on it to a page, a category or another screen. T
 * inflates the layout and fills binding. d0 wires the clicks and hands over ViewCreatedCoroutine,
 * whose WhatsNewCollector refills whatsNewBeans and redraws the card on each emission. onClick and
 * V then read whatsNewBeans.get(0), and the clicked flag decides whether V logs a close event.
 * Companion.show starts the chain from a MainActivity that may place the fragment.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;
import melvorio.photoeditor.cartoon.ui.view.main.MainBottomNavView;
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;
import melvorio.photoeditor.cartoon.viewmodel.HomeViewModel;

public final class WhatsNewFragment extends CommonFragment implements View.OnClickListener {
    public static final String TAG = StringDecoder.decode("", "");
    /**
     * ViewModelLazy resolves the view model only on the first getValue(), through the three
     * producers built in the constructor.
     */
    public final androidx.lifecycle.ViewModelLazy viewModel;
    /**
     * Set only by a click on clickArea while the list is not empty; once set, it stops V from
     * logging a close event.
     */
    public boolean clicked;
    /**
     * Filled only by WhatsNewCollector; element 0 is the only item any method here reads.
     */
    public final ArrayList whatsNewBeans;
    /**
     * Null until T runs; every access in this class checks it and throws when it is missing.
     */
    public WhatsNewBinding binding;
    public static final Companion companion = new Companion();

    public WhatsNewFragment() {
        kotlin.reflect.KClass viewModelClass = KClassLookup.a(HomeViewModel.class);
        // The view model is shared with the host activity.
        final class StoreProducer extends LambdaAlias implements Function0Alias {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object c() {
                return WhatsNewFragment.this.h0().getViewModelStore();
            }
        }
        StoreProducer storeProducer = new StoreProducer();
        final class ExtrasProducer extends LambdaAlias implements Function0Alias {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object c() {
                return WhatsNewFragment.this.h0().getDefaultViewModelCreationExtras();
            }
        }
        ExtrasProducer extrasProducer = new ExtrasProducer();
        final class FactoryProducer extends LambdaAlias implements Function0Alias {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object c() {
                return WhatsNewFragment.this.h0().getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        // The producers run only when the view model is first resolved, so h0() is not called
        // while the fragment is being constructed.
        this.viewModel = new androidx.lifecycle.ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.whatsNewBeans = new ArrayList();
    }

    @Override
    public final View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent and attachToRoot false returns the layout root unattached,
        // and no parent layout params are applied to it.
        View view = inflater.inflate(R.layout.fj, null, false);
        // Tracks the view being looked up so a missing one can be reported.
        int id = R.id.hu;
        AppCompatTextView titleText = (AppCompatTextView) ov.m(R.id.hu, view);
        if (titleText != null) {
            id = R.id.hv;
            AppCompatImageView iconImage = (AppCompatImageView) ov.m(R.id.hv, view);
            if (iconImage != null) {
                id = R.id.hw;
                ConstraintLayout clickArea = (ConstraintLayout) ov.m(R.id.hw, view);
                if (clickArea != null) {
                    id = R.id.hx;
                    FrameLayout frameLayout = (FrameLayout) ov.m(R.id.hx, view);
                    if (frameLayout != null) {
                        id = R.id.hy;
                        AppCompatImageView badgeImage = (AppCompatImageView) ov.m(R.id.hy, view);
                        if (badgeImage != null) {
                            id = R.id.j5;
                            // The R.id.j5 view is only checked for presence; it is not kept in the
                            // binding.
                            if ((ConstraintLayout) ov.m(R.id.j5, view) != null) {
                                // The inflated root is itself the ConstraintLayout, and it is
                                // passed as both the first and the seventh binding argument.
                                ConstraintLayout containerLayout = (ConstraintLayout) view;
                                id = R.id.ub;
                                AppCompatImageView closeButton = (AppCompatImageView) ov.m(R.id.ub, view);
                                if (closeButton != null) {
                                    id = R.id.xk;
                                    CustomLottieAnimationView animationView = (CustomLottieAnimationView) ov.m(R.id.xk, view);
                                    if (animationView != null) {
                                        this.binding = new WhatsNewBinding(containerLayout, titleText, iconImage, clickArea,
                                                frameLayout, badgeImage, containerLayout, closeButton, animationView, 1);
                                        return containerLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; id then holds the last id tried. For example, a
        // missing close button reports the resource name of R.id.ub.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void V() {
        // Listeners are removed before the animation is cancelled, so the cancel is not reported
        // to the listener that WhatsNewCollector added.
        super.V();
        WhatsNewBinding binding = this.binding;
        if (binding != null) {
            ((CustomLottieAnimationView) binding.animationView).removeAllAnimatorListeners();
            WhatsNewBinding binding2 = this.binding;
            if (binding2 != null) {
                ((CustomLottieAnimationView) binding2.animationView).cancelAnimation();
                androidx.fragment.app.FragmentHostActivity activity = x();
                // Only a MainActivity host goes on to the preference check; any other host, or
                // none, skips it.
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    Object value = AppPreferences.ConfigFlows.configPage.getValue();
                    // The flag reads as TRUE when unset, and ClickCoroutine writes FALSE under the
                    // same key, so after a card click this step with PauseCoroutine is skipped.
                    if (((Boolean) AppPreferences.INSTANCE.getValue((Preferences.Key) value, Boolean.TRUE)).booleanValue()) {
                        androidx.fragment.app.d findFragmentByTab = mainActivity.findFragmentByTab(MainBottomNavView.Tab.TRENDING);
                        // instanceof already rejects null, so PauseCoroutine is passed with the
                        // trending fragment's lifecycle scope only when that fragment is a
                        // HomeTrendingNewFragment.
                        if (findFragmentByTab != null && (findFragmentByTab instanceof HomeTrendingNewFragment)) {
                            CoroutineStarters.n(LifecycleScopeOf.t((HomeTrendingNewFragment) findFragmentByTab), fE.b, new PauseCoroutine(2, null), 2);
                        }
                    }
                }
                // A close event is logged only when an item exists, no click was recorded and K()
                // is true; for example, an item named "Sale" gives the label "New_Sale_Close".
                if (!this.whatsNewBeans.isEmpty() && !this.clicked && K()) {
                    ParsedSpecItem parsedSpecItem = (ParsedSpecItem) this.whatsNewBeans.get(0);
                    Context context = j0();
                    AnalyticsEvent analyticsEvent = AnalyticsEvent.WHATS_NEW;
                    StringBuilder sb = new StringBuilder("New_");
                    sb.append(parsedSpecItem.name);
                    sb.append("_Close");
                    FirebaseEventLogger.logActionWithLabel(context, analyticsEvent, sb.toString());
                    return;
                }
                return;
            }
            Intrinsics3.j(StringDecoder.decode("", ""));
            throw null;
        }
        Intrinsics3.j(StringDecoder.decode("", ""));
        throw null;
    }

    @Override
    public final void d0(View view, Bundle savedInstanceState) {
        super.d0(view, savedInstanceState);
        WhatsNewBinding binding = this.binding;
        if (binding != null) {
            // Both clickArea and closeButton send their clicks to this fragment's onClick.
            ViewUtils.setClickListeners(this, (ConstraintLayout) binding.clickArea, (AppCompatImageView) binding.closeButton);
            // ViewCreatedCoroutine is handed over with this fragment's lifecycle scope; its body
            // collects bannersState into WhatsNewCollector.
            CoroutineStarters.n(LifecycleScopeOf.t(this), null, new ViewCreatedCoroutine(null), 3);
            WhatsNewBinding binding2 = this.binding;
            if (binding2 != null) {
                // The badge starts hidden, and WhatsNewCollector sets its visibility once an item
                // arrives.
                ViewUtils.setVisible((AppCompatImageView) binding2.badgeImage, false);
            } else {
                Intrinsics3.j(StringDecoder.decode("", ""));
                throw null;
            }
        } else {
            Intrinsics3.j(StringDecoder.decode("", ""));
            throw null;
        }
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        WhatsNewBinding binding = this.binding;
        if (binding == null) {
            Intrinsics3.j(StringDecoder.decode("", ""));
            throw null;
        }
        // The close button only removes the fragment. It logs nothing itself and leaves clicked
        // false, so V's close logging can still run.
        if (id == ((AppCompatImageView) binding.closeButton).getId()) {
            FragmentNavigator.removeFragmentByClass(h0(), WhatsNewFragment.class);
            return;
        }
        WhatsNewBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics3.j(StringDecoder.decode("", ""));
            throw null;
        }
        if (id == ((ConstraintLayout) binding2.clickArea).getId()) {
            // ClickCoroutine is handed over before the list check, so even a click on an empty
            // card writes FALSE under the configPage key.
            CoroutineStarters.n(LifecycleScopeOf.t(this), fE.b, new ClickCoroutine(2, null), 2);
            if (this.whatsNewBeans.isEmpty()) {
                FragmentNavigator.removeFragmentByClass(h0(), WhatsNewFragment.class);
                return;
            }
            ParsedSpecItem parsedSpecItem = (ParsedSpecItem) this.whatsNewBeans.get(0);
            // clicked is set before any navigation, so V, when it runs later, does not also log a
            // close event.
            this.clicked = true;
            Context context = j0();
            AnalyticsEvent analyticsEvent = AnalyticsEvent.WHATS_NEW;
            StringBuilder sb = new StringBuilder("New_");
            sb.append(parsedSpecItem.name);
            sb.append("_Click");
            FirebaseEventLogger.logActionWithLabel(context, analyticsEvent, sb.toString());
            // This branch needs an unpurchased user, pro celebration enabled, and a flagged item
            // whose actionType is not 6, 7, 10 or 12. For example, a flagged item with actionType
            // 4 takes this branch ahead of the route branch below.
            if (!BillingPreferences.checkPurchaseState() && BillingPreferences.isProCelebrateEnabled() && parsedSpecItem.flagged && parsedSpecItem.actionType != 6 && parsedSpecItem.actionType != 12 && parsedSpecItem.actionType != 7 && parsedSpecItem.actionType != 10) {
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode("", ""), parsedSpecItem.extra);
                FragmentNavigator fragmentNavigator3 = FragmentNavigator.instance;
                // Unlike the other branches, this one leaves WhatsNewFragment in place.
                FragmentNavigator.showFragmentWithOptions$default(fragmentNavigator3, h0(), bundle, false, false, 60);
            } else if (parsedSpecItem.actionType == 4) {
                // For actionType 4 the fragment is removed first, then the route is stored in
                // AppState and the page is opened with it.
                FragmentNavigator.removeFragmentByClass(h0(), WhatsNewFragment.class);
                String route = parsedSpecItem.route;
                // Concatenating with "" turns a null route into the text "null" instead of leaving
                // the field null.
                AppState.pendingResetFrame = "" + route;
                AppState.pendingViewMode = 16;
                Context context2 = z();
                MainActivity mainActivity = context2 instanceof MainActivity ? (MainActivity) context2 : null;
                if (mainActivity != null) {
                    MainActivity.openPage$default(mainActivity, route, 4, parsedSpecItem.itemId, 0, null, null, 0, StringDecoder.decode("", ""), null, 760);
                }
            } else if (parsedSpecItem.actionType == 11) {
                // For actionType 11, a category is opened from the item's category, itemId and
                // name after the fragment is removed.
                FragmentNavigator.removeFragmentByClass(h0(), WhatsNewFragment.class);
                Context context3 = z();
                MainActivity mainActivity2 = context3 instanceof MainActivity ? (MainActivity) context3 : null;
                if (mainActivity2 != null) {
                    int itemId = parsedSpecItem.itemId;
                    String source = StringDecoder.decode("", "");
                    MainActivity.openCategory$default(mainActivity2, parsedSpecItem.category, itemId, parsedSpecItem.name, 0, source, 8);
                }
            } else {
                // Any other actionType opens the page before removing the fragment, the reverse of
                // the two branches above, and a null subType is passed as an empty string.
                Context context4 = z();
                MainActivity mainActivity3 = context4 instanceof MainActivity ? (MainActivity) context4 : null;
                if (mainActivity3 != null) {
                    MainActivity.openPage$default(mainActivity3, parsedSpecItem.name, parsedSpecItem.actionType, parsedSpecItem.itemId, 0, parsedSpecItem.route, parsedSpecItem.subType == null ? "" : parsedSpecItem.subType, parsedSpecItem.count, StringDecoder.decode("", ""), null, 536);
                }
                FragmentNavigator.removeFragmentByClass(h0(), WhatsNewFragment.class);
            }
        }
    }

    @Override
    public final String getScreenName() {
        return TAG;
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        // Only true hides the badge; false leaves its visibility as WhatsNewCollector set it.
        if (isLoading) {
            WhatsNewBinding binding = this.binding;
            if (binding != null) {
                ViewUtils.setVisible((AppCompatImageView) binding.badgeImage, false);
            } else {
                Intrinsics3.j(StringDecoder.decode("", ""));
                throw null;
            }
        }
    }

    /**
     * Called by WhatsNewCollector only on its Glide branch; it makes the whole root clickable and
     * focusable and gives it the R.color.av background.
     */
    public final void configureClickableArea() {
        WhatsNewBinding binding = this.binding;
        if (binding != null) {
            ((ConstraintLayout) binding.containerLayout).setClickable(true);
            WhatsNewBinding binding2 = this.binding;
            if (binding2 != null) {
                ((ConstraintLayout) binding2.containerLayout).setFocusable(true);
                WhatsNewBinding binding3 = this.binding;
                if (binding3 != null) {
                    ((ConstraintLayout) binding3.containerLayout).setBackgroundResource(R.color.av);
                    return;
                } else {
                    Intrinsics3.j(StringDecoder.decode("", ""));
                    throw null;
                }
            }
            Intrinsics3.j(StringDecoder.decode("", ""));
            throw null;
        }
        Intrinsics3.j(StringDecoder.decode("", ""));
        throw null;
    }

    public static final class Companion {
        public static void show(Context context) {
            // A context that is not a MainActivity, including null, makes show do nothing.
            MainActivity mainActivity = context instanceof MainActivity ? (MainActivity) context : null;
            if (mainActivity != null) {
                CoroutineLauncher.launch(LifecycleScopes.of(mainActivity), null, new ShowWhatsNewCoroutine(mainActivity, null), 3);
            }
        }
    }

    @SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.utils.WhatsNewFragment$Companion$show$1$1", f = "WhatsNewFragment.kt", l = {}, m = "invokeSuspend")
    static final class ShowWhatsNewCoroutine extends SuspendLambdaAlias implements SuspendFunction2 {
        public final MainActivity $mainActivity;
        public Object scope;

        ShowWhatsNewCoroutine(MainActivity mainActivity, ContinuationAlias<? super ShowWhatsNewCoroutine> nv) {
            super(2, (ContinuationAlias) nv);
            this.$mainActivity = mainActivity;
        }

        @Override
        public final Object o(Object o, Object o1) {
            CoroutineScopeAlias coroutineScope = (CoroutineScopeAlias) o;
            return ((ShowWhatsNewCoroutine) q((ContinuationAlias) o1, coroutineScope)).s(WL0.a);
        }

        @Override
        public final ContinuationAlias q(ContinuationAlias nv, Object obj) {
            ShowWhatsNewCoroutine showWhatsNewCoroutine = new ShowWhatsNewCoroutine(this.$mainActivity, nv);
            // The scope passed in is kept, so that s hands the inner coroutine to
            // CoroutineStarters.n with that same scope.
            showWhatsNewCoroutine.scope = obj;
            return showWhatsNewCoroutine;
        }

        @Override
        public final Object s(Object obj) {
            KotlinResults.b(obj);
            // s returns right after handing ShowWhatsNewInnerCoroutine over, without suspending,
            // which is why this class needs no label.
            CoroutineStarters.n((CoroutineScopeAlias) this.scope, null, new ShowWhatsNewInnerCoroutine(this.$mainActivity, null), 3);
            return WL0.a;
        }
    }

    @SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.utils.WhatsNewFragment$onViewCreated$1", f = "WhatsNewFragment.kt", l = {102}, m = "invokeSuspend")
    final class ViewCreatedCoroutine extends SuspendLambdaAlias implements SuspendFunction2 {
        public int label;
        public Object scope;

        public ViewCreatedCoroutine(ContinuationAlias<? super ViewCreatedCoroutine> nv) {
            super(2, (ContinuationAlias) nv);
        }

        @Override
        public final Object o(Object o, Object o1) {
            CoroutineScopeAlias coroutineScope = (CoroutineScopeAlias) o;
            ((ViewCreatedCoroutine) q((ContinuationAlias) o1, coroutineScope)).s(WL0.a);
            // The collection never completes, so this always reports suspension.
            return ow.COROUTINE_SUSPENDED;
        }

        @Override
        public final ContinuationAlias q(ContinuationAlias nv, Object obj) {
            ViewCreatedCoroutine viewCreatedCoroutine = new ViewCreatedCoroutine(nv);
            viewCreatedCoroutine.scope = obj;
            return viewCreatedCoroutine;
        }

        @Override
        public final Object s(Object obj) {
            Object coroutineSingletons = ow.COROUTINE_SUSPENDED;
            int i = this.label;
            // A resume at label 1 ends in a throw from ResultRethrower.a rather than a normal
            // return, and any other non-zero label throws IllegalStateException.
            if (i != 0) {
                if (i != 1) {
                    throw new IllegalStateException(StringDecoder.decode("", ""));
                }
                throw ResultRethrower.a(obj);
            }
            KotlinResults.b(obj);
            CoroutineScopeAlias coroutineScope = (CoroutineScopeAlias) this.scope;
            WhatsNewFragment fragment = WhatsNewFragment.this;
            HomeViewModel value = (HomeViewModel) fragment.viewModel.getValue();
            WhatsNewCollector collector = new WhatsNewCollector<>(fragment, coroutineScope);
            this.label = 1;
            // The result of collect is ignored and the suspension marker is returned, so after
            // collection starts the caller always sees this body as suspended.
            value.bannersState.collect(collector, this);
            return coroutineSingletons;
        }
    }
}
