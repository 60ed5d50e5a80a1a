/*
 * Shows one photo in a video view and runs its processing. onCreate binds the layout, reads a list
 * of media files from the intent and, if the list is not empty, launches two coroutines: one that
 * collects the view model's result flow through processFile, and one that processes the first file
 * using the mode extra and any saved state. A progress dialog is opened at the start;
 * updateLoadingDialog records each value in progress, and dismissLoadingDialog reads it. Back
 * finishes the activity, and save checks storage permission before running the save callback.
 * onStart and the save click both compare a stored flow state with an EditorMode ordinal, then
 * either persist a state in the background or send an analytics event.
 */
package melvorio.photoeditor.cartoon.ui.activity.lifetime;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.ui.widget.VideoView;
import melvorio.photoeditor.cartoon.viewmodel.LifeTimeViewModel;

import unnamed.ActivityExtrasSupplier;
import unnamed.ActivityRunnable;
import unnamed.Analytics2;
import unnamed.HiltBaseActivity3;
import unnamed.BaseDialogFragment;
import unnamed.CallbackAdapter;
import unnamed.ClassUtils;
import kotlin.collections.CollectionsKt;
import unnamed.CommonUtils;
import unnamed.Continuation2;
import unnamed.CoroutineLaunchers;
import unnamed.CoroutineResults;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DensityUtils;
import unnamed.DialogLauncher;
import unnamed.DisplayUtils;
import unnamed.EditorMode;
import unnamed.EditorSettings;
import unnamed.ErrorReporter;
import unnamed.ExtraValueSupplier;
import unnamed.MediaFileInfo;
import unnamed.UserFlowPreferences;
import unnamed.FileNameUtils;
import unnamed.Function0;
import unnamed.ImageProgressDialog;
import unnamed.IntentExtraProvider;
import unnamed.Intrinsics;
import unnamed.ItemClickListener;
import unnamed.Lambda;
import unnamed.LazyValue;
import unnamed.LifecycleOwnerKt;
import unnamed.LifetimeViewModel;
import unnamed.LoadPhotoCoroutine;
import unnamed.LifetimeLoadPhotoContinuation;
import unnamed.LoadingDismissListener;
import unnamed.Logger2;
import unnamed.NavigationBarHelper;
import unnamed.OverlayTouchListener;
import unnamed.ParcelableValue;
import unnamed.PermissionManager;
import unnamed.PhotoResultCollector;
import unnamed.ProcessPhotoJob;
import unnamed.Reflection;
import unnamed.ResultKt;
import unnamed.SavedStates;
import unnamed.SharedStateFlow;
import unnamed.StatusBarHelper;
import unnamed.StringDecoder;
import unnamed.StringFormatter2;
import unnamed.StringHelper;
import unnamed.VideoGestureCallback;
import unnamed.ViewModelBinder;
import unnamed.ViewUtils;

public final class LifetimeActivity extends HiltBaseActivity3 implements View.OnClickListener {
    public static final String TAG = StringDecoder.decode("", "");

    /**
     * Set in onCreate from the intent and replaced by an empty list when the extra is absent; an
     * empty list leads to showErrorAndExit.
     */
    public ArrayList<MediaFileInfo> filePaths;

    public PermissionManager permissionHelper;

    /**
     * Read from an intent extra with a default of 1, then handed to ProcessPhotoJob.
     */
    public int mode;

    public boolean pending;

    /**
     * Starts empty; onResume posts its delayed runnable only once this holds at least one
     * character.
     */
    public String pendingPath;

    public EditorSettings sessionHandler;

    /**
     * Assigned once in onCreate after every required view is found; each later read checks it and
     * throws an uninitialized-property exception if it is still null.
     */
    public LifetimeViewModel binding;

    /**
     * Null whenever no dialog is held; updateLoadingDialog creates or adopts one, and
     * dismissLoadingDialog always clears it.
     */
    public ImageProgressDialog loadingDialog;

    /**
     * Last value passed to updateLoadingDialog; when it is 100, dismissLoadingDialog drops the
     * dialog reference without dismissing it.
     */
    public int progress;

    /**
     * Lazily computed string that onClick compares to decide whether to log a conditional event.
     */
    public final LazyValue userState;

