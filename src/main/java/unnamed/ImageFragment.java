/*
 * A fragment for changing a photo's background. onCreateView builds the view bindings, and
 * initView relies on them: it inflates a ChangeBgEditorNewView into the editor container,
 * registers itself as the model loader's listener and starts an AI task. When onSuccess is called,
 * a coroutine segments the edit bitmap on the IO dispatcher and loads the source and segmentation
 * bitmaps into the editor view. A tab bar and ViewPager2 offer background choices, taken from the
 * static ChangeBgStore lists and page fields. Toolbar clicks either save through a shared
 * ChangeBgProcessor and open the result page, or let the host activity commit and then close, or
 * reset the background. V() undoes all of this and resets ChangeBgStore.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KClass;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.ChangeBgEditorNewView;
import melvorio.photoeditor.cartoon.ui.activity.ImageEditNewActivity;
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;
import melvorio.photoeditor.cartoon.ui.widget.EditDisplayView;
import melvorio.photoeditor.cartoon.ui.widget.EditLayoutNewView;
import melvorio.photoeditor.cartoon.utils.CustomBottomSheetBehavior3;
import melvorio.photoeditor.cartoon.viewmodel.ChangeBgViewModel;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;

/**
 * Taps on the toolbar and the bottom sheet go to onClick. Watermark and pro taps from the editor
 * view reach onWatermarkClick and onProClick. Model-load completion arrives through onSuccess.
 */
public final class ImageFragment extends BaseEditFragment implements View.OnClickListener, ChangeBgEditorNewView.ViewActionListener, ModelLoader.ModelLoadListener {

    /**
     * The tag passed to every Logger2 call in this class and returned by getLogTag.
     */
    public static final String LOG_TAG = StringDecoder.decode("", "");

    /**
     * Set in onCreateView. Later methods dereference it without a null check, so they must not run
     * before the view is created.
     */
    public ChangeBgFragmentBinding binding;
    /**
     * A second binding over the same toolbar root that binding already holds. Toolbar listeners
     * are set and cleared through this one.
     */
    public EditTopBarBinding panelBinding;
    /**
     * initView and getSegmenter both read the edit bitmap from this without a null check, so it
     * has to be assigned before initView runs.
     */
    public PreviewBitmapCache sourceHolder;
    /**
     * Replaced by every showTabs call.
     */
    public ImageTabAdapter tabAdapter;
    /**
     * Holds the most recent dialog built by showHintDialog.
     */
    public ImageMessageDialog hintDialog;
    /**
     * Taken from the editor layout that initView inflates. It stays null when initView closes the
     * fragment early because the edit bitmap is invalid.
     */
    public ChangeBgEditorNewView editorView;

    /**
     * Resolves to the ModelLoader. initView registers this fragment as its listener and V() clears
     * the listener again.
     */
    public final LazyValue editorCallbackLazy;

    /**
     * Scoped to the owner given by FragmentOwnerSupplier. It is created on the first getValue, not
     * in the constructor.
     */
    public final ViewModelLazy changeBgViewModelLazy;

    /**
     * Used by the close-image click to post a back event.
     */
    public final ViewModelLazy eventViewModelLazy;

    /**
     * Kept as a single instance so that V() can unregister the same callback that showTabs
     * registered.
     */
    public final TabPageChangeListener pageChangeListener;

    /**
     * Read through getActionButton. The resolved view may be null, which V() checks for.
     */
    public final LazyValue actionButtonLazy;

    /**
     * Resolves to a CustomLottieAnimationView. initView loads the promotional banner into it,
     * either as a Lottie animation or as a Glide image.
     */
    public final LazyValue loadingViewLazy;

    /**
     * Resolves to an AppCompatImageView that shows the promotion's banner label image.
     */
    public final LazyValue thumbnailViewLazy;

    /**
     * Resolves to an AppCompatTextView that shows the banner title, whether it comes from
     * promotion info or from the subscription-state strings.
     */
    public final LazyValue titleViewLazy;

    /**
     * Resolves to an AppCompatTextView. Only its background color is set, from the promotion's
     * unlock background color.
     */
    public final LazyValue backgroundViewLazy;

