/*
 * Runs the template editing screen: it checks the app signature, binds the layout's views, puts a
 * templates fragment into its container and asks ImageEditViewModel to load the photo passed in
 * the intent. Two view models are created lazily in the activity's own ViewModelStore, so the
 * fragments hosted here can share them. Header buttons, the remove-ads bar and the flash offer
 * banner all lead to one click handler, which opens the gallery, an exit dialog or a pro page.
 * Back presses go through a fixed list of overlay fragments, and the first one found handles the
 * press. Pro and promotion state decide which header entries show, banner ads load on resume and
 * stop on pause, and saving goes through a storage-permission check before the save action runs.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelLazy;

import com.bumptech.glide.Glide;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.photoproc.editorview.template.TemplatesEditorView;
import melvorio.photoeditor.cartoon.ui.view.pro.FlashOfferBannerView;
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;
import melvorio.photoeditor.cartoon.ui.widget.EditDisplayView;
import melvorio.photoeditor.cartoon.ui.widget.EraserPreviewStroke;
import melvorio.photoeditor.cartoon.ui.widget.SeekBarWithTextView;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;
import melvorio.photoeditor.cartoon.viewmodel.ImageEditViewModel;
import melvorio.photoeditor.cartoon.viewmodel.TemplatesViewModel;

import unnamed.ActivityLauncherBase;
import unnamed.AdType;
import unnamed.AdsFreeUpgradeProFragment;
import unnamed.AnalyticsEvent;
import unnamed.PromInfo;
import unnamed.AppUtils;
import unnamed.ArityLambda;
import unnamed.BannerAdManager;
import unnamed.BaseEditActivity;
import unnamed.BillingPreferences;
import unnamed.BinaryFunction;
import unnamed.BitmapSaver;
import unnamed.Charsets;
import unnamed.CollectionUtils;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineLauncher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.DensityUtil;
import unnamed.DisplayUtils;
import unnamed.EditActionCallable;
import unnamed.EditorBinding;
import unnamed.EventFragment;
import unnamed.ExtKt;
import unnamed.FaceSwapJob;
import unnamed.FirebaseEventLogger;
import unnamed.FragmentNavigator;
import unnamed.FullAdManager;
import unnamed.Function0;
import unnamed.HeaderBinding;
import unnamed.ImageTemplatesEditorFragment;
import unnamed.ImageTemplatesFragment;
import unnamed.JobHandle;
import unnamed.LifecycleScopes;
import unnamed.LoadingLayoutBinding;
import unnamed.Logger2;
import unnamed.LottieLoadCallback;
import unnamed.MediaFileInfo;
import unnamed.NotchHelper;
import unnamed.NotchScreen;
import unnamed.ParamsHelper;
import unnamed.ParcelableValue;
import unnamed.PermissionManager;
import unnamed.PhotoFilterItem;
import unnamed.PlatformHelper;
import unnamed.ProUnlockFragment;
import unnamed.Reflection;
import com.bumptech.glide.RequestBuilder;
import unnamed.ResourceDialogFragment;
import unnamed.ResultKt;
import unnamed.RewardUnlockFragment2;
import unnamed.SignatureChecker;
import unnamed.SignatureVerifier;
import unnamed.SimpleViewBinding;
import unnamed.StartActivityContract;
import unnamed.StringDecoder;
import unnamed.SubsProFragment;
import unnamed.SubsUnlockEffectFragment;
import unnamed.SubscribeProFragment;
import unnamed.SuspendLambda;
import unnamed.TaskProvider;
import unnamed.TemplateClickListener;
import unnamed.UiCallback;
import kotlin.Unit;
import unnamed.ViewFinder;
import unnamed.ViewUtils;

public final class ImageEditTemplateActivity extends BaseEditActivity implements View.OnClickListener, EditDisplayView.ViewActionListener, TemplatesEditorView.ViewActionListener {
    public static int pendingCount;
    /**
     * Tag for this screen's Logger2 calls; getTAG returns it to the base activity.
     */
    public static final String TAG = StringDecoder.decode("", "");
    public static final Companion Companion = new Companion();
    public static int lastResultId = -1;
    /**
     * Job launched in onCreate when promotion info is not loaded yet. It is cancelled when the
     * user turns pro or onCreate runs again, and whether it is still active is passed on when the
     * flash offer banner opens its page.
     */
    public FaceSwapJob proCheckJob;
    /**
     * Assigned in onCreate only after every required view is found; the other methods read it
     * directly, so they must not run before onCreate has bound it.
     */
    public EditorBinding binding;
    /**
     * Created in onCreate; if it is still null, onClickSubPageSave neither requests permission nor
     * saves.
     */
    public PermissionManager storagePermissionHelper;
    /**
     * The header root and the coordinator layout, which get notch padding in onResult.
     */
    public List<? extends View> pageViews;
    /**
     * Read from the intent with a default of 1; passed to loadPhoto and put into the result
     * screen's intent.
     */
    public int templateType;
    public String sourceTag;
    /**
     * Its name goes to the gallery as an extra, with a fallback when this item or its name is
     * null.
     */
    public PhotoFilterItem subPageData;
    /**
     * Nothing is built until getValue is first called; the view model then lives in this
     * activity's store, made with the default factory and creation extras.
     */
    public final ViewModelLazy imageEditViewModel$delegate;
    public final ViewModelLazy templatesViewModel$delegate;
    /**
     * Set from the intent in onCreate, then cleared to null unless a boolean extra is true.
     */
    public String templatePath;
    /**
     * Written under a key into the saved state bundle by onSaveInstanceState.
     */
    public final String savedState;
    /**
     * Opens the result screen from SaveResultCoroutine; TemplateClickListener, built with code 2,
     * receives the result.
     */
    public final androidx.activity.result.ActivityResultLauncher<Intent> resultLauncher;

    public ImageEditTemplateActivity() {
        // Producers are read only when a lazy view model is first resolved, so they can reach the
        // activity's store and factory even though the constructor has not finished.
        final class ImageEditFactoryProducer extends ArityLambda implements Function0 {
            public ImageEditFactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ImageEditTemplateActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        ImageEditFactoryProducer factoryProducer = new ImageEditFactoryProducer();
        final class ImageEditStoreProducer extends ArityLambda implements Function0 {
            public ImageEditStoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ImageEditTemplateActivity.this.getViewModelStore();
            }
        }
        final class ImageEditExtrasProducer extends ArityLambda implements Function0 {
            public ImageEditExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ImageEditTemplateActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        this.imageEditViewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ImageEditViewModel.class), new ImageEditStoreProducer(), factoryProducer, new ImageEditExtrasProducer());
        // The class handle is looked up, but no delegate is kept for it.
        Reflection.getOrCreateKotlinClass(EventViewModel.class);
        final class TemplatesFactoryProducer extends ArityLambda implements Function0 {
            public TemplatesFactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ImageEditTemplateActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        TemplatesFactoryProducer extraFactory = new TemplatesFactoryProducer();
        final class TemplatesStoreProducer extends ArityLambda implements Function0 {
            public TemplatesStoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ImageEditTemplateActivity.this.getViewModelStore();
            }
        }
        final class TemplatesExtrasProducer extends ArityLambda implements Function0 {
            public TemplatesExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ImageEditTemplateActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        this.templatesViewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(TemplatesViewModel.class), new TemplatesStoreProducer(), extraFactory, new TemplatesExtrasProducer());
        this.templatePath = StringDecoder.decode("", "");
        this.savedState = "";
        // Registered here because Android requires result launchers to be registered before the
        // activity reaches STARTED.
        this.resultLauncher = registerForActivityResult(new StartActivityContract(), new TemplateClickListener(this, 2));
    }

    /**
     * Static helper. It marks the loading layout activated only if it is not already, then makes
     * it visible.
     */
    public static void showLoadingView(ImageEditTemplateActivity activity) {
        if (!((LinearLayout) activity.binding.loadingBinding.root).isActivated()) {
            ((LinearLayout) activity.binding.loadingBinding.root).setActivated(true);
        }
        ViewUtils.setVisible((LinearLayout) activity.binding.loadingBinding.root, true);
    }

    /**
     * When confirmed, it exits first and pops the templates fragment only if exit returns true.
     * Otherwise it shows a dialog whose confirm pops the fragment first and then exits, logging
     * only if exit succeeds.
     */
    public final void handleExit(boolean confirmed) {
        if (confirmed) {
            if (getMAppExitUtils().exit(this)) {
                String message = StringDecoder.decode("", "");
                Logger2.log(TAG, message);
                FragmentNavigator.popFragmentByClass(this, ImageTemplatesFragment.class);
            }
        } else {
            ResourceDialogFragment exitFragment = new ResourceDialogFragment();
            exitFragment.listener = new ResourceDialogFragment.Listener() {
                @Override
                public final void onConfirm() {
                    BaseActivity activity = ImageEditTemplateActivity.this;
                    FragmentNavigator.popFragmentByClass(activity, ImageTemplatesFragment.class);
                    if (activity.getMAppExitUtils().exit(activity)) {
                        Logger2.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    }
                }
            };
            exitFragment.showSafely(getSupportFragmentManager());
        }
    }

    /**
     * The save action is built up front so that it can either run at once or be wrapped in a
     * TaskProvider and run after permission is granted.
     */
    public final void onClickSubPageSave(BitmapSaver saver) {
        EditActionCallable saveAction = new EditActionCallable(2, this, saver);
        if (!PermissionManager.Companion.hasStoragePermission(this)) {
            int sdkInt = Build.VERSION.SDK_INT;
            // Legacy storage needs the permission to be requested before saving
            if (sdkInt <= 30 && (sdkInt < 29 || Environment.isExternalStorageLegacy()) && sdkInt <= 29) {
                PermissionManager permissionManager = storagePermissionHelper;
                if (permissionManager != null) {
                    permissionManager.requestPermission(true, new TaskProvider(saveAction, 5));
                }
                // Returns even when the helper is null, so in that case the save does not run.
                return;
            }
        }
        // Reached when permission is already held, or on SDK levels where the request is not made.
        saveAction.invoke();
    }

    /** A tap on the watermark of the template editor's view: the pro page, as the pro button opens it. */
    @Override
    public final void onWatermarkClick() {
        onProClick();
    }

    /** A tap on the watermark of the display view: the pro page. */
    @Override
    public final void onAction() {
        onProClick();
    }

    /**
     * Purchasers get nothing here; all others have the event logged and the pro page opened with a
     * one-entry bundle.
     */
    public final void onProClick() {
        if (!BillingPreferences.checkPurchaseState()) {
            FirebaseEventLogger.logActionWithLabel(this, AnalyticsEvent.EDIT_CLICK, StringDecoder.decode("", ""));
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            FragmentNavigator.showProPage(FragmentNavigator.instance, this, bundle);
        }
    }

    @Override
    public final void dismissMaskView() {
        // 8 is View.GONE; the view is changed only if its visibility differs.
        ViewUtils.setVisibilityIfChanged(8, binding.maskLayout);
    }

    @Override
    public final String getTAG() {
        return TAG;
    }

    @Override
    public final void onBackPressed() {
        String message = StringDecoder.decode("", "");
        Logger2.log(TAG, message);
        FirebaseEventLogger.logActionWithLabel(this, AnalyticsEvent.EDIT_ACTION, StringDecoder.decode("", ""));
        if (PlatformHelper.isFragmentAdded(this, EventFragment.class)) {
            EventFragment eventFragment = (EventFragment) FragmentNavigator.findFragmentByClass(this, EventFragment.class);
            // The templates request is cancelled only when the event fragment reports that it
            // consumed the back press.
            if (eventFragment != null && eventFragment.handleBack(false)) {
                ((TemplatesViewModel) this.templatesViewModel$delegate.getValue()).cancelRequest();
            }
            return;
        }
        if (PlatformHelper.isFragmentAdded(this, AdsFreeUpgradeProFragment.class)) {
            AdsFreeUpgradeProFragment upgradeFragment = (AdsFreeUpgradeProFragment) FragmentNavigator.findFragmentByClass(this, AdsFreeUpgradeProFragment.class);
            // Null checks guard only these first cases; later cases cast the result of the lookup
            // directly.
            if (upgradeFragment != null) {
                upgradeFragment.handleProceed();
            }
            return;
        }
        if (PlatformHelper.isFragmentAdded(this, SubsProFragment.class)) {
            SubsProFragment subsFragment = (SubsProFragment) FragmentNavigator.findFragmentByClass(this, SubsProFragment.class);
            if (subsFragment != null) {
                subsFragment.showPurchaseDialog();
            }
            return;
        }
        if (PlatformHelper.isFragmentAdded(this, SubsUnlockEffectFragment.class)) {
            androidx.fragment.app.d fragment = FragmentNavigator.findFragmentByClass(this, SubsUnlockEffectFragment.class);
            FragmentNavigator.popFragmentByClass(((SubsUnlockEffectFragment) fragment).x(), SubsUnlockEffectFragment.class);
            return;
        }
        if (PlatformHelper.isFragmentAdded(this, SubscribeProFragment.class)) {
            androidx.fragment.app.d fragment = FragmentNavigator.findFragmentByClass(this, SubscribeProFragment.class);
            ((SubscribeProFragment) fragment).closeScreen();
            return;
        }
        if (PlatformHelper.isFragmentAdded(this, ProUnlockFragment.class)) {
            androidx.fragment.app.d fragment = FragmentNavigator.findFragmentByClass(this, ProUnlockFragment.class);
            FragmentNavigator.popFragmentByClass(((ProUnlockFragment) fragment).x(), ProUnlockFragment.class);
            return;
        }
        if (PlatformHelper.isFragmentAdded(this, RewardUnlockFragment2.class)) {
            androidx.fragment.app.d fragment = FragmentNavigator.findFragmentByClass(this, RewardUnlockFragment2.class);
            ((RewardUnlockFragment2) fragment).closeScreen();
            return;
        }
        if (PlatformHelper.isFragmentAdded(this, ResourceDialogFragment.class)) {
            // The dialog is left to the default back handling.
            super.onBackPressed();
            return;
        }
        if (PlatformHelper.isFragmentAdded(this, ImageTemplatesFragment.class)) {
            androidx.fragment.app.d fragment = FragmentNavigator.findFragmentByClass(this, ImageTemplatesFragment.class);
            ((ImageTemplatesFragment) fragment).dismissOrFinish(false);
            return;
        }
        if (PlatformHelper.isFragmentAdded(this, ImageTemplatesEditorFragment.class)) {
            androidx.fragment.app.d fragment = FragmentNavigator.findFragmentByClass(this, ImageTemplatesEditorFragment.class);
            FragmentNavigator.popFragmentByClass(((ImageTemplatesEditorFragment) fragment).h0(), ImageTemplatesEditorFragment.class);
        }
    }

    /**
     * Dispatches on the id of the tapped view, compared with the header's bound views; any other
     * id falls through without action.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == binding.header.backButton.getId()) {
            FirebaseEventLogger.logActionWithLabel(this, AnalyticsEvent.EDIT_ACTION, StringDecoder.decode("", ""));
            // The dialog only exits the activity; unlike handleExit, it does not pop the templates
            // fragment.
            ResourceDialogFragment exitFragment = new ResourceDialogFragment();
            exitFragment.listener = new ResourceDialogFragment.Listener() {
                @Override
                public final void onConfirm() {
                    BaseActivity activity = ImageEditTemplateActivity.this;
                    if (activity.getMAppExitUtils().exit(activity)) {
                        Logger2.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    }
                }
            };
            exitFragment.showSafely(getSupportFragmentManager());
        } else if (id == ((AppCompatImageView) binding.header.galleryButton).getId()) {
            FirebaseEventLogger.logActionWithLabel(this, AnalyticsEvent.EDIT_CLICK, StringDecoder.decode("", ""));
            PhotoFilterItem subPageItem = this.subPageData;
            String itemName;
            if (subPageItem == null || (itemName = subPageItem.name) == null) {
                itemName = StringDecoder.decode("", "");
            }
            // Source type 4 goes to the gallery as an extra, together with a flag and the item
            // name.
            Integer sourceType = 4;
            Intent intent = new Intent(this, GalleryActivity.class);
            intent.putExtra(StringDecoder.decode("", ""), true);
            intent.putExtra(StringDecoder.decode("", ""), itemName);
            intent.putExtra(StringDecoder.decode("", ""), sourceType);
            startActivity(intent);
            overridePendingTransition(R.anim.au, R.anim.q);
        } else if (id == ((CustomLottieAnimationView) binding.header.proLottie).getId() || id == ((CustomLottieAnimationView) binding.header.promoLottie).getId()) {
            ImageTemplatesFragment fragment = (ImageTemplatesFragment) FragmentNavigator.findFragmentByClass(this, ImageTemplatesFragment.class);
            if (fragment != null) {
                // Clears the templates fragment's pending action before the pro page covers it;
                // the remove-ads bar and the flash banner do the same.
                fragment.pendingAction = false;
            }
            FirebaseEventLogger.logActionWithLabel(this, AnalyticsEvent.EDIT_ACTION, StringDecoder.decode("", ""));
            Bundle proBundle = new Bundle();
            proBundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            FragmentNavigator.openFragmentWithBundle(FragmentNavigator.instance, this, proBundle, false, false, 60);
        } else if (id == ((ConstraintLayout) binding.removeAdsBinding.root).getId()) {
            ImageTemplatesFragment fragment2 = (ImageTemplatesFragment) FragmentNavigator.findFragmentByClass(this, ImageTemplatesFragment.class);
            if (fragment2 != null) {
                fragment2.pendingAction = false;
            }
            Bundle proBundle2 = new Bundle();
            proBundle2.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            FragmentNavigator.openFragmentWithBundle(FragmentNavigator.instance, this, proBundle2, false, false, 60);
        } else if (id == ((FlashOfferBannerView) binding.header.flashOfferBanner).getId()) {
            ImageTemplatesFragment fragment3 = (ImageTemplatesFragment) FragmentNavigator.findFragmentByClass(this, ImageTemplatesFragment.class);
            if (fragment3 != null) {
                fragment3.pendingAction = false;
            }
            Bundle proBundle3 = new Bundle();
            proBundle3.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            JobHandle job = proCheckJob;
            // Passes whether proCheckJob is still running, and uses 52 instead of 60 as the last
            // argument.
            FragmentNavigator.openFragmentWithBundle(FragmentNavigator.instance, this, proBundle3, false, job != null && job.isActive(), 52);
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onCreate(Bundle savedInstanceState) {
        // The base class runs first, then the signature checks, and only then is the layout
        // inflated.
        super.onCreate(savedInstanceState);
        // Verify the app signature; any mismatch aborts through the checker
        long modulus;
        try {
            // Takes 31 characters, from index 1441 to 1471. A shorter signature string throws, and
            // the catch turns that into a failure.
            String signature = SignatureChecker.getSignature(this).substring(1441, 1472);
            Charset charset = Charsets.charset;
            byte[] actualBytes = signature.getBytes(charset);
            byte[] expectedBytes = "".getBytes(charset);
            long currentTimeMillis = System.currentTimeMillis();
            // A modulus of 2 picks the comparison strategy here and again in the second check.
            modulus = 2;
            // On an even millisecond, only a prefix of random length is compared; on an odd one,
            // the whole byte arrays are compared.
            if (currentTimeMillis % modulus == 0L) {
                // The loop compares indices 0 through half inclusive and stops at the first byte
                // that differs.
                int half = SignatureChecker.random.nextInt(0, actualBytes.length / 2);
                int index = 0;
                int result;
                while (true) {
                    if (index > half) {
                        // 134217728 equals 0x8000000, so a matching prefix XORs to 0 and passes; a
                        // mismatch leaves 16, and 16 ^ 0x8000000 is non-zero, which fails.
                        result = 134217728;
                        break;
                    }
                    if (actualBytes[index] != expectedBytes[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                if ((result ^ 0x8000000) != 0) {
                    SignatureChecker.fail();
                    // If fail returns, throw null raises a NullPointerException, so execution
                    // cannot continue past a failed check.
                    throw null;
                }
            } else if (!Arrays.equals(expectedBytes, actualBytes)) {
                SignatureChecker.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            SignatureChecker.fail();
            throw null;
        }
        try {
            // Same scheme against the second verifier, using characters 688 to 718 of its
            // signature.
            String signature = SignatureVerifier.getSignature(this).substring(688, 719);
            Charset charset = Charsets.charset;
            byte[] actualBytes = signature.getBytes(charset);
            byte[] expectedBytes = "".getBytes(charset);
            if (System.currentTimeMillis() % modulus == 0L) {
                int half = SignatureVerifier.random.nextInt(0, actualBytes.length / 2);
                int index = 0;
                int result;
                while (true) {
                    if (index > half) {
                        result = 134217728;
                        break;
                    }
                    if (actualBytes[index] != expectedBytes[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                if ((result ^ 0x8000000) != 0) {
                    SignatureVerifier.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expectedBytes, actualBytes)) {
                SignatureVerifier.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            SignatureVerifier.fail();
            throw null;
        }

        // Bind the layout's views; a missing required view aborts with its resource name
        View view = getLayoutInflater().inflate(R.layout.as, null, false);
        // These two track the last lookup tried, so the exception below can name the view that was
        // absent.
        View missingParent = view;
        int missingId = R.id.bs;
        EditorBinding editorBinding = null;
        // Every break leaves editorBinding null, which triggers the exception after the block.
        bind:
        {
            FrameLayout bannerLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.bs, view);
            if (bannerLayout == null) break bind;
            missingId = R.id.dk;
            FrameLayout editContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.dk, view);
            if (editContainer == null) break bind;
            missingId = R.id.dl;
            FrameLayout editOverlayContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.dl, view);
            if (editOverlayContainer == null) break bind;
            missingId = R.id.fh;
            if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.fh, view) == null) break bind;
            missingId = R.id.g8;
            if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.g8, view) == null) break bind;
            missingId = R.id.g9;
            if ((CardView) ViewFinder.findChildViewById(R.id.g9, view) == null) break bind;
            missingId = R.id.jl;
            if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.jl, view) == null) break bind;
            missingId = R.id.jp;
            if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.jp, view) == null) break bind;
            missingId = R.id.mv;
            if ((SeekBarWithTextView) ViewFinder.findChildViewById(R.id.mv, view) == null) break bind;
            missingId = R.id.mw;
            if ((SeekBarWithTextView) ViewFinder.findChildViewById(R.id.mw, view) == null) break bind;
            missingId = R.id.nd;
            if ((EraserPreviewStroke) ViewFinder.findChildViewById(R.id.nd, view) == null) break bind;
            missingId = R.id.q8;
            FrameLayout templatesContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.q8, view);
            if (templatesContainer == null) break bind;
            missingId = R.id.qc;
            FrameLayout maskLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.qc, view);
            if (maskLayout == null) break bind;
            missingId = R.id.qd;
            FrameLayout fullScreenContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.qd, view);
            if (fullScreenContainer == null) break bind;
            missingId = R.id.qg;
            FrameLayout bottomContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.qg, view);
            if (bottomContainer == null) break bind;
            missingId = R.id.qh;
            FrameLayout bottomPanelContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.qh, view);
            if (bottomPanelContainer == null) break bind;
            missingId = R.id.qi;
            FrameLayout bottomMenuContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.qi, view);
            if (bottomMenuContainer == null) break bind;
            missingId = R.id.xt;
            FrameLayout adContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.xt, view);
            if (adContainer == null) break bind;
            missingId = R.id.xv;
            FrameLayout adPlaceholder = (FrameLayout) ViewFinder.findChildViewById(R.id.xv, view);
            if (adPlaceholder == null) break bind;
            missingId = R.id.ym;
            FrameLayout previewContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.ym, view);
            if (previewContainer == null) break bind;
            missingId = R.id.a1o;
            FrameLayout popupContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.a1o, view);
            if (popupContainer == null) break bind;
            missingId = R.id.a4u;
            if ((CustomLottieAnimationView) ViewFinder.findChildViewById(R.id.a4u, view) == null) break bind;
            missingId = R.id.a4v;
            if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.a4v, view) == null) break bind;
            missingId = R.id.a4x;
            if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.a4x, view) == null) break bind;
            missingId = R.id.a50;
            View removeAdsView = ViewFinder.findChildViewById(R.id.a50, view);
            if (removeAdsView == null) break bind;
            // The remove-ads root is wrapped on its own so that onClick and the ad listener can
            // reach it.
            SimpleViewBinding removeAdsBinding = new SimpleViewBinding((ConstraintLayout) removeAdsView, 4);
            missingId = R.id.a5b;
            View loadingView = ViewFinder.findChildViewById(R.id.a5b, view);
            if (loadingView == null) break bind;
            LoadingLayoutBinding loadingBinding = LoadingLayoutBinding.bind(loadingView);
            // The inflated root is a FrameLayout and is passed to EditorBinding twice.
            FrameLayout root = (FrameLayout) view;
            missingId = R.id.a7s;
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewFinder.findChildViewById(R.id.a7s, view);
            if (coordinatorLayout == null) break bind;
            missingId = R.id.a8q;
            if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.a8q, view) == null) break bind;
            missingId = R.id.aa4;
            FrameLayout topContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.aa4, view);
            if (topContainer == null) break bind;
            missingId = R.id.aa_;
            View headerView = ViewFinder.findChildViewById(R.id.aa_, view);
            if (headerView == null) break bind;

            // From here the lookups search inside the header, so a missing id is resolved against
            // the header view.
            missingParent = headerView;
            missingId = R.id.em;
            AppCompatImageView backButton = (AppCompatImageView) ViewFinder.findChildViewById(R.id.em, headerView);
            if (backButton == null) break bind;
            missingId = R.id.fs;
            if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.fs, headerView) == null) break bind;
            missingId = R.id.g_;
            FlashOfferBannerView flashOfferBanner = (FlashOfferBannerView) ViewFinder.findChildViewById(R.id.g_, headerView);
            if (flashOfferBanner == null) break bind;
            missingId = R.id.gb;
            CustomLottieAnimationView promoLottie = (CustomLottieAnimationView) ViewFinder.findChildViewById(R.id.gb, headerView);
            if (promoLottie == null) break bind;
            missingId = R.id.gg;
            if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.gg, headerView) == null) break bind;
            missingId = R.id.gq;
            AppCompatImageView galleryButton = (AppCompatImageView) ViewFinder.findChildViewById(R.id.gq, headerView);
            if (galleryButton == null) break bind;
            missingId = R.id.h6;
            CustomLottieAnimationView proLottie = (CustomLottieAnimationView) ViewFinder.findChildViewById(R.id.h6, headerView);
            if (proLottie == null) break bind;
            missingId = R.id.h_;
            LinearLayout saveButton = (LinearLayout) ViewFinder.findChildViewById(R.id.h_, headerView);
            if (saveButton == null) break bind;
            missingId = R.id.hp;
            if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.hp, headerView) == null) break bind;
            missingId = R.id.yw;
            if ((LinearLayout) ViewFinder.findChildViewById(R.id.yw, headerView) == null) break bind;
            missingId = R.id.aic;
            if ((TextView) ViewFinder.findChildViewById(R.id.aic, headerView) == null) break bind;
            // The header views that are only checked for presence are not kept in the binding.
            HeaderBinding header = new HeaderBinding((ConstraintLayout) headerView, backButton,
                    flashOfferBanner, promoLottie, galleryButton, proLottie, saveButton);

            // Lookups go back to the root layout for the last two views.
            missingParent = view;
            missingId = R.id.ak9;
            View statusBarView = ViewFinder.findChildViewById(R.id.ak9, view);
            if (statusBarView == null) break bind;
            missingId = R.id.aku;
            if ((ViewStub) ViewFinder.findChildViewById(R.id.aku, view) == null) break bind;
            editorBinding = new EditorBinding(root, bannerLayout, editContainer, editOverlayContainer,
                    templatesContainer, maskLayout, fullScreenContainer, bottomContainer,
                    bottomPanelContainer, bottomMenuContainer, adContainer, adPlaceholder,
                    previewContainer, popupContainer, removeAdsBinding, loadingBinding, root,
                    coordinatorLayout, topContainer, header, statusBarView);
        }
        if (editorBinding == null) {
            // Turns the numeric id of the failed lookup into its resource name for the message.
            String resourceName = missingParent.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = editorBinding;
        setContentView(view);

        this.storagePermissionHelper = new PermissionManager(this);
        String createMessage = "onCreate=" + this + ", savedInstanceState=" + savedInstanceState;
        String tag = TAG;
        Logger2.log(tag, createMessage);
        // The photo to edit. Without it the screen exits with a toast before any fragment or load
        // starts.
        MediaFileInfo parcelableExtra = (MediaFileInfo) getIntent().getParcelableExtra(StringDecoder.decode("", ""));
        Logger2.log(tag, "filePath=" + parcelableExtra);
        // Total and available memory are joined with no separator between them.
        Logger2.log(tag, "totalMem1 = " + DisplayUtils.totalMemory() + "" + DisplayUtils.availableMemory()
                + ", totalMem2 = " + DisplayUtils.deviceTotalMemory(this));
        if (parcelableExtra == null) {
            finishWithToast();
            return;
        }
        ViewUtils.setVisible(binding.header.root, true);
        FirebaseEventLogger.logUserEvent(this, StringDecoder.decode("", ""));
        CustomLottieAnimationView proLottieView = (CustomLottieAnimationView) binding.header.proLottie;
        // The pro animation shows only to non-purchasers when the pro entry is enabled.
        ViewUtils.setVisible(proLottieView, !BillingPreferences.checkPurchaseState() && BillingPreferences.showProEntry());
        ViewUtils.setVisible((AppCompatImageView) binding.header.galleryButton, true);
        // Save starts disabled; this method does not enable it.
        ViewUtils.setEnabledSafely((LinearLayout) binding.header.saveButton, false);
        HeaderBinding headerBinding = binding.header;
        ViewUtils.setClickListeners(this, headerBinding.backButton, (LinearLayout) headerBinding.saveButton,
                (AppCompatImageView) headerBinding.galleryButton,
                (CustomLottieAnimationView) headerBinding.proLottie,
                (FlashOfferBannerView) headerBinding.flashOfferBanner,
                (CustomLottieAnimationView) headerBinding.promoLottie,
                (ConstraintLayout) binding.removeAdsBinding.root);
        this.pageViews = CollectionUtils.listOf(new ViewGroup[]{binding.header.root, binding.coordinatorLayout});
        String stringExtra = getIntent().getStringExtra(StringDecoder.decode("", ""));
        // Falls back to a decoded default when the extra is absent.
        this.templatePath = stringExtra == null ? StringDecoder.decode("", "") : stringExtra;
        this.templateType = getIntent().getIntExtra(StringDecoder.decode("", ""), 1);
        // The int extra is read but its value is not kept.
        getIntent().getIntExtra(StringDecoder.decode("", ""), 0);
        this.sourceTag = getIntent().getStringExtra(StringDecoder.decode("", ""));
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode("", ""), this.templatePath);
        // The bundle captures templatePath now, before the path may be cleared further down.
        bundle.putString(StringDecoder.decode("", ""), this.sourceTag);
        // Adds the templates fragment into container q8 only if one is not already present, so a
        // fragment restored on recreation is not duplicated.
        if (FragmentNavigator.findFragmentByClass(this, ImageTemplatesFragment.class) == null
                && !PlatformHelper.isFragmentAdded(this, ImageTemplatesFragment.class)) {
            FragmentNavigator.instantiateFragmentForActivity(this, ImageTemplatesFragment.class, bundle, R.id.q8, true, false);
        }
        ViewUtils.setVisible((LinearLayout) binding.loadingBinding.root, false);
        // Edit and source params come from the saved state bundle and are passed to loadPhoto with
        // a copy of the media info.
        ParcelableValue editParams = ParamsHelper.Reader.readEditParams(savedInstanceState);
        ParcelableValue sourceParams = ParamsHelper.Reader.readSourceParams(savedInstanceState);
        Logger2.log(tag, StringDecoder.decode("", ""));
        MediaFileInfo mediaFileInfo = new MediaFileInfo(parcelableExtra);
        ((ImageEditViewModel) this.imageEditViewModel$delegate.getValue()).loadPhoto(this, mediaFileInfo, sourceParams, editParams, this.templateType);
        if (!getIntent().getBooleanExtra(StringDecoder.decode("", ""), false)) {
            this.templatePath = null;
        }
        // Cancels a pro-check job left from an earlier run before one might be started again.
        JobHandle previousJob = this.proCheckJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        // For non-purchasers: with promotion info loaded, the promo animation replaces the pro
        // animation and the flash banner; otherwise a job is launched and stored in proCheckJob.
        if (!BillingPreferences.checkPurchaseState()) {
            if (PromInfo.loaded) {
                ViewUtils.setVisible((CustomLottieAnimationView) binding.header.promoLottie, true);
                ViewUtils.setVisible((CustomLottieAnimationView) binding.header.proLottie, false);
                ViewUtils.setVisible((FlashOfferBannerView) binding.header.flashOfferBanner, false);
                PromInfo config = PromInfo.Companion.load();
                if (config != null) {
                    // The promotion is loaded as a Lottie animation in a coroutine, or otherwise
                    // as an image through Glide.
                    if (config.isLottieHomeTopProBar) {
                        // Loads the promotion animation into the header
                        @DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.ImageEditTemplateActivity$onCreate$1$1", f = "ImageEditTemplateActivity.kt", l = 230, m = "invokeSuspend")
                        final class PromoLottieCoroutine extends SuspendLambda implements BinaryFunction {
                            public int label;

                            public PromoLottieCoroutine(Continuation<? super PromoLottieCoroutine> continuation) {
                                super(2, (Continuation) continuation);
                            }

                            @Override
                            public final Object invoke(Object scope, Object continuation) {
                                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
                                return ((PromoLottieCoroutine) q((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                            }

                            @Override
                            public final Continuation q(Continuation continuation, Object value) {
                                return new PromoLottieCoroutine(continuation);
                            }

                            @Override
                            public final Object invokeSuspend(Object result) {
                                // Label 0 is the first run. It is set to 1 before the suspending
                                // load so that a resumed call skips straight to the end; any other
                                // label is rejected.
                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                int label = this.label;
                                if (label != 0) {
                                    if (label != 1) {
                                        throw new IllegalStateException(StringDecoder.decode("", ""));
                                    }
                                    ResultKt.throwOnFailure(result);
                                } else {
                                    ResultKt.throwOnFailure(result);
                                    ImageEditTemplateActivity activity = ImageEditTemplateActivity.this;
                                    CustomLottieAnimationView promoLottie = (CustomLottieAnimationView) activity.binding.header.promoLottie;
                                    StringDecoder.decode("", "");
                                    String promPath = PromInfo.buildPromPath(config.homeTopProBar);
                                    LottieLoadCallback callback = new LottieLoadCallback(activity, 4);
                                    this.label = 1;
                                    // If the load suspends, the marker is returned and
                                    // invokeSuspend is called again with label 1 when the load
                                    // completes.
                                    if (ExtKt.loadLottieAnimation(promoLottie, promPath, callback, this) == suspended) {
                                        return suspended;
                                    }
                                }
                                return Unit.INSTANCE;
                            }
                        }
                        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), CoroutineDispatchers.dispatcher, new PromoLottieCoroutine(null), 2);
                    } else {
                        // Glide loads the promotion path as a drawable into the same view.
                        RequestBuilder<Drawable> request = Glide.with(this).load(PromInfo.buildPromPath(config.homeTopProBar));
                        request.into((CustomLottieAnimationView) binding.header.promoLottie);
                    }
                }
            } else {
                this.proCheckJob = ExtKt.launchInScope(LifecycleScopes.lifecycleScope(this), null, new UiCallback(this, 6));
            }
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Handles a new intent by starting a fresh copy of it and finishing this instance, so
        // onCreate runs again with the new extras.
        super.onNewIntent(intent);
        startActivity(new Intent(intent));
        finish();
    }

    @Override
    public final void onObserveProState(boolean isPro) {
        // Only the true case acts; false leaves the header as it is.
        if (isPro) {
            // Stops a pro check still in progress, since the user is now pro.
            JobHandle job = proCheckJob;
            if (job != null && job.isActive()) {
                job.cancel(null);
            }
            ViewUtils.setVisible((CustomLottieAnimationView) binding.header.promoLottie, false);
            ViewUtils.setVisible((FlashOfferBannerView) binding.header.flashOfferBanner, false);
            // The pro animation hides only if the stored purchase state agrees.
            if (BillingPreferences.checkPurchaseState()) {
                ViewUtils.setVisible((CustomLottieAnimationView) binding.header.proLottie, false);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clearing the listener stops banner callbacks from reaching this activity while it is
        // paused.
        FullAdManager.pause();
        BannerAdManager.pauseBanner();
        BannerAdManager.listener = null;
    }

    @Override
    public final void onResult(NotchScreen.NotchInfo notchInfo) {
        super.onResult(notchInfo);
        NotchHelper.applyNotchPadding(pageViews, notchInfo);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A banner loads only when ads are enabled and the network is available; otherwise the
        // whole ad container is hidden.
        if (BillingPreferences.isAdEnabled()) {
            if (AppUtils.isNetworkAvailable()) {
                BannerAdManager.listener = new BannerAdManager.Listener() {
                    @Override
                    public final void onAdLoaded(AdType adType) {
                        ImageEditTemplateActivity activity = ImageEditTemplateActivity.this;
                        ViewUtils.setVisible((ConstraintLayout) activity.binding.removeAdsBinding.root, true);
                        ViewUtils.setVisible(activity.binding.adPlaceholder, false);
                    }

                    @Override
                    public final void onAdLoading(AdType adType) {
                        ViewUtils.setVisible(ImageEditTemplateActivity.this.binding.adPlaceholder, true);
                    }

                    @Override
                    public final void onAdFailed(AdType adType) {
                        ImageEditTemplateActivity activity = ImageEditTemplateActivity.this;
                        // On failure both the bar and the placeholder are hidden.
                        ViewUtils.setVisible((ConstraintLayout) activity.binding.removeAdsBinding.root, false);
                        ViewUtils.setVisible(activity.binding.adPlaceholder, false);
                    }
                };
                // The listener is set before loading so that the first callback already reaches
                // it.
                BannerAdManager.loadBanner(binding.bannerLayout);
            } else {
                ViewUtils.setVisible(binding.adContainer, false);
            }
        } else {
            ViewUtils.setVisible(binding.adContainer, false);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(StringDecoder.decode("", ""), savedState);
    }

    @Override
    public final void showMaskView() {
        // 0 is View.VISIBLE, the counterpart of dismissMaskView.
        ViewUtils.setVisibilityIfChanged(0, binding.maskLayout);
    }

    public final void finishWithToast() {
        // Exits first, then shows the toast; the return value of exit is ignored here.
        getMAppExitUtils().exit(this);
        String string = getString(2131886571);
        // The dp-to-pixel result is computed but not used.
        DensityUtil.dp2px(this, 50.0F);
        AppUtils.showToast(string);
    }

    public final void hideLoadingView() {
        String message = StringDecoder.decode("", "");
        Logger2.log(TAG, message);
        ViewUtils.setVisible((LinearLayout) binding.loadingBinding.root, false);
    }

    public static final class Companion {}

    /** The template category the last result was made in (with lastResultId). */
    public static int lastCategory = -1;
    /** The template applied to the editor now. */
    public PhotoFilterItem currentTemplate;

    /** Saves through the saver once the storage permission allows it. */
    public final void checkStoragePermission(BitmapSaver saver) {
        onClickSubPageSave(saver);
    }

    /** Leaves the templates page: at once when confirmed, else after the exit dialog. */
    public final void handleExitRequest(boolean confirmed) {
        handleExit(confirmed);
    }

    /** Shows the bottom bar under the editor. */
    public final void showBottomBar() {
        ViewUtils.setVisible(binding.bottomContainer, true);
    }

    /** A template is on the editor: the loading view goes and the bottom bar shows. */
    public final void onTemplateApplied() {
        hideLoadingView();
        showBottomBar();
    }

    /** The screen's companion (its static helpers). */
    public static final Companion COMPANION = new Companion();
}
