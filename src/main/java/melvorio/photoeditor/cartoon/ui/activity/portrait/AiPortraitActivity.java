/*
 * Hosts the AI portrait screen. The user supplies a photo from the embedded gallery fragment, the
 * camera or the separate GalleryActivity. The photo is loaded as a bitmap on the IO dispatcher,
 * checked and passed to face detection, and the results can then be opened in
 * AiPortraitUnlockActivity. onCreate must run first: it sets binding and reads swapFaceMode and
 * sourceFrom from the intent, and setupResultView, openUnlockPage and saveBitmap all branch on
 * swapFaceMode. While binding.progressPanel is shown, the entry points return early
 * (openUnlockPage, onAddPhotoClicked, the title tap in onClick, showImageEditActivity), so a
 * second photo cannot start while one is being processed.
 */
package melvorio.photoeditor.cartoon.ui.activity.portrait;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;
import melvorio.photoeditor.cartoon.ui.activity.GalleryActivity;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.utils.CustomBottomSheetBehavior1;
import melvorio.photoeditor.cartoon.viewmodel.PortraitViewModel;

import unnamed.ActivityActionRunnable;
import unnamed.AdType;
import unnamed.AppDirs;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.ArityLambda;
import unnamed.AsyncDiffer;
import unnamed.BackPressHandler;
import unnamed.BackPressHelper;
import unnamed.BannerAdManager;
import unnamed.BasePreferences;
import unnamed.BinaryFunction;
import unnamed.BitmapStorage;
import unnamed.BitmapUtils3;
import unnamed.BottomSheetSetupRunnable;
import unnamed.BottomSheetShowRunnable;
import unnamed.CacheStorePortraitBean;
import unnamed.CaptureAction;
import unnamed.CharsetConstants;
import unnamed.ConfigUtils;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineLauncher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DataStoreHolder;
import unnamed.DebugMetadata;
import unnamed.AiPortraitScreenBinding;
import unnamed.EditorMode;
import unnamed.ExecutorPagingHelper;
import unnamed.ExtraValueSupplier;
import unnamed.FileUtils;
import unnamed.FilterLayerItem;
import unnamed.FirebaseEventLogger;
import unnamed.FragmentNavigator;
import unnamed.Function0;
import unnamed.GalleryResultCallback;
import unnamed.GooglePhotosSelectCoroutine;
import unnamed.GuideTipCoroutine;
import unnamed.ImageGalleryFragment;
import unnamed.ImageMessageDialog;
import unnamed.ImageSize;
import unnamed.ImageUtils;
import unnamed.InitDataCoroutine;
import unnamed.InitViewCoroutine;
import unnamed.IntegrityCheck;
import unnamed.LazyValue;
import unnamed.LifecycleLaunchers;
import unnamed.LifecycleScopes;
import unnamed.Logger2;
import unnamed.MainDispatchers;
import unnamed.MediaFileInfo;
import unnamed.NoOpCallback;
import unnamed.NotchHelper;
import unnamed.PathUtils2;
import unnamed.PermissionRequester;
import unnamed.PermissionResultCallback;
import unnamed.PortraitEmptyView;
import unnamed.PortraitInitCoroutine;
import unnamed.PortraitResultBinding;
import unnamed.PortraitResultPanel;
import unnamed.PortraitStorage;
import unnamed.PortraitStyleResultAdapter;
import unnamed.Preconditions;
import unnamed.Preferences;
import unnamed.Reflection;
import unnamed.ResultChildClickListener;
import unnamed.ResultItemClickListener;
import unnamed.ResultKt;
import unnamed.SectionBinding;
import unnamed.StartForResultContract;
import unnamed.StringConcat;
import unnamed.StringDecoder;
import unnamed.StyleModel;
import unnamed.StyleResultDiffCallback;
import unnamed.SuspendLambda;
import unnamed.SystemBarHelper;
import unnamed.TakePhotoCompletionHandler;
import unnamed.TextFormatter;
import unnamed.TextJoin;
import kotlin.Unit;
import unnamed.ViewFinder;
import unnamed.ViewOffsetUtils;
import unnamed.ViewUtils;
import unnamed.ValueHolder;