    public final LazyValue onStorageLauncher;

    public final LazyValue onSettingsLauncher;

    /**
     * Resolves LifeTimeViewModel from this activity's store, default factory and creation extras
     * when getViewModel first reads it.
     */
    public final ViewModelLazy viewModelLazy;

    public LifetimeActivity() {
        onStorageLauncher = new LazyValue<>(new ActivityExtrasSupplier(this, 8));
        onSettingsLauncher = new LazyValue<>(new IntentExtraProvider(this, 10));
        userState = new LazyValue<>(new ExtraValueSupplier(this, 13));
        pendingPath = "";
        // ViewModelLazy calls these three producers only when the value is first requested, never
        // during construction, when the activity's store is not yet usable.
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return LifetimeActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return LifetimeActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return LifetimeActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(LifeTimeViewModel.class),
                new StoreProducer(), factoryProducer, new ExtrasProducer());
    }

    public final LifeTimeViewModel getViewModel() {
        return (LifeTimeViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final String getTAG() {
        return TAG;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The runnable is posted on the video view with a 200 ms delay, so it runs on the UI
        // thread after onResume has returned.
        if (this.pendingPath.length() > 0) {
            LifetimeViewModel binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            binding.videoView.postDelayed(new ActivityRunnable(this, 3), 200L);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.permissionHelper = new PermissionManager(this);
        // The starting value comes from randomBetween(5, 9), which keeps it below the 10 that
        // updateLoadingDialog needs before it creates a dialog.
        updateLoadingDialog(this, StringFormatter2.randomBetween(5, 9));
        StatusBarHelper.setup(this);
        NavigationBarHelper.setup(this);
        View view = getLayoutInflater().inflate(R.layout.b1, null, false);
        // Each lookup records its id so a missing view can be reported by name.
        int missingId = R.id.ec;
        AppCompatImageView backButton = (AppCompatImageView) CommonUtils.findChildViewById(R.id.ec, view);
        if (backButton != null) {
            missingId = R.id.gy;
            View saveButton = CommonUtils.findChildViewById(R.id.gy, view);
            if (saveButton != null) {
                missingId = R.id.k9;
                if ((CardView) CommonUtils.findChildViewById(R.id.k9, view) != null) {
                    missingId = R.id.k_;
                    if ((ConstraintLayout) CommonUtils.findChildViewById(R.id.k_, view) != null) {
                        missingId = R.id.vx;
                        AppCompatImageView imageView = (AppCompatImageView) CommonUtils.findChildViewById(R.id.vx,
                                view);
                        if (imageView != null) {
                            missingId = R.id.acx;
                            View topInsetView = CommonUtils.findChildViewById(R.id.acx, view);
                            if (topInsetView != null) {
                                missingId = R.id.ajq;
                                VideoView videoView = (VideoView) CommonUtils.findChildViewById(R.id.ajq, view);
                                if (videoView != null) {
                                    // Reached only when all seven lookups returned a view; the
                                    // root is cast to ConstraintLayout and becomes the content
                                    // view.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    this.binding = new LifetimeViewModel(root, backButton, saveButton, imageView,
                                            topInsetView, videoView);
                                    setContentView(root);
                                    Logger2.debug(getTAG(), "onCreate=" + this + ", savedInstanceState=" + bundle);
                                    ArrayList parcelableArrayListExtra = getIntent()
                                            .getParcelableArrayListExtra(StringDecoder.decode("", ""));
                                    // A missing extra becomes an empty list, which sends the flow
                                    // into showErrorAndExit below.
                                    if (parcelableArrayListExtra == null) {
                                        parcelableArrayListExtra = new ArrayList<>();
                                    }
                                    this.filePaths = parcelableArrayListExtra;
                                    Logger2.debug(getTAG(), "mFilePaths=" + parcelableArrayListExtra);
                                    Logger2.debug(getTAG(), "totalMem1 = " + DisplayUtils.totalMemoryMb() + ""
                                            + DisplayUtils.freeMemoryMb() + ", totalMem2 = "
                                            + DisplayUtils.totalRamMb(this));
                                    ArrayList<MediaFileInfo> arrayList = this.filePaths;
                                    if (arrayList == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException(
                                                StringDecoder.decode("", ""));
                                        throw null;
                                    }
                                    if (arrayList.isEmpty()) {
                                        showErrorAndExit();
                                    } else {
                                        ArrayList<MediaFileInfo> arrayList2 = this.filePaths;
                                        if (arrayList2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException(
                                                    StringDecoder.decode("", ""));
                                            throw null;
                                        }
                                        // Only element 0 is processed; the whole list is logged
                                        // above, but further entries are not used here.
                                        Object objNext = arrayList2.get(0);
                                        Intrinsics.checkNotNullExpressionValue(objNext, StringDecoder.decode("", ""));
                                        MediaFileInfo faceInfo = (MediaFileInfo) objNext;
                                        Logger2.debug(getTAG(), "filePath=" + faceInfo);
                                        // Runs in the activity's lifecycle scope, so it is
                                        // cancelled when the activity is destroyed; it receives
                                        // the activity and the first file.
                                        CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(this), null,
                                                new LoadPhotoCoroutine(this, faceInfo, null), 3);
                                        // When the intent has no such extra, mode is 1.
                                        this.mode = getIntent().getIntExtra(StringDecoder.decode("", ""), 1);
                                        SavedStates.Companion.getClass();
                                        // State saved by an earlier instance, if any, is read from
                                        // the bundle and passed to the processing job.
                                        ParcelableValue savedA = SavedStates.Reader.readFirst(bundle);
                                        ParcelableValue savedB = SavedStates.Reader.readSecond(bundle);
                                        Logger2.debug(getTAG(), StringDecoder.decode("", ""));
                                        // The job gets a new MediaFileInfo built from faceInfo
                                        // rather than the instance given to LoadPhotoCoroutine.
                                        MediaFileInfo faceInfo2 = new MediaFileInfo(faceInfo);
                                        LifeTimeViewModel viewModel = getViewModel();
                                        int i = this.mode;
                                        // Launched in the scope taken from the view model, not in
                                        // the lifecycle scope used for collection.
                                        CoroutineLaunchers.launch(FileNameUtils.getViewModelScope(viewModel), null,
                                                new ProcessPhotoJob(faceInfo2, i, viewModel, savedB, savedA, this,
                                                        null),
                                                3);
                                    }
                                    // Runs on both branches, so listeners are attached even after
                                    // showErrorAndExit.
                                    LifetimeViewModel binding = this.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException(
                                                StringDecoder.decode("", ""));
                                        throw null;
                                    }
                                    View actionButton = binding.saveButton;
                                    // Both back and save route their clicks to onClick.
                                    ViewUtils.setClickListeners(this, binding.backButton, actionButton);
                                    // With scaling, rotation and dragging switched off, the touch
                                    // listener is left to pass gestures to VideoGestureCallback.
                                    OverlayTouchListener overlayTouchListener = new OverlayTouchListener(this);
                                    overlayTouchListener.scaleEnabled = false;
                                    overlayTouchListener.rotateEnabled = false;
                                    overlayTouchListener.dragEnabled = false;
                                    overlayTouchListener.gestureCallback = new VideoGestureCallback(this);
                                    LifetimeViewModel binding2 = this.binding;
                                    if (binding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException(
                                                StringDecoder.decode("", ""));
                                        throw null;
                                    }
                                    binding2.videoView.setOnTouchListener(overlayTouchListener);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds the id of the first view
        // that was missing, for example R.id.ajq when only the video view is absent.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Creates or adopts a dialog only when none is held and i is below 10, forwards i to an
     * existing dialog, and otherwise just records it. For example, a first call with 7 sets up a
     * dialog showing 7, a later call with 40 calls updateProgress(40), and a call with 12 while no
     * dialog is held changes only progress.
     */
    public static void updateLoadingDialog(LifetimeActivity lifetimeActivity, int i) {
        ImageProgressDialog imageProgressDialog = lifetimeActivity.loadingDialog;
        if (imageProgressDialog == null && i < 10) {
            Integer numValueOf = i;
            // A finishing or destroyed activity gets no dialog, but progress is still recorded at
            // the end.
            if (!lifetimeActivity.isFinishing() && !lifetimeActivity.isDestroyed()
                    && lifetimeActivity.loadingDialog == null) {
                // An ImageProgressDialog already in the fragment manager is reused instead of
                // showing a second one.
                if (ClassUtils.hasFragment(lifetimeActivity, ImageProgressDialog.class)) {
                    lifetimeActivity.loadingDialog = (ImageProgressDialog) DialogLauncher
                            .findFragmentByClass(lifetimeActivity, ImageProgressDialog.class);
                } else {
                    (lifetimeActivity.loadingDialog = new ImageProgressDialog(0)).showDialog(
                            lifetimeActivity.getSupportFragmentManager(), ImageProgressDialog.class.getName());
                }
                ArrayList listF = CollectionsKt.arrayListOf(new String[]{lifetimeActivity.getString(2131887004)});
                ImageProgressDialog dialog = lifetimeActivity.loadingDialog;
                // loadingDialog is set by either branch above, so this check holds.
                Intrinsics.checkNotNull(dialog);
                dialog.setDialogCancelable(false);
                dialog.setProgressText(numValueOf);
                dialog.items = listF;
                dialog.dismissListener = new LoadingDismissListener(lifetimeActivity);
            }
        } else if (imageProgressDialog != null) {
            imageProgressDialog.updateProgress(i);
        }
        // Updated on every path, including when no dialog was touched.
        lifetimeActivity.progress = i;
    }

    /**
     * At progress 100 the reference is dropped without calling dismissSafely; any other value
     * dismisses the held dialog first. Either way loadingDialog ends null, so a later
     * updateLoadingDialog call below 10 builds a fresh dialog.
     */
    public static void dismissLoadingDialog(LifetimeActivity lifetimeActivity) {
        String message = StringHelper.join(lifetimeActivity.progress, "dialogLoadingDismiss ");
        Logger2.debug(TAG, message);
        if (lifetimeActivity.progress == 100) {
            lifetimeActivity.loadingDialog = null;
        } else {
            ImageProgressDialog dialog = lifetimeActivity.loadingDialog;
            if (dialog != null) {
                dialog.dismissSafely();
            }
            lifetimeActivity.loadingDialog = null;
        }
    }

    /**
     * Suspend state machine written out by hand. In state 0 it checks the incoming result and then
     * collects the view model's resultFlow with a PhotoResultCollector for this file. In state 1
     * it is being resumed after collection, and it throws because collection is not expected to
     * finish.
     */
    public static final void processFile(LifetimeActivity lifetimeActivity, MediaFileInfo faceInfo2,
            kotlin.coroutines.Continuation continuation2) {
        LifetimeLoadPhotoContinuation loadPhotoResultContinuation2;
        // Reuse the caller's continuation when resuming, otherwise start a new one.
        resume: {
            if (continuation2 instanceof LifetimeLoadPhotoContinuation) {
                loadPhotoResultContinuation2 = (LifetimeLoadPhotoContinuation) continuation2;
                int label = loadPhotoResultContinuation2.label;
                // The high bit marks a continuation that is re-entering this method; subtracting
                // Integer.MIN_VALUE clears it, so 0x80000001 becomes state 1.
                if ((label & 0x80000000) != 0) {
                    loadPhotoResultContinuation2.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            // Otherwise a new continuation wraps the caller's continuation and starts in state 0.
            loadPhotoResultContinuation2 = new LifetimeLoadPhotoContinuation(lifetimeActivity, continuation2);
        }
        Object result = loadPhotoResultContinuation2.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = loadPhotoResultContinuation2.label;
        if (label != 0) {
            // Only states 0 and 1 exist.
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            // Collecting never completes normally.
            throw CoroutineResults.nothingException(result);
        }
        ResultKt.throwOnFailure(result);
        SharedStateFlow flow = lifetimeActivity.getViewModel().resultFlow;
        PhotoResultCollector collector = new PhotoResultCollector<>(lifetimeActivity, faceInfo2);
        // Set before collecting, so a resume enters the state-1 branch.
        loadPhotoResultContinuation2.label = 1;
        flow.getClass();
        SharedStateFlow.collect(flow, collector, loadPhotoResultContinuation2);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // If the stored value is greater than LIFETIME_OPEN's ordinal, state 100 is saved on a
        // background dispatcher; otherwise an analytics event for LIFETIME_OPEN is sent. Ordinals
        // are never negative, so a value of -1 always takes the event branch.
        int flowState = UserFlowPreferences.INSTANCE.getSettingIntOrMinusOne();
        EditorMode mode = EditorMode.LIFETIME_OPEN;
        if (flowState > mode.ordinal()) {
            CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(this), CommonUtils.backgroundDispatcher(),
                    new OnStartCoroutine(2, null), 2);
        } else {
            Analytics2.sendFlowNewEvent(this, mode);
        }
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        int id = view.getId();
        LifetimeViewModel binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        // Back finishes the activity, save runs the block below, and other ids are ignored.
        if (id == binding.backButton.getId()) {
            finish();
        } else {
            LifetimeViewModel binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            if (id == binding2.saveButton.getId()) {
                // The same check as in onStart, but against LIFETIME_SAVE's ordinal.
                int flowState = UserFlowPreferences.INSTANCE.getSettingIntOrMinusOne();
                EditorMode mode = EditorMode.LIFETIME_SAVE;
                if (flowState > mode.ordinal()) {
                    CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(this),
                            CommonUtils.backgroundDispatcher(), new OnClickCoroutine(2, null), 2);
                } else {
                    Analytics2.sendFlowNewEvent(this, mode);
                }
                // A conditional event is logged only when userState equals the decoded string.
                if (Intrinsics.areEqual((String) this.userState.getValue(), StringDecoder.decode("", ""))) {
                    MelvoRioApplication melvoRioApplication = MelvoRioApplication.instance;
                    unnamed.FirebaseEventLogger.logConditionalEvent(MelvoRioApplication.Companion.getAppContext(), StringDecoder.decode("", ""),
                            false);
                }
                // This callback is the save action; it runs either at once or after the permission
                // request.
                AnimationCallback animationCallback = new AnimationCallback(this, 8);
                String mediaPermission = PermissionManager.mediaPermission;
                // If legacy storage access is already available, the save runs immediately.
                if (PermissionManager.PermissionChecks.hasLegacyStorageAccess(this)) {
                    animationCallback.invoke();
                    return;
                }
                // Works out to API levels below 29, or API 29 with legacy external storage. For
                // example, API 28 requests permission, API 29 requests it only in legacy mode, and
                // API 30 or higher falls through to the direct call.
                if ((Build.VERSION.SDK_INT <= 30 && (Build.VERSION.SDK_INT < 29 || Environment.isExternalStorageLegacy())) && Build.VERSION.SDK_INT <= 29) {
                    // permissionHelper is assigned in onCreate before any click listener is
                    // attached.
                    PermissionManager permissionManager = this.permissionHelper;
                    if (permissionManager != null) {
                        permissionManager.requestMediaPermissions(true, new CallbackAdapter(animationCallback, 9));
                    }
                    return;
                }
                // API 30 and above, and API 29 without legacy storage, run the save without a
                // request.
                animationCallback.invoke();
            }
        }
    }

    @Override
    public final void onResult(unnamed.NotchHelper.NotchInfo viewModelFactory) {
        super.onResult(viewModelFactory);
        LifetimeViewModel binding = this.binding;
        if (binding != null) {
            ViewModelBinder.applyTopMargin(binding.topInsetView, viewModelFactory);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
    }

    /**
     * Called from onCreate when no files were passed; it exits through the app exit helper and
     * then reports a string-resource message as an exception.
     */
    public final void showErrorAndExit() {
        getMAppExitUtils().exit(this);
        String message = getString(2131886571);
        DensityUtils.dpToPx(this, 50.0F);
        ErrorReporter.reportException(message);
    }

    /** processFile under the name its continuation resumes it by. */
    public static final void loadPhotoResult(LifetimeActivity activity, MediaFileInfo faceInfo, kotlin.coroutines.Continuation continuation) {
        processFile(activity, faceInfo, continuation);
    }
}
