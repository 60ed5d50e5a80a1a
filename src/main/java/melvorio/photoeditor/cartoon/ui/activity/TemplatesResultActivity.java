/*
 * Result screen shown after a template edit. It saves the edited image, shows a preview, offers
 * share targets and a grid of further templates, and reacts to changes in pro state, ads and notch
 * size. onCreate binds the layout by hand into two binding objects and starts the save through the
 * image view model when no path was restored. It also launches loaders for promotional images and
 * a STARTED-state job that collects save events and the template list. Save events come back
 * through handleSaveResult, which enables sharing and the home button on success or shows an error
 * dialog. binding and resultBinding are set in onCreate and cleared in onDestroy, and most methods
 * check that they are non-null before use.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.HashMap;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.widget.CircularProgressView;
import melvorio.photoeditor.cartoon.viewmodel.HomeViewModel;
import melvorio.photoeditor.cartoon.viewmodel.ImageResultViewModel;

import unnamed.ActionGate;
import unnamed.ActivityTemplatesResultBinding;
import unnamed.AdType;
import unnamed.AnalyticsEvent;
import unnamed.AppBarOffsetListener;
import unnamed.PromInfo;
import unnamed.AppState;
import unnamed.BannerAdManager;
import unnamed.BaseResultActivity;
import unnamed.BillingPreferences;
import unnamed.BinaryFunction;
import unnamed.CoreUtils;
import unnamed.ConfigUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineLauncher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.CrashReporter;
import unnamed.DebugMetadata;
import unnamed.DensityUtil;
import unnamed.EditorMode;
import unnamed.ViewGroupBinding;
import unnamed.FirebaseEventLogger;
import unnamed.FragmentNavigator;
import unnamed.FrameTypeAdapter;
import unnamed.Function0;
import unnamed.Helpers;
import unnamed.ImageUtils;
import unnamed.Lambda;
import unnamed.LifecycleLaunchers;
import unnamed.LifecycleScopes;
import unnamed.Logger2;
import unnamed.MediaSaver;
import unnamed.NotchHelper;
import unnamed.OnFinishSavedPhotoContinuation;
import unnamed.PhotoFilterItem;
import unnamed.Preconditions;
import unnamed.RecyclerViewUtils;
import unnamed.Reflection;
import unnamed.ResultKt;
import unnamed.ResultAdapter;
import unnamed.ResultActivity;
import unnamed.StringDecoder;
import unnamed.DecoderHelper;
import unnamed.SuspendLambda;
import unnamed.ThumbnailAdapter;
import unnamed.TemplatesResultContentBinding;
import kotlin.Unit;
import unnamed.ViewOffsetUtils;
import unnamed.ViewUtils;

public final class TemplatesResultActivity extends BaseResultActivity implements RecyclerViewUtils.OnItemClickListener, View.OnClickListener {
    /**
     * Returned by getTAG and used as the log tag in onCreate.
     */
    public static final String TAG = StringDecoder.decode("", "");
    /**
     * Adapter for the share list; onCreate disables it while a save is pending, and
     * handleSaveResult enables it after a successful save.
     */
    public ResultAdapter adapter;
    /**
     * Scroll offset of the app bar; the scroll-to-top click resets it to 0.
     */
    public int scrollOffset;
    /**
     * Filtered template list, replaced each time the home view model emits a new list.
     */
    public ArrayList<PhotoFilterItem> templates;
    /**
     * Root layout views; null before onCreate binds them and after onDestroy.
     */
    public ActivityTemplatesResultBinding binding;
    /**
     * Views inside the content layout, with the same null lifetime as binding.
     */
    public TemplatesResultContentBinding resultBinding;
    /**
     * Grid adapter, rebuilt each time the template list is received.
     */
    public ThumbnailAdapter gridAdapter;
    /**
     * HomeViewModel created lazily from this activity's store, default factory and default
     * creation extras.
     */
    public final ViewModelLazy viewModel;

    /**
     * The three producers below run only when the view model is first read, not while the activity
     * is being constructed.
     */
    public TemplatesResultActivity() {
        // Gives the lazy view model the activity's default factory at the moment the view model is
        // first requested.
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return TemplatesResultActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        // Gives the lazy view model this activity's view model store, so the instance lives in
        // that store.
        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return TemplatesResultActivity.this.getViewModelStore();
            }
        }
        // Gives the lazy view model the activity's default creation extras.
        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return TemplatesResultActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new StoreProducer(), factoryProducer,
                new ExtrasProducer());
    }

    /**
     * Finishes a save started in onCreate. resultCode 0 means success and path holds the saved
     * file; any other value is an error. imagePath is cleared first, so after a failure it stays
     * empty and onItemClick ignores share taps, and the home button is enabled in every case. On
     * success the preview is shown, sharing is enabled, and the progress view is swapped for the
     * saved layout and icon. Codes 256 and 257 use showSaveError; code 261 and every other code
     * are also recorded through CrashReporter and use showSaveErrorWithReport.
     */
    public static final void handleSaveResult(TemplatesResultActivity activity, int resultCode, String path) {
        ActivityTemplatesResultBinding views = activity.binding;
        Preconditions.checkNotNull(views);
        // Home is enabled before the code is checked, so it becomes usable whether the save
        // succeeded or failed.
        views.homeButton.setEnabled(true);
        // Cleared first so that a failure leaves no path for share taps; the success branch sets
        // it again.
        activity.imagePath = "";
        if (resultCode != 0) {
            // Codes 261, 256 and 257 each have their own message resource and analytics label; any
            // other non-zero code falls to the innermost branch.
            if (resultCode != 261) {
                if (resultCode != 256) {
                    if (resultCode != 257) {
                        // The recorded exception message includes the code, and the analytics
                        // label is built from it too, so for example code 300 is logged as
                        // Save_OtherFail_300.
                        CrashReporter.record(new IllegalStateException(DecoderHelper.prefixed(resultCode, "SaveError: resultCode = ")));
                        FragmentNavigator.showSaveErrorWithReport(activity, activity.getString(2131886732), resultCode);
                        FirebaseEventLogger.logEvent(activity, AnalyticsEvent.SAVE_RESULT, "Save_OtherFail_" + resultCode);
                    } else {
                        // Code 257 uses showSaveError with its own message and is not recorded
                        // through CrashReporter.
                        FragmentNavigator.showSaveError(activity, activity.getString(2131886737), resultCode);
                        FirebaseEventLogger.logEvent(activity, AnalyticsEvent.SAVE_RESULT, StringDecoder.decode("", ""));
                    }
                } else {
                    // Code 256 behaves like 257 but uses a different message resource and
                    // analytics label.
                    FragmentNavigator.showSaveError(activity, activity.getString(2131886736), resultCode);
                    FirebaseEventLogger.logEvent(activity, AnalyticsEvent.SAVE_RESULT, StringDecoder.decode("", ""));
                }
            } else {
                // Code 261 is recorded with a fixed message, while the catch-all branch puts the
                // code itself into its message.
                CrashReporter.record(new IllegalStateException(StringDecoder.decode("", "")));
                FragmentNavigator.showSaveErrorWithReport(activity, activity.getString(2131886599), resultCode);
                FirebaseEventLogger.logEvent(activity, AnalyticsEvent.SAVE_RESULT, StringDecoder.decode("", ""));
            }
        } else {
            // Starts the saved-photo follow-up on a new job in the activity's lifecycle scope
            // before any views are updated.
            CoroutineLauncher.launch(LifecycleScopes.get(activity), CoreUtils.newJob(), new OnFinishSavedPhotoContinuation(activity, null), 2);
            // Stored before sharing is enabled below, so the first share tap already uses the new
            // file.
            activity.imagePath = path;
            // The preview comes from the result state's preview bitmap, not from the file just
            // saved.
            activity.showResultImage();
            TemplatesResultContentBinding imageViews = activity.resultBinding;
            Preconditions.checkNotNull(imageViews);
            ViewUtils.setVisible(imageViews.resultImage, true);
            TemplatesResultContentBinding progressViews = activity.resultBinding;
            Preconditions.checkNotNull(progressViews);
            // Completes the progress view, which is then hidden below in favour of the saved
            // layout and icon.
            progressViews.progressView.complete();
            ResultAdapter shareAdapter = activity.adapter;
            if (shareAdapter != null) {
                shareAdapter.enabled = true;
                // notifyDataSetChanged redraws the share items so they reflect the new enabled
                // flag.
                shareAdapter.notifyDataSetChanged();
            }
            ActivityTemplatesResultBinding homeViews = activity.binding;
            Preconditions.checkNotNull(homeViews);
            homeViews.homeButton.setEnabled(true);
            TemplatesResultContentBinding hideViews = activity.resultBinding;
            Preconditions.checkNotNull(hideViews);
            // Progress is hidden and the saved layout and icon are shown only here, on the success
            // path.
            ViewUtils.setVisible(hideViews.progressView, false);
            TemplatesResultContentBinding savedLayoutViews = activity.resultBinding;
            Preconditions.checkNotNull(savedLayoutViews);
            ViewUtils.setVisible(savedLayoutViews.savedLayout, true);
            TemplatesResultContentBinding savedIconViews = activity.resultBinding;
            Preconditions.checkNotNull(savedIconViews);
            ViewUtils.setVisible(savedIconViews.savedIcon, true);
        }
    }

    /**
     * Hides only the remove-watermark button; the pro layout is left as it is.
     */
    @Override
    public final void hideProBanner() {
        TemplatesResultContentBinding resultViews = resultBinding;
        Preconditions.checkNotNull(resultViews);
        ViewUtils.setVisible(resultViews.removeWatermarkButton, false);
    }

    /**
     * Does nothing once the activity is finishing or destroyed, because onDestroy clears
     * resultBinding. An invalid preview bitmap leaves the current image in place.
     */
    public final void showResultImage() {
        if (!isFinishing() && !isDestroyed()) {
            Bitmap bitmap = getResultState().getPreviewBitmap();
            if (ImageUtils.isValid(bitmap)) {
                TemplatesResultContentBinding resultViews = resultBinding;
                Preconditions.checkNotNull(resultViews);
                resultViews.resultImage.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * Passes the tapped share holder and the current imagePath to ResultActivity.dispatchAction. A
     * null or empty path, as after a failed save, makes the tap do nothing.
     */
    @Override
    public final void onItemClick(RecyclerView recyclerView, RecyclerView.ViewHolder holder, int position, View view) {
        Preconditions.checkParameterNotNull(recyclerView, "recyclerView");
        Preconditions.checkParameterNotNull(view, "");
        if (!TextUtils.isEmpty(imagePath)) {
            ResultActivity.dispatchAction(this, holder, imagePath);
        }
    }

    /**
     * Supplies the static TAG to the base class.
     */
    @Override
    public final String getTAG() {
        return TAG;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Acts on the clicked view id, but only if ActionGate.allowClick agrees. Back (ec) resets the
     * watermark state, releases the result state and finishes with RESULT_OK. Home (fu) clears the
     * edit cache in the background and returns to the main activity. The scroll button (he)
     * returns the grid and app bar to the top. The result image (a78), a7_ and go open the result
     * or locale pages and set pendingProAction; w7 and the remove-ads view open the subscribe
     * page.
     */
    @Override
    public void onClick(View view) {
        Preconditions.checkParameterNotNull(view, "view");
        // A false answer drops the click before any branch runs.
        if (!ActionGate.allowClick(StringDecoder.decode("", ""))) {
            return;
        }
        int id = view.getId();
        if (id == R.id.ec) {
            AppState.INSTANCE.getClass();
            // Leaving through back clears the removed flag and copies watermarkEnabled into
            // showWatermark for the next result.
            AppState.watermarkRemoved = false;
            AppState.showWatermark = AppState.watermarkEnabled;
            // The shared result state is released before finishing; showResultImage and onCreate
            // read their bitmaps from it.
            getResultState().release();
            // -1 is Activity.RESULT_OK.
            setResult(-1);
            finish();
            FirebaseEventLogger.logEvent(this, AnalyticsEvent.TEMPLATE_RESULT_CLICK, StringDecoder.decode("", ""));
        } else if (id == R.id.fu) {
            AppState.INSTANCE.getClass();
            FirebaseEventLogger.logEvent(this, AnalyticsEvent.TEMPLATE_RESULT_CLICK, StringDecoder.decode("", ""));
            // The cache cleanup runs on the IO dispatcher in its own job, so return2MainActivity
            // is called at once without waiting for it.
            CoroutineLauncher.launch(LifecycleScopes.get(this),
                    CoroutineContext.Element.DefaultImpls.plus(CoreUtils.newJob(), CoroutineDispatchers.IO),
                    new TemplatesResultActivity$a(2, null), 2);
            return2MainActivity();
        } else if (id == R.id.he) {
            ActivityTemplatesResultBinding listViews = binding;
            Preconditions.checkNotNull(listViews);
            // The list position, the app bar offset, its expanded state, the toolbar background
            // alpha and scrollOffset are all reset together, so the screen matches its unscrolled
            // layout.
            listViews.templateList.scrollToPosition(0);
            ActivityTemplatesResultBinding barViews = binding;
            Preconditions.checkNotNull(barViews);
            ViewGroup.LayoutParams layoutParams = barViews.appBar.getLayoutParams();
            // The app bar must sit in a CoordinatorLayout, because the cast on the next line
            // relies on its layout params.
            Preconditions.checkNotNull(layoutParams,
                    StringDecoder.decode("",
                    ""));
            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
            // A null behaviour skips only the offset reset; the bar is still expanded below.
            if (behavior != null) {
                behavior.setTopAndBottomOffset(0);
            }
            ActivityTemplatesResultBinding appBarViews = binding;
            Preconditions.checkNotNull(appBarViews);
            appBarViews.appBar.setExpanded(true);
            ActivityTemplatesResultBinding toolbarViews = binding;
            Preconditions.checkNotNull(toolbarViews);
            // Alpha 0 makes the toolbar background transparent, matching the expanded bar and
            // scrollOffset 0.
            toolbarViews.toolbarBackground.setAlpha(0.0F);
            scrollOffset = 0;
        } else if (id == R.id.a78) {
            FirebaseEventLogger.logEvent(this, AnalyticsEvent.TEMPLATE_RESULT_CLICK, StringDecoder.decode("", ""));
            // Opens the result fragment for the current path and sets pendingProAction, which
            // onObserveProState uses to call saveImage once the user becomes pro.
            showResultFragment(imagePath);
            pendingProAction = true;
        } else if (id != R.id.a7_
                && id != R.id.go) {
            // w7 opens the subscribe page and clears pendingProAction, so becoming pro from there
            // does not start saveImage.
            if (id == R.id.w7) {
                FirebaseEventLogger.logEvent(this, AnalyticsEvent.TEMPLATE_RESULT_CLICK, StringDecoder.decode("", ""));
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                FragmentNavigator.openSubscribePage(FragmentNavigator.instance, this, bundle, false, false, 60);
                pendingProAction = false;
            } else {
                ActivityTemplatesResultBinding views = binding;
                Preconditions.checkNotNull(views);
                // The remove-ads view is matched by its runtime id. It opens the subscribe page
                // without changing pendingProAction.
                if (id == ((ConstraintLayout) views.removeAdsBinding.root).getId()) {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    FragmentNavigator.openSubscribePage(FragmentNavigator.instance, this, bundle, false, false, 60);
                }
            }
        } else {
            FirebaseEventLogger.logEvent(this, AnalyticsEvent.TEMPLATE_RESULT_CLICK, StringDecoder.decode("", ""));
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            FragmentNavigator.showLocaleFragment(FragmentNavigator.instance, this, bundle);
            // Set so that a later switch to pro saves the image in onObserveProState.
            pendingProAction = true;
        }
    }

    /**
     * Binds every required view, wires up the result screen, and then either starts the save or
     * shows an already saved result. Each findChildViewById call must return non-null; missingId
     * and missingContentId hold the id being looked up so the failure path can name it. With no
     * restored path and a valid mask bitmap, the save starts and sharing and home are disabled.
     * With a restored path and a valid mask bitmap, the preview is shown. Without a valid mask
     * bitmap the activity returns to the main activity and skips the rest of setup.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent; setContentView attaches it once both bindings are built.
        View rootView = getLayoutInflater().inflate(R.layout.bf, null, false);
        // Updated before each lookup. If a lookup returns null, execution falls out of the nesting
        // to the throw at the end, which names this id.
        int missingId = R.id.bs;
        FrameLayout bannerContainer = (FrameLayout) Helpers.findChildViewById(R.id.bs, rootView);
        if (bannerContainer != null) {
            missingId = R.id.co;
            AppBarLayout appBar = (AppBarLayout) Helpers.findChildViewById(R.id.co, rootView);
            if (appBar != null) {
                missingId = R.id.ec;
                AppCompatImageView backButton = (AppCompatImageView) Helpers.findChildViewById(R.id.ec, rootView);
                if (backButton != null) {
                    missingId = R.id.fu;
                    AppCompatImageView homeButton = (AppCompatImageView) Helpers.findChildViewById(R.id.fu, rootView);
                    if (homeButton != null) {
                        missingId = R.id.he;
                        FloatingActionButton scrollTopButton = (FloatingActionButton) Helpers.findChildViewById(R.id.he, rootView);
                        if (scrollTopButton != null) {
                            missingId = R.id.km;
                            // km is required to exist but is not kept in the binding.
                            if ((CollapsingToolbarLayout) Helpers.findChildViewById(R.id.km, rootView) != null) {
                                missingId = R.id.qc;
                                FrameLayout frameQc = (FrameLayout) Helpers.findChildViewById(R.id.qc, rootView);
                                if (frameQc != null) {
                                    missingId = R.id.qd;
                                    FrameLayout frameQd = (FrameLayout) Helpers.findChildViewById(R.id.qd, rootView);
                                    if (frameQd != null) {
                                        missingId = R.id.qg;
                                        FrameLayout frameQg = (FrameLayout) Helpers.findChildViewById(R.id.qg, rootView);
                                        if (frameQg != null) {
                                            missingId = R.id.qk;
                                            FrameLayout frameQk = (FrameLayout) Helpers.findChildViewById(R.id.qk, rootView);
                                            if (frameQk != null) {
                                                missingId = R.id.xt;
                                                FrameLayout adContainer = (FrameLayout) Helpers.findChildViewById(R.id.xt, rootView);
                                                if (adContainer != null) {
                                                    missingId = R.id.xv;
                                                    FrameLayout adFrame = (FrameLayout) Helpers.findChildViewById(R.id.xv, rootView);
                                                    if (adFrame != null) {
                                                        missingId = R.id.y8;
                                                        ConstraintLayout contentLayout = (ConstraintLayout) Helpers.findChildViewById(R.id.y8, rootView);
                                                        if (contentLayout != null) {
                                                            // The inflated root itself is the coordinator, so it
                                                            // is cast rather than looked up by id.
                                                            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;
                                                            missingId = R.id.a50;
                                                            View removeAdsView = Helpers.findChildViewById(R.id.a50, rootView);
                                                            if (removeAdsView != null) {
                                                                // The remove-ads view is wrapped in its own binding;
                                                                // its root is later cast back to ConstraintLayout
                                                                // for click handling and visibility changes.
                                                                ViewGroupBinding removeAdsBinding = new ViewGroupBinding((ConstraintLayout) removeAdsView, 4);
                                                                missingId = R.id.ab3;
                                                                RecyclerView templateList = (RecyclerView) Helpers.findChildViewById(R.id.ab3, rootView);
                                                                if (templateList != null) {
                                                                    missingId = R.id.acx;
                                                                    View toolbarBackground = Helpers.findChildViewById(R.id.acx, rootView);
                                                                    if (toolbarBackground != null) {
                                                                        ConstraintLayout contentRoot;
                                                                        // Every root view has been found at this point, so
                                                                        // binding is set here; the content views are then
                                                                        // looked up inside contentLayout.
                                                                        binding = new ActivityTemplatesResultBinding(removeAdsBinding, toolbarBackground,
                                                                                bannerContainer, frameQc, frameQd, frameQg, frameQk, adContainer,
                                                                                adFrame, backButton, homeButton, contentRoot = contentLayout,
                                                                                coordinator, templateList, appBar, scrollTopButton);
                                                                        // Content lookups are tracked separately, so the
                                                                        // error below names the content view that failed.
                                                                        int missingContentId = R.id.go;
                                                                        LinearLayout proLayout = (LinearLayout) Helpers.findChildViewById(R.id.go, contentRoot);
                                                                        if (proLayout != null) {
                                                                            missingContentId = R.id.yl;
                                                                            LinearLayout savedLayout = (LinearLayout) Helpers.findChildViewById(R.id.yl, contentRoot);
                                                                            if (savedLayout != null) {
                                                                                missingContentId = R.id.a78;
                                                                                ShapeableImageView resultImage = (ShapeableImageView) Helpers.findChildViewById(R.id.a78, contentRoot);
                                                                                if (resultImage != null) {
                                                                                    missingContentId = R.id.a7_;
                                                                                    AppCompatImageView removeWatermarkButton = (AppCompatImageView) Helpers.findChildViewById(R.id.a7_, contentRoot);
                                                                                    if (removeWatermarkButton != null) {
                                                                                        missingContentId = R.id.a7a;
                                                                                        // a7a and ahj are required to exist but are not kept
                                                                                        // in resultBinding.
                                                                                        if ((AppCompatImageView) Helpers.findChildViewById(R.id.a7a, contentRoot) != null) {
                                                                                            missingContentId = R.id.a7b;
                                                                                            AppCompatImageView savedIcon = (AppCompatImageView) Helpers.findChildViewById(R.id.a7b, contentRoot);
                                                                                            if (savedIcon != null) {
                                                                                                missingContentId = R.id.a8h;
                                                                                                CircularProgressView progressView = (CircularProgressView) Helpers.findChildViewById(R.id.a8h, contentRoot);
                                                                                                if (progressView != null) {
                                                                                                    missingContentId = R.id.a9q;
                                                                                                    RecyclerView shareList = (RecyclerView) Helpers.findChildViewById(R.id.a9q, contentRoot);
                                                                                                    if (shareList != null) {
                                                                                                        missingContentId = R.id.ahc;
                                                                                                        AppCompatTextView proText = (AppCompatTextView) Helpers.findChildViewById(R.id.ahc, contentRoot);
                                                                                                        if (proText != null) {
                                                                                                            missingContentId = R.id.ahd;
                                                                                                            AppCompatImageView brandIcon = (AppCompatImageView) Helpers.findChildViewById(R.id.ahd, contentRoot);
                                                                                                            if (brandIcon != null) {
                                                                                                                missingContentId = R.id.ahj;
                                                                                                                if ((TextView) Helpers.findChildViewById(R.id.ahj, contentRoot) != null) {
                                                                                                                    // Set only after every content view has been found;
                                                                                                                    // a missing one leaves resultBinding null and throws
                                                                                                                    // instead.
                                                                                                                    resultBinding = new TemplatesResultContentBinding(contentRoot, proLayout, savedLayout,
                                                                                                                            resultImage, removeWatermarkButton, savedIcon, progressView, shareList,
                                                                                                                            proText, brandIcon);
                                                                                                                    ActivityTemplatesResultBinding rootBinding = binding;
                                                                                                                    Preconditions.checkNotNull(rootBinding);
                                                                                                                    // The content view is set only after both bindings
                                                                                                                    // have been built.
                                                                                                                    setContentView(rootBinding.root);
                                                                                                                    String message = "onCreate=" + this
                                                                                                                            + ", savedInstanceState=" + bundle;
                                                                                                                    Logger2.debug(TAG, message);
                                                                                                                    FirebaseEventLogger.logUserEvent(this, StringDecoder.decode("", ""));
                                                                                                                    // The share adapter is created before the save
                                                                                                                    // decision; its enabled flag is set further down.
                                                                                                                    adapter = new ResultAdapter(this, false);
                                                                                                                    PromInfo.Companion.getClass();
                                                                                                                    // Promotional images are handled only when PromInfo
                                                                                                                    // reports that it has loaded and a non-null config
                                                                                                                    // is returned.
                                                                                                                    if (PromInfo.loaded) {
                                                                                                                        PromInfo config = ((PromInfo.Companion) null).load();
                                                                                                                        if (config != null) {
                                                                                                                            // With no label image the brand icon is hidden.
                                                                                                                            // Otherwise TemplatesResultActivity$b decodes the
                                                                                                                            // image on the IO dispatcher and shows it on the
                                                                                                                            // main thread.
                                                                                                                            if (TextUtils.isEmpty(config.resultRemoveAdsWatermarkLabel)) {
                                                                                                                                TemplatesResultContentBinding resultViews = resultBinding;
                                                                                                                                Preconditions.checkNotNull(resultViews);
                                                                                                                                ViewUtils.setVisible(resultViews.brandIcon, false);
                                                                                                                            } else {
                                                                                                                                CoroutineLauncher.launch(LifecycleScopes.get(this), CoroutineDispatchers.IO,
                                                                                                                                        new TemplatesResultActivity$b(config, this,
                                                                                                                                        null), 2);
                                                                                                                            }
                                                                                                                            TemplatesResultContentBinding resultViews = resultBinding;
                                                                                                                            Preconditions.checkNotNull(resultViews);
                                                                                                                            // Color.parseColor throws IllegalArgumentException
                                                                                                                            // if mainTextColor is not a valid colour string,
                                                                                                                            // which would end onCreate at this point.
                                                                                                                            int parseColor = Color.parseColor(config.mainTextColor);
                                                                                                                            resultViews.proText.setTextColor(parseColor);
                                                                                                                            // On tablets a fixed prefix goes before the
                                                                                                                            // background name; on phones the name is used as it
                                                                                                                            // is. TemplatesResultActivity$c then loads that
                                                                                                                            // image and sets it on the pro layout.
                                                                                                                            String backgroundPath = FrameTypeAdapter.newBuilder(DensityUtil.isTablet(this)
                                                                                                                                    ? StringDecoder.decode("", "") : "")
                                                                                                                                    .append(config.resultRemoveAdsWatermarkBg).toString();
                                                                                                                            CoroutineLauncher.launch(LifecycleScopes.get(this), CoroutineDispatchers.IO,
                                                                                                                                    new TemplatesResultActivity$c(config, backgroundPath,
                                                                                                                                    this, null), 2);
                                                                                                                        }
                                                                                                                    }
                                                                                                                    ActivityTemplatesResultBinding views = binding;
                                                                                                                    Preconditions.checkNotNull(views);
                                                                                                                    TemplatesResultContentBinding resultViews = resultBinding;
                                                                                                                    Preconditions.checkNotNull(resultViews);
                                                                                                                    AppState.INSTANCE.getClass();
                                                                                                                    boolean watermarkVisible = AppState.showWatermark;
                                                                                                                    AppCompatImageView watermarkButton = resultViews.removeWatermarkButton;
                                                                                                                    // The watermark button stays visible only when the
                                                                                                                    // watermark is shown, has not been removed, and
                                                                                                                    // checkPurchaseState is false; any other combination
                                                                                                                    // hides it.
                                                                                                                    if (watermarkVisible && !AppState.watermarkRemoved) {
                                                                                                                        ConfigUtils.INSTANCE.getClass();
                                                                                                                        if (ConfigUtils.checkPurchaseState()) {
                                                                                                                            ViewUtils.setVisible(watermarkButton, false);
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        ViewUtils.setVisible(watermarkButton, false);
                                                                                                                    }
                                                                                                                    ConfigUtils.INSTANCE.getClass();
                                                                                                                    // The pro layout is shown exactly when
                                                                                                                    // checkPurchaseState returns false.
                                                                                                                    boolean showPro = !ConfigUtils.checkPurchaseState();
                                                                                                                    LinearLayout proButton = resultViews.proLayout;
                                                                                                                    ViewUtils.setVisible(proButton, showPro);
                                                                                                                    // When clearSubscription returns true, the pro text
                                                                                                                    // is replaced with a fixed string resource.
                                                                                                                    if (ConfigUtils.clearSubscription()) {
                                                                                                                        String proTitle = getString(2131886689);
                                                                                                                        resultViews.proText.setText(proTitle);
                                                                                                                    }
                                                                                                                    // Orientation 0 is LinearLayoutManager.HORIZONTAL,
                                                                                                                    // and false keeps the normal item order.
                                                                                                                    LinearLayoutManager manager = new LinearLayoutManager(this,
                                                                                                                            0, false);
                                                                                                                    RecyclerView shareRecycler = resultViews.shareList;
                                                                                                                    shareRecycler.setLayoutManager(manager);
                                                                                                                    // Taps on share items reach onItemClick through this
                                                                                                                    // listener.
                                                                                                                    RecyclerViewUtils.attach(shareRecycler).listener = this;
                                                                                                                    shareRecycler.setAdapter(adapter);
                                                                                                                    String restoredPath;
                                                                                                                    // A missing bundle or a missing stored path both
                                                                                                                    // leave restoredPath null, which means a new save is
                                                                                                                    // needed.
                                                                                                                    if (bundle != null) {
                                                                                                                        restoredPath = bundle.getString(StringDecoder.decode("",
                                                                                                                                ""));
                                                                                                                    } else {
                                                                                                                        restoredPath = null;
                                                                                                                    }
                                                                                                                    this.imagePath = restoredPath;
                                                                                                                    boolean needsSave;
                                                                                                                    if (restoredPath == null) {
                                                                                                                        needsSave = true;
                                                                                                                    } else {
                                                                                                                        needsSave = false;
                                                                                                                    }
                                                                                                                    CircularProgressView progress = resultViews.progressView;
                                                                                                                    // A new save needs both a null restored path and a
                                                                                                                    // valid mask bitmap.
                                                                                                                    if (needsSave && ImageUtils.isValid(getResultState().getMaskBitmap())) {
                                                                                                                        ViewUtils.setVisible(progress, true);
                                                                                                                        ViewUtils.setVisible(resultViews.savedLayout, false);
                                                                                                                        ViewUtils.setVisible(resultViews.savedIcon, false);
                                                                                                                        // The target path is chosen before saving and kept
                                                                                                                        // in imagePath. handleSaveResult later clears it
                                                                                                                        // and, on success, stores the path that the save
                                                                                                                        // reports.
                                                                                                                        this.imagePath = MediaSaver.resolveSavePath(MediaSaver.INSTANCE, this, false, 6);
                                                                                                                        ImageResultViewModel model = getImageViewModel();
                                                                                                                        Bitmap bitmap = getResultState().getMaskBitmap();
                                                                                                                        Preconditions.checkNotNull(bitmap);
                                                                                                                        String path = this.imagePath;
                                                                                                                        Preconditions.checkNotNull(path);
                                                                                                                        // The save reports back through the save event
                                                                                                                        // channel, which TemplatesResultActivity$d$a
                                                                                                                        // collects once the activity is started.
                                                                                                                        ImageResultViewModel.launchSave(model, bitmap, path, false,
                                                                                                                                12);
                                                                                                                    } else {
                                                                                                                        // Without a valid mask bitmap there is nothing to
                                                                                                                        // show or save. The screen returns to the main
                                                                                                                        // activity, and the listeners, ad layout and
                                                                                                                        // collectors below are never set up.
                                                                                                                        if (!ImageUtils.isValid(getResultState().getMaskBitmap())) {
                                                                                                                            return2MainActivity();
                                                                                                                            return;
                                                                                                                        }
                                                                                                                        showResultImage();
                                                                                                                    }
                                                                                                                    // Reached in both the saving case and the restored
                                                                                                                    // case.
                                                                                                                    progress.setIndeterminate(true);
                                                                                                                    ResultAdapter shareAdapter = adapter;
                                                                                                                    if (shareAdapter != null) {
                                                                                                                        // Sharing and home stay disabled while a save is
                                                                                                                        // pending; handleSaveResult enables them when it
                                                                                                                        // finishes.
                                                                                                                        shareAdapter.enabled = !needsSave;
                                                                                                                        shareAdapter.notifyDataSetChanged();
                                                                                                                    }
                                                                                                                    boolean saved = !needsSave;
                                                                                                                    View homeView = views.homeButton;
                                                                                                                    homeView.setEnabled(saved);
                                                                                                                    // All these views send clicks to onClick; the
                                                                                                                    // remove-ads root gets the listener directly.
                                                                                                                    ViewUtils.setClickListener(resultViews.resultImage, this);
                                                                                                                    ViewUtils.setClickListener(watermarkButton, this);
                                                                                                                    ViewUtils.setClickListener(views.backButton, this);
                                                                                                                    ViewUtils.setClickListener(homeView, this);
                                                                                                                    ViewUtils.setClickListener(views.scrollTopButton, this);
                                                                                                                    ViewUtils.setClickListener(proButton, this);
                                                                                                                    ((ConstraintLayout) views.removeAdsBinding.root)
                                                                                                                            .setOnClickListener(this);
                                                                                                                    // App bar offset changes go to AppBarOffsetListener,
                                                                                                                    // together with this activity and its views.
                                                                                                                    AppBarOffsetListener offsetListener = new AppBarOffsetListener(this, views);
                                                                                                                    views.appBar.addOnOffsetChangedListener(offsetListener);
                                                                                                                    // When ads can show, the grid's bottom margin is set
                                                                                                                    // to ViewUtils.getStatusBarHeight, and the same
                                                                                                                    // amount is added to the scroll button's margin. For
                                                                                                                    // example, a margin of 48 and a returned value of 72
                                                                                                                    // give 120. onObserveProState later sets these
                                                                                                                    // margins to 0 and 12dp for pro users.
                                                                                                                    if (ConfigUtils.canShowAds()) {
                                                                                                                        ActivityTemplatesResultBinding current = binding;
                                                                                                                        Preconditions.checkNotNull(current);
                                                                                                                        ViewGroup.LayoutParams layoutParams = current.templateList.getLayoutParams();
                                                                                                                        Preconditions.checkNotNull(layoutParams,
                                                                                                                                StringDecoder.decode("",
                                                                                                                                ""));
                                                                                                                        // The list must be a CoordinatorLayout child; the
                                                                                                                        // checkNotNull and this cast rely on that.
                                                                                                                        ViewGroup.MarginLayoutParams params = (CoordinatorLayout.LayoutParams) layoutParams;
                                                                                                                        ViewUtils.INSTANCE.getClass();
                                                                                                                        params.bottomMargin = ViewUtils.getStatusBarHeight(this, false);
                                                                                                                        ActivityTemplatesResultBinding updated = binding;
                                                                                                                        Preconditions.checkNotNull(updated);
                                                                                                                        updated.templateList.setLayoutParams(params);
                                                                                                                        ActivityTemplatesResultBinding fabCurrent = binding;
                                                                                                                        Preconditions.checkNotNull(fabCurrent);
                                                                                                                        ViewGroup.LayoutParams fabLayoutParams = fabCurrent.scrollTopButton.getLayoutParams();
                                                                                                                        Preconditions.checkNotNull(fabLayoutParams,
                                                                                                                                StringDecoder.decode("",
                                                                                                                                ""));
                                                                                                                        ViewGroup.MarginLayoutParams fabParams = (CoordinatorLayout.LayoutParams) fabLayoutParams;
                                                                                                                        int bottomMargin = fabParams.bottomMargin;
                                                                                                                        fabParams.bottomMargin = ViewUtils.getStatusBarHeight(this, false)
                                                                                                                                + bottomMargin;
                                                                                                                        ActivityTemplatesResultBinding fabUpdated = binding;
                                                                                                                        Preconditions.checkNotNull(fabUpdated);
                                                                                                                        fabUpdated.scrollTopButton.setLayoutParams(fabParams);
                                                                                                                    }
                                                                                                                    // Job run through launchOnState with the STARTED
                                                                                                                    // state. It launches the save-event collector and
                                                                                                                    // the template list collector as two coroutines in
                                                                                                                    // its own scope.
                                                                                                                    @DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.TemplatesResultActivity$onCreate$3", f = "TemplatesResultActivity.kt", l = {}, m = "invokeSuspend")
                                                                                                                    final class CollectJob extends SuspendLambda implements BinaryFunction {
                                                                                                                        // The CoroutineScope passed in through q; both
                                                                                                                        // collectors are launched in it.
                                                                                                                        public Object scope;

                                                                                                                        public CollectJob(Continuation<? super CollectJob> continuation) {
                                                                                                                            super(2, (Continuation) continuation);
                                                                                                                        }

                                                                                                                        @Override
                                                                                                                        public final Object invoke(Object first, Object second) {
                                                                                                                            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) first;
                                                                                                                            return ((CollectJob) q((Continuation) second, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                                                                                                                        }

                                                                                                                        @Override
                                                                                                                        public final Continuation q(Continuation continuation, Object value) {
                                                                                                                            CollectJob job = new CollectJob(continuation);
                                                                                                                            // Keeps the scope value so that invokeSuspend can
                                                                                                                            // launch the collectors in it.
                                                                                                                            job.scope = value;
                                                                                                                            return job;
                                                                                                                        }

                                                                                                                        @Override
                                                                                                                        public final Object invokeSuspend(Object result) {
                                                                                                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                                                                            ResultKt.throwOnFailure(result);
                                                                                                                            kotlinx.coroutines.CoroutineScope launchScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                                                                                                                            TemplatesResultActivity activity;
                                                                                                                            // Neither launch is awaited, so this body returns at
                                                                                                                            // once while both collectors keep running in
                                                                                                                            // launchScope.
                                                                                                                            CoroutineLauncher.launch(launchScope, null,
                                                                                                                                    new TemplatesResultActivity$d$a(activity = TemplatesResultActivity.this,
                                                                                                                                    null), 3);
                                                                                                                            CoroutineLauncher.launch(launchScope, null,
                                                                                                                                    new TemplatesResultActivity$d$b(activity,
                                                                                                                                    null), 3);
                                                                                                                            return Unit.INSTANCE;
                                                                                                                        }
                                                                                                                    }
                                                                                                                    // Hands CollectJob to launchOnState with STARTED as
                                                                                                                    // the target lifecycle state.
                                                                                                                    LifecycleLaunchers.launchOnState(this, Lifecycle.State.STARTED, new CollectJob(null));
                                                                                                                    return;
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
                                                                        // Reached when any content view is missing; the
                                                                        // resource name of missingContentId goes into the
                                                                        // message.
                                                                        String resourceName = contentRoot.getResources()
                                                                                .getResourceName(missingContentId);
                                                                        throw new NullPointerException("Missing required view with ID: "
                                                                                .concat(resourceName));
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
        // Reached by falling out of the nesting when a root view is missing. The message names
        // missingId, for example the resource name of bs when the banner container is absent.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Clears both bindings so the views are not held after destruction. Any later code that checks
     * them will throw, which is why showResultImage tests isDestroyed first.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        binding = null;
        resultBinding = null;
    }

    /**
     * Updates the pro-dependent views each time the pro state is reported. The watermark button
     * follows the state only when the pro banner setting is enabled, and the pro layout is hidden
     * for pro users. A pro user whose checkPurchaseState is true and who has a pending pro action
     * triggers saveImage. For pro users the ad container is also hidden and the ad spacing added
     * in onCreate is undone.
     */
    @Override
    public final void onObserveProState(boolean isPro) {
        super.onObserveProState(isPro);
        Preconditions.checkNotNull(binding);
        if (BillingPreferences.isProBannerEnabled()) {
            TemplatesResultContentBinding resultViews = resultBinding;
            Preconditions.checkNotNull(resultViews);
            ViewUtils.setVisible(resultViews.removeWatermarkButton, !isPro);
        }
        TemplatesResultContentBinding resultViews = resultBinding;
        Preconditions.checkNotNull(resultViews);
        ViewUtils.setVisible(resultViews.proLayout, !isPro);
        if (isPro) {
            ConfigUtils.INSTANCE.getClass();
            // pendingProAction is set by the result image and locale clicks and cleared by the w7
            // subscribe click.
            if (ConfigUtils.checkPurchaseState() && pendingProAction) {
                saveImage();
            }
        }
        if (isPro) {
            ActivityTemplatesResultBinding adViews = binding;
            Preconditions.checkNotNull(adViews);
            ViewUtils.setVisible(adViews.adContainer, false);
            ActivityTemplatesResultBinding listViews = binding;
            Preconditions.checkNotNull(listViews);
            ViewGroup.LayoutParams layoutParams = listViews.templateList.getLayoutParams();
            Preconditions.checkNotNull(layoutParams,
                    StringDecoder.decode("",
                    ""));
            ViewGroup.MarginLayoutParams params = (CoordinatorLayout.LayoutParams) layoutParams;
            // The grid goes back to no bottom margin once the ad container is hidden.
            params.bottomMargin = 0;
            ActivityTemplatesResultBinding updatedList = binding;
            Preconditions.checkNotNull(updatedList);
            updatedList.templateList.setLayoutParams(params);
            ActivityTemplatesResultBinding fabViews = binding;
            Preconditions.checkNotNull(fabViews);
            ViewGroup.LayoutParams fabLayoutParams = fabViews.scrollTopButton.getLayoutParams();
            Preconditions.checkNotNull(fabLayoutParams,
                    StringDecoder.decode("",
                    ""));
            ViewGroup.MarginLayoutParams fabParams = (CoordinatorLayout.LayoutParams) fabLayoutParams;
            // Sets a fixed 12dp instead of adding to the current margin, for example 36 pixels
            // where one dp is 3 pixels.
            fabParams.bottomMargin = DensityUtil.dpToPx(this, 12.0F);
            ActivityTemplatesResultBinding updatedFab = binding;
            Preconditions.checkNotNull(updatedFab);
            updatedFab.scrollTopButton.setLayoutParams(fabParams);
        }
    }

    /**
     * Pauses the banner ads and clears the listener, so ad callbacks stop touching this activity's
     * views while it is not in front; onResume installs a new listener.
     */
    @Override
    public final void onPause() {
        super.onPause();
        HashMap<AdType, BannerAdManager.BannerAdState> slots = BannerAdManager.adStates;
        AdType adType = AdType.EditPage;
        BannerAdManager.onPause();
        BannerAdManager.listener = null;
    }

    /**
     * Makes the toolbar background 56dp plus the largest notch height, or 56dp alone when
     * notchInfo is null. For example, if 56dp is 168px and the notch is 80px, the background is
     * 248px tall. The content layout and back button are then moved down through applyTopMargin.
     */
    @Override
    public final void onResult(NotchHelper.NotchInfo notchInfo) {
        super.onResult(notchInfo);
        ActivityTemplatesResultBinding toolbarViews = binding;
        Preconditions.checkNotNull(toolbarViews);
        toolbarViews.toolbarBackground.getLayoutParams().height = DensityUtil.dpToPx(this, 56.0F) + (notchInfo != null ? notchInfo.getMaxNotchHeight() : 0);
        ActivityTemplatesResultBinding contentViews = binding;
        Preconditions.checkNotNull(contentViews);
        ViewOffsetUtils.applyTopMargin(contentViews.contentLayout, notchInfo);
        ActivityTemplatesResultBinding backViews = binding;
        Preconditions.checkNotNull(backViews);
        ViewOffsetUtils.applyTopMargin(backViews.backButton, notchInfo);
    }

    /**
     * When ads can show, installs a listener that keeps the remove-ads prompt and the ad frame in
     * step with the banner, then attaches the banner to bannerContainer. Otherwise the whole ad
     * container is hidden.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (ConfigUtils.canShowAds()) {
            HashMap<AdType, BannerAdManager.BannerAdState> slots = BannerAdManager.adStates;
            // Replaced on every resume and cleared in onPause, so callbacks reach only the
            // activity that is in front.
            BannerAdManager.listener = new BannerAdManager.BannerAdListener() {
                // A failed ad shows the remove-ads prompt in place of the empty ad frame.
                @Override
                public final void onAdFailed(AdType adType) {
                    Preconditions.checkParameterNotNull(adType, StringDecoder.decode("", ""));
                    TemplatesResultActivity activity = TemplatesResultActivity.this;
                    ActivityTemplatesResultBinding removeAdsViews = activity.binding;
                    Preconditions.checkNotNull(removeAdsViews);
                    ViewUtils.setVisible((ConstraintLayout) removeAdsViews.removeAdsBinding.root, true);
                    ActivityTemplatesResultBinding adViews = activity.binding;
                    Preconditions.checkNotNull(adViews);
                    ViewUtils.setVisible(adViews.adFrame, false);
                }

                // A loaded ad only shows the frame; the prompt's visibility is left as it was.
                @Override
                public final void onAdLoaded(AdType adType) {
                    Preconditions.checkParameterNotNull(adType, StringDecoder.decode("", ""));
                    ActivityTemplatesResultBinding adViews = TemplatesResultActivity.this.binding;
                    Preconditions.checkNotNull(adViews);
                    ViewUtils.setVisible(adViews.adFrame, true);
                }

                // Once an ad is shown, both the prompt and the frame are hidden.
                @Override
                public final void onAdShown(AdType adType) {
                    Preconditions.checkParameterNotNull(adType, StringDecoder.decode("", ""));
                    TemplatesResultActivity activity = TemplatesResultActivity.this;
                    ActivityTemplatesResultBinding removeAdsViews = activity.binding;
                    Preconditions.checkNotNull(removeAdsViews);
                    ViewUtils.setVisible((ConstraintLayout) removeAdsViews.removeAdsBinding.root, false);
                    ActivityTemplatesResultBinding adViews = activity.binding;
                    Preconditions.checkNotNull(adViews);
                    ViewUtils.setVisible(adViews.adFrame, false);
                }
            };
            AdType adType = AdType.EditPage;
            ActivityTemplatesResultBinding views = binding;
            Preconditions.checkNotNull(views);
            // The listener is set before the banner is attached.
            BannerAdManager.attach(views.bannerContainer);
        } else {
            ActivityTemplatesResultBinding views = binding;
            Preconditions.checkNotNull(views);
            ViewUtils.setVisible(views.adContainer, false);
        }
    }

    /**
     * Logs the editor mode as ANY each time the activity starts.
     */
    @Override
    public final void onStart() {
        super.onStart();
        FirebaseEventLogger.logEditorMode(this, EditorMode.ANY);
    }

    @Override
    public final void onStop() {
        super.onStop();
    }
}