    /**
     * Only the lazy holders are built here. No view or view model is touched until the first
     * getValue, so the holders can be created before the fragment has a view.
     */
    public ImageFragment() {
        ModelLoaderInitializer loaderInitializer = new ModelLoaderInitializer(this, 7);
        editorCallbackLazy = new LazyValue<>(loaderInitializer);
        FragmentOwnerSupplier ownerSupplier = new FragmentOwnerSupplier(this);
        // The same unsynchronized lazy owner feeds the store, extras and factory producers, so all
        // three see one owner. Because of LazyThreadSafetyMode.NONE, the first read must not race
        // between threads.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerSupplier(ownerSupplier));
        KClass changeBgClass = Reflection.getOrCreateKotlinClass(ChangeBgViewModel.class);
        ViewModelStoreSupplier storeSupplier = new ViewModelStoreSupplier(ownerLazy);
        CreationExtrasSupplier extrasSupplier = new CreationExtrasSupplier(ownerLazy);
        // Uses the owner's own factory when it has one, else this fragment's default factory.
        final class DefaultFactoryProducer extends ArityLambda implements Function0 {
            public DefaultFactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                // Reached when the owner does not provide a default factory, or when it returns
                // null.
                defaultViewModelProviderFactory = ImageFragment.this.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
        }
        DefaultFactoryProducer factoryProducer = new DefaultFactoryProducer();
        // ViewModelLazy takes its producers in the order store, factory, extras.
        changeBgViewModelLazy = new ViewModelLazy<>(changeBgClass, storeSupplier, factoryProducer, extrasSupplier);
        KClass eventClass = Reflection.getOrCreateKotlinClass(EventViewModel.class);
        // The event view model is shared with the host activity.
        final class ActivityStoreProducer extends ArityLambda implements Function0 {
            public ActivityStoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ImageFragment.this.h0().getViewModelStore();
            }
        }
        ActivityStoreProducer storeProducer = new ActivityStoreProducer();
        final class ActivityExtrasProducer extends ArityLambda implements Function0 {
            public ActivityExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ImageFragment.this.h0().getDefaultViewModelCreationExtras();
            }
        }
        ActivityExtrasProducer extrasProducer = new ActivityExtrasProducer();
        final class ActivityFactoryProducer extends ArityLambda implements Function0 {
            public ActivityFactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ImageFragment.this.h0().getDefaultViewModelProviderFactory();
            }
        }
        ActivityFactoryProducer activityFactoryProducer = new ActivityFactoryProducer();
        // The store, extras and factory all come from the same object h0() returns, so the view
        // model stays consistent with anything else that uses that owner.
        eventViewModelLazy = new ViewModelLazy<>(eventClass, storeProducer, activityFactoryProducer, extrasProducer);
        // Built once so that showTabs and V() register and unregister the same instance.
        pageChangeListener = new TabPageChangeListener();
        ActionButtonInitializer actionButtonInitializer = new ActionButtonInitializer(this, 8);
        actionButtonLazy = new LazyValue<>(actionButtonInitializer);
        LottieBannerInitializer lottieInitializer = new LottieBannerInitializer(this, 3);
        loadingViewLazy = new LazyValue<>(lottieInitializer);
        BannerLabelInitializer labelInitializer = new BannerLabelInitializer(this, 5);
        thumbnailViewLazy = new LazyValue<>(labelInitializer);
        BannerTitleInitializer titleInitializer = new BannerTitleInitializer(this, 4);
        titleViewLazy = new LazyValue<>(titleInitializer);
        BannerBackgroundInitializer backgroundInitializer = new BannerBackgroundInitializer(this, 2);
        backgroundViewLazy = new LazyValue<>(backgroundInitializer);
    }

    /**
     * Follows the same region check as isSaveEnabled.
     */
    @Override
    public final boolean isWatermarkEnabled() {
        return AppUtils.isRestrictedRegion();
    }

    @Override
    public final boolean isZoomEnabled() {
        return true;
    }

    @Override
    public final boolean isDragEnabled() {
        return true;
    }

    @Override
    public final String getLogTag() {
        return LOG_TAG;
    }

    /**
     * Each required view is looked up in turn, and viewId always holds the id of the lookup just
     * tried. For example, if R.id.h9 is missing, the loop stops there and the exception names h9.
     * The views found for h8, h9, jz, aa7, aa8 and aa9 must exist, but they are not kept in
     * binding.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called for its side effects only; its return value is ignored.
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.e5, container, false);
        int viewId = R.id.ds;
        ConstraintLayout rootViewLayout = (ConstraintLayout) ViewFinder.find(R.id.ds, rootView);
        if (rootViewLayout != null) {
            viewId = R.id.h8;
            AppCompatTextView rightText = (AppCompatTextView) ViewFinder.find(R.id.h8, rootView);
            if (rightText != null) {
                viewId = R.id.h9;
                CardView sourceCardView = (CardView) ViewFinder.find(R.id.h9, rootView);
                if (sourceCardView != null) {
                    viewId = R.id.jz;
                    ConstraintLayout submitConstraint = (ConstraintLayout) ViewFinder.find(R.id.jz, rootView);
                    if (submitConstraint != null) {
                        viewId = R.id.vm;
                        AppCompatImageView closeImage = (AppCompatImageView) ViewFinder.find(R.id.vm, rootView);
                        if (closeImage != null) {
                            viewId = R.id.aa6;
                            View bottomLayout = ViewFinder.find(R.id.aa6, rootView);
                            if (bottomLayout != null) {
                                // The included toolbar layout is bound here, before its sibling
                                // views are checked.
                                EditTopBarBinding toolbarLayout = EditTopBarBinding.bind(bottomLayout);
                                viewId = R.id.aa7;
                                CustomLottieAnimationView bannerLottie = (CustomLottieAnimationView) ViewFinder.find(R.id.aa7, rootView);
                                if (bannerLottie != null) {
                                    viewId = R.id.aa8;
                                    AppCompatImageView bannerImage = (AppCompatImageView) ViewFinder.find(R.id.aa8, rootView);
                                    if (bannerImage != null) {
                                        viewId = R.id.aa9;
                                        AppCompatTextView bannerText = (AppCompatTextView) ViewFinder.find(R.id.aa9, rootView);
                                        if (bannerText != null) {
                                            viewId = R.id.aal;
                                            TabLayout tabLayout = (TabLayout) ViewFinder.find(R.id.aal, rootView);
                                            if (tabLayout != null) {
                                                viewId = R.id.ak8;
                                                ViewPager2 viewPager = (ViewPager2) ViewFinder.find(R.id.ak8, rootView);
                                                if (viewPager != null) {
                                                    binding = new ChangeBgFragmentBinding((CoordinatorLayout) rootView, rootViewLayout, closeImage, toolbarLayout, tabLayout, viewPager);
                                                    // The toolbar root is bound a second time, so
                                                    // panelBinding and binding.toolbarLayout refer to
                                                    // the same views.
                                                    panelBinding = EditTopBarBinding.bind(toolbarLayout.root);
                                                    ChangeBgFragmentBinding viewBinding = binding;
                                                    return (CoordinatorLayout) viewBinding.root;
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
        // Only reached when a lookup returned null. getResourceName turns the numeric id into a
        // readable name for the message.
        String resName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public final void initView(View view) {
        // The root is made non-clickable so it does not consume taps itself.
        view.setClickable(false);
        LazyValue loaderLazy = editorCallbackLazy;
        ((ModelLoader) loaderLazy.getValue()).listener = this;
        EditTopBarBinding toolbarLayout = panelBinding;
        TextView titleView = toolbarLayout.titleView;
        titleView.setText(2131886151);
        titleView.setVisibility(View.VISIBLE);
        toolbarLayout.actionView.setOnClickListener(this);
        ((AppCompatImageView) toolbarLayout.iconView).setOnClickListener(this);
        // The editor container is shown before the edit bitmap is checked.
        ViewUtils.setVisible(getEditorContainer(), true);
        PreviewBitmapCache holder = sourceHolder;
        // With an invalid edit bitmap, the fragment logs and closes, and no editor view is
        // inflated. The banner and tab setup below still runs.
        if (!ImageUtils.isBitmapValid(holder.getEditBitmap())) {
            String failMessage = StringDecoder.decode("", "");
            Logger2.log(LOG_TAG, failMessage);
            closeFragment(ImageFragment.class);
        } else {
            // With attachToRoot set to true, inflate returns the container, so findViewById
            // searches the whole container for the editor view.
            View inflated = LayoutInflater.from(z())
                    .inflate(R.layout.ir, getEditorContainer(), true);
            ChangeBgEditorNewView view2 = (ChangeBgEditorNewView) inflated.findViewById(R.id.ip);
            editorView = view2;
            if (view2 != null) {
                // V() turns this flag back off when the fragment is torn down.
                view2.setMHideWatermark(true);
            }
            ChangeBgEditorNewView editor = editorView;
            editor.setViewActionListener(this);
            ((ModelLoader) loaderLazy.getValue()).doAiTask(2, new TaskProvider(this, 4));
        }
        // There are three cases: promotion info is loaded, the user is subscribed, or neither.
        // Only the first case touches the banner, label and background views.
        boolean isLoaded = PromInfo.loaded;
        LazyValue titleValue = titleViewLazy;
        if (isLoaded) {
            PromInfo promInfo = ((PromInfo.Companion) null).load();
            if (promInfo != null) {
                // The banner is filled only when filterBar exists and the lazy banner view
                // resolved.
                if (filterBar != null) {
                    LazyValue lottieValue = loadingViewLazy;
                    if ((CustomLottieAnimationView) lottieValue.getValue() != null) {
                        if (promInfo.isLottieEditProBanner) {
                            // A Lottie banner is loaded on the IO dispatcher by
                            // LoadLottieBannerTask. Otherwise Glide loads the banner path into the
                            // same view as a plain drawable.
                            CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), CoroutineDispatchers.ioDispatcher, new LoadLottieBannerTask(this, promInfo, null), 2);
                        } else {
                            RequestBuilder<Drawable> lottieRequest = Glide.with(this).load(PromInfo.buildPromPath(promInfo.editProBanner));
                            CustomLottieAnimationView lottieView = (CustomLottieAnimationView) lottieValue.getValue();
                            lottieRequest.into(lottieView);
                        }
                    }
                }
                LazyValue thumbnailValue = thumbnailViewLazy;
                if ((AppCompatImageView) thumbnailValue.getValue() != null) {
                    String labelPath = promInfo.editProBannerLabel;
                    // The label image is loaded and shown only when a label path is set. Otherwise
                    // the view keeps whatever visibility it already had.
                    if (!TextUtils.isEmpty(labelPath)) {
                        RequestBuilder<Drawable> thumbRequest = Glide.with(this).load(PromInfo.buildPromPath(labelPath));
                        AppCompatImageView thumbView = (AppCompatImageView) thumbnailValue.getValue();
                        thumbRequest.into(thumbView);
                        ViewUtils.setVisible((AppCompatImageView) thumbnailValue.getValue(), true);
                    }
                }
                // The title is replaced only when the promotion has a non-empty title.
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse,
                // both here and for the background color below.
                if ((AppCompatTextView) titleValue.getValue() != null && !promInfo.editProBannerTitle.isEmpty()) {
                    TextView textView2 = (AppCompatTextView) titleValue.getValue();
                    if (textView2 != null) {
                        textView2.setText(promInfo.getLocalizedEditProBannerTitle(j0()));
                    }
                    TextView textView3 = (AppCompatTextView) titleValue.getValue();
                    if (textView3 != null) {
                        textView3.setTextColor(Color.parseColor(promInfo.mainTextColor));
                    }
                }
                // The view is cast to AppCompatTextView but is only used as a View, for its
                // background color.
                View proBackground = (AppCompatTextView) backgroundViewLazy.getValue();
                if (proBackground != null) {
                    proBackground.setBackgroundColor(Color.parseColor(promInfo.proBannerUnlockBgColor));
                }
            }
        } else if (BillingPreferences.isSubscribed()) {
            TextView textView = (AppCompatTextView) titleValue.getValue();
            if (textView != null) {
                textView.setText(E(2131887025));
            }
        } else {
            TextView textView = (AppCompatTextView) titleValue.getValue();
            if (textView != null) {
                textView.setText(E(2131887048));
            }
        }
        ChangeBgFragmentBinding viewBinding = binding;
        CustomBottomSheetBehavior3 behavior = CustomBottomSheetBehavior3.from((ConstraintLayout) viewBinding.bottomSheet);
        if (behavior != null) {
            behavior.setState(4);
        }
        ChangeBgFragmentBinding viewBinding2 = binding;
        // The clear button and the action button send their taps to onClick.
        ViewUtils.setClickListener((AppCompatImageView) viewBinding2.clearButton, this);
        ViewUtils.setClickListener(getActionButton(), this);
        View tabBarView = tabBar;
        if (tabBarView != null) {
            tabBarView.setEnabled(true);
            View touchTarget = tabBar;
            // V() removes this touch listener again.
            touchTarget.setOnTouchListener(new TabBarTouchListener(this));
        }
        // ChangeBgStore.storeBeans is static and survives this fragment. The tabs are built at
        // once when it is already filled; otherwise LoadStoreBeansTask loads it in the lifecycle
        // scope.
        if (ChangeBgStore.storeBeans.isEmpty()) {
            CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, new LoadStoreBeansTask(this, null), 3);
        } else {
            showTabs(ChangeBgStore.storeBeans);
        }
        ChangeBgFragmentBinding viewBinding3 = binding;
        // V() removes this listener with clearOnTabSelectedListeners.
        TabSelectedListener tabCallback = new TabSelectedListener(this);
        ((TabLayout) viewBinding3.tabLayout).addOnTabSelectedListener(tabCallback);
    }

    /** A tap on the editor's watermark offers pro, as the pro button does. */
    @Override
    public final void onWatermarkClick() {
        onProClick();
    }

    @Override
    public final void onProClick() {
        // Nothing happens for users whose purchase check passes. Everyone else gets an analytics
        // event and the locale fragment opened with a bundle.
        if (!BillingPreferences.checkPurchaseState()) {
            FirebaseEventLogger.logActionWithLabel(z(), AnalyticsEvent.CHANGE_BG_PRO, StringDecoder.decode("", ""));
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            FragmentNavigator navigator = FragmentNavigator.instance;
            FragmentActivity activity = h0();
            FragmentNavigator.showLocaleFragment(navigator, activity, bundle);
        }
    }

    @Override
    public final int getExpandedContainerId() {
        return R.id.dl;
    }

    @Override
    public final int getCollapsedContainerId() {
        return R.id.dq;
    }

    /**
     * The display height leaves room for the 166dp collapsed panel and the status bar. For
     * example, if 166dp is 498px and the status bar is 72px, a height of 2000 gives Rect(0, 0,
     * width, 1430).
     */
    @Override
    public final Rect getCollapsedDisplayRect(int width, int height) {
        int containerHeight = height - DensityUtil.dpToPx(j0(), 166.0f);
        Context context = j0();
        containerHeight -= ViewUtils.getStatusBarHeight(context, true);
        return new Rect(0, 0, width, containerHeight);
    }

    @Override
    public final boolean isCompareEnabled() {
        return true;
    }

    @Override
    public final boolean isDoubleTapEnabled() {
        return true;
    }

    /**
     * This works like the collapsed case but reserves 250dp, the same height
     * getExpandedPanelHeight returns.
     */
    @Override
    public final Rect getExpandedDisplayRect(int width, int height) {
        int containerHeight = height - DensityUtil.dpToPx(j0(), 250.0f);
        Context context = j0();
        containerHeight -= ViewUtils.getStatusBarHeight(context, true);
        return new Rect(0, 0, width, containerHeight);
    }

    @Override
    public final boolean isSaveEnabled() {
        return AppUtils.isRestrictedRegion();
    }

    /**
     * This undoes initView and showTabs. It unregisters the page callback, recycles the editor
     * bitmaps, removes the editor view and resets ChangeBgStore. It then clears every listener,
     * detaches the pager adapter, and sets the bottom panel's visibility from the host activity's
     * dirty flag.
     */
    @Override
    public final void V() {
        super.V();
        ChangeBgFragmentBinding viewBinding = binding;
        ImageEditNewActivity cast = null;
        ViewPager2 viewPager = (ViewPager2) viewBinding.viewPager;
        viewPager.unregisterOnPageChangeCallback(pageChangeListener);
        ChangeBgEditorNewView editor = editorView;
        if (editor != null) {
            // The editor's bitmaps are recycled before the editor view is removed from the
            // container, and they must not be drawn again after this.
            BitmapUtils3.recycleBitmaps(editor.bgBitmap, editor.maskBitmap, editor.segBitmap, editor.pickBitmap);
        }
        ChangeBgEditorNewView editor2 = editorView;
        if (editor2 != null) {
            editor2.setMHideWatermark(false);
        }
        // Only the child at index 1 is removed; index 0 is kept. This relies on initView having
        // appended the editor layout after one existing child.
        if (getEditorContainer().getChildCount() > 1) {
            getEditorContainer().removeViewAt(1);
        }
        // These fields are static, so they are reset here to make the next instance start on page
        // 1 with no selection. A position of -1 means nothing is selected.
        ChangeBgStore.cachedBgs.clear();
        ChangeBgStore.currentPage = 1;
        ChangeBgStore.selectedPosition = -1;
        ChangeBgStore.lastPage = 1;
        ChangeBgStore.lastSelectedPosition = -1;
        hideLoading();
        resetDisplayView();
        resetEditLayout();
        ViewUtils.setVisible(tabBar, false);
        View tabBarView = tabBar;
        if (tabBarView != null) {
            tabBarView.setOnTouchListener(null);
        }
        ((ModelLoader) editorCallbackLazy.getValue()).listener = null;
        EditTopBarBinding toolbarLayout = panelBinding;
        toolbarLayout.actionView.setOnClickListener(null);
        EditTopBarBinding toolbarLayout2 = panelBinding;
        ((AppCompatImageView) toolbarLayout2.iconView).setOnClickListener(null);
        ChangeBgFragmentBinding viewBinding2 = binding;
        ((AppCompatImageView) viewBinding2.clearButton).setOnClickListener(null);
        View actionView = getActionButton();
        if (actionView != null) {
            actionView.setOnClickListener(null);
        }
        ChangeBgFragmentBinding viewBinding3 = binding;
        ((TabLayout) viewBinding3.tabLayout).clearOnTabSelectedListeners();
        ChangeBgEditorNewView editor3 = editorView;
        if (editor3 != null) {
            editor3.setViewActionListener(null);
        }
        ChangeBgFragmentBinding viewBinding4 = binding;
        ViewPager2 viewPager2 = (ViewPager2) viewBinding4.viewPager;
        // Setting a null adapter releases the page fragments the FragmentStateAdapter created.
        viewPager2.setAdapter(null);
        animatePanel(getActionButton(), ViewUtils.isViewShown(getActionButton()));
        View panelView = bottomPanel;
        FragmentActivity activity = x();
        if (activity instanceof ImageEditNewActivity) {
            cast = (ImageEditNewActivity) activity;
        }
        // The panel stays visible only when the host is an ImageEditNewActivity whose isDirty is
        // set. Any other host hides it.
        boolean isVisible = cast != null && cast.isDirty;
        ViewUtils.setVisible(panelView, isVisible);
    }

    @Override
    public final boolean keepsOriginalBitmap() {
        return false;
    }

    @Override
    public final int getExpandedPanelHeight() {
        return DensityUtil.dpToPx(j0(), 250.0f);
    }

    @Override
    public final int getCollapsedPanelHeight() {
        return DensityUtil.dpToPx(j0(), 166.0f);
    }

    /**
     * Both the result and the preview are the display view's current bitmap, and both are null
     * when there is no display view.
     */
    @Override
    public final Bitmap getResultBitmap() {
        EditDisplayView currentDisplay = this.displayView;
        return currentDisplay != null ? currentDisplay.getCurBitmap() : null;
    }

    @Override
    public final Bitmap getPreviewBitmap() {
        EditDisplayView currentDisplay = this.displayView;
        return currentDisplay != null ? currentDisplay.getCurBitmap() : null;
    }

    @Override
    public final Matrix getPreviewMatrix() {
        EditDisplayView currentDisplay = this.displayView;
        return currentDisplay != null ? currentDisplay.getCurMatrix() : null;
    }

    /**
     * The adapter has to be set on the pager before TabLayoutMediator.attach, which throws if the
     * ViewPager2 has no adapter. Calling this again replaces the adapter and registers the page
     * callback once more.
     */
    public final void showTabs(ArrayList<TabItem> items) {
        ImageTabAdapter adapter = new ImageTabAdapter(items);
        tabAdapter = adapter;
        // Set the adapter
        ChangeBgFragmentBinding viewBinding = binding;
        ((ViewPager2) viewBinding.viewPager).setAdapter(adapter);
        ChangeBgFragmentBinding viewBinding2 = binding;
        ((ViewPager2) viewBinding2.viewPager).setOffscreenPageLimit(1);
        ChangeBgFragmentBinding viewBinding3 = binding;
        ((ViewPager2) viewBinding3.viewPager).registerOnPageChangeCallback(pageChangeListener);
        ChangeBgFragmentBinding viewBinding4 = binding;
        TabViewBinder binder = new TabViewBinder(this, items);
        TabLayout tabLayout = (TabLayout) viewBinding4.tabLayout;
        ViewPager2 pager = (ViewPager2) viewBinding4.viewPager;
        // With autoRefresh set to false, the tabs are not rebuilt when the adapter's data changes
        // later.
        new TabLayoutMediator(tabLayout, pager, false, binder).attach();
        ChangeBgFragmentBinding viewBinding5 = binding;
        int currentTab = ChangeBgStore.currentPage;
        ((ViewPager2) viewBinding5.viewPager).setCurrentItem(currentTab, false);
    }

    public final View getActionButton() {
        return (View) actionButtonLazy.getValue();
    }

    /**
     * The loading view is hidden first, so the dialog is not drawn behind it. The dialog is built
     * and shown only when K() is true.
     */
    public final void showHintDialog() {
        String message = StringDecoder.decode("", "");
        Logger2.log(LOG_TAG, message);
        if (isLoadingShown()) {
            hideLoading();
        }
        if (K()) {
            ImageMessageDialog imageDialog = new ImageMessageDialog();
            hintDialog = imageDialog;
            imageDialog.title = getResources().getString(2131886572);
            imageDialog.message = getResources().getString(2131886186);
            imageDialog.gravity = 8388659;
            imageDialog.imageResId = R.drawable.rp;
            imageDialog.imageSize = null;
            imageDialog.showProgress = false;
            imageDialog.cancelOnTouchOutside = true;
            String actionText = getResources().getString(2131886173);
            HintDialogCallback callback = new HintDialogCallback();
            imageDialog.actionText = actionText;
            imageDialog.resultCallback = callback;
            ImageMessageDialog dialogToShow = hintDialog;
            FragmentManager fm = y();
            PathUtils2.showDialog("", "51wBNboy", fm, dialogToShow, fm);
        }
    }

    /**
     * Taps are dispatched by view id. Every branch that starts work returns early while loading is
     * shown, so a second tap cannot start overlapping saves.
     */
    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.jz:
                {
                    if (isLoadingShown()) {
                        return;
                    }
                    // Saves the result and opens the result page.
                    @DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.image.ImageChangeBgNewFragment$onClick$3", f = "ImageChangeBgNewFragment.kt", l = 407, m = "invokeSuspend")
                    final class SubmitSaveTask extends SuspendLambda implements BinaryFunction {
                        public int label;

                        public SubmitSaveTask(Continuation<? super SubmitSaveTask> continuation) {
                            super(2, (Continuation) continuation);
                        }

                        @Override
                        public final Object apply(Object o, Object o1) {
                            CoroutineScope scope = (CoroutineScope) o;
                            return ((SubmitSaveTask) create((Continuation) o1, scope)).invokeSuspend(Unit.INSTANCE);
                        }

                        @Override
                        public final Continuation create(Continuation continuation, Object o1) {
                            return new SubmitSaveTask(continuation);
                        }

                        @Override
                        public final Object invokeSuspend(Object o) {
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int state = this.label;
                            ImageFragment fragment = ImageFragment.this;
                            String path;
                            if (state != 0) {
                                if (state != 1) {
                                    // Only labels 0 and 1 are ever set, so any other value is a
                                    // broken state.
                                    throw new IllegalStateException(StringDecoder.decode("",
                                            ""));
                                }
                                ResultKt.throwOnFailure(o);
                                path = (String) o;
                            } else {
                                ResultKt.throwOnFailure(o);
                                ResultProcessor processor = fragment.getSegmenter();
                                // When there is no processor, the path stays null and the result
                                // page still opens.
                                if (processor == null) {
                                    path = null;
                                } else {
                                    // The label is set before the call, so a resume after
                                    // suspension takes the state-1 branch.
                                    this.label = 1;
                                    o = processor.process(this);
                                    if (o == suspended) {
                                        return suspended;
                                    }
                                    path = (String) o;
                                }
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString(StringDecoder.decode("", ""),
                                    StringDecoder.decode("", ""));
                            bundle.putString(StringDecoder.decode("", ""),
                                    StringDecoder.decode("", ""));
                            // The path put in the bundle can be null when no processor was
                            // available.
                            bundle.putString(StringDecoder.decode("", ""), path);
                            FragmentActivity activity = fragment.h0();
                            FragmentNavigator.openResultPage(activity, bundle);
                            return Unit.INSTANCE;
                        }
                    }
                    CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, new SubmitSaveTask(null), 3);
                    break;
                }
            case R.id.td:
                if (isLoadingShown()) {
                    return;
                }
                // If the action button is showing, tapping here saves and opens the result page,
                // as the submit button does. Otherwise the host activity commits the edit and the
                // fragment closes.
                if (ViewUtils.isViewShown(getActionButton())) {
                    // Saves the result and opens the result page.
                    @DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.image.ImageChangeBgNewFragment$onClick$1", f = "ImageChangeBgNewFragment.kt", l = 377, m = "invokeSuspend")
                    final class ApplySaveTask extends SuspendLambda implements BinaryFunction {
                        public int label;

                        public ApplySaveTask(Continuation<? super ApplySaveTask> continuation) {
                            super(2, (Continuation) continuation);
                        }

                        @Override
                        public final Object apply(Object o, Object o1) {
                            CoroutineScope scope = (CoroutineScope) o;
                            return ((ApplySaveTask) create((Continuation) o1, scope)).invokeSuspend(Unit.INSTANCE);
                        }

                        @Override
                        public final Continuation create(Continuation continuation, Object o1) {
                            return new ApplySaveTask(continuation);
                        }

                        @Override
                        public final Object invokeSuspend(Object o) {
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int state = this.label;
                            ImageFragment fragment = ImageFragment.this;
                            String path;
                            if (state != 0) {
                                if (state != 1) {
                                    throw new IllegalStateException(StringDecoder.decode("",
                                            ""));
                                }
                                ResultKt.throwOnFailure(o);
                                path = (String) o;
                            } else {
                                ResultKt.throwOnFailure(o);
                                ResultProcessor processor = fragment.getSegmenter();
                                if (processor == null) {
                                    path = null;
                                } else {
                                    this.label = 1;
                                    o = processor.process(this);
                                    if (o == suspended) {
                                        return suspended;
                                    }
                                    path = (String) o;
                                }
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString(StringDecoder.decode("", ""),
                                    StringDecoder.decode("", ""));
                            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            bundle.putString(StringDecoder.decode("", ""), path);
                            FragmentActivity activity = fragment.h0();
                            FragmentNavigator.openResultPage(activity, bundle);
                            return Unit.INSTANCE;
                        }
                    }
                    CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, new ApplySaveTask(null), 3);
                } else {
                    if (isLoadingShown()) {
                        return;
                    }
                    // Lets the activity commit the edit, then closes this fragment.
                    @DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.image.ImageChangeBgNewFragment$onClick$2", f = "ImageChangeBgNewFragment.kt", l = 387, m = "invokeSuspend")
                    final class CommitAndCloseTask extends SuspendLambda implements BinaryFunction {
                        public int label;

                        public CommitAndCloseTask(Continuation<? super CommitAndCloseTask> continuation) {
                            super(2, (Continuation) continuation);
                        }

                        @Override
                        public final Object apply(Object o, Object o1) {
                            CoroutineScope scope = (CoroutineScope) o;
                            return ((CommitAndCloseTask) create((Continuation) o1, scope)).invokeSuspend(Unit.INSTANCE);
                        }

                        @Override
                        public final Continuation create(Continuation continuation, Object o1) {
                            return new CommitAndCloseTask(continuation);
                        }

                        @Override
                        public final Object invokeSuspend(Object o) {
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int state = this.label;
                            ImageFragment fragment = ImageFragment.this;
                            if (state != 0) {
                                if (state != 1) {
                                    throw new IllegalStateException(StringDecoder.decode("",
                                            ""));
                                }
                                ResultKt.throwOnFailure(o);
                            } else {
                                ResultKt.throwOnFailure(o);
                                // The activity's applyEffect runs on the IO dispatcher through
                                // ShowEditActivityCoroutine. The fragment closes only after that
                                // call completes.
                                CoroutineDispatcher dispatcher = CoroutineDispatchers.ioDispatcher;
                                ShowEditActivityCoroutine commitTask = new ShowEditActivityCoroutine(fragment, null);
                                this.label = 1;
                                if (CoroutineLauncher.withContext(dispatcher, commitTask, this) == suspended) {
                                    return suspended;
                                }
                            }
                            fragment.closeFragment(ImageFragment.class);
                            return Unit.INSTANCE;
                        }
                    }
                    CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, new CommitAndCloseTask(null), 3);
                }
                // The analytics event is logged right after the coroutine is launched, without
                // waiting for its result. It is logged only when the tab bar is visible.
                if (ViewUtils.isViewShown(tabBar)) {
                    FirebaseEventLogger.logActionWithLabel(j0(), AnalyticsEvent.CHANGE_BG_APPLY, StringDecoder.decode("", ""));
                }
                break;
            case R.id.tt:
                onExitRequested();
                break;
            case R.id.vm:
                {
                    if (isLoadingShown()) {
                        return;
                    }
                    // A back event is posted on the shared event view model.
                    EventViewModel eventViewModel = (EventViewModel) eventViewModelLazy.getValue();
                    FormattedArgs event = new FormattedArgs(4100);
                    eventViewModel.backEvent.setValue(event);
                    ChangeBgEditorNewView editor = editorView;
                    if (editor != null) {
                        // A color value of 0 is fully transparent, so this clears any color
                        // background.
                        editor.setBgColor(0);
                    }
                    ChangeBgEditorNewView editor2 = editorView;
                    if (editor2 != null) {
                        String bgName = StringDecoder.decode("", "");
                        editor2.setBgImage(null, bgName, 0);
                    }
                    ChangeBgEditorNewView editor3 = editorView;
                    if (editor3 != null) {
                        // The cutout goes back to the source matrix, which undoes any move or
                        // scale the user made.
                        editor3.cutoutMatrix.set(editor3.srcMatrix);
                    }
                    ChangeBgEditorNewView editor4 = editorView;
                    if (editor4 != null) {
                        editor4.invalidate();
                    }
                    ChangeBgEditorNewView editor5 = editorView;
                    if (editor5 != null) {
                        editor5.updateWatermark();
                    }
                    // The tab bar and the action panel are hidden after the reset.
                    ViewUtils.setVisible(tabBar, false);
                    animatePanel(getActionButton(), false);
                    break;
                }
            default:
                break;
        }
    }

    /**
     * The processor is a static singleton. It is built with the holder and context of the first
     * caller, and later calls reuse it; only its editorView is refreshed on each call.
     */
    public final ResultProcessor getSegmenter() {
        PreviewBitmapCache holder = sourceHolder;
        Context context = j0();
        if (ChangeBgProcessor.instance == null) {
            ChangeBgProcessor.instance = new ChangeBgProcessor(holder, context);
        }
        ChangeBgProcessor segmenter = ChangeBgProcessor.instance;
        if (segmenter != null) {
            segmenter.editorView = editorView;
        }
        return segmenter;
    }

    @Override
    public final void onSuccess() {
        PreviewBitmapCache holder = sourceHolder;
        // The edit bitmap is read once, when the callback arrives, and the coroutine below
        // captures it.
        Bitmap editBitmap = holder.getEditBitmap();
        // Segments the source bitmap in the background and hands the result to the editor view.
        @DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.image.ImageChangeBgNewFragment$loadModelTask$1", f = "ImageChangeBgNewFragment.kt", l = 426, m = "invokeSuspend")
        final class LoadModelTaskCoroutine extends SuspendLambda implements BinaryFunction {
            public int label;

            public LoadModelTaskCoroutine(Continuation<? super LoadModelTaskCoroutine> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Object apply(Object o, Object o1) {
                CoroutineScope scope = (CoroutineScope) o;
                return ((LoadModelTaskCoroutine) create((Continuation) o1, scope)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation create(Continuation continuation, Object o1) {
                return new LoadModelTaskCoroutine(continuation);
            }

            @Override
            public final Object invokeSuspend(Object o) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                Bitmap bitmap = editBitmap;
                ImageFragment fragment = ImageFragment.this;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(StringDecoder.decode("",
                                ""));
                    }
                    ResultKt.throwOnFailure(o);
                } else {
                    ResultKt.throwOnFailure(o);
                    // The layout's content view is activated and shown as progress while
                    // segmentation runs.
                    EditLayoutNewView layout = fragment.layoutView;
                    if (layout != null) {
                        View progress = layout.contentView;
                        if (!progress.isActivated()) {
                            progress.setActivated(true);
                        }
                        ViewUtils.setVisible(progress, true);
                    }
                    CoroutineDispatcher dispatcher = CoroutineDispatchers.ioDispatcher;
                    ChangeBgSegmentCoroutine segmentTask = new ChangeBgSegmentCoroutine(fragment, bitmap, null);
                    this.label = 1;
                    // Segmentation runs on the IO dispatcher. Whether it returns directly or after
                    // a resume, its bitmap ends up in o.
                    o = CoroutineLauncher.withContext(dispatcher, segmentTask, this);
                    if (o == suspended) {
                        return suspended;
                    }
                }
                Bitmap segBitmap = (Bitmap) o;
                ChangeBgEditorNewView view = fragment.editorView;
                // The editor is filled only for a valid source bitmap: the background is cleared,
                // the rect and matrices are rebuilt, and the segmentation is set. The watermark
                // drawable is decoded only once, and srcRect is set to the bitmap's full bounds,
                // for example (0, 0, 1080, 1440) for a 1080x1440 image.
                if (BitmapUtils3.isValid(bitmap)) {
                    view.srcBitmap = bitmap;
                    view.bgBitmap = null;
                    view.updateSrcRect();
                    view.updateMatrices();
                    if (!BitmapUtils3.isValid(view.watermarkBitmap)) {
                        view.watermarkBitmap = android.graphics.BitmapFactory.decodeResource(view.getContext().getResources(),
                                R.drawable.ym);
                    }
                    view.setSegBitmap(segBitmap);
                    if (BitmapUtils3.isValid(view.srcBitmap)) {
                        Bitmap source = view.srcBitmap;
                        int width = source.getWidth();
                        Bitmap source1 = view.srcBitmap;
                        int height = source1.getHeight();
                        view.srcRect.set(0, 0, width, height);
                    }
                    view.updateWatermarkMatrix();
                    // The watermark flag is turned off before updateWatermark runs.
                    view.needWatermark = false;
                    view.updateWatermark();
                }
                ChangeBgEditorNewView view1 = fragment.editorView;
                if (view1 != null) {
                    String bgName = StringDecoder.decode("", "");
                    // Whether or not the bitmap was valid, the background image is reset.
                    view1.setBgImage(null, bgName, 0);
                }
                View view2 = fragment.editorView;
                if (view2 != null) {
                    // The action is queued on the editor view's message queue, so it runs after
                    // the current work on the UI thread.
                    view2.post(new PostedFragmentAction(fragment, 4));
                }
                // Loading is hidden only after the editor has been updated.
                fragment.hideLoading();
                return Unit.INSTANCE;
            }
        }
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, new LoadModelTaskCoroutine(null), 3);
    }

    @Override
    public final void onPanelReset(boolean z) {
        // The argument is ignored; the action panel is always hidden.
        animatePanel(getActionButton(), false);
    }

    /**
     * Page 0 is always an ExclusionMode fragment, and the item at index 0 is never read. Every
     * other page is a ChangeBgFragment2 holding its item and position. For example, 5 items give
     * pages 0 to 4, with four background pages.
     */
    public final class ImageTabAdapter extends FragmentStateAdapter {
        public final ArrayList items;

        public ImageTabAdapter(ArrayList items) {
            super(ImageFragment.this);
            this.items = items;
        }

        @Override
        public final Fragment createFragment(int position) {
            Fragment fragment;
            if (position == 0) {
                fragment = new ExclusionMode();
            } else {
                TabItem modeBean = (TabItem) items.get(position);
                ChangeBgFragment2 bgFragment = new ChangeBgFragment2();
                bgFragment.selectedItem = modeBean;
                bgFragment.lastSelectedPosition = position;
                fragment = bgFragment;
            }
            return fragment;
        }

        @Override
        public final int getItemCount() {
            // The page count equals the item count, index 0 included.
            return items.size();
        }
    }

    // Highlights the text of the selected tab and uses a custom typeface for it.
    public final class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {
        @Override
        public final void onPageSelected(int position) {
            ImageFragment fragment = ImageFragment.this;
            ChangeBgFragmentBinding viewBinding = fragment.binding;
            int tabCount = ((TabLayout) viewBinding.tabLayout).getTabCount();
            for (int i = 0; i < tabCount; i++) {
                ChangeBgFragmentBinding tabBinding = fragment.binding;
                TabLayout.Tab tab = ((TabLayout) tabBinding.tabLayout).getTabAt(i);
                View customView;
                AppCompatTextView tabText;
                if (tab != null && (customView = tab.getCustomView()) != null) {
                    tabText = (AppCompatTextView) customView.findViewById(R.id.aan);
                } else {
                    tabText = null;
                }
                boolean selected;
                if (tab != null && tab.getPosition() == position) {
                    selected = true;
                } else {
                    selected = false;
                }
                if (tabText != null) {
                    tabText.setSelected(selected);
                }
                if (tabText != null) {
                    tabText.setTextSize(13.0F);
                }
                Typeface typeface = Typeface.createFromAsset(fragment.h0().getAssets(),
                        StringDecoder.decode("", ""));
                if (tabText != null) {
                    if (!selected) {
                        typeface = Typeface.DEFAULT;
                    }
                    tabText.setTypeface(typeface);
                }
            }
        }
    }
}
