/*
 * Shows the outcome of an image save and the actions that follow it. onCreate binds two layers of
 * views, starts the save when no saved path was restored, and launches coroutines that collect
 * save events and, while the page is STARTED, the template list. Save events reach onSaveResult
 * through SaveStateCollector, which either fills resultPath and switches the progress view to the
 * done state, or shows an error. resultPath gates the tools list in onItemClick, and the
 * pendingProAction flag set by click handlers is used in onObserveProState once the user is pro.
 * onResume and onPause attach and detach the banner-ad listener, and onResult sizes the toolbar
 * for a display notch.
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
import androidx.lifecycle.RepeatOnLifecycleKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.HashMap;

import melvorio.photoeditor.cartoon.ui.widget.CircularProgressView;
import melvorio.photoeditor.cartoon.viewmodel.HomeViewModel;

import unnamed.ActionGate;
import unnamed.ActivityCoroutineHelper;
import unnamed.ActivityResultBinding;
import unnamed.ActivityValueSupplier;
import unnamed.AdType;
import unnamed.AnalyticsEvent;
import unnamed.AppState;
import unnamed.ArityLambda;
import unnamed.BannerAdManager;
import unnamed.BaseResultActivity;
import unnamed.BillingPreferences;
import unnamed.BinaryFunction;
import unnamed.ClassReflection;
import unnamed.CoreUtils;
import unnamed.CoroutineContinuation;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineState;
import unnamed.DebugMetadata;
import unnamed.DecoderHelper;
import unnamed.DensityUtil;
import unnamed.EditInfo;
import unnamed.EditSession;
import unnamed.EditorMode;
import unnamed.ExceptionUtils;
import unnamed.FirebaseEventLogger;
import unnamed.FragmentNavigator;
import unnamed.ImageUtils;
import unnamed.IntentExtraSupplier;
import unnamed.ItemClickListener;
import unnamed.LazyValue;
import unnamed.Logger2;
import unnamed.NotchHelper;
import unnamed.PhotoFilterItem;
import unnamed.Preconditions;
import unnamed.PromInfo;
import unnamed.ResultActivity;
import unnamed.ResultAdapter;
import unnamed.ResultAppBarOffsetListener;
import unnamed.ResultChecks;
import unnamed.ImageResultSavePhotoCoroutine;
import unnamed.SavePathFactory;
import unnamed.StartSaveHandler;
import unnamed.StringBuilderHelper;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.SuspendBlock;
import unnamed.TaskScope;
import unnamed.ThumbnailAdapter;
import unnamed.UnitResult;
import unnamed.UnlockEffectBinding;
import unnamed.ValueProducer;
import unnamed.ViewGroupBinding;
import unnamed.ViewOffsetUtils;
import unnamed.ViewUtils;

/**
 * Acts as the item listener for the horizontal tools list (onItemClick) and as the click listener
 * for every button wired in onCreate (onClick), so both callbacks share resultPath and
 * pendingProAction with the save flow.
 */
public final class ImageResultActivity extends BaseResultActivity implements ItemClickListener.OnItemClick, View.OnClickListener {
    /**
     * Log tag returned by getTAG and passed to the Logger2 calls in onActivityResult and onCreate.
     */
    public static final String TAG = StringDecoder.decode("", "");
    /**
     * Root-layout views, bound in onCreate and set back to null in onDestroy. Every method copies
     * it into a local and passes it through Preconditions.checkNotNull before use.
     */
    public ActivityResultBinding binding;
    /**
     * Views found inside the content ConstraintLayout: result image, progress view, save-done
     * views, pro banner and button, tools list, banner text and badge. It is assigned in onCreate
     * only after binding is complete. onSaveResult, SaveStateCollector and the badge and
     * background tasks read it.
     */
    public UnlockEffectBinding contentBinding;
    /**
     * Adapter of the horizontal tools list. onCreate turns its enabled flag off while a save is
     * pending, and onSaveResult turns it on after a success. Each change is followed by
     * notifyDataSetChanged, so every visible row is rebound with the new flag.
     */
    public ResultAdapter adapter;
    /**
     * Scroll offset of the template list. The scroll-to-top click resets it to 0 at the same time
     * as it resets the list position, the app bar and the toolbar alpha, so all four describe the
     * same top state.
     */
    public int scrollOffset;
    /**
     * Adapter and filtered item list for the template grid. TemplatesCollector replaces both
     * together on every emission of the home view model's template flow, and both stay null until
     * the first emission.
     */
    public ThumbnailAdapter thumbnailAdapter;
    public ArrayList<PhotoFilterItem> thumbnailItems;
    /**
     * HomeViewModel obtained through ViewModelLazy. Nothing is created until TemplatesCollectTask
     * first calls getValue, and from then on the same instance comes from this activity's
     * ViewModelStore.
     */
    public final ViewModelLazy homeViewModel;
    /**
     * Start action read in onStart as a String, to choose which editor mode to log.
     */
    public final LazyValue startAction;

