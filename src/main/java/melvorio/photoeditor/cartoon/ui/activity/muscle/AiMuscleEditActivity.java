/*
 * Runs the AI muscle editing screen: onCreate shows a progress dialog, binds the layout, reads a
 * path and the source MediaFileInfo from the intent, then starts the view model's photo load and,
 * through LoadImageTask and CollectState, collects the view model's result and event flows.
 * Progress and outcome events come back through updateLoadingDialog and dismissLoadingDialog,
 * which share loadingDialog and loadingState, so the dialog is created once at low progress,
 * updated afterwards and released when work ends or fails. Clicks go back, save the result after a
 * storage permission request on older Android, or open the pro screen, whose button hides once the
 * user is pro.
 */
package melvorio.photoeditor.cartoon.ui.activity.muscle;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.ui.widget.GradualImageView;
import melvorio.photoeditor.cartoon.viewmodel.AiMuscleViewModel;

import unnamed.ActivityValueSupplier;
import unnamed.ActivityValueSupplier2;
import unnamed.AiMuscleLoadPhotoLambda;
import unnamed.ArityLambda;
import unnamed.ArrayUtils;
import unnamed.HiltBaseActivity3;
import unnamed.BaseDialogFragment;
import unnamed.BillingPreferences;
import unnamed.BinaryFunction;
import unnamed.BundleHelper;
import unnamed.CallbackFunction;
import kotlin.coroutines.Continuation;
import unnamed.ContinuationImpl;
import unnamed.CoroutineLauncher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.DecoderHelper;
import unnamed.EventChannel;
import unnamed.ExceptionUtils;
import unnamed.FirebaseEventLogger;
import unnamed.FragmentNavigator;
import unnamed.Function0;
import unnamed.ImageProgressDialog;
import unnamed.IntentHelper;
import unnamed.LazyValue;
import unnamed.LifecycleScopes;
import unnamed.LoadAiMuscleContinuation;
import unnamed.Logger2;
import unnamed.MediaFileInfo;
import unnamed.MuscleEditBinding;
import unnamed.MuscleEditCallback;
import unnamed.MuscleEditTouchListener;
import unnamed.NotchHelper;
import unnamed.ParcelableValue;
import unnamed.PermissionManager;
import unnamed.PlatformHelper;
import unnamed.Preconditions;
import unnamed.PreviewBitmapCache;
import unnamed.RandomUtils;
import unnamed.Reflection;
import unnamed.ResultCollector;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.StorageGrantCallback;
import unnamed.SuspendLambda;
import kotlin.Unit;
import unnamed.ViewFinder;
import unnamed.ViewModelScopeKt;
import unnamed.ViewOffsetUtils;
import unnamed.ViewUtils;

public final class AiMuscleEditActivity extends HiltBaseActivity3 implements View.OnClickListener {
    /**
     * Tag for Logger2 output and getTAG, and also the value put in the bundle that opens the pro
     * screen, so that screen receives this screen's tag.
     */
    public static final String LOG_TAG = StringDecoder.decode("", "");
    /**
     * String extra read from the launching intent in onCreate.
     */
    public String imagePath;
    /**
     * Source media description; onCreate reads it from the intent and requires it before starting
     * the view model load, and LoadImageTask reads it from the intent again when it is still null.
     */
    public MediaFileInfo inputParams;
    /**
     * Last image delivered by an ImageEvent, set by StateCollector even when the bitmap then fails
     * its validity check.
     */
    public Bitmap resultBitmap;
    public PreviewBitmapCache adManager;
    /**
     * Progress dialog currently shown, or null; updateLoadingDialog creates or reuses it, while
     * dismissLoadingDialog and the image branch of StateCollector clear it so a later call starts
     * fresh.
     */
    public ImageProgressDialog loadingDialog;
    public Bitmap previewBitmap;
    /**
     * Last progress value passed to updateLoadingDialog; dismissLoadingDialog treats 100 as
     * finished work and then skips dismiss().
     */
    public int loadingState;
    /**
     * Created in onCreate; onClick asks it for media permission before saving on older storage
     * models, and does nothing there while it is null.
     */
    public PermissionManager permissionHelper;
    /**
     * Built in onCreate only after every required view is found; each read checks it and throws
     * when onCreate has not assigned it yet.
     */
    public MuscleEditBinding binding;
    /**
     * Resolves AiMuscleViewModel on its first getValue, using the store, factory and extras
     * producers built in the constructor.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Lazily computed string from ActivityValueSupplier; onClick compares it with two fixed values
     * to choose which analytics event the action button logs.
     */
    public final LazyValue<String> resultLauncher;

