/*
 * Shows a before/after comparison screen for a gender-edit result and handles saving it. onCreate
 * binds the layout, loads the original and result bitmaps from paths held in lazily computed
 * values, and wires the back, save and compare controls. Saving records a flow step and logs an
 * event picked by the cachePath value. It then either opens a store dialog, when ads may be shown
 * and adShown is false, or goes straight to requestStoragePermission. The binding is set only in
 * onCreate, and every later use throws if it is still null. Flow progress uses one rule twice: a
 * step is recorded only while the stored UserFlowPreferences state is at or below that step's
 * ordinal; otherwise a lifecycle-scoped coroutine overwrites the state with 100.
 */
package melvorio.photoeditor.cartoon.ui.activity.gender;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.ui.widget.GradualInteractiveImageView;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;

import unnamed.ActivityExtrasSupplier;
import unnamed.AiGenderEditBinding;
import unnamed.Analytics2;
import unnamed.HiltBaseActivity3;
import unnamed.BitmapLoader;
import unnamed.BuildersKt;
import unnamed.ClipOutlineProvider;
import unnamed.ConfigUtils;
import unnamed.DialogLauncher;
import unnamed.EditorMode;
import unnamed.EditorSettings;
import unnamed.UserFlowPreferences;
import unnamed.Function0;
import unnamed.Intrinsics;
import unnamed.IntentExtraProvider;
import unnamed.InputPathSupplier;
import unnamed.ItemClickListener;
import unnamed.LambdaBase;
import unnamed.LayoutRunnable;
import unnamed.LazyValue;
import unnamed.LazyValueProvider;
import unnamed.LifecycleOwnerKt;
import unnamed.PermissionManager;
import unnamed.PostRunnable;
import unnamed.Reflection;
import unnamed.StorageGrantCallback;
import unnamed.StoreBean;
import unnamed.StringDecoder;
import unnamed.TouchListener;
import unnamed.UiCallback;
import unnamed.ViewFinder;
import unnamed.ViewModelBinder;
import unnamed.ViewUtils;

public final class AiGenderEditActivity extends HiltBaseActivity3 implements View.OnClickListener {

    public static final String TAG = StringDecoder.decode("", "");
    /**
     * Set once in onCreate. Each reader (onClick, onResult and onCreate's own later steps) throws
     * an uninitialized-property exception if it is still null.
     */
    public AiGenderEditBinding binding;
    /**
     * When true, the save flow skips the store dialog and requests storage access directly.
     */
    public boolean adShown;
    /**
     * Loaded in onCreate with BitmapLoader.loadFromCache from the inputPath value.
     */
    public Bitmap originalBitmap;
    /**
     * Loaded in onCreate with BitmapLoader.loadFromCache from the outputPath value.
     */
    public Bitmap resultBitmap;
    /**
     * Created in onCreate. requestStoragePermission skips its media request while this is null,
     * and in that case the pending action never runs.
     */
    public PermissionManager storagePermission;
    public EditorSettings permissionHelper;
    /**
     * Resolved on first getValue from this activity's own ViewModelStore, default factory and
     * default creation extras, so the EventViewModel is scoped to this activity.
     */
    public final ViewModelLazy viewModel;
    /**
     * Computed on first read. onClick compares it against two fixed strings to choose which
     * analytics event to log on save.
     */
    public final LazyValue cachePath;
    /**
     * Path read in onCreate to load resultBitmap.
     */
    public final LazyValue outputPath;
    /**
     * Path read in onCreate to load originalBitmap.
     */
    public final LazyValue inputPath;

    /**
     * Hands the activity's default ViewModel factory to viewModel when that value is first
     * resolved.
     */
    public static final class ViewModelFactoryProvider extends LambdaBase implements Function0 {

        public final AiGenderEditActivity activity;

        public ViewModelFactoryProvider(AiGenderEditActivity aiGenderEditActivity) {
            super(0);
            this.activity = aiGenderEditActivity;
        }