public final class AiPortraitActivity extends BaseActivity
        implements View.OnClickListener, ImageGalleryFragment.SelectionListener {
    /**
     * Log tag, decoded once when the class loads; getTAG returns it and onCreate passes it to the
     * gallery fragment's arguments.
     */
    public static final String TAG = StringDecoder.decode("", "");
    /**
     * Created in onCreate, so it is null before then; onAddPhotoClicked and
     * ShowPermissionCoroutine skip the permission request while it is null.
     */
    public PermissionRequester permissionHelper;
    public AiPortraitScreenBinding binding;
    /**
     * The ImageGalleryFragment shown in onCreate; onDestroy clears its listener through this
     * field.
     */
    public ImageGalleryFragment loadingDialog;
    /**
     * Set only by setupResultView in swap-face mode; otherwise emptyView is set instead.
     */
    public PortraitResultPanel portraitContainer;
    public PortraitEmptyView emptyView;
    /**
     * Last id passed to removeItemById, kept even when no item with that id exists.
     */
    public int pendingId;
    public ImageMessageDialog confirmDialog;
    /**
     * Defaults to true and is overwritten from the launching intent in onCreate. It picks the
     * result view, the extras sent to the unlock screen and the folder saveBitmap writes to.
     */
    public boolean swapFaceMode = true;
    /**
     * Replaced in onCreate by the intent extra, which is null when the extra is absent; onCreate
     * and onResume compare it with a decoded constant.
     */
    public String sourceFrom = "";
    /**
     * Its value is cast to String and sent as an extra by openUnlockPage; the supplier runs only
     * on the first getValue.
     */
    public final LazyValue lazyValue;
    /**
     * Resolves PortraitViewModel on the first getViewModel call, using the three providers built
     * in the constructor.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Pages the current selection is chosen from; getCurrentPage reads it together with
     * currentIndex.
     */
    public final ArrayList<FilterLayerItem> pages;
    /**
     * -1 means no page is selected, and getCurrentPage returns null in that state.
     */
    public int currentIndex;
    /**
     * Created in the constructor because AndroidX requires activity-result launchers to be
     * registered before the activity reaches STARTED; results go to GalleryResultCallback.
     */
    public final androidx.activity.result.ActivityResultLauncher<Intent> galleryLauncher;

    public AiPortraitActivity() {
        // LazyValue holds the supplier and does not call it until its value is first read.
        ExtraValueSupplier extraValueSupplier = new ExtraValueSupplier(this, 3);
        this.lazyValue = new LazyValue<>(extraValueSupplier);
        // Each of the three Function0 classes defers one activity getter (factory, store or
        // creation extras), so ViewModelLazy reads them only when the view model is first
        // requested, after the activity is attached.
        final class DefaultFactoryProvider extends ArityLambda implements Function0 {
            DefaultFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AiPortraitActivity.this.getDefaultViewModelProviderFactory();
            }
        }

        DefaultFactoryProvider factoryProducer = new DefaultFactoryProvider();
        final class ViewModelStoreProvider extends ArityLambda implements Function0 {
            ViewModelStoreProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AiPortraitActivity.this.getViewModelStore();
            }
        }

        final class CreationExtrasProvider extends ArityLambda implements Function0 {
            CreationExtrasProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AiPortraitActivity.this.getDefaultViewModelCreationExtras();
            }
        }

        this.viewModelLazy = new ViewModelLazy<>(
                Reflection.getKotlinClass(PortraitViewModel.class),
                new ViewModelStoreProvider(),
                factoryProducer,
                new CreationExtrasProvider());
        this.pages = new ArrayList<>();
        this.currentIndex = -1;
        this.galleryLauncher = this.registerForActivityResult(
                new StartForResultContract(), new GalleryResultCallback(this, 1));
    }

    /**
     * Bounds-checks currentIndex instead of letting ArrayList throw. With 3 pages, index 2 returns
     * the last page, and index 3 or -1 returns null.
     */
    public final FilterLayerItem getCurrentPage() {
        ArrayList<FilterLayerItem> pageList = pages;
        int size = pageList.size();
        int index = this.currentIndex;
        return index >= 0 && index < size ? pageList.get(index) : null;
    }

    public final PortraitViewModel getViewModel() {
        return (PortraitViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Does nothing while the progress panel is visible. Otherwise it hides overlayStart, packs the
     * selected page (if any) and the mode flags into an intent, and starts
     * AiPortraitUnlockActivity.
     */
    public final void openUnlockPage(ArrayList<StyleModel> resultModels) {
        if (ViewUtils.isViewShown(binding.progressPanel)) {
            return;
        }
        ViewUtils.setVisible(binding.overlayStart, false);

        Intent intent = new Intent();
        FilterLayerItem item = this.getCurrentPage();
        if (item != null) {
            String beanKey = StringDecoder.decode("", "");
            Integer templateId = item.layerType;
            String label = item.label;
            String name = item.name;
            Object tag = item.tag;
            // The tag becomes the thumbnail URL only when it is a String; any other type is sent
            // as null.
            String thumbUrl = tag instanceof String ? (String) tag : null;
            ImageSize blendConfig = item.blendConfig;
            Integer width = blendConfig != null ? Integer.valueOf(blendConfig.width) : null;
            ImageSize blendConfig1 = item.blendConfig;
            Integer height = blendConfig1 != null ? Integer.valueOf(blendConfig1.height) : null;
            // Joins the blend size as width:height text; for example, width 512 and height 768
            // give "512:768".
            String ratio = width + ":" + height;
            String thumbnailPath = item.thumbnailPath;
            String maskPath = item.maskPath;
            intent.putExtra(beanKey, new CacheStorePortraitBean(
                    templateId, label, name, thumbUrl, ratio, thumbnailPath, maskPath));
        }

        intent.putExtra(StringDecoder.decode("", ""), (String) lazyValue.getValue());
        intent.putExtra(StringDecoder.decode("", ""), swapFaceMode);
        intent.putExtra(StringDecoder.decode("", ""), sourceFrom);

        // In swap-face mode the caller's list is sent. Otherwise a new ArrayList copy of the view
        // model's styleResults is sent, so later removals through removeItemById do not change the
        // list already put in the intent.
        if (swapFaceMode) {
            intent.putParcelableArrayListExtra(StringDecoder.decode("", ""), resultModels);
        } else {
            ArrayList source = this.getViewModel().styleResults;
            ArrayList resultList = new ArrayList<>(source);
            intent.putParcelableArrayListExtra(StringDecoder.decode("", ""), resultList);
        }

        intent.setClass(this, AiPortraitUnlockActivity.class);
        this.startActivity(intent);
    }

    /**
     * Shows a non-cancellable-by-outside-touch message dialog whose action uses NoOpCallback;
     * ShowImageEditCoroutine calls it when the loaded bitmap fails ImageUtils.isBitmapValid. The
     * dialog is kept in confirmDialog before it is handed to PathUtils2.showDialog.
     */
    public final void showConfirmDialog() {
        ImageMessageDialog dialog = new ImageMessageDialog();
        this.confirmDialog = dialog;
        dialog.title = this.getResources().getString(2131886154);
        dialog.message = this.getResources().getString(2131886576);
        // 8388659 is Gravity.TOP | Gravity.START.
        dialog.gravity = 8388659;
        dialog.imageResId = R.drawable.ro;
        dialog.imageSize = null;
        dialog.u0(true);
        dialog.showProgress = false;
        dialog.cancelOnTouchOutside = false;
        String actionText = this.getResources().getString(2131886173);
        NoOpCallback noOpCallback = new NoOpCallback();
        dialog.actionText = actionText;
        dialog.resultCallback = noOpCallback;
        ImageMessageDialog imageMessageDialog = this.confirmDialog;
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        PathUtils2.showDialog("", "", fragmentManager, imageMessageDialog, fragmentManager);
    }

    /**
     * Starts GalleryActivity through galleryLauncher, so the picked result comes back to
     * GalleryResultCallback rather than to onActivityResult; `from` tells the gallery which entry
     * point opened it.
     */
    public final void openGallery(String from) {
        Intent intent = new Intent(this, GalleryActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), true);
        intent.putExtra(StringDecoder.decode("", ""), from);
        intent.putExtra(StringDecoder.decode("", ""), 1024);
        intent.putExtra(StringDecoder.decode("", ""), 5);
        intent.putExtra(StringDecoder.decode("", ""), 8);
        this.galleryLauncher.launch(intent);
        // Sets the enter and exit animations for the gallery transition; this must come right
        // after the launch to affect it.
        this.overridePendingTransition(R.anim.au, R.anim.q);
    }

    /**
     * Posts the bottom-sheet setup onto the spacer view, so it runs on the UI thread after the
     * pending layout pass. onObserveProState calls it again when the banner is hidden and the
     * available height changes.
     */
    public final void setupBottomSheet() {
        CustomBottomSheetBehavior1 sheetBehavior = CustomBottomSheetBehavior1.from(binding.contentPanel);
        BottomSheetSetupRunnable setupRunnable = new BottomSheetSetupRunnable(0, this, sheetBehavior);
        binding.spacer.post(setupRunnable);
    }

    /**
     * Gallery-fragment callback for the add button; it ignores taps while processing. If the
     * stored preference says permission was blocked and neither storage nor media access is
     * granted, it opens this app's system settings page instead. Otherwise CaptureAction runs at
     * once under partial media access, or after the permission request answers.
     */
    @Override
    public final void onAddPhotoClicked() {
        if (ViewUtils.isViewShown(binding.progressPanel)) {
            return;
        }

        String message = StringDecoder.decode("", "");
        Logger2.debug(TAG, message);
        if (DataStoreHolder.preferences.isPermissionBlocked()) {
            if (!PermissionRequester.PermissionChecks.hasStorageAccess(this)
                    && !PermissionRequester.PermissionChecks.hasMediaAccess(this)) {
                Intent intent = new Intent();
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is
                // started from the application context used on the next lines.
                intent.addFlags(268435456);
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package",
                        MelvoRioApplication.contextHolder.getContext().getPackageName(), null));
                MelvoRioApplication.contextHolder.getContext().startActivity(intent);
                return;
            }
        }

        CaptureAction action = new CaptureAction(this, 3);
        if (PermissionRequester.PermissionChecks.isPartialMediaAccess(this)) {
            action.invoke();
        } else {
            PermissionRequester helper = permissionHelper;
            if (helper != null) {
                helper.requestMediaPermissions(false, new PermissionResultCallback(1, action));
            }
        }
    }

    @Override
    public final void onGalleryClosed() {
    }

    @Override
    public final String getTAG() {
        return TAG;
    }

    /**
     * Passes the stored camera URI to processActivityResult and then clears it, so a later result
     * cannot act on or delete the same temporary file.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.processActivityResult(this, requestCode, resultCode, data, this.getMCameraTempFileUri());
        this.setMCameraTempFileUri(null);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Dispatches taps by view id; these views are registered as click targets at the end of
     * onCreate.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == binding.logoImage.getId()) {
            this.onBackPressed();
        } else if (id == binding.titleText.getId()) {
            if (ViewUtils.isViewShown(binding.progressPanel)) {
                return;
            }
            this.openGallery(StringDecoder.decode("", ""));
        } else if (id == binding.mainContainer.getId()) {
            // Tapping the guide tip dismisses it by hiding its container.
            ViewUtils.setVisible(binding.mainContainer, false);
        } else if (id == ((ConstraintLayout) binding.sectionBinding.target).getId()) {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            bundle.putInt(StringDecoder.decode("", ""), 1);
            FragmentNavigator.openPage(FragmentNavigator.instance, this, bundle, false, false, 60);
        } else if (id == binding.primaryLabel.getId()) {
            Intent intent = new Intent();
            intent.addFlags(268435456);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package",
                    MelvoRioApplication.contextHolder.getContext().getPackageName(), null));
            MelvoRioApplication.contextHolder.getContext().startActivity(intent);
        } else if (id == binding.footerContainer.getId()) {
            CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), CoroutineDispatchers.ioDispatcher,
                    new ResetProStateCoroutine(2, null), 2);
            this.openGallery(StringDecoder.decode("", ""));
        }
    }

    /**
     * The order matters: the fingerprint check runs before any view exists; views are bound and
     * binding assigned before the helpers that read it; and swapFaceMode is read from the intent
     * before setupResultView uses it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.setup(this);
        // Compare part of the app's fingerprint with the expected value and fail on any mismatch.
        try {
            // Takes the 31 characters at offsets 1441 to 1471. On an even millisecond, only a
            // random-length prefix is compared (indices 0 through a random end below half the
            // length); the loop leaves 134217728 (0x8000000) when all compared bytes match and 16
            // at the first mismatch, so the XOR is zero only for a match. On an odd millisecond,
            // the whole arrays must be equal. Any exception, such as a fingerprint too short for
            // substring, also ends in IntegrityCheck.fail.
            String fingerprint = IntegrityCheck.getAppFingerprint(this).substring(1441, 1472);
            Charset charset = CharsetConstants.DEFAULT;
            byte[] bytes = fingerprint.getBytes(charset);
            byte[] expected = "".getBytes(charset);
            if (System.currentTimeMillis() % 2 == 0L) {
                int end = IntegrityCheck.random.nextInt(0, bytes.length / 2);
                int index = 0;
                int result;
                while (true) {
                    if (index > end) {
                        result = 134217728;
                        break;
                    }
                    if (bytes[index] != expected[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                if ((result ^ 0x8000000) != 0) {
                    IntegrityCheck.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expected, bytes)) {
                IntegrityCheck.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityCheck.fail();
            throw null;
        }

        // Inflated without a parent, so the returned view is the layout root that is later cast to
        // ConstraintLayout and set as content.
        View inflate = this.getLayoutInflater().inflate(R.layout.aj, null, false);
        // Set to each id before its lookup, so the exception after the block names the first view
        // that is missing.
        int missingId;
        // Bind the layout's views; a missing one ends in the exception below.
        bindViews:
        {
            missingId = R.id.bs;
            FrameLayout topBar = (FrameLayout) ViewFinder.findChildViewById(R.id.bs, inflate);
            if (topBar == null) break bindViews;
            missingId = R.id.dt;
            FrameLayout topFrame = (FrameLayout) ViewFinder.findChildViewById(R.id.dt, inflate);
            if (topFrame == null) break bindViews;
            missingId = R.id.du;
            ConstraintLayout contentPanel = (ConstraintLayout) ViewFinder.findChildViewById(R.id.du, inflate);
            if (contentPanel == null) break bindViews;
            missingId = R.id.ec;
            AppCompatImageView logoImage = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ec, inflate);
            if (logoImage == null) break bindViews;
            missingId = R.id.f6;
            AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(R.id.f6, inflate);
            if (titleText == null) break bindViews;
            missingId = R.id.f7;
            // Some ids are only checked for presence; their views are not kept in the binding.
            if (ViewFinder.findChildViewById(R.id.f7, inflate) == null) break bindViews;
            missingId = R.id.i6;
            if (ViewFinder.findChildViewById(R.id.i6, inflate) == null) break bindViews;
            missingId = R.id.i7;
            AppCompatImageView previewImage = (AppCompatImageView) ViewFinder.findChildViewById(R.id.i7, inflate);
            if (previewImage == null) break bindViews;
            missingId = R.id.j0;
            if (ViewFinder.findChildViewById(R.id.j0, inflate) == null) break bindViews;
            missingId = R.id.jd;
            ConstraintLayout mainContainer = (ConstraintLayout) ViewFinder.findChildViewById(R.id.jd, inflate);
            if (mainContainer == null) break bindViews;
            missingId = R.id.jo;
            ConstraintLayout footerContainer = (ConstraintLayout) ViewFinder.findChildViewById(R.id.jo, inflate);
            if (footerContainer == null) break bindViews;
            missingId = R.id.l4;
            CoordinatorLayout coordinator = (CoordinatorLayout) ViewFinder.findChildViewById(R.id.l4, inflate);
            if (coordinator == null) break bindViews;
            missingId = R.id.pq;
            FrameLayout headerFrame = (FrameLayout) ViewFinder.findChildViewById(R.id.pq, inflate);
            if (headerFrame == null) break bindViews;
            missingId = R.id.qe;
            FrameLayout contentFrame = (FrameLayout) ViewFinder.findChildViewById(R.id.qe, inflate);
            if (contentFrame == null) break bindViews;
            missingId = R.id.qg;
            FrameLayout previewFrame = (FrameLayout) ViewFinder.findChildViewById(R.id.qg, inflate);
            if (previewFrame == null) break bindViews;
            missingId = R.id.qi;
            FrameLayout styleFrame = (FrameLayout) ViewFinder.findChildViewById(R.id.qi, inflate);
            if (styleFrame == null) break bindViews;
            missingId = R.id.rh;
            FrameLayout resultContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.rh, inflate);
            if (resultContainer == null) break bindViews;
            missingId = R.id.rj;
            if (ViewFinder.findChildViewById(R.id.rj, inflate) == null) break bindViews;
            missingId = R.id.uv;
            if (ViewFinder.findChildViewById(R.id.uv, inflate) == null) break bindViews;
            missingId = R.id.uw;
            if (ViewFinder.findChildViewById(R.id.uw, inflate) == null) break bindViews;
            missingId = R.id.vy;
            if (ViewFinder.findChildViewById(R.id.vy, inflate) == null) break bindViews;
            missingId = R.id.xt;
            FrameLayout bannerLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.xt, inflate);
            if (bannerLayout == null) break bindViews;
            ConstraintLayout root = (ConstraintLayout) inflate;
            missingId = R.id.zs;
            FrameLayout limitedAccessTip = (FrameLayout) ViewFinder.findChildViewById(R.id.zs, inflate);
            if (limitedAccessTip == null) break bindViews;
            missingId = R.id.a0v;
            FrameLayout footerOverlay = (FrameLayout) ViewFinder.findChildViewById(R.id.a0v, inflate);
            if (footerOverlay == null) break bindViews;
            missingId = R.id.a50;
            View sectionView = ViewFinder.findChildViewById(R.id.a50, inflate);
            if (sectionView == null) break bindViews;
            // The section view is wrapped in its own binding; its target is what onClick and the
            // ad listener show, hide and compare ids against.
            SectionBinding sectionBinding = new SectionBinding((ConstraintLayout) sectionView, 4);
            missingId = R.id.a51;
            FrameLayout progressPanel = (FrameLayout) ViewFinder.findChildViewById(R.id.a51, inflate);
            if (progressPanel == null) break bindViews;
            missingId = R.id.a9h;
            View dividerTop = ViewFinder.findChildViewById(R.id.a9h, inflate);
            if (dividerTop == null) break bindViews;
            missingId = R.id.a9i;
            View bottomDivider = ViewFinder.findChildViewById(R.id.a9i, inflate);
            if (bottomDivider == null) break bindViews;
            missingId = R.id.ac3;
            FrameLayout overlayStart = (FrameLayout) ViewFinder.findChildViewById(R.id.ac3, inflate);
            if (overlayStart == null) break bindViews;
            missingId = R.id.ac_;
            FrameLayout overlayEnd = (FrameLayout) ViewFinder.findChildViewById(R.id.ac_, inflate);
            if (overlayEnd == null) break bindViews;
            missingId = R.id.afo;
            AppCompatTextView primaryLabel = (AppCompatTextView) ViewFinder.findChildViewById(R.id.afo, inflate);
            if (primaryLabel == null) break bindViews;
            missingId = R.id.afr;
            AppCompatTextView secondaryLabel = (AppCompatTextView) ViewFinder.findChildViewById(R.id.afr, inflate);
            if (secondaryLabel == null) break bindViews;
            missingId = R.id.ai6;
            TextView tipText = (TextView) ViewFinder.findChildViewById(R.id.ai6, inflate);
            if (tipText == null) break bindViews;
            missingId = R.id.ai7;
            if (ViewFinder.findChildViewById(R.id.ai7, inflate) == null) break bindViews;
            missingId = R.id.aj5;
            if (ViewFinder.findChildViewById(R.id.aj5, inflate) == null) break bindViews;
            missingId = R.id.ajk;
            LottieAnimationView loadingAnimation = (LottieAnimationView) ViewFinder.findChildViewById(R.id.ajk, inflate);
            if (loadingAnimation == null) break bindViews;
            missingId = R.id.ajs;
            View spacer = ViewFinder.findChildViewById(R.id.ajs, inflate);
            if (spacer == null) break bindViews;

            // Every later step in onCreate and every callback reads views through this field, so
            // it must be assigned before them.
            this.binding = new AiPortraitScreenBinding(root, topBar, topFrame,
                    contentPanel, logoImage, titleText, previewImage, mainContainer,
                    footerContainer, coordinator, headerFrame, contentFrame,
                    previewFrame, styleFrame, resultContainer, bannerLayout,
                    limitedAccessTip, footerOverlay, sectionBinding, progressPanel,
                    dividerTop, bottomDivider, overlayStart, overlayEnd, primaryLabel,
                    secondaryLabel, tipText, loadingAnimation, spacer);
            this.setContentView(root);
            this.sourceFrom = this.getIntent().getStringExtra(StringDecoder.decode("", ""));
            // A missing extra means swap-face mode. The view model is refreshed here only in that
            // mode, although onResume refreshes it every time.
            this.swapFaceMode = this.getIntent().getBooleanExtra(StringDecoder.decode("", ""), true);
            if (this.swapFaceMode) {
                this.getViewModel().refresh();
            }

            this.permissionHelper = new PermissionRequester(this);
            Bundle args = new Bundle();
            args.putInt(StringDecoder.decode("", ""), 11);
            args.putString(StringDecoder.decode("", ""), TAG);
            // The gallery fragment reports back through this activity as its listener
            // (onAddPhotoClicked, onGalleryClosed); the flags set next configure it before it is
            // used.
            ImageGalleryFragment galleryFragment = FragmentNavigator.showGalleryFragment(this, args);
            this.loadingDialog = galleryFragment;
            galleryFragment.listener = this;
            galleryFragment.showAddButton = true;
            galleryFragment.layoutFlags = 0;
            galleryFragment.showRecent = false;
            // The title, which opens the gallery, is offered only in swap-face mode.
            ViewUtils.setVisible(binding.titleText, this.swapFaceMode);
            this.setupBottomSheet();
            this.setupResultView();
            // In swap-face mode from the source matched here, the footer entry replaces the title,
            // and overlayStart appears only while the configVideo flag is true (default true).
            // Otherwise, in swap-face mode when configSync is false, the guide tip appears while
            // its stored flag is still true (default true).
            if (this.swapFaceMode && Preconditions.areEqual(this.sourceFrom, StringDecoder.decode("", ""))) {
                ViewUtils.setVisible(binding.footerContainer, true);
                ViewUtils.setVisible(binding.footerOverlay, true);
                ViewUtils.setVisible(binding.titleText, false);
                if ((Boolean) AppPreferences.INSTANCE.get(
                        (Preferences.Key) AppPreferences.ConfigFlows.configVideo.getValue(), Boolean.TRUE)) {
                    ViewUtils.setVisible(binding.overlayStart, true);
                }
            } else if (this.swapFaceMode && !(Boolean) AppPreferences.INSTANCE.get(
                    (Preferences.Key) AppPreferences.ConfigFlows.configSync.getValue(), Boolean.TRUE)) {
                BasePreferences preferences = DataStoreHolder.preferences;
                String tipKey = StringDecoder.decode("", "");
                if (preferences.getBoolean(tipKey, true)) {
                    ViewUtils.setVisible(binding.mainContainer, true);
                    // Wraps one string in a red font tag inside the tip text; Html.fromHtml turns
                    // that markup into styled text.
                    String tip = this.getString(2131886229,
                            TextJoin.join("'<font color=\"#FF504D\">", this.getString(2131886790), "</font>'"));
                    binding.secondaryLabel.setText(Html.fromHtml(tip));
                    CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), CoroutineDispatchers.ioDispatcher,
                            new GuideTipCoroutine(2, null), 2);
                }
            }

            // InitViewCoroutine starts now on the IO dispatcher; InitDataCoroutine and
            // PortraitInitCoroutine wait for the CREATED and RESUMED lifecycle states.
            CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), CoroutineDispatchers.ioDispatcher,
                    new InitViewCoroutine(2, null), 2);
            LifecycleLaunchers.launchOnState(this, Lifecycle.State.CREATED, new InitDataCoroutine(this, null));
            LifecycleLaunchers.launchOnState(this, Lifecycle.State.RESUMED, new PortraitInitCoroutine(this, null));
            ConstraintLayout sectionTarget = (ConstraintLayout) binding.sectionBinding.target;
            ConstraintLayout tipContainer = binding.mainContainer;
            AppCompatTextView settingsLabel = binding.primaryLabel;
            ViewUtils.setClickListeners(this, binding.logoImage, binding.titleText, tipContainer, sectionTarget,
                    settingsLabel, binding.footerContainer);
            // Back presses go to BackPressHandler, registered against this activity's lifecycle.
            BackPressHelper.addCallback(this.getOnBackPressedDispatcher(), this, new BackPressHandler(this, 1));
            return;
        }

        // Reached only by a break out of the binding block; missingId then holds the id of the
        // absent view.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Clears the fragment's listener so it no longer calls into this destroyed activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ImageGalleryFragment galleryFragment = this.loadingDialog;
        if (galleryFragment != null) {
            galleryFragment.listener = null;
        }
    }

    /**
     * When pro, the banner is hidden and the bottom sheet is set up again for the freed space;
     * otherwise the banner is shown.
     */
    @Override
    public final void onObserveProState(boolean pro) {
        super.onObserveProState(pro);
        if (pro) {
            ViewUtils.setVisible(binding.bannerLayout, false);
            this.setupBottomSheet();
        } else {
            ViewUtils.setVisible(binding.bannerLayout, true);
        }
    }

    /**
     * Drops the ad listener created in onResume; that listener refers to this activity, and
     * onResume installs a new one.
     */
    @Override
    public final void onPause() {
        super.onPause();
        BannerAdManager.onPause();
        BannerAdManager.listener = null;
    }

    /**
     * Moves the top divider down by the notch inset that NotchHelper reports.
     */
    @Override
    public final void onResult(NotchHelper.NotchInfo notchInfo) {
        super.onResult(notchInfo);
        ViewOffsetUtils.applyTopMargin(binding.dividerTop, notchInfo);
    }

    /**
     * Refreshes the view model on every resume. Unless this is swap-face mode from the special
     * source, it posts the bottom-sheet show step onto the coordinator when media access is
     * missing.
     */
    @Override
    public final void onResume() {
        super.onResume();
        this.getViewModel().refresh();
        if (!this.swapFaceMode || !Preconditions.areEqual(this.sourceFrom, StringDecoder.decode("", ""))) {
            CustomBottomSheetBehavior1 sheetBehavior = CustomBottomSheetBehavior1.from(binding.contentPanel);
            if (!PermissionRequester.PermissionChecks.hasMediaAccess(this)) {
                BottomSheetShowRunnable showRunnable = new BottomSheetShowRunnable(0, sheetBehavior, this);
                binding.coordinator.post(showRunnable);
            }
        }

        // The limited-access tip is shown only under partial media access; both other branches
        // hide it.
        if (PermissionRequester.PermissionChecks.isPartialMediaAccess(this)) {
            ViewUtils.setVisible(binding.limitedAccessTip, true);
        } else if (!PermissionRequester.PermissionChecks.hasMediaAccess(this)) {
            ViewUtils.setVisible(binding.limitedAccessTip, false);
        } else {
            ViewUtils.setVisible(binding.limitedAccessTip, false);
        }

        // While an ad is on screen the section target is hidden, and it reappears when an ad loads
        // or fails. When ads are not allowed, the banner area is hidden.
        if (ConfigUtils.canShowAds()) {
            BannerAdManager.listener = new BannerAdManager.AdListener() {
                @Override
                public final void onAdLoaded(AdType adType) {
                    ViewUtils.setVisible((ConstraintLayout) AiPortraitActivity.this.binding.sectionBinding.target, true);
                }

                @Override
                public final void onAdFailed(AdType adType) {
                    ViewUtils.setVisible((ConstraintLayout) AiPortraitActivity.this.binding.sectionBinding.target, true);
                }

                @Override
                public final void onAdShown(AdType adType) {
                    ViewUtils.setVisible((ConstraintLayout) AiPortraitActivity.this.binding.sectionBinding.target, false);
                }
            };
            BannerAdManager.onResume(binding.topBar);
        } else {
            ViewUtils.setVisible(binding.bannerLayout, false);
        }
    }

    /**
     * If the stored flow state is beyond PORTRAIT's ordinal, DelayedStartCoroutine stores 100 on a
     * background dispatcher; otherwise a new-flow analytics event for PORTRAIT is sent.
     */
    @Override
    public final void onStart() {
        super.onStart();
        int flowState = AppPreferences.INSTANCE.getFlowState();
        EditorMode mode = EditorMode.PORTRAIT;
        if (flowState > mode.ordinal()) {
            CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), ViewFinder.backgroundDispatcher(),
                    new DelayedStartCoroutine(2, null), 2);
        } else {
            FirebaseEventLogger.sendFlowNewEvent(this, mode);
        }
    }

    /**
     * Returns false with no further work for a null activity, for a result other than RESULT_OK
     * (-1), or for missing data on a non-camera request; the first two also delete the camera
     * file. Request 1 goes to processTakePhotoResult; request 6 handles a picked photo. Any other
     * code returns true without acting.
     */
    @Override
    public final boolean processActivityResult(BaseActivity activity, int requestCode, int resultCode,
            Intent data, Uri cameraTakePhotoUri) {
        String message = StringDecoder.decode("", "");
        String tag = TAG;
        Logger2.debug(tag, message);
        if (activity == null) {
            Logger2.debug(tag, StringDecoder.decode("", ""));
            return false;
        }
        if (resultCode != -1) {
            FileUtils.deleteFile(TextFormatter.uriToPath(cameraTakePhotoUri));
            Logger2.debug(tag, StringDecoder.decode("", ""));
            return false;
        }
        if (data == null && requestCode != 1) {
            FileUtils.deleteFile(TextFormatter.uriToPath(cameraTakePhotoUri));
            AppUtils.reportError(activity.getString(2131886601));
            Logger2.debug(tag, StringDecoder.decode("", ""));
            return false;
        }
        if (requestCode != 1) {
            if (requestCode == 6) {
                if (requestCode != 6) {
                    Logger2.debug(tag, StringDecoder.decode("", ""));
                } else if (data == null) {
                    Logger2.debug(tag, StringDecoder.decode("", ""));
                } else if (activity.getIntent() != null) {
                    ArrayList selectedUris = new ArrayList<>();
                    ClipData clipData = data.getClipData();
                    // Only the first clip item is used. Flag 1 is FLAG_GRANT_READ_URI_PERMISSION.
                    // If granting fails, the URI is replaced by TextFormatter.toLocalUri before
                    // GooglePhotosSelectCoroutine receives it on the IO dispatcher together with
                    // an empty list.
                    if (clipData != null && clipData.getItemCount() > 0) {
                        ValueHolder uriHolder = new ValueHolder<>();
                        if ((uriHolder.value = clipData.getItemAt(0).getUri()) != null) {
                            try {
                                activity.grantUriPermission(StringDecoder.decode("", ""), (Uri) uriHolder.value, 1);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Logger2.debug(tag, "Photo grantUriPermission Exception : " + uriHolder.value);
                                uriHolder.value = TextFormatter.toLocalUri((Uri) uriHolder.value);
                            }
                            CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), CoroutineDispatchers.ioDispatcher,
                                    new GooglePhotosSelectCoroutine(uriHolder, this, selectedUris, null), 2);
                        }
                    }
                }
            }
        } else {
            this.processTakePhotoResult(activity, requestCode, resultCode, cameraTakePhotoUri);
        }
        return true;
    }

    /**
     * Returns null for any request other than 1 or for a null URI. Otherwise
     * ResolveFilePathCoroutine copies the photo on the IO dispatcher into the file holder, and
     * TakePhotoCompletionHandler runs when that job ends, receiving the same file, URI and media
     * holders. If granting read access throws, the photo file is deleted and null is returned.
     */
    @Override
    public final MediaFileInfo processTakePhotoResult(BaseActivity activity, int requestCode, int resultCode,
            Uri cameraTakePhotoUri) {
        ValueHolder uri = new ValueHolder<>();
        uri.value = cameraTakePhotoUri;
        String tag = TAG;
        if (requestCode != 1) {
            Logger2.debug(tag, StringDecoder.decode("", ""));
            return null;
        }
        if (cameraTakePhotoUri == null) {
            Logger2.debug(tag, StringDecoder.decode("", ""));
            return null;
        }
        try {
            activity.grantUriPermission(StringDecoder.decode("", ""), (Uri) uri.value, 1);
            Logger2.debug(tag, "Take photo filePath=" + uri.value);
            ValueHolder<File> file = new ValueHolder<>();
            ValueHolder mediaHolder = new ValueHolder<>();
            CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), CoroutineDispatchers.ioDispatcher,
                    new ResolveFilePathCoroutine(file, this, uri, null), 2)
                    .invokeOnCompletion(new TakePhotoCompletionHandler(this, file, uri, mediaHolder));
            return (MediaFileInfo) mediaHolder.value;
        } catch (Exception e) {
            e.printStackTrace();
            FileUtils.deleteFile(TextFormatter.uriToPath((Uri) uri.value));
            Logger2.debug(tag, "Photo grantUriPermission Exception : " + uri.value);
            return null;
        }
    }

    /**
     * Returns true without work while the progress panel is visible, and false for a null media
     * file or an empty path. Otherwise it posts ActivityActionRunnable to the UI thread, loads the
     * bitmap on the IO dispatcher, and hands it to ShowImageEditCoroutine on the main dispatcher.
     * ShowEditCoroutine calls it with the media file built from a camera photo.
     */
    @Override
    public final boolean showImageEditActivity(MediaFileInfo mediaFile) {
        if (ViewUtils.isViewShown(binding.progressPanel)) {
            return true;
        }
        if (mediaFile != null) {
            String filePath = mediaFile.filePath;
            if (filePath != null && filePath.length() != 0) {
                this.runOnUiThread(new ActivityActionRunnable(this, 2));
                @DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity$showImageEditActivity$2", f = "AiPortraitActivity.kt", l = 628, m = "invokeSuspend")
                final class ImageEditCoroutine extends SuspendLambda implements BinaryFunction {
                    public int label;

                    public ImageEditCoroutine(Continuation continuation) {
                        super(2, continuation);
                    }

                    @Override
                    public final Object invoke(Object scope, Object continuation) {
                        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
                        return ((ImageEditCoroutine) create((Continuation) continuation, coroutineScope))
                                .invokeSuspend(Unit.INSTANCE);
                    }

                    @Override
                    public final Continuation create(Continuation continuation, Object value) {
                        return new ImageEditCoroutine(continuation);
                    }

                    /**
                     * label records where to resume: 0 on the first run, and 1 after the
                     * main-dispatcher step has suspended and resumed. Any other value throws.
                     */
                    @Override
                    public final Object invokeSuspend(Object result) {
                        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int label = this.label;
                        if (label != 0) {
                            if (label != 1) {
                                throw new IllegalStateException(StringDecoder.decode("", ""));
                            }
                            ResultKt.throwOnFailure(result);
                        } else {
                            ResultKt.throwOnFailure(result);
                            AiPortraitActivity activity = AiPortraitActivity.this;
                            Bitmap bitmap = BitmapUtils3.loadMediaBitmap(BitmapUtils3.INSTANCE, activity, mediaFile);
                            kotlinx.coroutines.CoroutineDispatcher mainDispatcher = MainDispatchers.main;
                            ShowImageEditCoroutine showEdit = new ShowImageEditCoroutine(activity, bitmap, mediaFile, null);
                            this.label = 1;
                            // When withContext suspends, the marker is returned upward; the job
                            // later re-enters with label 1 and finishes.
                            if (CoroutineLauncher.withContext(mainDispatcher, showEdit, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }

                CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), CoroutineDispatchers.ioDispatcher,
                        new ImageEditCoroutine(null), 2);
                return true;
            }
        }
        return false;
    }

    /**
     * Rebuilds the result area from scratch. In swap-face mode it inflates PortraitResultPanel
     * with a horizontal (orientation 0) list whose adapter diffs updates on a background executor
     * and routes item and child taps to the two listeners. In any other mode it shows
     * PortraitEmptyView.
     */
    public final void setupResultView() {
        binding.resultContainer.removeAllViews();
        if (this.swapFaceMode) {
            StringDecoder.decode("", "");
            PortraitResultPanel portraitPanel = new PortraitResultPanel(this);
            View inflate = LayoutInflater.from(this).inflate(R.layout.mx, portraitPanel, false);
            portraitPanel.addView(inflate);
            int resId = R.id.ri;
            View divider = ViewFinder.findChildViewById(R.id.ri, inflate);
            if (divider != null) {
                resId = R.id.zx;
                LinearLayout layout = (LinearLayout) ViewFinder.findChildViewById(R.id.zx, inflate);
                if (layout != null) {
                    resId = R.id.a8_;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.a8_, inflate);
                    if (recyclerView != null) {
                        LinearLayout root = (LinearLayout) inflate;
                        portraitPanel.binding = new PortraitResultBinding(root, divider, layout, recyclerView);
                        portraitPanel.recyclerView = (RecyclerView) portraitPanel.findViewById(R.id.a8_);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 0, false);
                        portraitPanel.recyclerView.setLayoutManager(linearLayoutManager);
                        PortraitStyleResultAdapter resultAdapter = new PortraitStyleResultAdapter(R.layout.ht, null);
                        resultAdapter.addChildClickViewIds(R.id.f_);
                        portraitPanel.adapter = resultAdapter;
                        StyleResultDiffCallback diffCallback = new StyleResultDiffCallback();
                        // The lock makes the first caller create one 2-thread pool that every
                        // later adapter reuses, instead of each creating its own.
                        synchronized (ExecutorPagingHelper.ExecutorHolder.lock) {
                            if (ExecutorPagingHelper.ExecutorHolder.executor == null) {
                                ExecutorPagingHelper.ExecutorHolder.executor = Executors.newFixedThreadPool(2);
                            }
                        }
                        ExecutorService bgExecutor = ExecutorPagingHelper.ExecutorHolder.executor;
                        ExecutorPagingHelper helper = new ExecutorPagingHelper<>(null, bgExecutor, diffCallback);
                        resultAdapter.differ = new AsyncDiffer<>(resultAdapter, helper);
                        portraitPanel.recyclerView.setAdapter(portraitPanel.adapter);
                        portraitPanel.adapter.addChildClickViewIds(R.id.f_);
                        portraitPanel.adapter.childClickListener = new ResultChildClickListener(this, portraitPanel);
                        portraitPanel.adapter.itemClickListener = new ResultItemClickListener(this, portraitPanel);
                        this.portraitContainer = portraitPanel;
                        binding.resultContainer.addView(portraitPanel);
                        return;
                    }
                }
            }

            // Reached when one of the three required views is absent; resId names the first one
            // missing.
            String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(resId));
            throw new NullPointerException(message);
        }
        PortraitEmptyView emptyView = this.emptyView = new PortraitEmptyView(this);
        binding.resultContainer.addView(emptyView);
    }

    /**
     * Returns "" when the bitmap is not valid. Otherwise it saves under a mode-dependent folder,
     * using the hash code of a random UUID as the file name, with no extension; for example
     * ".../swapFacePhoto/-1834512" in swap-face mode. The saved path is returned.
     */
    public final String saveBitmap(Bitmap bitmap) {
        if (!ImageUtils.isBitmapValid(bitmap)) {
            return "";
        }
        String path = (this.swapFaceMode
                ? StringConcat.concat(AppDirs.getRootPath().concat("/.cache"), "/swapFacePhoto")
                : PortraitStorage.getSaveDir()) + File.separator
                + UUID.randomUUID().hashCode();
        BitmapStorage.save(bitmap, path);
        return path;
    }

    /**
     * Removes only the first style result whose faceIndex equals id and does nothing when none
     * matches. For example, faceIndex values [2, 5, 5] and id 5 remove the entry at index 1 and
     * leave one 5.
     */
    public final void removeItemById(int id) {
        this.pendingId = id;
        ArrayList source = this.getViewModel().styleResults;
        Iterator iterator = source.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (((StyleModel) iterator.next()).faceIndex == id) {
                break;
            }
            index++;
        }
        if (index != -1) {
            source.remove(index);
        }
    }
}