    /**
     * Nothing here touches the activity yet: each producer only calls back into it when first
     * read, which has to happen after the activity is attached, as in onCreate.
     */
    public AiMuscleEditActivity() {
        final class FactoryProducer extends ArityLambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AiMuscleEditActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        final class StoreProducer extends ArityLambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AiMuscleEditActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends ArityLambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AiMuscleEditActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        // Arguments follow ViewModelLazy's order of class, store producer, factory producer,
        // extras producer.
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AiMuscleViewModel.class), new StoreProducer(),
                factoryProducer, new ExtrasProducer());
        ActivityValueSupplier supplier = new ActivityValueSupplier(this, 1);
        resultLauncher = new LazyValue<>(supplier);
    }

    /**
     * Creates the dialog only when none exists and progress is under 10; otherwise an existing
     * dialog just gets the new value. For example onCreate passes RandomUtils.nextInt(5, 9), at
     * most 9, so a dialog appears; a later ProgressEvent of 40 reaches updateProgress(40). With no
     * dialog and a progress of 100, nothing is shown, yet loadingState still becomes 100.
     */
    public static void updateLoadingDialog(AiMuscleEditActivity activity, int progress) {
        ImageProgressDialog dialog = activity.loadingDialog;
        if (dialog == null && progress < 10) {
            Integer boxedProgress = progress;
            // A finishing or destroyed activity gets no dialog, but loadingState is still updated
            // at the end.
            if (!activity.isFinishing() && !activity.isDestroyed() && activity.loadingDialog == null) {
                // A dialog of this class already held by the fragment manager is reused instead of
                // showing a second one.
                if (PlatformHelper.hasFragment(activity, ImageProgressDialog.class)) {
                    activity.loadingDialog = (ImageProgressDialog) FragmentNavigator.findFragmentByClass(activity, ImageProgressDialog.class);
                } else {
                    (activity.loadingDialog = new ImageProgressDialog(0)).show(activity.getSupportFragmentManager(),
                            ImageProgressDialog.class.getName());
                }
                // The dialog gets a one-item list holding the ai_muscle string, is made
                // non-cancelable so back presses and outside taps do not close it, and gets a
                // dismiss listener bound to this activity.
                ArrayList list = ArrayUtils.arrayListOf(new String[]{activity.getString(R.string.ai_muscle)});
                ImageProgressDialog shownDialog = activity.loadingDialog;
                Preconditions.checkNotNull(shownDialog);
                shownDialog.setCancelable(false);
                shownDialog.setProgressText(boxedProgress);
                shownDialog.items = list;
                shownDialog.dismissListener = new MuscleEditCallback(activity);
            }
        } else if (dialog != null) {
            dialog.updateProgress(progress);
        }
        // Recorded in every branch, even when no dialog was touched, so dismissLoadingDialog
        // always sees the latest value.
        activity.loadingState = progress;
    }

    // Collects the view model's result flow for the given input.
    public static final void loadAiMuscle(AiMuscleEditActivity activity, MediaFileInfo info, ContinuationImpl continuation) {
        // A continuation of this type whose label has the sign bit set is this call being resumed;
        // the bit is cleared and the saved state reused, so a label of 0x80000001 becomes 1. Any
        // other continuation is wrapped in a new LoadAiMuscleContinuation.
        LoadAiMuscleContinuation state;
        reuse:
        {
            if (continuation instanceof LoadAiMuscleContinuation) {
                state = (LoadAiMuscleContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            state = new LoadAiMuscleContinuation(activity, continuation);
        }
        Object result = state.result;
        int label = state.label;
        // Label 0 is the first entry; label 1 means collect resumed this call, and its stored
        // result is rethrown as a Throwable; any other label is an invalid state.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            throw ExceptionUtils.asThrowable(result);
        }
        ResultKt.throwOnFailure(result);
        unnamed.Flow3 resultFlow = activity.getViewModel().resultFlow;
        unnamed.MuscleLoadCollector collector = new unnamed.MuscleLoadCollector(activity, info);
        // The label is set before collecting so that a resumption lands in the label 1 branch
        // above.
        state.label = 1;
        EventChannel.collect(resultFlow, collector, state);
    }

    /**
     * Logs the current loadingState, then releases the dialog. At 100 the reference is only
     * dropped, because the image branch already pushed the final value; at any lower value, such
     * as 40 when an error arrives, dismiss() is called first.
     */
    public static void dismissLoadingDialog(AiMuscleEditActivity activity) {
        String message = DecoderHelper.concat(activity.loadingState, "dialogLoadingDismiss ");
        Logger2.debug(LOG_TAG, message);
        if (activity.loadingState == 100) {
            activity.loadingDialog = null;
        } else {
            ImageProgressDialog dialog = activity.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            activity.loadingDialog = null;
        }
    }

    /**
     * The first call creates or fetches the view model through viewModelLazy; later calls return
     * the same instance.
     */
    public final AiMuscleViewModel getViewModel() {
        return (AiMuscleViewModel) viewModelLazy.getValue();
    }

    @Override
    public final String getTAG() {
        return LOG_TAG;
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id against the back, action and pro buttons; a null
        // view fails this parameter check.
        Preconditions.checkNotNullParameter(view, "");
        int id = view.getId();
        MuscleEditBinding backBinding = this.binding;
        if (backBinding == null) {
            Preconditions.throwUninitialized(StringDecoder.decode("", ""));
            throw null;
        }
        if (id == backBinding.backButton.getId()) {
            onBackPressed();
        } else {
            MuscleEditBinding actionBinding = this.binding;
            if (actionBinding == null) {
                Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
            // The action button logs one of two analytics events depending on resultLauncher's
            // value, whose first read computes it, then saves through saveAction, either at once
            // or after a permission grant.
            if (id == actionBinding.actionButton.getId()) {
                LazyValue<String> launcher = resultLauncher;
                if (Preconditions.areEqual(launcher.getValue(), StringDecoder.decode("", ""))) {
                    FirebaseEventLogger.logEvent(MelvoRioApplication.ContextHolder.getContext(), StringDecoder.decode("", ""), false);
                } else if (Preconditions.areEqual(launcher.getValue(), StringDecoder.decode("", ""))) {
                    FirebaseEventLogger.logEvent(MelvoRioApplication.ContextHolder.getContext(), StringDecoder.decode("", ""), false);
                }
                ActivityValueSupplier2 saveAction = new ActivityValueSupplier2(this, 1);
                // Without legacy storage access, the check below holds only for SDK 28 and lower,
                // or SDK 29 with isExternalStorageLegacy true; SDK 30, or SDK 29 without the
                // legacy flag, saves directly.
                if (!PermissionManager.PermissionChecks.hasLegacyStorageAccess(this)) {
                    int sdk = Build.VERSION.SDK_INT;
                    // Older storage models need the permission request before saving.
                    if (sdk <= 30 && (sdk < 29 || Environment.isExternalStorageLegacy()) && sdk <= 29) {
                        PermissionManager permissionHelper = this.permissionHelper;
                        // With a permission helper the save waits for StorageGrantCallback;
                        // without one nothing is saved, and either way the method returns before
                        // the direct call.
                        if (permissionHelper != null) {
                            permissionHelper.requestMediaPermissions(true, new StorageGrantCallback(saveAction, 2));
                        }
                        return;
                    }
                }
                saveAction.invoke();
            } else {
                MuscleEditBinding proBinding = this.binding;
                if (proBinding == null) {
                    Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                    throw null;
                }
                // The pro button opens the screen from FragmentNavigator.showLocaleFragment with a
                // bundle carrying this activity's tag.
                if (id == proBinding.proButton.getId()) {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decode("", ""), LOG_TAG);
                    FragmentNavigator.showLocaleFragment(FragmentNavigator.instance, this, bundle);
                }
            }
        }
    }

    /**
     * Steps run in a fixed order: dialog, layout binding, intent data, listeners, and only then
     * the coroutines, because LoadImageTask reads inputParams and StateCollector reads binding.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The starting value is at most 9, below the threshold of 10 under which
        // updateLoadingDialog still creates a dialog.
        updateLoadingDialog(this, RandomUtils.nextInt(5, 9));
        View root = getLayoutInflater().inflate(R.layout.activity_ai_muscle_edit, null, false);
        // missingId always holds the id about to be checked, so when a lookup returns null the
        // exception at the end names that first missing view.
        int missingId = R.id.btn_back;
        AppCompatImageView backView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.btn_back,
                root);
        if (backView != null) {
            missingId = R.id.touch_layer;
            AppCompatImageView touchView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.touch_layer,
                    root);
            if (touchView != null) {
                missingId = R.id.btn_action;
                View actionView = ViewFinder.findChildViewById(R.id.btn_action, root);
                if (actionView != null) {
                    missingId = R.id.content_layout;
                    if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.content_layout, root) != null) {
                        missingId = R.id.preview_layout;
                        ConstraintLayout previewLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.preview_layout,
                                root);
                        if (previewLayout != null) {
                            missingId = R.id.image_container;
                            FrameLayout imageContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.image_container,
                                    root);
                            if (imageContainer != null) {
                                missingId = R.id.overlay_image;
                                GradualImageView overlayImage = (GradualImageView) ViewFinder.findChildViewById(R.id.overlay_image,
                                        root);
                                if (overlayImage != null) {
                                    missingId = R.id.image_card;
                                    CardView imageCard = (CardView) ViewFinder.findChildViewById(R.id.image_card,
                                            root);
                                    if (imageCard != null) {
                                        missingId = R.id.btn_pro;
                                        AppCompatImageView proView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.btn_pro,
                                                root);
                                        if (proView != null) {
                                            missingId = R.id.top_bar;
                                            View topBar = ViewFinder.findChildViewById(R.id.top_bar,
                                                    root);
                                            if (topBar != null) {
                                                // The inflated root itself is the ConstraintLayout
                                                // used as the content view.
                                                ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                this.binding = new MuscleEditBinding(rootLayout, backView, touchView, actionView, previewLayout, imageContainer, overlayImage,
                                                        imageCard, proView, topBar);
                                                setContentView(rootLayout);
                                                imagePath = getIntent()
                                                        .getStringExtra(StringDecoder.decode("", ""));
                                                // From API 33 the typed IntentHelper lookup is used;
                                                // earlier versions use the untyped
                                                // getParcelableExtra and cast.
                                                this.inputParams = Build.VERSION.SDK_INT >= 33
                                                        ? (MediaFileInfo) IntentHelper.getParcelableExtra(getIntent(),
                                                        StringDecoder.decode("", ""))
                                                        : (MediaFileInfo) getIntent()
                                                        .getParcelableExtra(StringDecoder.decode("",
                                                        ""));
                                                MuscleEditBinding proBinding = this.binding;
                                                if (proBinding == null) {
                                                    Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                                                    throw null;
                                                }
                                                // The pro button shows only for users who are not
                                                // pro; onObserveProState hides it later if that
                                                // changes.
                                                boolean showPro = !BillingPreferences.isPro();
                                                ViewUtils.setVisible(proBinding.proButton, showPro);
                                                permissionHelper = new PermissionManager(this);
                                                MuscleEditBinding clickBinding = this.binding;
                                                if (clickBinding == null) {
                                                    Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                                                    throw null;
                                                }
                                                AppCompatImageView proButton = clickBinding.proButton;
                                                // Back, action and pro buttons all report to
                                                // onClick.
                                                ViewUtils.setClickListeners(this, clickBinding.backButton, clickBinding.actionButton, proButton);
                                                MuscleEditBinding touchBinding = this.binding;
                                                if (touchBinding == null) {
                                                    Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                                                    throw null;
                                                }
                                                MuscleEditTouchListener touchListener = new MuscleEditTouchListener(this);
                                                touchBinding.touchLayer.setOnTouchListener(touchListener);
                                                // Coroutine in the lifecycle scope that launches two
                                                // children in its own scope: LoadImageTask, which
                                                // collects the result flow, and CollectState, which
                                                // collects the event flow, so both run side by side
                                                // and are cancelled with that scope.
                                                @DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleEditActivity$onCreate$2", f = "AiMuscleEditActivity.kt", l = {}, m = "invokeSuspend")
                                                final class LaunchTask extends SuspendLambda implements BinaryFunction {
                                                    public Object scope;

                                                    public LaunchTask(Continuation<? super LaunchTask> nv) {
                                                        super(2, (Continuation) nv);
                                                    }

                                                    @Override
                                                    public final Object apply(Object o, Object o1) {
                                                        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) o;
                                                        return ((LaunchTask) create((Continuation) o1, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                                                    }

                                                    @Override
                                                    public final Continuation create(Continuation nv, Object value) {
                                                        // Each create builds a new task holding the given
                                                        // scope, so every run has its own state.
                                                        LaunchTask task = new LaunchTask(nv);
                                                        task.scope = value;
                                                        return task;
                                                    }

                                                    @Override
                                                    public final Object invokeSuspend(Object o) {
                                                        ResultKt.throwOnFailure(o);
                                                        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                                                        AiMuscleEditActivity activity;
                                                        CoroutineLauncher.launch(coroutineScope, null,
                                                                new LoadImageTask(activity = AiMuscleEditActivity.this,
                                                                null), 3);
                                                        CoroutineLauncher.launch(coroutineScope, null, new CollectState(activity, null), 3);
                                                        return Unit.INSTANCE;
                                                    }
                                                }
                                                // Launching in the lifecycle scope ties both
                                                // collectors to this activity's lifecycle.
                                                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, new LaunchTask(null), 3);
                                                // Values restored from the saved-instance bundle go
                                                // into the photo load along with the media info.
                                                ParcelableValue restored = BundleHelper.Companion.restoreState(bundle);
                                                ParcelableValue extraRestored = BundleHelper.Companion.restoreExtraState(bundle);
                                                String message = StringDecoder.decode("", "");
                                                Logger2.debug(LOG_TAG, message);
                                                AiMuscleViewModel model = getViewModel();
                                                MediaFileInfo params = this.inputParams;
                                                // onCreate fails here when the intent carried no
                                                // MediaFileInfo.
                                                Preconditions.checkNotNull(params);
                                                // The load runs in the view model's scope, which
                                                // outlives an activity recreated on configuration
                                                // change, while the collectors run in the lifecycle
                                                // scope.
                                                CoroutineLauncher.launch(ViewModelScopeKt.getViewModelScope(model), null, new AiMuscleLoadPhotoLambda(params, model, extraRestored, restored, this, null), 3);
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
        // Reached when any lookup in the chain returned null; getResourceName turns missingId into
        // a readable name for the message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Only a true value changes the screen, hiding the pro button; false leaves the visibility set
     * in onCreate.
     */
    @Override
    public final void onObserveProState(boolean isPro) {
        super.onObserveProState(isPro);
        if (isPro) {
            MuscleEditBinding binding = this.binding;
            if (binding == null) {
                Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.setVisible(binding.proButton, false);
        }
    }

    /**
     * Moves the top bar down by a top margin taken from the notch info.
     */
    @Override
    public final void onResult(NotchHelper.NotchInfo notchInfo) {
        super.onResult(notchInfo);
        MuscleEditBinding binding = this.binding;
        if (binding == null) {
            Preconditions.throwUninitialized(StringDecoder.decode("", ""));
            throw null;
        }
        ViewOffsetUtils.applyTopMargin(binding.topBar, notchInfo);
    }
}
