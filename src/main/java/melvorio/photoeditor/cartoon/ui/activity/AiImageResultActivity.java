/*
 * Shows the outcome of an AI image edit. onCreate binds a fixed set of child views, reads an image
 * path from the launching intent and starts a background save. Promotion images are decoded on the
 * IO dispatcher by LoadResultImageTask and LoadBackgroundImageTask, which hand the drawables to
 * ShowResultImageTask and SetBackgroundImageTask on the main dispatcher. The saved file path feeds
 * the share list and the no-watermark flow. A pro tap sets a pending flag, and onObserveProState
 * consumes it by calling saveNoWatermark. onResume installs a banner listener that onPause
 * removes, and the home button clears the edit cache through ClearEditCacheTask before leaving.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.HashMap;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.widget.CircularProgressView;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;
import melvorio.photoeditor.cartoon.viewmodel.ImageResultViewModel;

import unnamed.AppState;
import unnamed.ActivityValueSupplier2;
import unnamed.AdType;
import unnamed.AnalyticsEvent;
import unnamed.AppUtils;
import unnamed.ArityLambda;
import unnamed.BackPressHandler;
import unnamed.BackPressedCallbacks;
import unnamed.BannerAdManager;
import unnamed.BillingPreferences;
import unnamed.BinaryFunction;
import unnamed.CommonUtils;
import unnamed.ContainerBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.DensityUtil;
import unnamed.EditorMode;
import unnamed.EventCallback;
import unnamed.FeatureFlags;
import unnamed.FileUtils;
import unnamed.FirebaseEventLogger;
import unnamed.FragmentNavigator;
import unnamed.Function0;
import unnamed.HiltActivity;
import unnamed.ImageSaveCallback;
import unnamed.IntentExtraSupplier;
import unnamed.LazyValue;
import unnamed.LifecycleScopes;
import unnamed.NotchHelper;
import unnamed.PageTypeSupplier;
import unnamed.PlatformHelper;
import unnamed.PromInfo;
import unnamed.RecyclerViewUtils;
import unnamed.Reflection;
import unnamed.ResultFragment;
import unnamed.ResultKt;
import unnamed.SaveCompletionHandler;
import unnamed.SaveImageCoroutine;
import unnamed.SaveSuccessTask;
import unnamed.AvatarRouter;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import unnamed.TextHelper;
import unnamed.TransportAdapter;
import kotlin.Unit;
import unnamed.ViewBinding;
import unnamed.ViewOffsetUtils;
import unnamed.ViewUtils;

/**
 * Receives both thumbnail taps, through onItemClick, and plain view clicks, through onClick. The
 * lifecycle, click and ad callbacks all read binding, which onCreate assigns only after every
 * required view has been found.
 */
public final class AiImageResultActivity extends HiltActivity implements RecyclerViewUtils.OnItemClickListener, View.OnClickListener {
    /**
     * Returned by getTAG, and also passed as a fragment argument when the edit screen opens.
     */
    public static final String logTag = StringDecoder.decode("", "");
    /**
     * Holds the views found in onCreate. It stays null until then and is not reassigned
     * afterwards.
     */
    public ViewBinding binding;
    /**
     * Set when either pro entry is tapped and cleared by saveNoWatermark. onObserveProState checks
     * it so the no-watermark save follows a pro tap rather than every pro-state report.
     */
    public boolean savePending;
    public Bitmap resultBitmap;
    /**
     * Survives activity recreation through onSaveInstanceState and onRestoreInstanceState.
     */
    public boolean noWatermarkSave;
    /**
     * Created on the first getValue() from this activity's own store, factory and creation extras,
     * so it lives as long as the activity's ViewModelStore.
     */
    public final ViewModelLazy eventViewModel;
    public final LazyValue pageType;
    /**
     * True between onPause and the next onResume.
     */
    public boolean paused;
    public final ViewModelLazy resultViewModel;
    /**
     * Replaced in onCreate by the intent extra, which may be null. A null or empty value makes
     * onCreate finish the activity.
     */
    public String imagePath = "";
    /**
     * The file that the share actions send and that saveNoWatermark deletes. It starts empty, and
     * saveNoWatermark skips the delete while it is empty.
     */
    public String savedPath = "";
    /**
     * Built on first access. onCreate casts it to AvatarRouter and installs it on the thumbnail
     * list.
     */
    public final LazyValue adapter;