    /**
     * Only prepares lazy values. The view model store, factory and creation extras are reached
     * through producers that call back into the activity when first used. ComponentActivity
     * rejects getViewModelStore before it is attached to its Application, so these calls cannot
     * run during construction.
     */
    public ImageResultActivity() {
        // Producer that returns the activity's default ViewModelProvider factory, called only when
        // ViewModelLazy first builds the view model.
        final class FactoryProducer extends ArityLambda implements ValueProducer {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object produce() {
                return ImageResultActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        // Producer for this activity's ViewModelStore, which keeps the HomeViewModel across
        // configuration changes of the activity.
        final class StoreProducer extends ArityLambda implements ValueProducer {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object produce() {
                return ImageResultActivity.this.getViewModelStore();
            }
        }
        // Producer for the default CreationExtras handed to the factory when the view model is
        // built.
        final class ExtrasProducer extends ArityLambda implements ValueProducer {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object produce() {
                return ImageResultActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        // ViewModelLazy takes the class, then the store producer, the factory producer and the
        // extras producer, in that order.
        homeViewModel = new ViewModelLazy<>(ClassReflection.kotlinClassOf(HomeViewModel.class), new StoreProducer(), factoryProducer, new ExtrasProducer());
        ActivityValueSupplier startActionSupplier = new ActivityValueSupplier(this, 5);
        startAction = new LazyValue<>(startActionSupplier);
        IntentExtraSupplier extraSupplier = new IntentExtraSupplier(this, 5);
        new LazyValue<>(extraSupplier);
    }

    // resultCode 0 means the image was saved to path; any other value is a save error code
    public static final void onSaveResult(ImageResultActivity activity, int resultCode, String path) {
        // Static entry point for save outcomes. SaveStateCollector calls it with code 0 and the
        // saved path on success, or with the failure code and an empty path otherwise. The home
        // button is enabled on every outcome, because onCreate disables it while a save is
        // pending.
        ActivityResultBinding resultBinding = activity.binding;
        Preconditions.checkNotNull(resultBinding);
        resultBinding.homeButton.setEnabled(true);
        // resultPath is cleared before the branch, so after any failure it stays empty and
        // onItemClick ignores tool clicks. Only the success branch below writes a path back.
        activity.resultPath = "";
        // Codes 261, 256 and 257 each get their own string resource, and every other non-zero code
        // falls into the innermost branch. Code 261 and the unlisted codes also report an
        // IllegalStateException and use showSaveErrorWithReport. Codes 256 and 257 only call
        // showSaveError.
        if (resultCode != 0) {
            if (resultCode != 261) {
                if (resultCode != 256) {
                    if (resultCode != 257) {
                        ExceptionUtils.report(new IllegalStateException(DecoderHelper.prefixed(resultCode, "SaveError: resultCode = ")));
                        FragmentNavigator.showSaveErrorWithReport(activity, activity.getString(2131886732), resultCode);
                        // The analytics label carries the raw code, so unlisted codes stay
                        // distinct in the SAVE_STATUS event. For example, code 300 is logged as
                        // Save_OtherFail_300.
                        FirebaseEventLogger.logEvent(activity, AnalyticsEvent.SAVE_STATUS, "Save_OtherFail_" + resultCode);
                    } else {
                        FragmentNavigator.showSaveError(activity, activity.getString(2131886737), resultCode);
                        FirebaseEventLogger.logEvent(activity, AnalyticsEvent.SAVE_STATUS, StringDecoder.decode("", ""));
                    }
                } else {
                    FragmentNavigator.showSaveError(activity, activity.getString(2131886736), resultCode);
                    FirebaseEventLogger.logEvent(activity, AnalyticsEvent.SAVE_STATUS, StringDecoder.decode("", ""));
                }
            } else {
                ExceptionUtils.report(new IllegalStateException(StringDecoder.decode("", "")));
                FragmentNavigator.showSaveErrorWithReport(activity, activity.getString(2131886599), resultCode);
                FirebaseEventLogger.logEvent(activity, AnalyticsEvent.SAVE_STATUS, StringDecoder.decode("", ""));
            }
        } else {
            // On success, this first launches ImageResultSavePhotoCoroutine in the activity scope
            // under a job from CoreUtils.newJob. It then publishes the path and switches the page
            // from progress to done.
            CoroutineLauncher.launch(ActivityCoroutineHelper.getActivityScope(activity), CoreUtils.newJob(), new ImageResultSavePhotoCoroutine(activity, null), 2);
            // From here on, onItemClick passes tool clicks to dispatchAction with this path.
            activity.resultPath = path;
            // Draws the bitmap held by getResultData into the result image. showResultBitmap skips
            // this when the activity is finishing or destroyed, or when there is no bitmap.
            activity.showResultBitmap();
            UnlockEffectBinding imageContent = activity.contentBinding;
            Preconditions.checkNotNull(imageContent);
            ViewUtils.setVisible(imageContent.resultImage, true);
            UnlockEffectBinding progressContent = activity.contentBinding;
            Preconditions.checkNotNull(progressContent);
            ((CircularProgressView) progressContent.progressView).complete();
            // The null check skips the rebind when no adapter exists. Otherwise the flag is turned
            // on and every row is rebound, so the tools become usable now that a file path is
            // known.
            ResultAdapter resultAdapter = activity.adapter;
            if (resultAdapter != null) {
                resultAdapter.enabled = true;
                resultAdapter.notifyDataSetChanged();
            }
            ActivityResultBinding homeBinding = activity.binding;
            Preconditions.checkNotNull(homeBinding);
            homeBinding.homeButton.setEnabled(true);
            UnlockEffectBinding hideProgressContent = activity.contentBinding;
            Preconditions.checkNotNull(hideProgressContent);
            // Hides the progress indicator and shows the save-done layout and icon, the reverse of
            // the state onCreate sets when it starts a save.
            ViewUtils.setVisible((CircularProgressView) hideProgressContent.progressView, false);
            UnlockEffectBinding doneContent = activity.contentBinding;
            Preconditions.checkNotNull(doneContent);
            ViewUtils.setVisible((LinearLayout) doneContent.saveDoneLayout, true);
            UnlockEffectBinding doneIconContent = activity.contentBinding;
            Preconditions.checkNotNull(doneIconContent);
            ViewUtils.setVisible((AppCompatImageView) doneIconContent.saveDoneIcon, true);
        }
    }

    @Override
    public final void hideProBanner() {
        UnlockEffectBinding content = contentBinding;
        Preconditions.checkNotNull(content);
        ViewUtils.setVisible(content.proBanner, false);
    }

    /**
     * Does nothing when the activity is finishing or destroyed, or when getResultData has no
     * bitmap. onSaveResult and the restored-instance path in onCreate both rely on this guard.
     */
    public final void showResultBitmap() {
        if (!isFinishing() && !isDestroyed() && getResultData().getResultBitmap() != null) {
            UnlockEffectBinding content = contentBinding;
            Preconditions.checkNotNull(content);
            Bitmap bitmap = getResultData().getResultBitmap();
            content.resultImage.setImageBitmap(bitmap);
        }
    }

    @Override
    public final void dismissMaskView() {
        ActivityResultBinding resultBinding = binding;
        Preconditions.checkNotNull(resultBinding);
        ViewUtils.setVisibility(8, resultBinding.maskView);
    }

    @Override
    public final void onItemClick(RecyclerView recyclerView, RecyclerView.ViewHolder holder, int position, View view) {
        Preconditions.checkParameterNotNull(recyclerView, "recyclerView");
        Preconditions.checkParameterNotNull(view, "");
        if (!TextUtils.isEmpty(resultPath)) {
            ResultActivity.dispatchAction(this, holder, resultPath);
        }
    }

    @Override
    public final String getTAG() {
        return TAG;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        String message = StringDecoder.decode("", "");
        String tag = TAG;
        Logger2.debug(tag, message);
        if (requestCode == 1) {
            if (resultCode == -1) {
                Logger2.log(3, tag, "onActivityResult :Take camera result. Uri = " + getMCameraTempFileUri());
                // processActivityResult must read the URI before setMCameraTempFileUri(null) below
                // clears it.
                processActivityResult(this, requestCode, resultCode, intent, getMCameraTempFileUri());
            } else {
                // The getClass() call has no effect of its own. The reset is done by the two
                // static writes that follow.
                AppState.INSTANCE.getClass();
                AppState.entryPoint = 0;
                AppState.entryLabel = StringDecoder.decode("", "");
            }
            setMCameraTempFileUri(null);
            setMStartCameraFrom(null);
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onClick(View view) {
        // A click first has to pass ActionGate.allow with a fixed key, and when that returns false
        // the click is dropped without logging. The view id then picks one branch. Every branch
        // except scroll-to-top and the ad fallback logs a RESULT_PAGE_CLICK event.
        Preconditions.checkParameterNotNull(view, "view");
        if (!ActionGate.allow(StringDecoder.decode("", ""))) {
            return;
        }
        int id = view.getId();
        // ec is the id onCreate binds as backView. This branch calls handleBack before logging.
        if (id == melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.ec) {
            handleBack();
            FirebaseEventLogger.logEvent(this, AnalyticsEvent.RESULT_PAGE_CLICK, StringDecoder.decode("", ""));
        } else if (id == melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.fu) {
            AppState.INSTANCE.getClass();
            FirebaseEventLogger.logEvent(this, AnalyticsEvent.RESULT_PAGE_CLICK, StringDecoder.decode("", ""));
            CoroutineLauncher.launch(ActivityCoroutineHelper.getActivityScope(this), kotlin.coroutines.CoroutineContext.DefaultImpls.plus(CoreUtils.newJob(), CoroutineDispatchers.IO), new ClearEditCacheTask2(2, null), 2);
            EditSession.reset();
            return2MainActivity();
        } else if (id == melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a78) {
            FirebaseEventLogger.logEvent(this, AnalyticsEvent.RESULT_PAGE_CLICK, StringDecoder.decode("", ""));
            openResult(resultPath);
            pendingProAction = true;
        } else if (id != melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a7_
                && id != melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.go) {
            // w7 opens the subscribe page and clears pendingProAction, so a later change to the
            // pro state does not resume an earlier action.
            if (id == melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.w7) {
                FirebaseEventLogger.logEvent(this, AnalyticsEvent.RESULT_PAGE_CLICK, StringDecoder.decode("", ""));
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                FragmentNavigator.openSubscribePage(FragmentNavigator.INSTANCE, this, bundle, false, false, 60);
                pendingProAction = false;
            } else if (id == melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.he) {
                ActivityResultBinding listBinding = binding;
                Preconditions.checkNotNull(listBinding);
                listBinding.templateList.scrollToPosition(0);
                ActivityResultBinding appBarBinding = binding;
                Preconditions.checkNotNull(appBarBinding);
                appBarBinding.appBarLayout.setExpanded(true);
                ActivityResultBinding toolbarBinding = binding;
                Preconditions.checkNotNull(toolbarBinding);
                toolbarBinding.toolbarBackground.setAlpha(0.0F);
                scrollOffset = 0;
            } else {
                ActivityResultBinding fallbackBinding = binding;
                Preconditions.checkNotNull(fallbackBinding);
                // The ad fallback is matched against its root view's id at click time. It opens
                // the subscribe page but, unlike the w7 branch, it neither logs nor changes
                // pendingProAction. An id that matches no branch does nothing.
                if (id == ((ConstraintLayout) fallbackBinding.adFallback.root).getId()) {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    FragmentNavigator.openSubscribePage(FragmentNavigator.INSTANCE, this, bundle, false, false, 60);
                }
            }
        } else {
            // Pro banner or pro button: opens the pro page and sets pendingProAction, so
            // onObserveProState resumes the pending action if the user becomes pro.
            FirebaseEventLogger.logEvent(this, AnalyticsEvent.RESULT_PAGE_CLICK, StringDecoder.decode("", ""));
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            FragmentNavigator.openProPage(FragmentNavigator.INSTANCE, this, bundle);
            pendingProAction = true;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and without attaching. The root must be a CoordinatorLayout,
        // because it is cast and used as the binding root below.
        View view = getLayoutInflater().inflate(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.layout.b9, null, false);
        // missingId is set to each id just before that id is looked up, so when a lookup returns
        // null the exception at the end names exactly that id. For example, if the app bar lookup
        // fails, missingId is already R.id.co and the message ends with co's resource name.
        int missingId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.bs;
        FrameLayout bsFrame = (FrameLayout) CoreUtils.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.bs, view);
        if (bsFrame != null) {
            missingId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.co;
            AppBarLayout appBar = (AppBarLayout) CoreUtils.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.co, view);
            if (appBar != null) {
                missingId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.ec;
                AppCompatImageView backView = (AppCompatImageView) CoreUtils.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.ec,
                        view);
                if (backView != null) {
                    missingId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.fu;
                    AppCompatImageView homeView = (AppCompatImageView) CoreUtils.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.fu,
                            view);
                    if (homeView != null) {
                        missingId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.he;
                        FloatingActionButton scrollTopFab = (FloatingActionButton) CoreUtils.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.he,
                                view);
                        if (scrollTopFab != null) {
                            missingId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.ib;
                            RecyclerView templateRecycler = (RecyclerView) CoreUtils.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.ib,
                                    view);
                            if (templateRecycler != null) {
                                missingId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.km;
                                // The collapsing toolbar, and later the a7a and ahj views, are
                                // only checked for presence. None of them is kept in either
                                // binding.
                                if ((CollapsingToolbarLayout) CoreUtils.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.km,
                                        view) != null) {
                                    missingId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.qc;
                                    FrameLayout qcFrame = (FrameLayout) CoreUtils.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.qc,
                                            view);
                                    if (qcFrame != null) {
                                        missingId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.qd;
                                        FrameLayout qdFrame = (FrameLayout) CoreUtils.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.qd,
                                                view);
                                        if (qdFrame != null) {
                                            missingId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.qg;
                                            FrameLayout qgFrame = (FrameLayout) CoreUtils.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.qg,
                                                    view);
                                            if (qgFrame != null) {
                                                missingId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.qk;
                                                FrameLayout qkFrame = (FrameLayout) CoreUtils.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.qk,
                                                        view);
                                                if (qkFrame != null) {
                                                    missingId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.xt;
                                                    FrameLayout xtFrame = (FrameLayout) CoreUtils.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.xt,
                                                            view);
                                                    if (xtFrame != null) {
                                                        missingId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.xv;
                                                        FrameLayout xvFrame = (FrameLayout) CoreUtils.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.xv,
                                                                view);
                                                        if (xvFrame != null) {
                                                            missingId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.y8;
                                                            ConstraintLayout contentRoot = (ConstraintLayout) CoreUtils.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.y8,
                                                                    view);
                                                            if (contentRoot != null) {
                                                                missingId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a50;
                                                                View adFallbackView = CoreUtils.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a50,
                                                                        view);
                                                                if (adFallbackView != null) {
                                                                    // The ad fallback view is wrapped in its own
                                                                    // ViewGroupBinding. onClick matches clicks on its
                                                                    // root, and the banner listener in onResume shows
                                                                    // and hides it.
                                                                    ViewGroupBinding adFallbackBinding = new ViewGroupBinding((ConstraintLayout) adFallbackView, 4);
                                                                    CoordinatorLayout rootLayout = (CoordinatorLayout) view;
                                                                    missingId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.acx;
                                                                    View maskOverlay = CoreUtils.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.acx,
                                                                            view);
                                                                    if (maskOverlay != null) {
                                                                        ConstraintLayout contentLayout;
                                                                        // binding is assigned only after every root-level
                                                                        // view exists. The second phase then looks up the
                                                                        // remaining views inside contentRoot instead of the
                                                                        // whole tree.
                                                                        binding = new ActivityResultBinding(adFallbackBinding, maskOverlay, bsFrame, qcFrame, qdFrame,
                                                                                qgFrame, qkFrame, xtFrame, xvFrame,
                                                                                backView, homeView, contentLayout = contentRoot,
                                                                                rootLayout, templateRecycler, appBar, scrollTopFab);
                                                                        // missingContentId does for the content layout what
                                                                        // missingId does for the root. A failure here throws
                                                                        // using the content layout's resources and never
                                                                        // reaches the outer throw.
                                                                        int missingContentId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.go;
                                                                        LinearLayout proButtonLayout = (LinearLayout) CoreUtils.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.go,
                                                                                contentLayout);
                                                                        if (proButtonLayout != null) {
                                                                            missingContentId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.yl;
                                                                            LinearLayout saveDoneContainer = (LinearLayout) CoreUtils.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.yl,
                                                                                    contentLayout);
                                                                            if (saveDoneContainer != null) {
                                                                                missingContentId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a78;
                                                                                ShapeableImageView resultImageView = (ShapeableImageView) CoreUtils.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a78,
                                                                                        contentLayout);
                                                                                if (resultImageView != null) {
                                                                                    missingContentId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a7_;
                                                                                    AppCompatImageView proBannerView = (AppCompatImageView) CoreUtils.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a7_,
                                                                                            contentLayout);
                                                                                    if (proBannerView != null) {
                                                                                        missingContentId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a7a;
                                                                                        if ((AppCompatImageView) CoreUtils.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a7a,
                                                                                                contentLayout) != null) {
                                                                                            missingContentId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a7b;
                                                                                            AppCompatImageView saveDoneIconView = (AppCompatImageView) CoreUtils.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a7b,
                                                                                                    contentLayout);
                                                                                            if (saveDoneIconView != null) {
                                                                                                missingContentId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a8h;
                                                                                                CircularProgressView progressIndicator = (CircularProgressView) CoreUtils.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a8h,
                                                                                                        contentLayout);
                                                                                                if (progressIndicator != null) {
                                                                                                missingContentId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a9q;
                                                                                                RecyclerView toolsRecycler = (RecyclerView) CoreUtils.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a9q,
                                                                                                        contentLayout);
                                                                                                if (toolsRecycler != null) {
                                                                                                missingContentId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.ahc;
                                                                                                AppCompatTextView bannerTextView = (AppCompatTextView) CoreUtils.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.ahc,
                                                                                                        contentLayout);
                                                                                                if (bannerTextView != null) {
                                                                                                missingContentId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.ahd;
                                                                                                AppCompatImageView bannerBadgeView = (AppCompatImageView) CoreUtils.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.ahd,
                                                                                                        contentLayout);
                                                                                                if (bannerBadgeView != null) {
                                                                                                missingContentId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.ahj;
                                                                                                if ((TextView) CoreUtils.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.ahj,
                                                                                                        contentLayout) != null) {
                                                                                                // contentBinding is assigned only after all content
                                                                                                // views exist, and before setContentView, so
                                                                                                // everything after this point can use both bindings.
                                                                                                contentBinding = new UnlockEffectBinding(contentLayout, proButtonLayout, saveDoneContainer, resultImageView,
                                                                                                        proBannerView, saveDoneIconView, progressIndicator, toolsRecycler, bannerTextView,
                                                                                                        bannerBadgeView);
                                                                                                ActivityResultBinding resultBinding = binding;
                                                                                                Preconditions.checkNotNull(resultBinding);
                                                                                                setContentView(resultBinding.root);
                                                                                                // The debug log includes the saved-state bundle,
                                                                                                // which is null on a fresh start.
                                                                                                String message = "onCreate=" + this
                                                                                                        + ", savedInstanceState=" + bundle;
                                                                                                Logger2.debug(TAG, message);
                                                                                                FirebaseEventLogger.logPageEvent(this, StringDecoder.decode("", ""));
                                                                                                // The tools adapter is created before the save state
                                                                                                // is decided, so the enabled flag set below and
                                                                                                // onSaveResult have an instance to update.
                                                                                                adapter = new ResultAdapter(this, false);
                                                                                                // Collects the save state, and the template list while the page is started
                                                                                                @DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.ImageResultActivity$onCreate$1", f = "ImageResultActivity.kt", l = 133, m = "invokeSuspend")
                                                                                                final class ObserveTask extends SuspendBlock implements BinaryFunction {
                                                                                                /**
                                                                                                 * Resume label: 0 on first entry, and 1 once
                                                                                                 * repeatOnLifecycle has returned.
                                                                                                 */
                                                                                                public int label;
                                                                                                /**
                                                                                                 * Coroutine scope stored by create. The save-state
                                                                                                 * collection is launched into it as a child.
                                                                                                 */
                                                                                                public Object scope;

                                                                                                public ObserveTask(CoroutineContinuation<? super ObserveTask> continuation) {
                                                                                                super(2, (CoroutineContinuation) continuation);
                                                                                                }

                                                                                                @Override
                                                                                                public final Object invoke(Object first, Object second) {
                                                                                                TaskScope taskScope = (TaskScope) first;
                                                                                                return ((ObserveTask) create((CoroutineContinuation) second, taskScope)).invokeSuspend(UnitResult.INSTANCE);
                                                                                                }

                                                                                                @Override
                                                                                                public final CoroutineContinuation create(CoroutineContinuation continuation, Object value) {
                                                                                                ObserveTask task = new ObserveTask(continuation);
                                                                                                task.scope = value;
                                                                                                return task;
                                                                                                }

                                                                                                @Override
                                                                                                public final Object invokeSuspend(Object result) {
                                                                                                Object suspended = CoroutineState.COROUTINE_SUSPENDED;
                                                                                                int label = this.label;
                                                                                                if (label != 0) {
                                                                                                if (label != 1) {
                                                                                                throw new IllegalStateException(StringDecoder.decode("",
                                                                                                        ""));
                                                                                                }
                                                                                                ResultChecks.throwOnFailure(result);
                                                                                                } else {
                                                                                                ResultChecks.throwOnFailure(result);
                                                                                                ImageResultActivity activity;
                                                                                                // SaveStateCollectTask is launched as a child of
                                                                                                // this coroutine's scope, outside the
                                                                                                // lifecycle-bound block, so save events are
                                                                                                // collected whether or not the page is started.
                                                                                                CoroutineLauncher.launch((TaskScope) scope, null,
                                                                                                        new SaveStateCollectTask(activity = ImageResultActivity.this,
                                                                                                        null), 3);
                                                                                                // Templates are collected only while the page is at
                                                                                                // least STARTED. TemplatesRepeatTask starts each
                                                                                                // time that state is reached and is cancelled when
                                                                                                // the page falls below it.
                                                                                                Lifecycle.State state = Lifecycle.State.STARTED;
                                                                                                TemplatesRepeatTask repeatTask = new TemplatesRepeatTask(activity,
                                                                                                        null);
                                                                                                // label is set before the call, so the resumed
                                                                                                // invocation takes the label 1 branch.
                                                                                                this.label = 1;
                                                                                                // repeatOnLifecycle suspends until the lifecycle is
                                                                                                // destroyed, so returning suspended here is the
                                                                                                // normal path.
                                                                                                if (RepeatOnLifecycleKt.repeatOnLifecycle(activity, state, unnamed.ScopeBridge.block(repeatTask),
                                                                                                        this) == suspended) {
                                                                                                return suspended;
                                                                                                }
                                                                                                }
                                                                                                return UnitResult.INSTANCE;
                                                                                                }
                                                                                                }
                                                                                                // Runs in the activity scope and ends when that
                                                                                                // scope is cancelled.
                                                                                                CoroutineLauncher.launch(ActivityCoroutineHelper.getActivityScope(this), null, new ObserveTask(null), 3);
                                                                                                PromInfo.Companion.getClass();
                                                                                                // Promotion styling runs only when PromInfo has been
                                                                                                // loaded and load() returns an instance. Otherwise
                                                                                                // the banner keeps its layout defaults.
                                                                                                if (PromInfo.loaded) {
                                                                                                PromInfo promInfo = PromInfo.Companion.load();
                                                                                                if (promInfo != null) {
                                                                                                // An empty watermark label hides the badge. A
                                                                                                // non-empty one is decoded on the IO dispatcher by
                                                                                                // LoadBadgeTask, which then shows the badge on the
                                                                                                // main dispatcher.
                                                                                                if (TextUtils.isEmpty(promInfo.resultRemoveAdsWatermarkLabel)) {
                                                                                                UnlockEffectBinding badgeContent = contentBinding;
                                                                                                Preconditions.checkNotNull(badgeContent);
                                                                                                ViewUtils.setVisible((AppCompatImageView) badgeContent.bannerBadge, false);
                                                                                                } else {
                                                                                                CoroutineLauncher.launch(ActivityCoroutineHelper.getActivityScope(this), CoroutineDispatchers.IO,
                                                                                                        new LoadBadgeTask(promInfo, this,
                                                                                                        null), 2);
                                                                                                }
                                                                                                UnlockEffectBinding textContent = contentBinding;
                                                                                                Preconditions.checkNotNull(textContent);
                                                                                                // Color.parseColor throws IllegalArgumentException
                                                                                                // for a string it cannot parse, and nothing here
                                                                                                // catches it, so a bad mainTextColor ends onCreate.
                                                                                                int parseColor = Color.parseColor(promInfo.mainTextColor);
                                                                                                textContent.bannerText.setTextColor(parseColor);
                                                                                                // On tablets a fixed prefix goes in front of
                                                                                                // resultRemoveAdsWatermarkBg; on other devices the
                                                                                                // path is that value unchanged.
                                                                                                // LoadBannerBackgroundTask decodes it on the IO
                                                                                                // dispatcher and sets it as the pro button
                                                                                                // background.
                                                                                                String backgroundPath = StringBuilderHelper.create(DensityUtil.isTablet(this)
                                                                                                        ? StringDecoder.decode("", "") : "")
                                                                                                        .append(promInfo.resultRemoveAdsWatermarkBg).toString();
                                                                                                CoroutineLauncher.launch(ActivityCoroutineHelper.getActivityScope(this), CoroutineDispatchers.IO,
                                                                                                        new LoadBannerBackgroundTask(promInfo, backgroundPath, this,
                                                                                                        null), 2);
                                                                                                }
                                                                                                }
                                                                                                ActivityResultBinding viewBinding = binding;
                                                                                                Preconditions.checkNotNull(viewBinding);
                                                                                                UnlockEffectBinding content = contentBinding;
                                                                                                Preconditions.checkNotNull(content);
                                                                                                AppState.INSTANCE.getClass();
                                                                                                boolean showProBanner;
                                                                                                // The pro banner shows only when the feature is
                                                                                                // enabled, it has not been dismissed and the user is
                                                                                                // not pro. If any one of these fails, it is hidden.
                                                                                                if (AppState.proBannerEnabled && !AppState.proBannerDismissed) {
                                                                                                BillingPreferences.INSTANCE.getClass();
                                                                                                if (!BillingPreferences.isPro()) {
                                                                                                showProBanner = true;
                                                                                                } else {
                                                                                                showProBanner = false;
                                                                                                }
                                                                                                } else {
                                                                                                showProBanner = false;
                                                                                                }
                                                                                                AppCompatImageView proBanner = content.proBanner;
                                                                                                ViewUtils.setVisible(proBanner, showProBanner);
                                                                                                BillingPreferences.INSTANCE.getClass();
                                                                                                // The pro button is visible exactly when the user is
                                                                                                // not pro, and onObserveProState keeps it in step
                                                                                                // afterwards.
                                                                                                boolean showProButton = !BillingPreferences.isPro();
                                                                                                LinearLayout proButton = (LinearLayout) content.proButton;
                                                                                                ViewUtils.setVisible(proButton, showProButton);
                                                                                                // When a trial is available, a string resource
                                                                                                // replaces the banner text.
                                                                                                if (BillingPreferences.isTrialAvailable()) {
                                                                                                String trialText = getString(2131886689);
                                                                                                content.bannerText.setText(trialText);
                                                                                                }
                                                                                                // Orientation 0 is LinearLayoutManager.HORIZONTAL,
                                                                                                // not reversed. ItemClickListener sends row taps to
                                                                                                // this activity's onItemClick.
                                                                                                LinearLayoutManager manager = new LinearLayoutManager(this,
                                                                                                        0, false);
                                                                                                RecyclerView toolsList = (RecyclerView) content.toolsList;
                                                                                                toolsList.setLayoutManager(manager);
                                                                                                ItemClickListener.attach(toolsList).listener = this;
                                                                                                toolsList.setAdapter(adapter);
                                                                                                String savedPath;
                                                                                                // A non-null path read from the saved state means
                                                                                                // the save is not run again. A fresh start, or a
                                                                                                // bundle without the key, gives null and sets
                                                                                                // needsSave.
                                                                                                if (bundle != null) {
                                                                                                savedPath = bundle.getString(StringDecoder.decode("",
                                                                                                        ""));
                                                                                                } else {
                                                                                                savedPath = null;
                                                                                                }
                                                                                                // On a fresh start this writes null.
                                                                                                // PrepareSavePathTask fills it in later.
                                                                                                resultPath = savedPath;
                                                                                                boolean needsSave;
                                                                                                if (savedPath == null) {
                                                                                                needsSave = true;
                                                                                                } else {
                                                                                                needsSave = false;
                                                                                                }
                                                                                                // The bitmap is read once here. It is either handed
                                                                                                // to StartSaveHandler or, when the save is skipped,
                                                                                                // checked for validity.
                                                                                                Bitmap bitmap = getResultData().getResultBitmap();
                                                                                                CircularProgressView progress = (CircularProgressView) content.progressView;
                                                                                                // While saving, the progress view is shown and the
                                                                                                // done layout and icon stay hidden. onSaveResult
                                                                                                // reverses all three on success.
                                                                                                if (needsSave) {
                                                                                                ViewUtils.setVisible(progress, true);
                                                                                                ViewUtils.setVisible((LinearLayout) content.saveDoneLayout, false);
                                                                                                ViewUtils.setVisible((AppCompatImageView) content.saveDoneIcon, false);
                                                                                                // Picks the save path before the save starts
                                                                                                @DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.ImageResultActivity$onCreate$3$1$1", f = "ImageResultActivity.kt", l = {}, m = "invokeSuspend")
                                                                                                final class PrepareSavePathTask extends SuspendBlock implements BinaryFunction {
                                                                                                public PrepareSavePathTask(CoroutineContinuation<? super PrepareSavePathTask> continuation) {
                                                                                                super(2, (CoroutineContinuation) continuation);
                                                                                                }

                                                                                                @Override
                                                                                                public final Object invoke(Object first, Object second) {
                                                                                                TaskScope taskScope = (TaskScope) first;
                                                                                                return ((PrepareSavePathTask) create((CoroutineContinuation) second, taskScope)).invokeSuspend(UnitResult.INSTANCE);
                                                                                                }

                                                                                                @Override
                                                                                                public final CoroutineContinuation create(CoroutineContinuation continuation, Object value) {
                                                                                                return new PrepareSavePathTask(continuation);
                                                                                                }

                                                                                                @Override
                                                                                                public final Object invokeSuspend(Object result) {
                                                                                                Object suspended = CoroutineState.COROUTINE_SUSPENDED;
                                                                                                ResultChecks.throwOnFailure(result);
                                                                                                SavePathFactory factory = SavePathFactory.INSTANCE;
                                                                                                BaseResultActivity owner = ImageResultActivity.this;
                                                                                                EditInfo editInfo = owner.getResultData().editInfo;
                                                                                                boolean isStyled = false;
                                                                                                if (editInfo != null) {
                                                                                                String styleName = editInfo.styleName;
                                                                                                if (styleName != null && StringUtils.startsWith(styleName,
                                                                                                        StringDecoder.decode("", ""), false)) {
                                                                                                isStyled = true;
                                                                                                }
                                                                                                }
                                                                                                // owner is typed as BaseResultActivity, so the path
                                                                                                // is written to the resultPath field declared there.
                                                                                                // This runs on the IO dispatcher before the
                                                                                                // completion handler fires.
                                                                                                owner.resultPath = SavePathFactory.create(factory, owner, isStyled, 4);
                                                                                                return UnitResult.INSTANCE;
                                                                                                }
                                                                                                }
                                                                                                // invokeOnCompletion fires when the job ends for any
                                                                                                // reason, including failure or cancellation.
                                                                                                // StartSaveHandler receives the bitmap read above
                                                                                                // and this activity.
                                                                                                CoroutineLauncher.launch(ActivityCoroutineHelper.getActivityScope(this), CoroutineDispatchers.IO, new PrepareSavePathTask(null), 2)
                                                                                                        .invokeOnCompletion(new StartSaveHandler(bitmap, this));
                                                                                                } else {
                                                                                                // On a restored instance with an invalid bitmap, the
                                                                                                // page goes back to the main activity and returns at
                                                                                                // once, so none of the setup below runs.
                                                                                                if (!ImageUtils.isValid(bitmap)) {
                                                                                                return2MainActivity();
                                                                                                return;
                                                                                                }
                                                                                                showResultBitmap();
                                                                                                }
                                                                                                // Set on both paths, so the progress view starts
                                                                                                // indeterminate.
                                                                                                progress.setIndeterminate(true);
                                                                                                ResultAdapter resultAdapter = adapter;
                                                                                                if (resultAdapter != null) {
                                                                                                // The tools and the home button are disabled while a
                                                                                                // save is pending and enabled at once when a path
                                                                                                // was restored. onSaveResult enables both when the
                                                                                                // save ends.
                                                                                                resultAdapter.enabled = !needsSave;
                                                                                                resultAdapter.notifyDataSetChanged();
                                                                                                }
                                                                                                boolean canGoHome = !needsSave;
                                                                                                View homeButton = viewBinding.homeButton;
                                                                                                homeButton.setEnabled(canGoHome);
                                                                                                // Clicks on the result image, pro banner, back,
                                                                                                // home, pro button, ad fallback root and
                                                                                                // scroll-to-top button all go to onClick.
                                                                                                ViewUtils.setOnClick(content.resultImage, this);
                                                                                                ViewUtils.setOnClick(proBanner, this);
                                                                                                ViewUtils.setOnClick(viewBinding.backButton, this);
                                                                                                ViewUtils.setOnClick(homeButton, this);
                                                                                                ViewUtils.setOnClick(proButton, this);
                                                                                                ((ConstraintLayout) viewBinding.adFallback.root)
                                                                                                        .setOnClickListener(this);
                                                                                                viewBinding.scrollTopButton.setOnClickListener(this);
                                                                                                ResultAppBarOffsetListener offsetListener = new ResultAppBarOffsetListener(this, viewBinding);
                                                                                                viewBinding.appBarLayout.addOnOffsetChangedListener(offsetListener);
                                                                                                // With banner ads enabled, the template list is
                                                                                                // lifted above the banner, and the scroll-to-top
                                                                                                // button is raised by the banner height on top of
                                                                                                // its own margin. For example, a 150 px banner and a
                                                                                                // 36 px button margin give the list a bottom margin
                                                                                                // of 150 px and the button 186 px. onObserveProState
                                                                                                // undoes both when the user becomes pro.
                                                                                                if (BillingPreferences.isBannerAdEnabled()) {
                                                                                                ActivityResultBinding listBinding = binding;
                                                                                                Preconditions.checkNotNull(listBinding);
                                                                                                ViewGroup.LayoutParams layoutParams = listBinding.templateList.getLayoutParams();
                                                                                                Preconditions.checkNotNullWithMessage(layoutParams,
                                                                                                        StringDecoder.decode("",
                                                                                                        ""));
                                                                                                // The cast requires the list's parent to be the
                                                                                                // CoordinatorLayout. A different parent type would
                                                                                                // throw ClassCastException here.
                                                                                                ViewGroup.MarginLayoutParams params = (CoordinatorLayout.LayoutParams) layoutParams;
                                                                                                ViewUtils.INSTANCE.getClass();
                                                                                                params.bottomMargin = ViewUtils.getBannerHeight(this, false);
                                                                                                ActivityResultBinding listUpdateBinding = binding;
                                                                                                Preconditions.checkNotNull(listUpdateBinding);
                                                                                                listUpdateBinding.templateList.setLayoutParams(params);
                                                                                                ActivityResultBinding fabBinding = binding;
                                                                                                Preconditions.checkNotNull(fabBinding);
                                                                                                ViewGroup.LayoutParams fabLayoutParams = fabBinding.scrollTopButton.getLayoutParams();
                                                                                                Preconditions.checkNotNullWithMessage(fabLayoutParams,
                                                                                                        StringDecoder.decode("",
                                                                                                        ""));
                                                                                                ViewGroup.MarginLayoutParams fabParams = (CoordinatorLayout.LayoutParams) fabLayoutParams;
                                                                                                int bottomMargin = fabParams.bottomMargin;
                                                                                                fabParams.bottomMargin = ViewUtils.getBannerHeight(this, false)
                                                                                                        + bottomMargin;
                                                                                                ActivityResultBinding fabUpdateBinding = binding;
                                                                                                Preconditions.checkNotNull(fabUpdateBinding);
                                                                                                fabUpdateBinding.scrollTopButton.setLayoutParams(fabParams);
                                                                                                }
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
                                                                        String resourceName = contentLayout.getResources()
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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // Drops the root binding after super.onDestroy() has run.
        super.onDestroy();
        binding = null;
    }

    @Override
    public final void onObserveProState(boolean isPro) {
        super.onObserveProState(isPro);
        UnlockEffectBinding content = contentBinding;
        Preconditions.checkNotNull(content);
        if (BillingPreferences.isProBannerEnabled()) {
            ViewUtils.setVisible(content.proBanner, !isPro);
        }
        boolean showProButton = !isPro;
        ViewUtils.setVisible((LinearLayout) content.proButton, showProButton);
        if (isPro) {
            BillingPreferences.INSTANCE.getClass();
            if (BillingPreferences.isPro() && pendingProAction) {
                resumePendingAction();
            }
        }
        // Becoming pro removes the banner area. The template list margin drops to 0, and the
        // scroll-to-top margin becomes a fixed 12 dp instead of banner height plus its own margin;
        // at a density of 3 that is 36 px.
        if (isPro) {
            ActivityResultBinding bannerBinding = binding;
            Preconditions.checkNotNull(bannerBinding);
            ViewUtils.setVisible(bannerBinding.bannerLayout, false);
            ActivityResultBinding listBinding = binding;
            Preconditions.checkNotNull(listBinding);
            ViewGroup.LayoutParams layoutParams = listBinding.templateList.getLayoutParams();
            Preconditions.checkNotNullWithMessage(layoutParams,
                    StringDecoder.decode("",
                    ""));
            ViewGroup.MarginLayoutParams params = (CoordinatorLayout.LayoutParams) layoutParams;
            params.bottomMargin = 0;
            ActivityResultBinding listUpdateBinding = binding;
            Preconditions.checkNotNull(listUpdateBinding);
            listUpdateBinding.templateList.setLayoutParams(params);
            ActivityResultBinding fabBinding = binding;
            Preconditions.checkNotNull(fabBinding);
            ViewGroup.LayoutParams fabLayoutParams = fabBinding.scrollTopButton.getLayoutParams();
            Preconditions.checkNotNullWithMessage(fabLayoutParams,
                    StringDecoder.decode("",
                    ""));
            ViewGroup.MarginLayoutParams fabParams = (CoordinatorLayout.LayoutParams) fabLayoutParams;
            fabParams.bottomMargin = DensityUtil.dpToPx(this, 12.0F);
            ActivityResultBinding fabUpdateBinding = binding;
            Preconditions.checkNotNull(fabUpdateBinding);
            fabUpdateBinding.scrollTopButton.setLayoutParams(fabParams);
        }
    }

    @Override
    public final void onPause() {
        // Pauses banner ads and clears the static listener set in onResume, so the manager holds
        // no reference to this activity until the next onResume.
        super.onPause();
        HashMap<AdType, BannerAdManager.BannerAdState> slots = BannerAdManager.adStates;
        AdType page = AdType.EditPage;
        BannerAdManager.pause();
        BannerAdManager.listener = null;
    }

    @Override
    public final void onResult(NotchHelper.NotchInfo notchInfo) {
        // The toolbar background height becomes 56 dp plus the notch height, or 56 dp alone when
        // there is no notch info. For example, at a density of 3 with an 80 px notch it is 168 +
        // 80 = 248 px. The back button and top bar are offset using the same notch info.
        super.onResult(notchInfo);
        ActivityResultBinding toolbarBinding = binding;
        Preconditions.checkNotNull(toolbarBinding);
        toolbarBinding.toolbarBackground.getLayoutParams().height = DensityUtil.dpToPx(this, 56.0F) + (notchInfo != null ? notchInfo.getNotchHeight() : 0);
        ActivityResultBinding backBinding = binding;
        Preconditions.checkNotNull(backBinding);
        ViewOffsetUtils.applyNotchOffset(backBinding.backButton, notchInfo);
        ActivityResultBinding topBarBinding = binding;
        Preconditions.checkNotNull(topBarBinding);
        ViewOffsetUtils.applyNotchOffset(topBarBinding.topBar, notchInfo);
    }

    @Override
    public final void onResume() {
        // With banner ads enabled, the listener is installed before show(), so the loading, loaded
        // and failed callbacks that follow reach this page. With ads disabled, the banner layout
        // is hidden.
        super.onResume();
        if (BillingPreferences.isBannerAdEnabled()) {
            HashMap<AdType, BannerAdManager.BannerAdState> slots = BannerAdManager.adStates;
            BannerAdManager.listener = new BannerAdManager.BannerAdListener() {
                @Override
                public final void onAdFailed(AdType adType) {
                    // A failed load shows the ad fallback, which opens the subscribe page when
                    // clicked, and hides the loading view.
                    Preconditions.checkParameterNotNull(adType, StringDecoder.decode("", ""));
                    ImageResultActivity activity = ImageResultActivity.this;
                    ActivityResultBinding fallbackBinding = activity.binding;
                    Preconditions.checkNotNull(fallbackBinding);
                    ViewUtils.setVisible((ConstraintLayout) fallbackBinding.adFallback.root, true);
                    ActivityResultBinding loadingBinding = activity.binding;
                    Preconditions.checkNotNull(loadingBinding);
                    ViewUtils.setVisible(loadingBinding.bannerLoadingView, false);
                }

                @Override
                public final void onAdLoading(AdType adType) {
                    // Shows the loading view. The loaded and failed callbacks hide it again.
                    Preconditions.checkParameterNotNull(adType, StringDecoder.decode("", ""));
                    ActivityResultBinding loadingBinding = ImageResultActivity.this.binding;
                    Preconditions.checkNotNull(loadingBinding);
                    ViewUtils.setVisible(loadingBinding.bannerLoadingView, true);
                }

                @Override
                public final void onAdLoaded(AdType adType) {
                    // A loaded ad hides both the fallback and the loading view.
                    Preconditions.checkParameterNotNull(adType, StringDecoder.decode("", ""));
                    ImageResultActivity activity = ImageResultActivity.this;
                    ActivityResultBinding fallbackBinding = activity.binding;
                    Preconditions.checkNotNull(fallbackBinding);
                    ViewUtils.setVisible((ConstraintLayout) fallbackBinding.adFallback.root, false);
                    ActivityResultBinding loadingBinding = activity.binding;
                    Preconditions.checkNotNull(loadingBinding);
                    ViewUtils.setVisible(loadingBinding.bannerLoadingView, false);
                }
            };
            AdType page = AdType.EditPage;
            ActivityResultBinding bannerBinding = binding;
            Preconditions.checkNotNull(bannerBinding);
            // The banner goes into bannerContainer, and BannerAdManager reports its state through
            // the listener set above.
            BannerAdManager.show(bannerBinding.bannerContainer);
        } else {
            ActivityResultBinding bannerBinding = binding;
            Preconditions.checkNotNull(bannerBinding);
            ViewUtils.setVisible(bannerBinding.bannerLayout, false);
        }
    }

    // Logs the editor mode that matches the start action, if any
    @Override
    public final void onStart() {
        super.onStart();
        // The value is cast to String and hashed at once, so a null start action throws here.
        String action = (String) startAction.getValue();
        EditorMode mode;
        resolved: {
            elite: {
                // Each case compares the hash and then calls equals, so a different string with
                // the same hash breaks out of the switch and gets null. Of the five matched
                // strings, two map to ELITE through the elite label, one to EFFECTS and two to
                // RESTORE.
                switch (action.hashCode()) {
                    case 13783427:
                        if (!action.equals(StringDecoder.decode("", ""))) {
                            break;
                        }
                        // break elite leaves the inner block and lands on the ELITE assignment.
                        break elite;
                    case 742935328:
                        if (!action.equals(StringDecoder.decode("", ""))) {
                            break;
                        }
                        mode = EditorMode.EFFECTS;
                        break resolved;
                    case 889224291:
                        if (!action.equals(StringDecoder.decode("", ""))) {
                            break;
                        }
                        break elite;
                    case 1759146651:
                        if (!action.equals(StringDecoder.decode("", ""))) {
                            break;
                        }
                        mode = EditorMode.RESTORE;
                        break resolved;
                    case 2139871205:
                        if (!action.equals(StringDecoder.decode("", ""))) {
                            break;
                        }
                        mode = EditorMode.RESTORE;
                        break resolved;
                    default:
                        break;
                }
                // Reached after a hash collision or an unmatched action. mode stays null and
                // nothing is logged.
                mode = null;
                break resolved;
            }
            mode = EditorMode.ELITE;
        }
        if (mode != null) {
            // onStart runs every time the page becomes visible, so the mode is logged again after
            // each return from another screen.
            FirebaseEventLogger.logEditorMode(this, mode);
        }
    }

    @Override
    public final void showMaskView() {
        ActivityResultBinding resultBinding = binding;
        Preconditions.checkNotNull(resultBinding);
        ViewUtils.setVisibility(0, resultBinding.maskView);
    }
}
