/*
 * Builds and runs a home screen whose layout holds a vertical list, a four-column grid of eight
 * fixed feature entries and several promotional banners. onCreateView inflates the layout, checks
 * that every required child exists and packs them into a LayoutBinding; onViewCreated then wires
 * adapters, a reusable footer, click, scroll and offset listeners and a LiveData observer.
 * loadContent swaps the result view for a loading view and starts two coroutines, one in
 * HomeViewModel's scope on the IO dispatcher and one in the view lifecycle scope. Which banners
 * appear depends on BillingPreferences purchase state and on whether PromInfo is loaded, which
 * supplies images or Lottie files, titles and colours. onClick routes every registered view by id
 * to a reload, a tab switch, settings or the store screen, with analytics calls along the way.
 * binding is assigned only in onCreateView and is used without null checks everywhere else, so
 * that method must run before any other.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import melvorio.photoeditor.cartoon.ui.activity.SettingActivity;
import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;
import melvorio.photoeditor.cartoon.ui.view.main.MainBottomNavView;
import melvorio.photoeditor.cartoon.ui.view.main.MainOfferBannerView;
import melvorio.photoeditor.cartoon.ui.view.pro.FlashOfferBannerView;
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;
import melvorio.photoeditor.cartoon.viewmodel.HomeViewModel;

public final class HomeTrendingNewFragment extends BaseFragment implements ToggleListener, View.OnClickListener {

    /**
     * Computed once when the class loads; getFragmentTag returns it and the settings error path
     * uses it as the log tag.
     */
    public static final String TAG = StringDecoder.decode("", "");

    /**
     * Holds the job returned by checkDailyLimit when PromInfo is not loaded yet. Y() cancels it
     * while isVisibleToUser is set, Z() cancels it before deciding whether to start a new one, and
     * the flash and main offer banner clicks pass its active state to the store screen.
     */
    public FaceSwapJob pendingJob;
    /**
     * Assigned in onCreateView only after every required view was found; every later method
     * dereferences it directly, so none may run before that.
     */
    public LayoutBinding binding;
    /**
     * These five views are looked up with findViewById in onViewCreated rather than bound, so any
     * of them can be null; grid setup and onClick check for null before using them.
     */
    public RecyclerView trendingRecyclerView;
    public View proBannerView;
    public View proBannerContainer;
    public View offerBannerView;
    public View offerBannerContainer;
    /**
     * Adapter of binding.trendingList; it also owns the footer layout that onViewCreated fills
     * with footerView.
     */
    public MultiTypeItemAdapter trendingHeaderAdapter;
    /**
     * Adapter for the grid in trendingRecyclerView, built from the eight TrendingGroupFuncBean
     * entries; Z() and onUserVisibilityChanged refresh it so purchase-dependent badges are bound
     * again.
     */
    public TrendingAdapter trendingAdapter;
    /**
     * Both listener fields keep the exact instances added in onViewCreated so that V() can remove
     * those same objects and then clear the fields.
     */
    public ScrollStateListener scrollListener;
    public AppBarOffsetListener visibilityListener;
    /**
     * When true, Y() stops the flash banner flipping and Z() starts it; Z() sets it to false on
     * the purchased path, which also stops the animation.
     */
    public boolean isVisibleToUser;
    /**
     * Inflated only while null, so the same footer view and its click listener are reused each
     * time onViewCreated runs again.
     */
    public View footerView;

    /**
     * Created on first getValue(); store, factory and creation extras all come from h0(), so the
     * view model belongs to the owner that h0() returns and not to this fragment.
     */
    public final ViewModelLazy homeViewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(HomeViewModel.class),
            new Function0() {
                @Override
                public final Object invoke() {
                    return HomeTrendingNewFragment.this.h0().getViewModelStore();
                }
            },
            new Function0() {
                @Override
                public final Object invoke() {
                    return HomeTrendingNewFragment.this.h0().getDefaultViewModelProviderFactory();
                }
            },
            new Function0() {
                @Override
                public final Object invoke() {
                    return HomeTrendingNewFragment.this.h0().getDefaultViewModelCreationExtras();
                }
            }
    );

    /**
     * Resolved through h0() exactly like homeViewModel; onViewCreated observes its pageTag
     * LiveData.
     */
    public final ViewModelLazy eventViewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(EventViewModel.class),
            new Function0() {
                @Override
                public final Object invoke() {
                    return HomeTrendingNewFragment.this.h0().getViewModelStore();
                }
            },
            new Function0() {
                @Override
                public final Object invoke() {
                    return HomeTrendingNewFragment.this.h0().getDefaultViewModelProviderFactory();
                }
            },
            new Function0() {
                @Override
                public final Object invoke() {
                    return HomeTrendingNewFragment.this.h0().getDefaultViewModelCreationExtras();
                }
            }
    );

    /**
     * Computed once from ConfigFlagLambda(1) and cached; it selects both the ViewStub layout in
     * onCreateView and the grid item layout in onViewCreated.
     */
    public final LazyValue<Boolean> isProEnabled = new LazyValue<>(new ConfigFlagLambda(1));

    @Override
    public final void onAttach(Context context) {
        // Rejects a null context before the superclass sees it.
        Preconditions.checkParam(context, "context");
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Preconditions.checkParam(inflater, "inflater");

        // Inflated with no parent and attachToRoot false, so the fragment framework attaches the
        // returned view; the root is later cast to FrameLayout for the binding.
        View root = inflater.inflate(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.layout.e2, null, false);

        // Always holds the id of the lookup in progress, so when a lookup fails the exception
        // message can name exactly the view that was missing.
        int currentId;
        // Leaving this block means the view with currentId was not found
        missingView:
        {
            currentId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.cp;
            AppBarLayout appBar = (AppBarLayout) ViewFinder.findChildViewById(currentId, root);
            if (appBar == null) {
                break missingView;
            }

            currentId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.fk;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(currentId, root);
            if (constraintLayout == null) {
                break missingView;
            }

            currentId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.g6;
            CustomLottieAnimationView customLottieAnimationView = (CustomLottieAnimationView) ViewFinder.findChildViewById(currentId, root);
            if (customLottieAnimationView == null) {
                break missingView;
            }

            currentId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.g_;
            FlashOfferBannerView flashOfferBannerView = (FlashOfferBannerView) ViewFinder.findChildViewById(currentId, root);
            if (flashOfferBannerView == null) {
                break missingView;
            }

            currentId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.gb;
            CustomLottieAnimationView customLottieAnimationView2 = (CustomLottieAnimationView) ViewFinder.findChildViewById(currentId, root);
            if (customLottieAnimationView2 == null) {
                break missingView;
            }

            currentId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.gz;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(currentId, root);
            if (appCompatImageView == null) {
                break missingView;
            }

            currentId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.hi;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(currentId, root);
            if (frameLayout == null) {
                break missingView;
            }

            currentId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.hk;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(currentId, root);
            if (linearLayout == null) {
                break missingView;
            }

            currentId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.hl;
            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(currentId, root);
            if (linearLayout2 == null) {
                break missingView;
            }

            currentId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.hm;
            LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(currentId, root);
            if (linearLayout3 == null) {
                break missingView;
            }

            currentId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.l4;
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewFinder.findChildViewById(currentId, root);
            if (coordinatorLayout == null) {
                break missingView;
            }

            currentId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.rq;
            View resultIncluded = ViewFinder.findChildViewById(currentId, root);
            if (resultIncluded == null) {
                break missingView;
            }
            // Included layouts are bound through their own binding classes once their root view is
            // found, and the results are stored inside LayoutBinding.
            ResultBinding resultBinding = ResultBinding.bind(resultIncluded);

            currentId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.rr;
            View sectionIncluded = ViewFinder.findChildViewById(currentId, root);
            if (sectionIncluded == null) {
                break missingView;
            }
            SectionViewBinding sectionViewBinding = SectionViewBinding.bind(sectionIncluded);

            currentId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.vb;
            // Some views are only checked for presence and are not kept in the binding; a layout
            // lacking them still fails here with the same exception.
            if ((AppCompatImageView) ViewFinder.findChildViewById(currentId, root) == null) {
                break missingView;
            }

            currentId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a1r;
            MotionLayout motionLayout = (MotionLayout) ViewFinder.findChildViewById(currentId, root);
            if (motionLayout == null) {
                break missingView;
            }

            currentId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a5c;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(currentId, root);
            if (constraintLayout2 == null) {
                break missingView;
            }

            currentId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a5d;
            CustomLottieAnimationView customLottieAnimationView3 = (CustomLottieAnimationView) ViewFinder.findChildViewById(currentId, root);
            if (customLottieAnimationView3 == null) {
                break missingView;
            }

            currentId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a5e;
            if ((CardView) ViewFinder.findChildViewById(currentId, root) == null) {
                break missingView;
            }

            currentId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a5f;
            if ((Guideline) ViewFinder.findChildViewById(currentId, root) == null) {
                break missingView;
            }

            currentId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a5g;
            if ((Guideline) ViewFinder.findChildViewById(currentId, root) == null) {
                break missingView;
            }

            currentId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a5h;
            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findChildViewById(currentId, root);
            if (appCompatImageView3 == null) {
                break missingView;
            }

            currentId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a5i;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(currentId, root);
            if (appCompatTextView == null) {
                break missingView;
            }

            currentId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a6y;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(currentId, root);
            if (recyclerView == null) {
                break missingView;
            }

            currentId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.acx;
            View divider = ViewFinder.findChildViewById(currentId, root);
            if (divider == null) {
                break missingView;
            }

            currentId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.af_;
            if ((TextView) ViewFinder.findChildViewById(currentId, root) == null) {
                break missingView;
            }

            currentId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.ajt;
            View divider2 = ViewFinder.findChildViewById(currentId, root);
            if (divider2 == null) {
                break missingView;
            }

            currentId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.ak6;
            MainOfferBannerView mainOfferBannerView = (MainOfferBannerView) ViewFinder.findChildViewById(currentId, root);
            if (mainOfferBannerView == null) {
                break missingView;
            }

            currentId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.akw;
            ViewStub viewStub = (ViewStub) ViewFinder.findChildViewById(currentId, root);
            if (viewStub == null) {
                break missingView;
            }

            // Reached only when every lookup succeeded; the argument order must match the
            // LayoutBinding constructor, because several arguments share a type and a swap would
            // not fail to compile.
            this.binding = new LayoutBinding((FrameLayout) root, appBar, constraintLayout, customLottieAnimationView, flashOfferBannerView, customLottieAnimationView2, appCompatImageView, frameLayout, linearLayout, linearLayout2, linearLayout3, coordinatorLayout, resultBinding, sectionViewBinding, motionLayout, constraintLayout2, customLottieAnimationView3, appCompatImageView3, appCompatTextView, recyclerView, divider, divider2, mainOfferBannerView, viewStub);
            // A ViewStub can be inflated only once, which holds here because each onCreateView
            // makes a new binding with a fresh stub; the flag picks between two layouts.
            if ((Boolean) this.isProEnabled.getValue()) {
                this.binding.stub.setLayoutResource(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.layout.jj);
                this.binding.stub.inflate();
            } else {
                this.binding.stub.setLayoutResource(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.layout.ji);
                this.binding.stub.inflate();
            }
            // Logs through logConditionalEvent with true on every view creation; the pro banner
            // click path makes the same kind of call with false.
            FirebaseEventLogger.logConditionalEvent(this.z(), StringDecoder.decode("", ""), true);
            return this.binding.rootLayout;
        }
        // Reached only through a break from the block above; getResourceName turns currentId into
        // its resource name for the exception message.
        String resourceName = root.getResources().getResourceName(currentId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void U() {
        // Removes this fragment from the shared NetworkChangeReceiver's listeners, and does
        // nothing when no receiver exists or the busy flag is already set, in which case the
        // removal is skipped rather than retried.
        AppLifecycleRegistry registry = AppLifecycleRegistry.getInstance();
        if (registry.receiver != null) {
            AtomicBoolean busy = registry.busy;
            if (!busy.get()) {
                busy.set(true);
                NetworkChangeReceiver receiver = registry.receiver;
                receiver.listeners.remove(this);
                // Once the last listener is gone and a context is known, the receiver is
                // unregistered and the registry reference cleared; with no context the receiver
                // stays registered with an empty listener list.
                if (registry.receiver.listeners.isEmpty()) {
                    Context context = registry.context;
                    if (context != null) {
                        context.unregisterReceiver(registry.receiver);
                        registry.receiver = null;
                    }
                }
                busy.set(false);
            }
        }
        // The superclass runs only after the registry work, so this fragment is already out of the
        // listener list by then.
        super.U();
    }

    @Override
    public final void V() {
        super.V();
        // Undoes the two listeners added in onViewCreated and nulls the fields, so a second call
        // finds nothing to remove.
        ScrollStateListener scroll = this.scrollListener;
        if (scroll != null) {
            this.binding.trendingList.removeOnScrollListener(scroll);
            this.scrollListener = null;
        }

        AppBarOffsetListener visibility = this.visibilityListener;
        if (visibility != null) {
            AppBarLayout listeners = this.binding.appBar;
            // The null check guards only the app bar; the list listener is removed from
            // binding.trendingList without one.
            if (listeners != null) {
                listeners.removeOnOffsetChangedListener(visibility);
            }
            this.visibilityListener = null;
        }
    }

    @Override
    public final void W() {
        Q = true;
    }

    @Override
    public final void Y() {
        Q = true;
        // Stopping work happens only when isVisibleToUser is set; otherwise the pending job keeps
        // running and the banner keeps its state.
        if (this.isVisibleToUser) {
            CoroutineJob job = this.pendingJob;
            if (job != null && job.isActive()) {
                job.cancel(null);
            }
            this.binding.flashOfferBanner.stopFlipping();
        }
    }

    @Override
    public final void Z() {
        Q = true;
        // Resumes the first view of the header adapter, then refreshes the grid so its badge logic
        // in convert reads the current purchase state again.
        MultiTypeItemAdapter headerAdapter = this.trendingHeaderAdapter;
        if (headerAdapter != null) {
            headerAdapter.getOrCreateFirstView().resume();
        }

        RecyclerView.Adapter itemAdapter = this.trendingAdapter;
        if (itemAdapter != null) {
            itemAdapter.notifyDataSetChanged();
        }

        // The bottom padding is first reset to zero and raised to the banner height further down
        // only when the promo banner is actually shown.
        this.updateBottomPadding(false);
        // Any job from an earlier pass is cancelled before this pass may start a new one, so at
        // most one checkDailyLimit job is stored at a time.
        CoroutineJob job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        // Not purchased: show promo content when PromInfo is loaded, or start the daily limit
        // check when it is not. Purchased: the else branch hides the flash banner and stops its
        // animations.
        if (!BillingPreferences.checkPurchaseState()) {
            if (PromInfo.loaded) {
                PromInfo promInfo = PromInfo.Companion.getCurrent();
                if (promInfo != null) {
                    // A flag in PromInfo decides whether the banner asset is loaded as a Lottie
                    // animation through a coroutine or as an image through Glide.
                    if (promInfo.isLottieHomeOfferBanner) {
                        // Suspend lambda that loads the promo Lottie file into binding.promoIcon;
                        // it captures promInfo and the fragment from the enclosing method.
                        @DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.main.HomeTrendingNewFragment$onResume$1$1", f = "HomeTrendingNewFragment.kt", l = 692, m = "invokeSuspend")
                        final class OfferBannerLottieCoroutine extends SuspendLambda implements Function2 {
                            /**
                             * State of the suspend state machine: 0 before loadLottie is called, 1
                             * after it suspended and the coroutine resumed; any other value
                             * throws.
                             */
                            public int label;

                            public OfferBannerLottieCoroutine(Continuation continuation) {
                                super(2, continuation);
                            }

                            @Override
                            public final Object invoke(Object scope, Object continuation) {
                                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
                                // Builds a fresh instance bound to the given continuation through
                                // q and starts it with Unit, so each launch runs its own state
                                // machine.
                                return ((OfferBannerLottieCoroutine) q((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                            }

                            @Override
                            public final Continuation q(Continuation continuation, Object value) {
                                return new OfferBannerLottieCoroutine(continuation);
                            }

                            @Override
                            public final Object invokeSuspend(Object result) {
                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                int label = this.label;
                                if (label != 0) {
                                    if (label != 1) {
                                        throw new IllegalStateException(StringDecoder.decode("", ""));
                                    }
                                    ResultKt.throwOnFailure(result);
                                } else {
                                    ResultKt.throwOnFailure(result);
                                    HomeTrendingNewFragment fragment = HomeTrendingNewFragment.this;
                                    CustomLottieAnimationView view = fragment.binding.promoIcon;
                                    String path = PromInfo.buildPromPath(promInfo.homeOfferBanner);
                                    PromoLottieCallback callback = new PromoLottieCallback(fragment, 6);
                                    this.label = 1;
                                    // When loadLottie suspends, the marker is returned and the
                                    // coroutine later re-enters with label 1, which only checks
                                    // the result for a failure and then finishes.
                                    if (ExtKt.loadLottie(view, path, callback, this) == suspended) {
                                        return suspended;
                                    }
                                }
                                return Unit.INSTANCE;
                            }
                        }
                        // Runs on the IO dispatcher in this fragment's lifecycle scope, so the
                        // coroutine is cancelled with that lifecycle.
                        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), CoroutineDispatchers.ioDispatcher, new OfferBannerLottieCoroutine(null), 2);
                    } else {
                        RequestBuilder<Drawable> builder = Glide.with(this).load(PromInfo.buildPromPath(promInfo.homeOfferBanner));
                        builder.into(this.binding.promoIcon);
                    }

                    // TextUtils.isEmpty is true for both null and empty strings, so either one
                    // hides the label image instead of loading it.
                    String bannerLabel = promInfo.homeOfferBannerLabel;
                    if (TextUtils.isEmpty(bannerLabel)) {
                        ViewUtils.setVisible(this.binding.promoImage, false);
                    } else {
                        ViewUtils.setVisible(this.binding.promoImage, true);
                        RequestBuilder<Drawable> builder = Glide.with(this).load(PromInfo.buildPromPath(bannerLabel));
                        builder.into(this.binding.promoImage);
                    }

                    Context context = this.j0();
                    // Looks the title up by the current language key and falls back to the default
                    // title when the key is missing or its value is empty; a map without the key
                    // yields null and so the default.
                    String localizedTitle = promInfo.homeOfferBannerTitle.get(DensityUtil.getLanguageKey(context));
                    String title = localizedTitle == null || localizedTitle.length() == 0 ? promInfo.homeOfferBannerTitleDefault : localizedTitle;
                    this.binding.promoText.setText(title);
                    // Color.parseColor throws IllegalArgumentException when mainTextColor cannot
                    // be parsed, which would abort the rest of this method.
                    int textColor = Color.parseColor(promInfo.mainTextColor);
                    this.binding.promoText.setTextColor(textColor);
                    // Showing the promo banner also shows the pro bars and gives the list 83dp of
                    // bottom padding while the banner is visible.
                    ViewUtils.setVisible(this.binding.promoBanner, true);
                    updateBannerVisibility(true);
                    updateBottomPadding(true);
                } else {
                    // A loaded PromInfo with no current entry hides the promo banner; the bottom
                    // padding stays at zero from the reset above.
                    ViewUtils.setVisible(this.binding.promoBanner, false);
                }
            } else {
                // The returned job is stored so that Y(), the next Z() call and the offer banner
                // clicks can check or cancel it.
                this.pendingJob = ExtKt.checkDailyLimit(LifecycleScopes.getLifecycleScope(this), new DailyLimitAction(this, 3), new BackPressHandler(this, 2));
            }
        } else {
            // On the purchased path the flag is cleared first, so the check just below does not
            // restart the flipping stopped here.
            this.isVisibleToUser = false;
            this.binding.proBannerFree.cancelAnimation();
            this.binding.flashOfferBanner.stopFlipping();
            ViewUtils.setVisible(this.binding.flashOfferBanner, false);
        }

        // Runs after every branch above; only the purchased branch sets the flag to false here.
        if (this.isVisibleToUser) {
            this.binding.flashOfferBanner.startFlipping();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Preconditions.checkParam(view, "view");
        super.onViewCreated(view, bundle);
        // These ids are searched with findViewById from the bound root rather than through the
        // binding, so a layout without them leaves the fields null.
        this.trendingRecyclerView = (RecyclerView) this.binding.rootLayout.findViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a6z);
        this.proBannerView = this.binding.rootLayout.findViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.hh);
        this.proBannerContainer = this.binding.rootLayout.findViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.hj);
        this.offerBannerView = this.binding.rootLayout.findViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.k7);
        this.offerBannerContainer = this.binding.rootLayout.findViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.ajs);
        // Paired with the removal in U(); without it this fragment would stay referenced by the
        // registry's receiver.
        AppLifecycleRegistry.getInstance().register(this);
        Context adapterContext = this.j0();
        this.trendingHeaderAdapter = new MultiTypeItemAdapter(adapterContext);
        Context layoutContext = this.j0();
        // The header adapter shows its content in a vertical list; the grid of feature entries
        // gets its own layout manager below.
        this.binding.trendingList.setLayoutManager(new LinearLayoutManager(layoutContext));
        this.binding.trendingList.setAdapter(this.trendingHeaderAdapter);
        // Started before the footer is attached, so the loading view appears while the rest of the
        // view is still being wired.
        this.loadContent();
        // The temporary FrameLayout is passed only so the footer's layout parameters are resolved;
        // with attachToRoot false the footer is not added to it.
        if (this.footerView == null) {
            LayoutInflater footerInflater = LayoutInflater.from(this.z());
            Context footerContext = this.j0();
            View footer = footerInflater.inflate(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.layout.jk,
                    new FrameLayout(footerContext), false);
            footer.findViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.hz)
                    .setOnClickListener(new FooterClickListener(1, footer, this));
            this.footerView = footer;
        }

        MultiTypeItemAdapter adapter = this.trendingHeaderAdapter;
        if (adapter != null) {
            View footer = this.footerView;
            Preconditions.checkNotNull(footer);
            // An existing footer layout with children has its first child replaced by the footer,
            // which keeps the child count and needs no adapter notification.
            ViewGroup footerLayout = adapter.footerLayout;
            if (footerLayout != null && footerLayout.getChildCount() > 0) {
                adapter.footerLayout.removeViewAt(0);
                adapter.footerLayout.addView(footer, 0);
            } else {
                if (adapter.footerLayout == null) {
                    Context footerContext = footer.getContext();
                    LinearLayout newLayout = new LinearLayout(footerContext);
                    adapter.footerLayout = newLayout;
                    // Orientation 1 is LinearLayout.VERTICAL; the parameters -1 and -2 are
                    // MATCH_PARENT width and WRAP_CONTENT height.
                    newLayout.setOrientation(1);
                    adapter.footerLayout.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
                }
                // The footer is always placed first
                int index = adapter.footerLayout.getChildCount();
                if (index >= 0) {
                    index = 0;
                }
                adapter.footerLayout.addView(footer, index);
                // The insertion is announced only when the footer layout has just gone from empty
                // to one child, using data.size() as the position, so five data items give
                // position 5.
                if (adapter.footerLayout.getChildCount() == 1) {
                    int position = adapter.data.size();
                    if (position != -1) {
                        adapter.notifyItemInserted(position);
                    }
                }
            }
        }

        // Eight fixed entries, each with a drawable, a title from a string resource and an event
        // tag built from that title; TrendingAdapter compares the tag to decide whether an entry
        // gets a badge.
        TrendingGroupFuncBean[] beans = new TrendingGroupFuncBean[8];
        String title = this.getString(2131886366);
        String tag = LabelHelper.buildLabel("", "", title, "", "");
        beans[0] = new TrendingGroupFuncBean(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.drawable.y2, title, tag);
        title = this.getString(2131886833);
        tag = LabelHelper.buildLabel("", "", title, "", "");
        beans[1] = new TrendingGroupFuncBean(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.drawable.y5, title, tag);
        title = this.getString(2131886822);
        tag = LabelHelper.buildLabel("", "", title, "", "");
        beans[2] = new TrendingGroupFuncBean(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.drawable.xx, title, tag);
        title = this.getString(2131886909);
        tag = LabelHelper.buildLabel("", "", title, "", "");
        beans[3] = new TrendingGroupFuncBean(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.drawable.y4, title, tag);
        title = this.getString(2131886828);
        tag = LabelHelper.buildLabel("", "", title, "", "");
        beans[4] = new TrendingGroupFuncBean(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.drawable.y1, title, tag);
        title = this.getString(2131886832);
        tag = LabelHelper.buildLabel("", "", title, "", "");
        beans[5] = new TrendingGroupFuncBean(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.drawable.y3, title, tag);
        title = this.getString(2131886891);
        tag = LabelHelper.buildLabel("", "", title, "", "");
        beans[6] = new TrendingGroupFuncBean(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.drawable.y7, title, tag);
        title = this.getString(2131886827);
        tag = LabelHelper.buildLabel("", "", title, "", "");
        beans[7] = new TrendingGroupFuncBean(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.drawable.xz, title, tag);
        ArrayList list = ArrayUtils.arrayListOf(beans);
        // The grid item layout follows the same cached flag that chose the ViewStub layout.
        int layoutRes = ((Boolean) this.isProEnabled.getValue()).booleanValue()
                ? melvorio.photoeditor.cartoon.cartoonphotoeditor.R.layout.ie
                : melvorio.photoeditor.cartoon.cartoonphotoeditor.R.layout.id;
        this.trendingAdapter = new TrendingAdapter(layoutRes, list);
        RecyclerView gridList = this.trendingRecyclerView;
        if (gridList != null) {
            Context gridContext = this.j0();
            // Four columns, so the eight entries fill exactly two rows.
            gridList.setLayoutManager(new GridLayoutManager(gridContext, 4));
            gridList.setAdapter(this.trendingAdapter);
        }

        // Sets the initial pro bar state before the click listeners are attached.
        this.updateBannerVisibility(true);
        LayoutBinding viewBinding = this.binding;
        ResultBinding resultBinding = viewBinding.resultBinding;
        TextView retryView = (TextView) resultBinding.drawablePipeline;
        View proView = this.proBannerView;
        View proContainer = this.proBannerContainer;
        CustomLottieAnimationView topProBar = viewBinding.topProBar;
        MainOfferBannerView offerBanner = viewBinding.mainOfferBanner;
        // This fragment is the single click listener for all of these views, and onClick tells
        // them apart by id, so any view added here needs a matching branch there.
        ViewUtils.setOnClickListeners(this, retryView, (TextView) resultBinding.bitmapPipeline, viewBinding.navTabThree,
                viewBinding.navTabOne, viewBinding.navTabTwo, proView, proContainer, viewBinding.backToTopButton,
                viewBinding.settingsIcon, viewBinding.proBannerFree, viewBinding.proBannerPaid, viewBinding.flashOfferBanner,
                topProBar, offerBanner, viewBinding.promoBanner);
        // Stored in the field so V() can remove the same instance when the view goes away.
        ScrollStateListener scroll = this.scrollListener = new ScrollStateListener(this);
        this.binding.trendingList.addOnScrollListener(scroll);
        AppBarOffsetListener visibility = this.visibilityListener = new AppBarOffsetListener(this);
        this.binding.appBar.addOnOffsetChangedListener(visibility);
        BaseItemAdapter itemAdapter = this.trendingAdapter;
        if (itemAdapter != null) {
            // Grid item clicks go to ActionHandler and not to onClick.
            itemAdapter.itemClickListener = new ActionHandler(this, 4);
        }

        // Observed with the view lifecycle owner so the observer is dropped along with the view;
        // each value is handed to UiCallback through FunctionObserver.
        LiveData pageTag = ((EventViewModel) this.eventViewModel.getValue()).pageTag;
        LifecycleOwner viewLifecycleOwner = this.G();
        UiCallback callback = new UiCallback(this, 5);
        pageTag.observe(viewLifecycleOwner, new FunctionObserver(callback));
    }

    @Override
    public final void onToggled(boolean flag) {
        // Only a true flag reloads the content; false is ignored.
        if (flag) {
            this.loadContent();
        }
    }

    @Override
    public final void onClick(View view) {
        // Ids are tested in a fixed order and the first match wins; the nested conditions below
        // route two pairs of views to shared paths at the end of the method.
        Preconditions.checkParam(view, "");
        int id = view.getId();
        String entryLabel = null;
        MainActivity mainActivity = null;
        // The two views inside the included result layout either retry loading or start an
        // activity from an Intent built with a string from StringDecoder.
        if (id == ((TextView) this.binding.resultBinding.drawablePipeline).getId()) {
            this.loadContent();
        } else if (id == ((TextView) this.binding.resultBinding.bitmapPipeline).getId()) {
            this.startActivity(new Intent(StringDecoder.decode("", "")));
        } else {
            View proView = this.proBannerView;
            boolean fromContainer = false;
            // proBannerView and navTabOne skip this whole block and reach the primary flow at the
            // end; proBannerContainer and navTabThree reach the explore tab path just before it.
            if (proView == null || id != proView.getId()) {
                if (id != this.binding.navTabOne.getId()) {
                    View container = this.proBannerContainer;
                    if (container == null || id != container.getId()) {
                        if (id != this.binding.navTabThree.getId()) {
                            // This branch always returns, so a host that is not MainActivity makes
                            // the click do nothing.
                            if (id == this.binding.navTabTwo.getId()) {
                                Context context = this.z();
                                MainActivity activity;
                                if (context instanceof MainActivity) {
                                    activity = (MainActivity) context;
                                } else {
                                    activity = null;
                                }
                                if (activity != null) {
                                    // When the stored value exceeds SECONDARY's ordinal, a
                                    // coroutine in the activity's scope saves 100 as the user flow
                                    // state; otherwise sendFlowNewEvent runs for SECONDARY.
                                    int flowState = AppPreferences.INSTANCE.getSettingIntOrMinusOne();
                                    EditorMode mode = EditorMode.SECONDARY;
                                    if (flowState > mode.ordinal()) {
                                        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(activity), ViewFinder.getMainDispatcher(), new OnClickDelayCoroutineAlt(2, null), 2);
                                    } else {
                                        FirebaseEventLogger.sendFlowNewEvent(this.z(), mode);
                                    }
                                    FirebaseEventLogger.logActionWithLabel(this.z(), AnalyticsEvent.CLICK, StringDecoder.decode("", ""));
                                    // On this path entryPoint and entrySource are both set to 2;
                                    // the primary flow sets both to 64.
                                    AppState.entryPoint = 2;
                                    FirebaseEventLogger.logVariantEvent(this.z(), StringDecoder.decode("", ""));
                                    AppState.entryLabel = StringDecoder.decode("", "");
                                    AppState.entrySource = 2;
                                    MainActivity.navigate$default(activity, StringDecoder.decode("", ""), 5, 0, 0, null,
                                            null, 0, StringDecoder.decode("", ""), null, 764);
                                }
                                return;
                            }

                            // Expands the app bar with animation and jumps the list to its first
                            // item, so the list is back at the top in a single click.
                            if (id == this.binding.backToTopButton.getId()) {
                                this.binding.appBar.setExpanded(true, true);
                                this.binding.trendingList.scrollToPosition(0);
                                return;
                            }

                            // Settings is matched by raw resource id; a failure to start the
                            // activity is caught and logged, and the click event is logged either
                            // way.
                            if (id == melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.gz) {
                                try {
                                    Intent intent = new Intent();
                                    intent.setClass(this.h0(), SettingActivity.class);
                                    this.startActivity(intent);
                                    this.h0().overridePendingTransition(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.anim.au,
                                            melvorio.photoeditor.cartoon.cartoonphotoeditor.R.anim.q);
                                    FontMetadataHelper.fragment = this.h0();
                                } catch (Exception e) {
                                    String message = StringDecoder.decode("", "");
                                    Logger2.error(TAG, message, e);
                                }
                                FirebaseEventLogger.logActionWithLabel(this.j0(), AnalyticsEvent.CLICK, StringDecoder.decode("", ""));
                                return;
                            }

                            // The views with ids g6 and fk and the top pro bar all fall through to
                            // the store screen opened after this block, with the last boolean set
                            // to false.
                            if (id != melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.g6
                                    && id != melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.fk) {
                                if (id != this.binding.topProBar.getId()) {
                                    // Both offer banners pass whether pendingJob is still active
                                    // to the store screen, with a different flag mask than the
                                    // other store paths.
                                    if (id == this.binding.flashOfferBanner.getId()) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                        FragmentNavigator navigator = FragmentNavigator.INSTANCE;
                                        FragmentActivity hostActivity = this.h0();
                                        CoroutineJob job = this.pendingJob;
                                        FragmentNavigator.showStoreFragment$default(navigator, hostActivity, bundle, false, job != null && job.isActive(), 52);
                                        return;
                                    }

                                    if (id == this.binding.mainOfferBanner.getId()) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                        FragmentNavigator navigator = FragmentNavigator.INSTANCE;
                                        FragmentActivity hostActivity = this.h0();
                                        CoroutineJob job = this.pendingJob;
                                        FragmentNavigator.showStoreFragment$default(navigator, hostActivity, bundle, false, job != null && job.isActive(), 52);
                                        return;
                                    }

                                    // The promo banner opens the store without checking
                                    // pendingJob.
                                    if (id == this.binding.promoBanner.getId()) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                        FragmentNavigator navigator = FragmentNavigator.INSTANCE;
                                        FragmentActivity hostActivity = this.h0();
                                        FragmentNavigator.showStoreFragment$default(navigator, hostActivity, bundle, false, false, 60);
                                    }
                                    // Any id not matched above ends here with no action.
                                    return;
                                }
                            }

                            // Shared store path for the g6 and fk views and the top pro bar: logs
                            // a click event, then opens the store screen.
                            FirebaseEventLogger.logActionWithLabel(this.j0(), AnalyticsEvent.CLICK, StringDecoder.decode("", ""));
                            Bundle bundle = new Bundle();
                            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            FragmentNavigator navigator = FragmentNavigator.INSTANCE;
                            FragmentActivity hostActivity = this.h0();
                            FragmentNavigator.showStoreFragment$default(navigator, hostActivity, bundle, false, false, 60);
                            return;
                        }
                    }

                    // Explore path for proBannerContainer and navTabThree; nothing happens when
                    // the host is not MainActivity.
                    Context context = this.z();
                    if (context instanceof MainActivity) {
                        mainActivity = (MainActivity) context;
                    }
                    if (mainActivity != null) {
                        FirebaseEventLogger.logActionWithLabel(this.z(), AnalyticsEvent.CLICK, StringDecoder.decode("", ""));
                        mainActivity.selectTab(MainBottomNavView.Tab.EXPLORE);
                        View containerView = this.proBannerContainer;
                        // pendingAction becomes true only when the click came from
                        // proBannerContainer; a click on navTabThree stores false.
                        mainActivity.pendingAction = containerView != null && view.getId() == containerView.getId() ? true : fromContainer;
                    }
                    return;
                }
            }

            // Primary flow for proBannerView and navTabOne; it mirrors the navTabTwo path but uses
            // PRIMARY, the value 64 for the entry fields and a target that depends on the clicked
            // view.
            Context context = this.z();
            MainActivity activity;
            if (context instanceof MainActivity) {
                activity = (MainActivity) context;
            } else {
                activity = null;
            }
            if (activity != null) {
                // Same test as the secondary path: a stored value above PRIMARY's ordinal launches
                // the coroutine that saves 100, otherwise sendFlowNewEvent runs for PRIMARY.
                int flowState = AppPreferences.INSTANCE.getSettingIntOrMinusOne();
                EditorMode mode = EditorMode.PRIMARY;
                if (flowState > mode.ordinal()) {
                    CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(activity), ViewFinder.getMainDispatcher(), new OnClickDelayCoroutine(2, null), 2);
                } else {
                    FirebaseEventLogger.sendFlowNewEvent(this.z(), mode);
                }
                AppState.entrySource = 64;
                FirebaseEventLogger.logActionWithLabel(this.z(), AnalyticsEvent.CLICK, StringDecoder.decode("", ""));
                AppState.entryPoint = 64;
                FirebaseEventLogger.logVariantEvent(this.z(), StringDecoder.decode("", ""));
                String target = StringDecoder.decode("", "");
                View bannerView = this.proBannerView;
                // The label argument is a string from StringDecoder only when proBannerView was
                // the clicked view; a click on navTabOne passes entryLabel, which is null.
                MainActivity.navigate$default(activity, target, 1, 0, 0, null, null, 0,
                        bannerView != null && view.getId() == bannerView.getId()
                                ? StringDecoder.decode("", "") : entryLabel, null, 764);
                // Only a click on proBannerView also logs the conditional event, here with false.
                View bannerView2 = this.proBannerView;
                if (bannerView2 != null && view.getId() == bannerView2.getId()) {
                    FirebaseEventLogger.logConditionalEvent(this.z(), StringDecoder.decode("", ""), false);
                }
            }
        }
    }

    @Override
    public final void onResult(NotchHelper.NotchInfo notchInfo) {
        // Sets the top padding of topPaddingView from the notch information.
        ViewOffsetUtils.applyTopPadding(this.binding.topPaddingView, notchInfo);
    }

    @Override
    public final String getFragmentTag() {
        return TAG;
    }

    @Override
    public final void onUserVisibilityChanged(boolean visible) {
        // Becoming visible refreshes both adapters and hides the flash, promo and main offer
        // banners together with the pro bars; becoming hidden shows the pro bars again through
        // updateBannerVisibility(true).
        if (visible) {
            RecyclerView.Adapter headerAdapter = this.trendingHeaderAdapter;
            if (headerAdapter != null) {
                headerAdapter.notifyDataSetChanged();
            }

            RecyclerView.Adapter itemAdapter = this.trendingAdapter;
            if (itemAdapter != null) {
                itemAdapter.notifyDataSetChanged();
            }

            ViewUtils.setVisible(this.binding.flashOfferBanner, false);
            ViewUtils.setVisible(this.binding.promoBanner, false);
            ViewUtils.setVisible(this.binding.mainOfferBanner, false);

            this.updateBannerVisibility(false);
        } else {
            this.updateBannerVisibility(true);
        }
    }

    public final void loadContent() {
        // Hides the top padding view and the result view and shows the loading view before any
        // data arrives; the coroutines started below decide what replaces it.
        ViewUtils.setVisible(this.binding.topPaddingView, false);
        ViewUtils.setVisible((LinearLayout) this.binding.resultBinding.root, false);
        ViewUtils.setVisible((ConstraintLayout) this.binding.loadingBinding.rootLayout, true);

        // Started in the view model's scope, so this coroutine keeps running after the view is
        // destroyed, until the view model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope((HomeViewModel) this.homeViewModel.getValue()),
                CoroutineDispatchers.ioDispatcher, new LoadHomeCoroutine(2, null), 2);

        // Tied to the view lifecycle with no explicit dispatcher, so this coroutine is cancelled
        // when the view is destroyed.
        LifecycleOwner viewLifecycleOwner = this.G();
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(viewLifecycleOwner), null,
                new FetchHomeDataCoroutine(this, null), 3);
    }

    /**
     * Chooses among three states: false hides every pro bar; true with PromInfo loaded shows only
     * the top pro bar with its asset; true otherwise shows either the free or the paid banner.
     */
    public final void updateBannerVisibility(boolean visible) {
        if (visible) {
            // With PromInfo loaded, both the free and paid banners are hidden, so purchase state
            // plays no part on this path.
            if (PromInfo.loaded) {
                ViewUtils.setVisible(this.binding.topProBar, true);
                ViewUtils.setVisible(this.binding.proBannerFree, false);
                ViewUtils.setVisible(this.binding.proBannerPaid, false);

                // A loaded PromInfo with no current entry leaves the top pro bar visible but loads
                // nothing into it.
                PromInfo promInfo = PromInfo.Companion.getCurrent();
                if (promInfo != null) {
                    // Lottie assets load in a coroutine in the view lifecycle scope on the IO
                    // dispatcher; other assets load with Glide right away.
                    if (promInfo.isLottieHomeTopProBar) {
                        LifecycleOwner viewLifecycleOwner = this.G();
                        // Suspend lambda that loads the top pro bar's Lottie file into
                        // binding.topProBar; it follows the same two-state label machine as the
                        // promo banner loader.
                        @DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.main.HomeTrendingNewFragment$showTopProBanner$1$1", f = "HomeTrendingNewFragment.kt", l = 627, m = "invokeSuspend")
                        final class TopProBannerLottieCoroutine extends SuspendLambda implements Function2 {
                            public int label;

                            public TopProBannerLottieCoroutine(Continuation continuation) {
                                super(2, continuation);
                            }

                            @Override
                            public final Object invoke(Object scope, Object continuation) {
                                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
                                return ((TopProBannerLottieCoroutine) q((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                            }

                            @Override
                            public final Continuation q(Continuation continuation, Object value) {
                                return new TopProBannerLottieCoroutine(continuation);
                            }

                            @Override
                            public final Object invokeSuspend(Object result) {
                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                int label = this.label;
                                if (label != 0) {
                                    if (label != 1) {
                                        throw new IllegalStateException(StringDecoder.decode("", ""));
                                    }
                                    ResultKt.throwOnFailure(result);
                                } else {
                                    ResultKt.throwOnFailure(result);
                                    HomeTrendingNewFragment fragment = HomeTrendingNewFragment.this;
                                    CustomLottieAnimationView view = fragment.binding.topProBar;
                                    String path = PromInfo.buildPromPath(promInfo.homeTopProBar);
                                    TopBarLottieCallback callback = new TopBarLottieCallback(fragment, 7);
                                    this.label = 1;
                                    // A suspended load returns the marker, and the resumed call
                                    // with label 1 only checks the result for a failure before
                                    // returning Unit.
                                    if (ExtKt.loadLottie(view, path, callback, this) == suspended) {
                                        return suspended;
                                    }
                                }
                                return Unit.INSTANCE;
                            }
                        }
                        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(viewLifecycleOwner), CoroutineDispatchers.ioDispatcher, new TopProBannerLottieCoroutine(null), 2);
                    } else {
                        RequestBuilder<Drawable> builder = Glide.with(this).load(PromInfo.buildPromPath(promInfo.homeTopProBar));
                        builder.into(this.binding.topProBar);
                    }
                }
            } else {
                // The subscribed flag picks which banner is a candidate, and either one is shown
                // only when checkPurchaseState is false; a subscribed user who has not purchased
                // sees the paid banner.
                if (BillingPreferences.isSubscribed()) {
                    boolean showPro = !BillingPreferences.checkPurchaseState();
                    ViewUtils.setVisible(this.binding.proBannerPaid, showPro);
                    ViewUtils.setVisible(this.binding.proBannerFree, false);
                } else {
                    boolean showPro = !BillingPreferences.checkPurchaseState();
                    ViewUtils.setVisible(this.binding.proBannerFree, showPro);
                    ViewUtils.setVisible(this.binding.proBannerPaid, false);
                }
                // The top pro bar is meant for PromInfo content only, so it is hidden on this
                // path.
                ViewUtils.setVisible(this.binding.topProBar, false);
            }
        } else {
            ViewUtils.setVisible(this.binding.proBannerFree, false);
            ViewUtils.setVisible(this.binding.proBannerPaid, false);
            ViewUtils.setVisible(this.binding.topProBar, false);
        }
    }

    public final void setOfferBannerVisible(boolean visible) {
        ViewUtils.setVisible(this.binding.mainOfferBanner, visible);
    }

    public final void updateBottomPadding(boolean withBanner) {
        // The padding is 83dp when the banner is shown and 0 otherwise, converted through
        // DensityUtil.dpToPx.
        int padding = DensityUtil.dpToPx(this.j0(), withBanner ? 83.0F : 0.0F);
        View list = this.binding.trendingList;
        // Only the bottom padding changes; the other three sides keep their current values.
        list.setPadding(list.getPaddingLeft(), list.getPaddingTop(), list.getPaddingRight(), padding);
    }

    /**
     * Inner adapter that binds each TrendingGroupFuncBean to a grid cell; being an inner class, it
     * holds a reference to the fragment.
     */
    public final class TrendingAdapter extends BaseItemAdapter {
        /**
         * Fills the thumbnail and title from the bean, hides the title view when the title is
         * empty, and then handles the badge for the one tag that has one.
         */
        @Override
        public final void convert(BaseViewHolder holder, Object item) {
            TrendingGroupFuncBean bean = (TrendingGroupFuncBean) item;
            Preconditions.checkParam(holder, "holder");
            Preconditions.checkParam(bean, "item");
            AppCompatImageView thumbView = (AppCompatImageView) holder.getView(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.v4);
            TextView titleView = (AppCompatTextView) holder.getView(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.ai7);
            AppCompatImageView badgeView = (AppCompatImageView) holder.getView(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.w7);
            thumbView.setImageResource(bean.thumbImg);
            String title = bean.title;
            titleView.setText(title);
            if (TextUtils.isEmpty(title)) {
                ViewUtils.setVisible(titleView, false);
            }
            String badgeTag = StringDecoder.decode("", "");
            // Only an entry whose eventTag equals a string from StringDecoder gets badge handling;
            // badges of other entries are left as they were.
            if (TextUtils.equals(bean.eventTag, badgeTag)) {
                // Purchased users always see the badge with one drawable; everyone else gets
                // another drawable, hidden while the preference, read with a default of true,
                // stays true.
                if (BillingPreferences.checkPurchaseState()) {
                    ViewUtils.setVisible(badgeView, true);
                    badgeView.setImageResource(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.drawable.a34);
                } else {
                    badgeView.setImageResource(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.drawable.a31);
                    if ((Boolean) AppPreferences.INSTANCE.getValue(AppPreferences.Keys.getTagBadgeKey(), Boolean.TRUE)) {
                        ViewUtils.setVisible(badgeView, false);
                    } else {
                        ViewUtils.setVisible(badgeView, true);
                    }
                }
            }
        }

        /**
         * Passes the item layout chosen from isProEnabled and the list of eight beans to
         * BaseItemAdapter.
         */
        public TrendingAdapter(int layoutRes, List list) {
            super(layoutRes, list);
        }
    }

    /**
     * Immutable value holder for one grid entry, with equality, hashing and text output over all
     * three fields.
     */
    public static final class TrendingGroupFuncBean {
        public final int thumbImg;
        public final String title;
        public final String eventTag;

        public TrendingGroupFuncBean(int thumbImg, String title, String eventTag) {
            this.thumbImg = thumbImg;
            this.title = title;
            this.eventTag = eventTag;
        }

        /**
         * Equal only when the other object is also a TrendingGroupFuncBean with the same drawable
         * id, title and tag.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TrendingGroupFuncBean)) {
                return false;
            }
            TrendingGroupFuncBean bean = (TrendingGroupFuncBean) other;
            if (thumbImg != bean.thumbImg) {
                return false;
            }
            if (!Preconditions.areEqual(title, bean.title)) {
                return false;
            }
            if (!Preconditions.areEqual(eventTag, bean.eventTag)) {
                return false;
            }
            return true;
        }

        /**
         * Combines the hash of thumbImg times 31 with title through HashHelper, then adds
         * eventTag's hash; eventTag is dereferenced directly, so a null tag makes hashCode throw
         * NullPointerException.
         */
        @Override
        public final int hashCode() {
            int partial = HashHelper.combine(Integer.hashCode(thumbImg) * 31, 31, title);
            return eventTag.hashCode() + partial;
        }

        /**
         * Produces the form TrendingGroupFuncBean(thumbImg=…, title=…, eventTag=…).
         */
        @Override
        public final String toString() {
            return StringBuilderHelper.appendTail(new StringBuilder("TrendingGroupFuncBean(thumbImg=").append(thumbImg).append(", title=").append(title)
                    .append(", eventTag="), eventTag, ")");
        }
    }
}