    /**
     * Only creates lazy holders. Each producer reads the activity when it is invoked, which
     * happens on the first getValue(), after the activity has been attached.
     */
    public AiImageResultActivity() {
        final class EventFactoryProducer extends ArityLambda implements Function0 {
            public EventFactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AiImageResultActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        EventFactoryProducer factoryProducer = new EventFactoryProducer();
        final class EventStoreProducer extends ArityLambda implements Function0 {
            public EventStoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AiImageResultActivity.this.getViewModelStore();
            }
        }
        final class EventExtrasProducer extends ArityLambda implements Function0 {
            public EventExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AiImageResultActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        // ViewModelLazy takes the store producer first, then the factory producer, then the extras
        // producer. All three defer to this activity, so the view model is scoped to it.
        this.eventViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EventViewModel.class), new EventStoreProducer(), factoryProducer, new EventExtrasProducer());
        final class ResultFactoryProducer extends ArityLambda implements Function0 {
            public ResultFactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AiImageResultActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        ResultFactoryProducer factoryProducer2 = new ResultFactoryProducer();
        final class ResultStoreProducer extends ArityLambda implements Function0 {
            public ResultStoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AiImageResultActivity.this.getViewModelStore();
            }
        }
        final class ResultExtrasProducer extends ArityLambda implements Function0 {
            public ResultExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AiImageResultActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        // Wired the same way as eventViewModel, but for ImageResultViewModel.
        this.resultViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ImageResultViewModel.class), new ResultStoreProducer(), factoryProducer2, new ResultExtrasProducer());
        new LazyValue<>(new IntentExtraSupplier(this, 2));
        // Read lazily. onStart maps its numeric value to an analytics flow type.
        this.pageType = new LazyValue<>(new PageTypeSupplier(this, 0));
        this.adapter = new LazyValue<>(new ActivityValueSupplier2(this, 0));
    }

    // Reacts to the result code of a save: 0 is success, the others are logged as failures.
    public static final void handleSaveResult(AiImageResultActivity activity, int code) {
        // On success, the follow-up work goes to SaveSuccessTask in the activity's lifecycle scope
        // with the default context. Codes 261, 256 and 257 each log their own fixed label. Any
        // other code logs a label built from the code itself, so code 300 logs Save_OtherFail_300.
        if (code == 0) {
            CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(activity), CommonUtils.defaultContext(), new SaveSuccessTask(activity, null), 2);
        } else if (code == 261) {
            FirebaseEventLogger.logActionWithLabel(activity, AnalyticsEvent.SAVE_RESULT, StringDecoder.decode("", ""));
        } else if (code == 256) {
            FirebaseEventLogger.logActionWithLabel(activity, AnalyticsEvent.SAVE_RESULT, StringDecoder.decode("", ""));
        } else if (code == 257) {
            FirebaseEventLogger.logActionWithLabel(activity, AnalyticsEvent.SAVE_RESULT, StringDecoder.decode("", ""));
        } else {
            FirebaseEventLogger.logActionWithLabel(activity, AnalyticsEvent.SAVE_RESULT, "Save_OtherFail_" + code);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and with attachToRoot false. The root becomes the content view
        // only after every lookup succeeds.
        View view = getLayoutInflater().inflate(R.layout.af, null, false);
        // Holds the ID about to be looked up and is updated before each lookup, so the exception
        // names the first view that was not found.
        int missingId = R.id.bs;
        // Every required child view must be present; a missing one ends in the exception below.
        bindViews:
        {
            FrameLayout bannerContainer = (FrameLayout) CommonUtils.findChildViewById(R.id.bs, view);
            if (bannerContainer == null) {
                break bindViews;
            }
            missingId = R.id.ec;
            AppCompatImageView backButton = (AppCompatImageView) CommonUtils.findChildViewById(R.id.ec, view);
            if (backButton == null) {
                break bindViews;
            }
            missingId = R.id.fu;
            AppCompatImageView homeButton = (AppCompatImageView) CommonUtils.findChildViewById(R.id.fu, view);
            if (homeButton == null) {
                break bindViews;
            }
            missingId = R.id.go;
            LinearLayout backgroundImage = (LinearLayout) CommonUtils.findChildViewById(R.id.go, view);
            if (backgroundImage == null) {
                break bindViews;
            }
            missingId = R.id.jg;
            ConstraintLayout contentLayout = (ConstraintLayout) CommonUtils.findChildViewById(R.id.jg, view);
            if (contentLayout == null) {
                break bindViews;
            }
            missingId = R.id.qc;
            FrameLayout maskView = (FrameLayout) CommonUtils.findChildViewById(R.id.qc, view);
            if (maskView == null) {
                break bindViews;
            }
            missingId = R.id.qd;
            FrameLayout fragmentContainer = (FrameLayout) CommonUtils.findChildViewById(R.id.qd, view);
            if (fragmentContainer == null) {
                break bindViews;
            }
            missingId = R.id.qg;
            FrameLayout contentFrame = (FrameLayout) CommonUtils.findChildViewById(R.id.qg, view);
            if (contentFrame == null) {
                break bindViews;
            }
            missingId = R.id.sm;
            ShapeableImageView editButton = (ShapeableImageView) CommonUtils.findChildViewById(R.id.sm, view);
            if (editButton == null) {
                break bindViews;
            }
            missingId = R.id.xt;
            FrameLayout bottomBar = (FrameLayout) CommonUtils.findChildViewById(R.id.xt, view);
            if (bottomBar == null) {
                break bindViews;
            }
            missingId = R.id.xv;
            FrameLayout loadingOverlay = (FrameLayout) CommonUtils.findChildViewById(R.id.xv, view);
            if (loadingOverlay == null) {
                break bindViews;
            }
            missingId = R.id.yl;
            LinearLayout actionLayout = (LinearLayout) CommonUtils.findChildViewById(R.id.yl, view);
            if (actionLayout == null) {
                break bindViews;
            }
            missingId = R.id.a50;
            View feedbackRoot = CommonUtils.findChildViewById(R.id.a50, view);
            if (feedbackRoot == null) {
                break bindViews;
            }
            // Wraps the feedback area with its root as the target. onClick and the ad listener
            // reach that root through feedbackSection.target.
            ContainerBinding feedbackSection = new ContainerBinding((ConstraintLayout) feedbackRoot, 4);
            missingId = R.id.a7_;
            ShapeableImageView proBanner = (ShapeableImageView) CommonUtils.findChildViewById(R.id.a7_, view);
            if (proBanner == null) {
                break bindViews;
            }
            missingId = R.id.a7a;
            // This view, and the ones at R.id.a7b and R.id.ahj, are only checked for presence;
            // none of them is stored in the binding.
            if ((AppCompatImageView) CommonUtils.findChildViewById(R.id.a7a, view) == null) {
                break bindViews;
            }
            missingId = R.id.a7b;
            if ((AppCompatImageView) CommonUtils.findChildViewById(R.id.a7b, view) == null) {
                break bindViews;
            }
            missingId = R.id.a8h;
            CircularProgressView progressView = (CircularProgressView) CommonUtils.findChildViewById(R.id.a8h, view);
            if (progressView == null) {
                break bindViews;
            }
            missingId = R.id.a9q;
            RecyclerView thumbnailList = (RecyclerView) CommonUtils.findChildViewById(R.id.a9q, view);
            if (thumbnailList == null) {
                break bindViews;
            }
            missingId = R.id.acx;
            View topBar = CommonUtils.findChildViewById(R.id.acx, view);
            if (topBar == null) {
                break bindViews;
            }
            missingId = R.id.ahc;
            AppCompatTextView titleText = (AppCompatTextView) CommonUtils.findChildViewById(R.id.ahc, view);
            if (titleText == null) {
                break bindViews;
            }
            missingId = R.id.ahd;
            AppCompatImageView resultImage = (AppCompatImageView) CommonUtils.findChildViewById(R.id.ahd, view);
            if (resultImage == null) {
                break bindViews;
            }
            missingId = R.id.ahj;
            if ((TextView) CommonUtils.findChildViewById(R.id.ahj, view) == null) {
                break bindViews;
            }
            // The inflated root is cast to ConstraintLayout, so the layout's root element must be
            // one.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            binding = new ViewBinding(rootLayout, bannerContainer, backButton, homeButton,
                    backgroundImage, contentLayout, maskView, fragmentContainer,
                    contentFrame, editButton, bottomBar, loadingOverlay,
                    actionLayout, feedbackSection, proBanner, progressView, thumbnailList,
                    topBar, titleText, resultImage);
            setContentView(rootLayout);
            // Promotion styling applies only when PromInfo reports loaded and load() returns a
            // value. Otherwise the title and result image keep their layout defaults.
            if (PromInfo.loaded) {
                PromInfo promInfo = PromInfo.Companion.load();
                if (promInfo != null) {
                    // An empty watermark label hides the result image. A non-empty label is
                    // decoded off the main thread by LoadResultImageTask, which shows the image
                    // once it is ready.
                    if (TextUtils.isEmpty(promInfo.resultRemoveAdsWatermarkLabel)) {
                        ViewUtils.setVisible(binding.resultImage, false);
                    } else {
                        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), CoroutineDispatchers.ioDispatcher,
                                new LoadResultImageTask(promInfo, this, null), 2);
                    }

                    // mainTextColor must be a string that Color.parseColor accepts, such as
                    // #RRGGBB; any other value throws IllegalArgumentException here in onCreate.
                    binding.titleText.setTextColor(Color.parseColor(promInfo.mainTextColor));
                    // On tablets a decoded prefix goes before the background name; on other
                    // devices the name is used as is. LoadBackgroundImageTask then resolves and
                    // decodes the combined name on the IO dispatcher.
                    String bgPath = TextHelper.newBuilder(DensityUtil.isPad(this) ? StringDecoder.decode("", "") : "")
                            .append(promInfo.resultRemoveAdsWatermarkBg).toString();
                    CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), CoroutineDispatchers.ioDispatcher,
                            new LoadBackgroundImageTask(promInfo, bgPath, this, null), 2);
                }
            }

            // Both pro entries start visible unless either flag hides them. onObserveProState
            // later sets them from the actual pro state.
            ViewUtils.setVisible(this.binding.proBanner, !AppState.hideProEntry && !FeatureFlags.isProHidden());
            ViewUtils.setVisible(this.binding.backgroundImage, !AppState.hideProEntry && !FeatureFlags.isProHidden());
            if (FeatureFlags.isTitleOverridden()) {
                this.binding.titleText.setText(this.getString(2131886689));
            }

            // Changes to pageIndex reach EventCallback through the EventObserver wrapper, observed
            // with this activity as the owner.
            LiveData pageIndex = ((EventViewModel) this.eventViewModel.getValue()).pageIndex;
            EventCallback callback = new EventCallback(this, 0);
            pageIndex.observe(this, new EventObserver(callback));
            // A null or empty path ends the activity. finish() does not return, so the list, click
            // and back-press setup below still runs.
            String path = this.getIntent().getStringExtra(StringDecoder.decode("", ""));
            this.imagePath = path;
            if (path != null && path.length() != 0) {
                // Runs the save on the IO dispatcher and reports back through ImageSaveCallback.
                ImageSaveCallback saveCallback = new ImageSaveCallback(this, 0);
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), CoroutineDispatchers.ioDispatcher,
                        new SaveImageCoroutine(this, saveCallback, null), 2);
            } else {
                this.finish();
            }

            // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the share targets scroll
            // sideways and are not reversed.
            this.binding.thumbnailList.setLayoutManager(new LinearLayoutManager(this, 0, false));
            // Routes item taps on this list to onItemClick.
            RecyclerViewUtils.addTo(this.binding.thumbnailList).itemClickListener = this;
            this.binding.thumbnailList.setAdapter((AvatarRouter) this.adapter.getValue());
            // All six views share onClick, which tells them apart by view ID.
            ViewUtils.setClickListeners(this, this.binding.backButton, this.binding.homeButton, this.binding.editButton, this.binding.proBanner, this.binding.backgroundImage, (ConstraintLayout) this.binding.feedbackSection.target);
            // Registers BackPressHandler on the back-press dispatcher with this activity as owner.
            BackPressedCallbacks.addCallback(this.getOnBackPressedDispatcher(), this, new BackPressHandler(this, 0));
            return;
        }
        // Reached only through a break. getResourceName turns missingId into the full resource
        // name used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onClick(View v) {
        // Views are matched by ID in this order: back, home, edit, either pro entry, then the
        // feedback root. An ID that matches none of them does nothing.
        if (v.getId() == this.binding.backButton.getId()) {
            this.onBackPressed();
            return;
        }

        if (v.getId() == this.binding.homeButton.getId()) {
            // Clears the edit cache on the IO dispatcher combined with the default context.
            // return2MainActivity runs at once and does not wait for the delete.
            CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this),
                    CoroutineContext.Element.DefaultImpls.plus(CommonUtils.defaultContext(), CoroutineDispatchers.ioDispatcher),
                    new ClearEditCacheTask(2, null), 2);
            this.return2MainActivity();
            return;
        }

        if (v.getId() == this.binding.editButton.getId()) {
            // The edit screen receives the image path, the log tag and a false flag as arguments.
            Bundle args = new Bundle();
            args.putString(StringDecoder.decode("", ""), this.imagePath);
            args.putString(StringDecoder.decode("", ""), logTag);
            args.putBoolean(StringDecoder.decode("", ""), false);

            try {
                // Skipped when a ResultFragment is already added, so repeated taps do not stack
                // copies.
                if (!PlatformHelper.isFragmentAdded(this, ResultFragment.class)) {
                    FragmentFactory fragmentFactory = this.getSupportFragmentManager().getFragmentFactory();
                    getClassLoader();
                    // Created through the fragment manager's FragmentFactory from the class name,
                    // not by calling a constructor directly.
                    Fragment fragment = fragmentFactory.instantiate(getClassLoader(), ResultFragment.class.getName());
                    fragment.setArguments(args);
                    FragmentManager supportFragmentManager = this.getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    // Uses the same enter and exit animations for pushing and for popping.
                    transaction.setCustomAnimations(R.anim.au, R.anim.av, R.anim.au, R.anim.av);
                    // Adds the fragment into the R.id.qd container, the one bound as
                    // fragmentContainer, tagged by class name. addToBackStack lets a back press
                    // remove it.
                    transaction.add(R.id.qd, fragment, ResultFragment.class.getName());
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (v.getId() == this.binding.proBanner.getId() || v.getId() == this.binding.backgroundImage.getId()) {
            // Marks the pro tap, so a later pro-state report with isPro true triggers
            // saveNoWatermark.
            this.savePending = true;
            FirebaseEventLogger.logActionWithLabel(this, AnalyticsEvent.PRO_CLICK, StringDecoder.decode("", ""));
            Bundle args = new Bundle();
            args.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            FragmentNavigator.showLocaleFragment(FragmentNavigator.INSTANCE, this, args);
        } else if (v.getId() == ((ConstraintLayout) this.binding.feedbackSection.target).getId()) {
            Bundle args = new Bundle();
            args.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            FragmentNavigator.showFragmentWithAnim$default(FragmentNavigator.INSTANCE, this, args, false, false, 60);
        }
    }

    @Override
    public final void showMaskView() {
        // 0 is View.VISIBLE. dismissMaskView uses 8, which is View.GONE, so the hidden mask takes
        // no space.
        ViewUtils.setVisibility(0, this.binding.maskView);
    }

    @Override
    public final void dismissMaskView() {
        ViewUtils.setVisibility(8, this.binding.maskView);
    }

    @Override
    public final void onItemClick(RecyclerView parent, RecyclerView.ViewHolder holder, int position, View v) {
        StringDecoder.decode("", "");
        // The holder must be an AvatarRouter.ItemHolder, and its type picks the share target.
        // Types 0, 2, 3 and 4 send savedPath; any other type, such as 1, does nothing.
        int shareType = ((AvatarRouter.ItemHolder) holder).type;
        switch (shareType) {
            case 0:
                AppUtils.shareFile(this, savedPath, StringDecoder.decode("", ""));
                break;
            case 2:
                AppUtils.shareToInstagram(this, savedPath, StringDecoder.decode("", ""));
                break;
            case 3:
                AppUtils.shareFileToPackage(this, StringDecoder.decode("", ""), savedPath, StringDecoder.decode("", ""));
                break;
            case 4:
                AppUtils.shareFileToPackage(this, StringDecoder.decode("", ""), savedPath, StringDecoder.decode("", ""));
        }

    }

    @Override
    public final void onObserveProState(boolean isPro) {
        super.onObserveProState(isPro);
        // A pro user sees neither pro entry nor the bottom bar.
        ViewUtils.setVisible(this.binding.proBanner, !isPro);
        ViewUtils.setVisible(this.binding.backgroundImage, !isPro);
        ViewUtils.setVisible(this.binding.bottomBar, !isPro);
        // Runs the no-watermark save only when the user became pro after tapping a pro entry.
        // saveNoWatermark clears the flag, so the save runs once per tap.
        if (isPro && this.savePending) {
            this.saveNoWatermark();
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        this.paused = true;
        HashMap<AdType, BannerAdManager.BannerAdState> adStates = BannerAdManager.adStates;
        AdType adType = AdType.EditPage;
        // Pauses the banner and drops the listener set in onResume, so the banner manager no
        // longer reaches this activity's views through it.
        BannerAdManager.pause();
        BannerAdManager.listener = null;
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reads back the flag that onSaveInstanceState wrote.
        this.noWatermarkSave = savedInstanceState.getBoolean(StringDecoder.decode("", ""));
    }

    @Override
    public final void onResult(NotchHelper.NotchInfo notchInfo) {
        super.onResult(notchInfo);
        // Applies a top margin to the top bar, taken from the notch information.
        ViewOffsetUtils.applyTopMargin(this.binding.topBar, notchInfo);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.paused = false;
        this.setNavigationBarColor();
        // When ads are allowed, the listener is installed before the banner resumes, so events
        // fired during resume reach it. When ads are off, the bottom bar is hidden instead.
        if (FeatureFlags.canShowAds()) {
            HashMap<AdType, BannerAdManager.BannerAdState> adStates = BannerAdManager.adStates;
            // Swaps views by ad state: a loaded ad shows loadingOverlay, a failed ad shows the
            // feedback section and hides the overlay, and a shown ad hides both.
            BannerAdManager.listener = new BannerAdManager.BannerAdListener() {
                @Override
                public final void onAdLoaded(AdType adType) {
                    ViewUtils.setVisible(AiImageResultActivity.this.binding.loadingOverlay, true);
                }

                @Override
                public final void onAdFailed(AdType adType) {
                    ViewUtils.setVisible((ConstraintLayout) AiImageResultActivity.this.binding.feedbackSection.target, true);
                    ViewUtils.setVisible(AiImageResultActivity.this.binding.loadingOverlay, false);
                }

                @Override
                public final void onAdShown(AdType adType) {
                    ViewUtils.setVisible((ConstraintLayout) AiImageResultActivity.this.binding.feedbackSection.target, false);
                    ViewUtils.setVisible(AiImageResultActivity.this.binding.loadingOverlay, false);
                }
            };
            AdType adType = AdType.EditPage;
            // Resumes the banner inside bannerContainer.
            BannerAdManager.resume(this.binding.bannerContainer);
        } else {
            ViewUtils.setVisible(this.binding.bottomBar, false);
        }

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with onRestoreInstanceState, which reads the value back with the same decoded key.
        outState.putBoolean(StringDecoder.decode("", ""), this.noWatermarkSave);
    }

    @Override
    public final void onStart() {
        super.onStart();
        EditorMode flowType;
        // Page types 17, 18 and 19 each send a flow event on every start, so returning to this
        // screen sends the event again. Any other value sends nothing.
        switch (((Number) this.pageType.getValue()).intValue()) {
            case 17:
                flowType = EditorMode.PAGE_TYPE_17;
                break;
            case 18:
                flowType = EditorMode.PAGE_TYPE_18;
                break;
            case 19:
                flowType = EditorMode.PAGE_TYPE_19;
                break;
            default:
                flowType = null;
        }

        if (flowType != null) {
            FirebaseEventLogger.sendFlowNewEvent(this, flowType);
        }

    }

    @Override
    public final String getTAG() {
        return logTag;
    }

    /**
     * Clears the pending flag first. If a saved file exists, it deletes that file on the IO
     * dispatcher and calls SaveCompletionHandler when the delete job completes. If savedPath is
     * empty, nothing else happens.
     */
    public final void saveNoWatermark() {
        this.savePending = false;
        if (!TextUtils.isEmpty(this.savedPath)) {
            @DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.AiImageResultActivity$doSaveNoWatermark$1", f = "AiImageResultActivity.kt", l = {}, m = "invokeSuspend")
            final class DeleteSavedFileTask extends SuspendLambda implements BinaryFunction {
                public DeleteSavedFileTask(Continuation<? super DeleteSavedFileTask> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public final Object apply(Object o1, Object o2) {
                    CoroutineScope scope = (CoroutineScope) o1;
                    return ((DeleteSavedFileTask) create((Continuation) o2, scope)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Continuation create(Continuation completion, Object value) {
                    return new DeleteSavedFileTask(completion);
                }

                @Override
                public final Object invokeSuspend(Object $result) {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    String tag = StringDecoder.decode("", "");
                    AiImageResultActivity activity = AiImageResultActivity.this;
                    TransportAdapter.logMessage("doSaveNoWatermark: savedPath = ", activity.savedPath, tag);
                    FileUtils.deleteFile(activity.savedPath);
                    return Unit.INSTANCE;
                }
            }
            CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), CoroutineDispatchers.ioDispatcher, new DeleteSavedFileTask(null), 2)
                    .invokeOnCompletion(new SaveCompletionHandler(this, 2));
        }
    }
}