        @Override // unnamed.Function0
        public final Object invoke() {
            return this.activity.getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Hands the activity's ViewModelStore to viewModel when that value is first resolved.
     */
    public static final class ViewModelStoreProvider extends LambdaBase implements Function0 {

        public final AiGenderEditActivity activity;

        public ViewModelStoreProvider(AiGenderEditActivity aiGenderEditActivity) {
            super(0);
            this.activity = aiGenderEditActivity;
        }

        @Override // unnamed.Function0
        public final Object invoke() {
            return this.activity.getViewModelStore();
        }
    }

    /**
     * Hands the activity's default creation extras to viewModel when that value is first resolved.
     */
    public static final class CreationExtrasProvider extends LambdaBase implements Function0 {

        public final AiGenderEditActivity activity;

        public CreationExtrasProvider(AiGenderEditActivity aiGenderEditActivity) {
            super(0);
            this.activity = aiGenderEditActivity;
        }

        @Override // unnamed.Function0
        public final Object invoke() {
            return this.activity.getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Only builds lazy holders. None of the providers run until the first getValue, so
     * construction touches no activity state and no intent data.
     */
    public AiGenderEditActivity() {
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EventViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(this));
        this.cachePath = new LazyValue(new IntentExtraProvider(this, 3));
        this.outputPath = new LazyValue(new ActivityExtrasSupplier(this, 3));
        this.inputPath = new LazyValue(new InputPathSupplier(this, 4));
    }

    @Override
    public final String getTAG() {
        return TAG;
    }

    /**
     * Dispatches on the clicked view's id. The back button calls onBackPressed, the save button
     * runs the save flow, and a null view or any other id does nothing.
     */
    @Override
    public void onClick(View view) {
        Integer num;
        if (view != null) {
            num = Integer.valueOf(view.getId());
        } else {
            num = null;
        }
        // The binding is needed only to read the button ids. If onCreate has not set it, this
        // throws before any branch runs.
        AiGenderEditBinding aiGenderEditBinding = this.binding;
        if (aiGenderEditBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        int id = aiGenderEditBinding.backButton.getId();
        if (!(num != null && num.intValue() == id)) {
            AiGenderEditBinding aiGenderEditBinding2 = this.binding;
            if (aiGenderEditBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            int id2 = aiGenderEditBinding2.saveButton.getId();
            if (num != null && num.intValue() == id2) {
                // Example: when the stored state is already greater than GENDER_EDIT_SAVED's
                // ordinal, no step is recorded and the state is rewritten as 100 in the
                // background. When it is equal or lower, the step is recorded instead.
                if (UserFlowPreferences.INSTANCE.getUserFlowState() > EditorMode.GENDER_EDIT_SAVED.ordinal()) {
                    BuildersKt.n(LifecycleOwnerKt.getLifecycleScope(this), ViewFinder.getDispatcher(), new ClickDelayCoroutine(2, null), 2);
                } else {
                    Analytics2.recordStep(this, EditorMode.GENDER_EDIT_SAVED);
                }
                // Only the two compared cachePath values log an event, each with its own name. Any
                // other value logs nothing and saving continues.
                LazyValue lazyValue = this.cachePath;
                if (Intrinsics.areEqual((String) lazyValue.getValue(), StringDecoder.decode("", ""))) {
                    MelvoRioApplication melvoRioApplication = MelvoRioApplication.instance;
                    unnamed.FirebaseEventLogger.logConditionalEvent(MelvoRioApplication.ContextHolder.getContext(), StringDecoder.decode("", ""), false);
                } else if (Intrinsics.areEqual((String) lazyValue.getValue(), StringDecoder.decode("", ""))) {
                    MelvoRioApplication melvoRioApplication2 = MelvoRioApplication.instance;
                    unnamed.FirebaseEventLogger.logConditionalEvent(MelvoRioApplication.ContextHolder.getContext(), StringDecoder.decode("", ""), false);
                }
                // Built with type 20 before the ad check, though it is only used when the store
                // dialog is shown.
                StoreBean storeBean = new StoreBean();
                storeBean.type = 20;
                // If ads are disabled or one was already shown, storage access is requested now.
                // Otherwise only the store fragment opens, and this method makes no storage
                // request.
                if (!ConfigUtils.canShowAds() || this.adShown) {
                    requestStoragePermission();
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                DialogLauncher dialogLauncher = DialogLauncher.instance;
                String c = StringDecoder.decode("", "");
                dialogLauncher.getClass();
                DialogLauncher.showStoreFragment(this, storeBean, c, bundle);
                return;
            }
            return;
        }
        onBackPressed();
    }

    /**
     * Each required child is looked up by id. i always holds the id being looked up, so when a
     * lookup returns null the thrown exception names that view's resource.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.ad, null, false);
        int i = R.id.em;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.em, inflate);
        if (appCompatImageView != null) {
            i = R.id.es;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.es, inflate);
            if (appCompatImageView2 != null) {
                i = R.id.gy;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.gy, inflate);
                if (constraintLayout != null) {
                    i = R.id.jg;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.jg, inflate);
                    if (constraintLayout2 != null) {
                        i = R.id.qg;
                        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.qg, inflate);
                        if (frameLayout != null) {
                            i = R.id.sm;
                            GradualInteractiveImageView gradualInteractiveImageView = (GradualInteractiveImageView) ViewFinder.findChildViewById(R.id.sm, inflate);
                            if (gradualInteractiveImageView != null) {
                                i = R.id.sn;
                                FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findChildViewById(R.id.sn, inflate);
                                if (frameLayout2 != null) {
                                    i = R.id.uc;
                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.uc, inflate);
                                    if (appCompatImageView3 != null) {
                                        i = R.id.acx;
                                        View spaceView = ViewFinder.findChildViewById(R.id.acx, inflate);
                                        if (spaceView != null) {
                                            i = R.id.ahi;
                                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.ahi, inflate);
                                            if (appCompatTextView != null) {
                                                // The inflated root is itself the ConstraintLayout
                                                // that becomes the content view and the binding
                                                // root.
                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate;
                                                this.binding = new AiGenderEditBinding(constraintLayout3, appCompatImageView, appCompatImageView2, constraintLayout, constraintLayout2, frameLayout, gradualInteractiveImageView, frameLayout2, spaceView);
                                                setContentView(constraintLayout3);
                                                // Must be set before requestStoragePermission can
                                                // run, because that method skips its request when
                                                // this is null.
                                                this.storagePermission = new PermissionManager(this);
                                                // Same rule as on save, here with
                                                // GENDER_EDIT_OPENED. The step is recorded only
                                                // while the stored state has not passed it;
                                                // otherwise the state is rewritten as 100.
                                                if (UserFlowPreferences.INSTANCE.getUserFlowState() > EditorMode.GENDER_EDIT_OPENED.ordinal()) {
                                                    BuildersKt.n(LifecycleOwnerKt.getLifecycleScope(this), ViewFinder.getDispatcher(), new CreateDelayCoroutine(2, null), 2);
                                                } else {
                                                    Analytics2.recordStep(this, EditorMode.GENDER_EDIT_OPENED);
                                                }
                                                AiGenderEditBinding aiGenderEditBinding = this.binding;
                                                if (aiGenderEditBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                                    throw null;
                                                }
                                                // The outline comes from ClipOutlineProvider, and
                                                // setClipToOutline(true) on the next step is what
                                                // makes the preview's content clip to it.
                                                aiGenderEditBinding.previewContainer.setOutlineProvider(new ClipOutlineProvider(this, 1));
                                                AiGenderEditBinding aiGenderEditBinding2 = this.binding;
                                                if (aiGenderEditBinding2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                                    throw null;
                                                }
                                                aiGenderEditBinding2.previewContainer.setClipToOutline(true);
                                                BitmapLoader bitmapLoader = BitmapLoader.instance;
                                                String str = (String) this.inputPath.getValue();
                                                bitmapLoader.getClass();
                                                // Both bitmaps are loaded synchronously, before the
                                                // runnables below are posted, so both fields are
                                                // already assigned when those runnables run.
                                                this.originalBitmap = BitmapLoader.loadFromCache(str);
                                                this.resultBitmap = BitmapLoader.loadFromCache((String) this.outputPath.getValue());
                                                AiGenderEditBinding aiGenderEditBinding3 = this.binding;
                                                if (aiGenderEditBinding3 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                                    throw null;
                                                }
                                                // post queues this work on the UI thread to run
                                                // after onCreate returns and the content view has
                                                // been set.
                                                aiGenderEditBinding3.contentLayout.post(new LayoutRunnable(this, 1));
                                                AiGenderEditBinding aiGenderEditBinding4 = this.binding;
                                                if (aiGenderEditBinding4 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                                    throw null;
                                                }
                                                aiGenderEditBinding4.previewImage.post(new PostRunnable(this, 0));
                                                ((EventViewModel) this.viewModel.getValue()).pageIndex.observe(this, new EventObserver(new UiCallback(this, 0)));
                                                AiGenderEditBinding aiGenderEditBinding5 = this.binding;
                                                if (aiGenderEditBinding5 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                                    throw null;
                                                }
                                                // Only back and save are routed to onClick. The
                                                // compare button gets a TouchListener instead of a
                                                // click handler.
                                                ViewUtils.setClickListeners(this, aiGenderEditBinding5.backButton, aiGenderEditBinding5.saveButton);
                                                AiGenderEditBinding aiGenderEditBinding6 = this.binding;
                                                if (aiGenderEditBinding6 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                                    throw null;
                                                }
                                                aiGenderEditBinding6.compareButton.setOnTouchListener(new TouchListener(this));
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
        // Reached when any lookup above returns null. i is the id of that lookup, turned into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Passes the notch info to the base class first, then binds it to resultSpace. This requires
     * onCreate to have set the binding.
     */
    @Override
    public final void onResult(unnamed.NotchHelper.NotchInfo viewModelFactory) {
        super.onResult(viewModelFactory);
        AiGenderEditBinding aiGenderEditBinding = this.binding;
        if (aiGenderEditBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        ViewModelBinder.bind(aiGenderEditBinding.resultSpace, viewModelFactory);
    }

    /**
     * Runs the LazyValueProvider action at once unless a media permission request is needed. In
     * that case it asks through storagePermission and hands the action to StorageGrantCallback.
     * The request is made only when legacy storage access is not already held and the SDK is 28 or
     * lower, or exactly 29 with legacy external storage.
     */
    public final void requestStoragePermission() {
        LazyValueProvider lazyValueProvider = new LazyValueProvider(this, 3);
        String permission = PermissionManager.MEDIA_PERMISSION;
        if (!PermissionManager.PermissionChecks.hasLegacyStorageAccess(this)) {
            int sdkInt = Build.VERSION.SDK_INT;
            // Worked cases: SDK 28 without access asks for permission; SDK 29 with legacy external
            // storage asks; SDK 29 without it, and SDK 30 or higher, run the action directly.
            if (sdkInt <= 30 && (sdkInt < 29 || Environment.isExternalStorageLegacy()) && sdkInt <= 29) {
                PermissionManager permissionManager = this.storagePermission;
                // If the manager is still null, the method returns without asking and without
                // running the action.
                if (permissionManager != null) {
                    permissionManager.requestMediaPermissions(true, new StorageGrantCallback(lazyValueProvider, 1));
                }
                return;
            }
        }
        lazyValueProvider.get();
    }
}
