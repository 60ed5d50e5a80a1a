/*
 * Lets the user choose two photos, through an embedded ImageGalleryFragment or a camera result,
 * and start face detection on them. onCreate binds the views, creates FaceDetectViewModel and
 * starts a lifecycle-bound collector of its state. onSelectionChanged keeps selectedPhotos and the
 * two preview images in step with the picker. A click on frameTwo launches DetectFacesCoroutine
 * once exactly two photos have paths, and AiBabyActivity$LaunchCollector handles the outcome.
 * While progressView is visible most buttons are ignored, so that view also acts as the busy flag.
 */
package melvorio.photoeditor.cartoon.ui.activity.baby;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.ui.widget.CircularProgressView;
import melvorio.photoeditor.cartoon.viewmodel.DetectFacesCoroutine;
import melvorio.photoeditor.cartoon.viewmodel.FaceDetectViewModel;

import unnamed.AnimationUpdateListener;
import unnamed.AppBarOffsetListener;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.BackPressedHandler;
import unnamed.BuildersKt;
import unnamed.CameraTask;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.DispatcherHolder;
import unnamed.EditorMode;
import unnamed.MediaFileInfo;
import unnamed.FileUtils;
import unnamed.FirebaseEventLogger;
import unnamed.FragmentNavigator;
import unnamed.Function2;
import unnamed.GlideRequestManager;
import unnamed.ImageGalleryFragment;
import unnamed.ImageMessageDialog;
import unnamed.Intrinsics;
import unnamed.LazyValue;
import unnamed.LifecycleOwnerKt;
import unnamed.Logger2;
import unnamed.Logger5;
import unnamed.PanelAnimatorListener;
import unnamed.PanelTipCoroutine;
import unnamed.PanelTipRunnable;
import unnamed.PermissionManager;
import unnamed.PermissionResultCallback;
import unnamed.PhotoCopyCompletion;
import unnamed.PhotoEditorBinding;
import unnamed.PhotoRunnable;
import unnamed.PreferenceHolder;
import unnamed.Preferences;
import unnamed.PrefetchCoroutine;
import unnamed.ProcessGooglePhotosSelectCoroutine;
import unnamed.ResultKt;
import unnamed.SelectionCoroutine;
import unnamed.StartupCoroutine;
import unnamed.StringDecoder;
import unnamed.StringRef;
import unnamed.SuspendLambda;
import unnamed.TaskProvider;
import kotlin.Unit;
import unnamed.UriUtils;
import unnamed.ViewFinder;
import unnamed.ViewModelScopeKt;
import unnamed.ViewUtils;

/**
 * Acts as its own click listener for the bound views and as the picker's SelectionListener;
 * mediaPicker.listener is set to this in onCreate and cleared in onDestroy.
 */
public final class AiBabyActivity extends BaseActivity implements View.OnClickListener, ImageGalleryFragment.SelectionListener {

    /**
     * Assigned once in onCreate, only after every required view was found; every later use
     * re-checks it and throws the uninitialized-property exception if onCreate never got that far.
     */
    public PhotoEditorBinding binding;

    /**
     * Serves as the log tag, as getTAG's result and as one of the gallery fragment's arguments.
     */
    public static final String TAG = StringDecoder.decode("", "");
    public ImageGalleryFragment mediaPicker;
    /**
     * Obtained from ViewModelProvider in onCreate; the state collector, the frameTwo click and
     * LaunchCollector all read it.
     */
    public FaceDetectViewModel viewModel;

    public PermissionManager permissionHelper;
    /**
     * Holds the most recent error dialog built by AiBabyActivity$LaunchCollector.
     */
    public ImageMessageDialog progressDialog;

    /**
     * The latest panel animation set, kept so onDestroy can detach its listeners.
     */
    public AnimatorSet animatorSet;

    /**
     * Picker slot being filled: 0 for the first photo and 1 for the second; each change is
     * mirrored into mediaPicker.pendingIndex and the tab indicators.
     */
    public int selectedTab;

    /**
     * Far ends of two of labelThree's animations in animatePanel: start values when expanding and
     * end values when collapsing.
     */
    public float expandedOffset;
    public float collapsedOffset;

    /**
     * Lazily computed through TaskProvider and sent to AiBabyEditActivity as an intent extra once
     * detection reports Done.
     */
    public final LazyValue pathLazy = new LazyValue(new TaskProvider(this, 0));
    /**
     * Photos from the latest selection that had two or more entries; rebuilt by onSelectionChanged
     * and copied before detection starts.
     */
    public final ArrayList<MediaFileInfo> selectedPhotos = new ArrayList<>();

    @Override
    public final String getTAG() {
        return TAG;
    }

    @Override
    public final boolean processActivityResult(BaseActivity baseActivity, int requestCode, int resultCode, Intent intent, Uri photoUri) {
        String message = StringDecoder.decode("", "");
        String tag = AiBabyActivity.TAG;
        Logger2.log(tag, message);
        // A null activity is rejected before the result code is checked, so no temp file is
        // deleted in that case.
        if (baseActivity == null) {
            Logger2.log(tag, StringDecoder.decode("", ""));
            return false;
        }

        // -1 is RESULT_OK; any other code, such as a cancel, discards the file that photoUri
        // points at.
        if (resultCode != -1) {
            FileUtils.deleteFile(UriUtils.getPath(photoUri));
            Logger2.log(tag, StringDecoder.decode("", ""));
            return false;
        }
        // Request 1 carries its result through photoUri rather than the intent, so only other
        // requests need intent data.
        if (intent == null && requestCode != 1) {
            FileUtils.deleteFile(UriUtils.getPath(photoUri));
            AppUtils.reportError(baseActivity.getString(2131886601));
            Logger2.log(tag, StringDecoder.decode("", ""));
            return false;
        }
        // Request 1 is the camera result and request 6 the only other code with handling; any
        // other code falls through and still returns true.
        if (requestCode != 1) {
            if (requestCode == 6) {
                if (requestCode != 6) {
                    Logger2.log(tag, StringDecoder.decode("", ""));
                } else if (intent == null) {
                    Logger2.log(tag, StringDecoder.decode("", ""));
                } else if (baseActivity.getIntent() != null) {
                    // tempList starts empty and is handed to the launched coroutine together with
                    // the activity.
                    ArrayList tempList = new ArrayList<>();
                    ClipData clipData = intent.getClipData();
                    // Only the first clip item is used; an absent or empty ClipData, or a null
                    // first Uri, does nothing and the method still returns true.
                    if (clipData != null && clipData.getItemCount() > 0) {
                        StringRef uriRef = new StringRef<>();
                        uriRef.value = clipData.getItemAt(0).getUri();
                        if (uriRef.value != null) {
                            try {
                                baseActivity.grantUriPermission(StringDecoder.decode("", ""), (Uri) uriRef.value, 1);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Logger2.log(tag, "Photo grantUriPermission Exception : " + uriRef.value);
                                // When granting permission on the Uri throws, the Uri is swapped
                                // for UriUtils.toLocalUri and processing carries on with that
                                // value.
                                uriRef.value = UriUtils.toLocalUri((Uri) uriRef.value);
                            }
                            // The coroutine runs on the IO dispatcher in the lifecycle scope, so
                            // it starts after this method returns and is cancelled with the
                            // activity.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), DispatcherHolder.ioDispatcher, new ProcessGooglePhotosSelectCoroutine(uriRef, this, tempList, null), 2);
                        }
                    }
                }
            }
        } else {
            processTakePhotoResult(baseActivity, requestCode, resultCode, photoUri);
        }
        return true;
    }

    @Override
    public final MediaFileInfo processTakePhotoResult(BaseActivity baseActivity, int requestCode, int resultCode, Uri photoUri) {
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
        // StringRef holders let the copy coroutine and the completion handler share values,
        // including a replaced Uri, after this method has returned.
        StringRef uriRef = new StringRef<>();
        uriRef.value = photoUri;
        String tag = AiBabyActivity.TAG;
        if (requestCode != 1) {
            Logger2.log(tag, StringDecoder.decode("", ""));
            return null;
        }
        if (photoUri == null) {
            Logger2.log(tag, StringDecoder.decode("", ""));
            return null;
        }
        try {
            baseActivity.grantUriPermission(StringDecoder.decode("", ""), (Uri) uriRef.value, 1);
            Logger2.log(tag, "Take photo filePath=" + uriRef.value);
            StringRef<File> tempFiles = new StringRef<>();
            StringRef photoRef = new StringRef<>();
            // invokeOnCompletion is attached to the launched job, so PhotoCopyCompletion runs
            // after the copy body finishes, fails or is cancelled.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), DispatcherHolder.ioDispatcher, new AiBabyActivity$PhotoCopy(tempFiles, this, uriRef, null), 2).invokeOnCompletion(new PhotoCopyCompletion(this, tempFiles, uriRef, photoRef));
            return (MediaFileInfo) photoRef.value;
        } catch (Exception e) {
            e.printStackTrace();
            FileUtils.deleteFile(UriUtils.getPath((Uri) uriRef.value));
            Logger2.log(tag, "Photo grantUriPermission Exception : " + uriRef.value);
            return null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.a5, null, false);
        // Id of the view being looked up, reported if it is missing from the layout
        int missingId = R.id.co;
        // Each lookup sets missingId before searching, so breaking out of this block leaves the id
        // of the view that failed; for example, if R.id.dt is absent, missingId holds R.id.dt and
        // the exception names that resource.
        findViews:
        {
            AppBarLayout appBar = (AppBarLayout) ViewFinder.findChildViewById(R.id.co, view);
            if (appBar == null) break findViews;
            missingId = R.id.dt;
            FrameLayout frameOne = (FrameLayout) ViewFinder.findChildViewById(R.id.dt, view);
            if (frameOne == null) break findViews;
            missingId = R.id.ec;
            AppCompatImageView imageOne = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ec, view);
            if (imageOne == null) break findViews;
            missingId = R.id.el;
            AppCompatImageView imageTwo = (AppCompatImageView) ViewFinder.findChildViewById(R.id.el, view);
            if (imageTwo == null) break findViews;
            missingId = R.id.fq;
            AppCompatTextView labelOne = (AppCompatTextView) ViewFinder.findChildViewById(R.id.fq, view);
            if (labelOne == null) break findViews;
            missingId = R.id.fx;
            FrameLayout frameTwo = (FrameLayout) ViewFinder.findChildViewById(R.id.fx, view);
            if (frameTwo == null) break findViews;
            missingId = R.id.hd;
            AppCompatImageView imageThree = (AppCompatImageView) ViewFinder.findChildViewById(R.id.hd, view);
            if (imageThree == null) break findViews;
            missingId = R.id.j0;
            // Some views are only checked for presence and are not kept in the binding.
            if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.j0, view) == null) break findViews;
            missingId = R.id.j3;
            if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.j3, view) == null) break findViews;
            missingId = R.id.km;
            if ((CollapsingToolbarLayout) ViewFinder.findChildViewById(R.id.km, view) == null) break findViews;
            missingId = R.id.l4;
            if ((CoordinatorLayout) ViewFinder.findChildViewById(R.id.l4, view) == null) break findViews;
            missingId = R.id.pn;
            FrameLayout panelOverlay = (FrameLayout) ViewFinder.findChildViewById(R.id.pn, view);
            if (panelOverlay == null) break findViews;
            missingId = R.id.pq;
            FrameLayout frameFour = (FrameLayout) ViewFinder.findChildViewById(R.id.pq, view);
            if (frameFour == null) break findViews;
            missingId = R.id.qe;
            FrameLayout frameFive = (FrameLayout) ViewFinder.findChildViewById(R.id.qe, view);
            if (frameFive == null) break findViews;
            missingId = R.id.qf;
            FrameLayout frameSix = (FrameLayout) ViewFinder.findChildViewById(R.id.qf, view);
            if (frameSix == null) break findViews;
            missingId = R.id.vt;
            AppCompatImageView imageFour = (AppCompatImageView) ViewFinder.findChildViewById(R.id.vt, view);
            if (imageFour == null) break findViews;
            missingId = R.id.vu;
            AppCompatImageView imageFive = (AppCompatImageView) ViewFinder.findChildViewById(R.id.vu, view);
            if (imageFive == null) break findViews;
            // The inflated root itself is cast to ConstraintLayout and becomes both the content
            // view and the binding root.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            missingId = R.id.y5;
            if ((CardView) ViewFinder.findChildViewById(R.id.y5, view) == null) break findViews;
            missingId = R.id.y6;
            if ((CardView) ViewFinder.findChildViewById(R.id.y6, view) == null) break findViews;
            missingId = R.id.ye;
            ConstraintLayout layoutOne = (ConstraintLayout) ViewFinder.findChildViewById(R.id.ye, view);
            if (layoutOne == null) break findViews;
            missingId = R.id.yf;
            ConstraintLayout layoutTwo = (ConstraintLayout) ViewFinder.findChildViewById(R.id.yf, view);
            if (layoutTwo == null) break findViews;
            missingId = R.id.ys;
            ConstraintLayout labelThree = (ConstraintLayout) ViewFinder.findChildViewById(R.id.ys, view);
            if (labelThree == null) break findViews;
            missingId = R.id.zs;
            FrameLayout frameSeven = (FrameLayout) ViewFinder.findChildViewById(R.id.zs, view);
            if (frameSeven == null) break findViews;
            missingId = R.id.zz;
            LinearLayout linearOne = (LinearLayout) ViewFinder.findChildViewById(R.id.zz, view);
            if (linearOne == null) break findViews;
            missingId = R.id.a4e;
            ImageView iconTwo = (ImageView) ViewFinder.findChildViewById(R.id.a4e, view);
            if (iconTwo == null) break findViews;
            missingId = R.id.a4f;
            ImageView iconOne = (ImageView) ViewFinder.findChildViewById(R.id.a4f, view);
            if (iconOne == null) break findViews;
            missingId = R.id.a4h;
            View dividerOne = ViewFinder.findChildViewById(R.id.a4h, view);
            if (dividerOne == null) break findViews;
            missingId = R.id.a4i;
            View dividerTwo = ViewFinder.findChildViewById(R.id.a4i, view);
            if (dividerTwo == null) break findViews;
            missingId = R.id.a51;
            CircularProgressView progressView = (CircularProgressView) ViewFinder.findChildViewById(R.id.a51, view);
            if (progressView == null) break findViews;
            missingId = R.id.a9h;
            View overlayView = ViewFinder.findChildViewById(R.id.a9h, view);
            if (overlayView == null) break findViews;
            missingId = R.id.ac0;
            if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.ac0, view) == null) break findViews;
            missingId = R.id.ac1;
            FrameLayout frameEight = (FrameLayout) ViewFinder.findChildViewById(R.id.ac1, view);
            if (frameEight == null) break findViews;
            missingId = R.id.ac2;
            FrameLayout frameNine = (FrameLayout) ViewFinder.findChildViewById(R.id.ac2, view);
            if (frameNine == null) break findViews;
            missingId = R.id.ac5;
            if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.ac5, view) == null) break findViews;
            missingId = R.id.ac6;
            if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.ac6, view) == null) break findViews;
            missingId = R.id.ac7;
            if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.ac7, view) == null) break findViews;
            missingId = R.id.ac8;
            if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.ac8, view) == null) break findViews;
            missingId = R.id.aca;
            if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.aca, view) == null) break findViews;
            missingId = R.id.acb;
            if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.acb, view) == null) break findViews;
            missingId = R.id.acc;
            if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.acc, view) == null) break findViews;
            missingId = R.id.acd;
            if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.acd, view) == null) break findViews;
            missingId = R.id.afo;
            AppCompatTextView labelTwo = (AppCompatTextView) ViewFinder.findChildViewById(R.id.afo, view);
            if (labelTwo == null) break findViews;
            missingId = R.id.ai4;
            if ((TextView) ViewFinder.findChildViewById(R.id.ai4, view) == null) break findViews;

            // Built only after every lookup succeeded; the fields used later, such as
            // progressView, frameTwo and frameNine, come from here.
            this.binding = new PhotoEditorBinding(rootLayout, appBar, frameOne, imageOne,
                    imageTwo, labelOne, frameTwo, imageThree, panelOverlay,
                    frameFour, frameFive, frameSix, imageFour, imageFive,
                    layoutOne, layoutTwo, labelThree, frameSeven,
                    linearOne, iconTwo, iconOne, dividerOne, dividerTwo,
                    progressView, overlayView, frameEight, frameNine,
                    labelTwo);
            this.setContentView(rootLayout);
            // The view model must exist before the collector below is launched and before any
            // click can reach frameTwo.
            this.viewModel = new ViewModelProvider(this).get(FaceDetectViewModel.class);
            this.permissionHelper = new PermissionManager(this);
            AppPreferences preferences = AppPreferences.INSTANCE;
            int flowStep = preferences.getFlowStep();
            EditorMode mode = EditorMode.AI_BABY;
            // A stored flow step past AI_BABY's ordinal launches AiBabyActivity$DelayCoroutine,
            // which saves flow state 100; otherwise a new-flow event is sent for this mode. If
            // AI_BABY's ordinal were 2, a step of 3 would take the first branch and a step of 2
            // the second.
            if (flowStep > mode.ordinal()) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), ViewFinder.defaultDispatcher(), new AiBabyActivity$DelayCoroutine(2, null), 2);
            } else {
                FirebaseEventLogger.sendFlowNewEvent(this, mode);
            }

            PhotoEditorBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }

            // Posting defers PhotoRunnable until the main thread has finished the current setup.
            binding.imageThree.post(new PhotoRunnable(this, 0));
            Bundle args = new Bundle();
            // The same selection limit of 2 also goes onto the picker directly below.
            args.putInt(StringDecoder.decode("", ""), 14);
            args.putString(StringDecoder.decode("", ""), TAG);
            args.putInt(StringDecoder.decode("", ""), 2);
            args.putBoolean(StringDecoder.decode("", ""), true);
            ImageGalleryFragment picker = FragmentNavigator.newGalleryFragment(this, args);
            this.mediaPicker = picker;
            picker.listener = this;
            // Two photos are picked, and pendingIndex 0 starts with the first slot to match
            // selectedTab's default of 0.
            picker.maxSelectionCount = 2;
            picker.pendingIndex = 0;
            picker.firstLoad = false;

            // frameTwo starts disabled and the tab indicators show selectedTab, because no pair
            // has been chosen yet.
            this.setControlsEnabled(false);
            this.selectTab(this.selectedTab);
            // configNav counts as true when no value is stored.
            if ((Boolean) preferences.getValue((Preferences.Key) AppPreferences.Keys.configNav.getValue(), Boolean.TRUE)) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new StartupCoroutine(this, null), 3);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), DispatcherHolder.ioDispatcher, new PrefetchCoroutine(2, null), 2);
            }

            PhotoEditorBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            // All of these views route to onClick, which tells them apart by view id.
            ViewUtils.setOnClickListeners(this, binding2.imageOne, binding2.imageTwo, binding2.imageThree, binding2.labelOne, binding2.layoutOne, binding2.layoutTwo, binding2.frameTwo, binding2.labelTwo);
            PhotoEditorBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            AppBarOffsetListener offsetChangedListener = new AppBarOffsetListener(this);
            binding3.appBar.addOnOffsetChangedListener(offsetChangedListener);
            // BackPressedHandler is registered on the back-press dispatcher with this activity as
            // its lifecycle owner.
            Logger5.addCallback(this.getOnBackPressedDispatcher(), this, new BackPressedHandler(this, 0));

            // Collects the face detection state while the activity is started
            @DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyActivity$onCreate$2", f = "AiBabyActivity.kt", l = 98, m = "invokeSuspend")
            final class LaunchCoroutine extends SuspendLambda implements Function2 {
                public int label;

                public LaunchCoroutine(Continuation<? super LaunchCoroutine> continuation) {
                    super(2, (Continuation) continuation);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) o;
                    return ((LaunchCoroutine) create((Continuation) o1, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Continuation create(Continuation continuation, Object o1) {
                    return new LaunchCoroutine(continuation);
                }

                @Override
                public final Object invokeSuspend(Object obj) {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(StringDecoder.decode("", ""));
                        }
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ResultKt.throwOnFailure(obj);
                        Lifecycle.State started = Lifecycle.State.STARTED;
                        AiBabyActivity activity = AiBabyActivity.this;
                        AiBabyActivity$Launch launch = new AiBabyActivity$Launch(activity, null);
                        this.label = 1;
                        // repeatOnLifecycle runs AiBabyActivity$Launch each time the activity is
                        // started, cancels it when the activity stops, and returns only once the
                        // lifecycle is destroyed; label 1 marks that return.
                        if (RepeatOnLifecycleKt.repeatOnLifecycle(activity, started, unnamed.ScopeBridge.block(launch), this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
            // Launched in the lifecycle scope, so the repeat loop itself ends with the activity.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new LaunchCoroutine(null), 3);
            return;
        }
        // Reached only by breaking out of findViews, at which point missingId holds the first
        // absent view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        int viewId = view.getId();
        PhotoEditorBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            // Each branch re-reads binding, and a null binding at any of these points throws
            // instead of ignoring the click.
            throw null;
        } else if (viewId == binding.imageOne.getId()) {
            this.onBackPressed();
        } else {
            PhotoEditorBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            } else if (viewId == binding2.imageTwo.getId()) {
                binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                } else if (ViewUtils.isVisible(binding2.progressView)) {
                    return;
                } else {
                    String message = StringDecoder.decode("", "");

                    Logger2.log(TAG, message);
                    // When permission was denied before and neither storage nor media access is
                    // granted, the app's settings page opens instead of the camera flow.
                    if (PreferenceHolder.INSTANCE.isPermissionDenied()) {
                        String permission = PermissionManager.mediaPermission;
                        if (!PermissionManager.PermissionChecks.hasStorageAccess(this) && !PermissionManager.PermissionChecks.hasMediaAccess(this)) {
                            Intent intent = new Intent();
                            intent.addFlags(268435456);
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            MelvoRioApplication application = MelvoRioApplication.instance;
                            intent.setData(Uri.fromParts("package", MelvoRioApplication.Companion.getContext().getPackageName(), null));
                            MelvoRioApplication.Companion.getContext().startActivity(intent);
                            return;
                        }
                    }

                    // cameraTask is the deferred action, started either right away or later from
                    // the permission callback.
                    CameraTask cameraTask = new CameraTask(this, 0);
                    String permission = PermissionManager.mediaPermission;
                    // Under partial media access the task starts directly; otherwise media
                    // permissions are requested and PermissionResultCallback gets the task. A null
                    // permissionHelper silently drops the click.
                    if (PermissionManager.PermissionChecks.isPartialMediaAccess(this)) {
                        cameraTask.start();
                    } else {
                        PermissionManager manager = this.permissionHelper;
                        if (manager != null) {
                            manager.requestMediaPermissions(false, new PermissionResultCallback(cameraTask, 1));
                        }
                    }
                }
            } else {
                // labelOne calls animatePanel(0, 1, false); imageThree calls animatePanel(1, 0,
                // true), which also makes panelOverlay and labelThree visible before animating.
                if (viewId == R.id.fq) {
                    this.animatePanel(0.0F, 1.0F, false);
                } else if (viewId == R.id.hd) {
                    this.animatePanel(1.0F, 0.0F, true);
                } else {
                    binding2 = this.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    } else if (viewId == binding2.layoutOne.getId()) {
                        binding2 = this.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                            throw null;
                        } else if (ViewUtils.isVisible(binding2.progressView)) {
                            return;
                        } else {
                            // Tab 0 points both the indicators and the picker at the first slot.
                            this.selectedTab = 0;
                            this.selectTab(0);
                            ImageGalleryFragment picker = this.mediaPicker;
                            if (picker != null) {
                                picker.pendingIndex = 0;
                            }
                        }
                    } else {
                        binding2 = this.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                            throw null;
                        } else if (viewId == binding2.layoutTwo.getId()) {
                            binding2 = this.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                throw null;
                            } else if (ViewUtils.isVisible(binding2.progressView)) {
                                return;
                            } else {
                                // Tab 1 points both the indicators and the picker at the second
                                // slot.
                                this.selectedTab = 1;
                                this.selectTab(1);
                                ImageGalleryFragment picker = this.mediaPicker;
                                if (picker != null) {
                                    picker.pendingIndex = 1;
                                }
                            }
                        } else {
                            binding2 = this.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                throw null;
                            } else {
                                if (viewId == binding2.frameTwo.getId()) {
                                    binding2 = this.binding;
                                    if (binding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                        throw null;
                                    } else if (ViewUtils.isVisible(binding2.progressView)) {
                                        return;
                                    } else {
                                        ArrayList<MediaFileInfo> photos = this.selectedPhotos;
                                        int photoCount;
                                        // Counts photos whose filePath is non-empty; two entries
                                        // with one empty path give 1, so nothing starts. The
                                        // overflow check fires only past Integer.MAX_VALUE
                                        // entries.
                                        if (photos != null && photos.isEmpty()) {
                                            photoCount = 0;
                                        } else {
                                            photoCount = 0;
                                            for (MediaFileInfo info : photos) {
                                                String filePath = info.filePath;
                                                if (filePath != null && filePath.length() != 0 && ++photoCount < 0) {
                                                    throw new ArithmeticException("Count overflow has happened.");
                                                }
                                            }
                                        }

                                        // Exactly two usable photos are required; one or three
                                        // return without any change to the screen.
                                        if (photoCount != 2) {
                                            return;
                                        } else {
                                            binding2 = this.binding;
                                            if (binding2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                                throw null;
                                            } else {
                                                // Showing progressView marks the screen busy;
                                                // AiBabyActivity$LaunchCollector hides it when the
                                                // next state arrives.
                                                ViewUtils.setVisible(binding2.progressView, true);
                                                binding2 = this.binding;
                                                if (binding2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                                    throw null;
                                                } else {
                                                    // frameNine is hidden as detection starts;
                                                    // onSelectionChanged can show it again for a new
                                                    // pair.
                                                    ViewUtils.setVisible(binding2.frameNine, false);
                                                    this.setControlsEnabled(false);
                                                    // Detection gets its own copy of the list, so later
                                                    // calls to onSelectionChanged that clear and refill
                                                    // selectedPhotos do not change the list it is
                                                    // working on.
                                                    ArrayList photosCopy = new ArrayList<>(photos);
                                                    FaceDetectViewModel viewModel = this.viewModel;
                                                    if (viewModel == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                                        throw null;
                                                    }

                                                    // Launched in the view model's scope rather than the
                                                    // activity's lifecycle scope.
                                                    BuildersKt.launch(ViewModelScopeKt.getViewModelScope(viewModel), null, new DetectFacesCoroutine(photosCopy, viewModel, this, null), 3);
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    binding2 = this.binding;
                                    if (binding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                        throw null;
                                    } else if (viewId == binding2.labelTwo.getId()) {
                                        binding2 = this.binding;
                                        if (binding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                            throw null;
                                        } else if (ViewUtils.isVisible(binding2.progressView)) {
                                            return;
                                        } else {
                                            // labelTwo opens this app's details page in system
                                            // settings, started from the application context.
                                            Intent intent = new Intent();
                                            intent.addFlags(268435456);
                                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                            MelvoRioApplication application = MelvoRioApplication.instance;
                                            intent.setData(Uri.fromParts("package", MelvoRioApplication.Companion.getContext().getPackageName(), null));
                                            MelvoRioApplication.Companion.getContext().startActivity(intent);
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

    /**
     * Enables or disables only frameTwo, dimming it to 0.3 alpha when off; onSelectionChanged, for
     * example, passes false when fewer than two photos are picked.
     */
    public final void setControlsEnabled(boolean enabled) {
        if (enabled) {
            PhotoEditorBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            binding.frameTwo.setAlpha(1.0F);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            binding.frameTwo.setEnabled(true);
        } else {
            PhotoEditorBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            binding.frameTwo.setAlpha(0.3F);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            binding.frameTwo.setEnabled(false);
        }
    }

    /**
     * Marks one tab as selected. Tab 0 selects dividerOne and gives iconTwo the ws drawable; any
     * other value selects dividerTwo and gives iconOne ws. The other divider is deselected and the
     * other icon gets wt, so each pair always has one marked and one unmarked view.
     */
    public final void selectTab(int tabIndex) {
        if (tabIndex == 0) {
            PhotoEditorBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            binding.dividerOne.setSelected(true);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            binding.iconTwo.setImageResource(R.drawable.ws);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            binding.dividerTwo.setSelected(false);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            binding.iconOne.setImageResource(R.drawable.wt);
        } else {
            PhotoEditorBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            binding.dividerTwo.setSelected(true);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            binding.iconOne.setImageResource(R.drawable.ws);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            binding.dividerOne.setSelected(false);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            binding.iconTwo.setImageResource(R.drawable.wt);
        }

    }

    @Override
    public final void onResult(unnamed.NotchHelper.NotchInfo screenInfo) {
        super.onResult(screenInfo);
        PhotoEditorBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        unnamed.ViewModelBinder.bind(binding.overlayView, screenInfo);
    }

    @Override
    public final void onSelectionChanged(HashMap selectedInfos) {
        Intrinsics.checkNotNullParameter(selectedInfos, "selectedInfos");
        // An empty map skips the preview loading but still reaches the clearing checks below.
        if (!selectedInfos.isEmpty()) {
            MediaFileInfo firstInfo = (MediaFileInfo) selectedInfos.get(0);
            String firstPath;
            if (firstInfo != null) {
                firstPath = firstInfo.filePath;
            } else {
                firstPath = null;
            }
            // Slot 0 is shown only with a non-empty path, so the checkNotNull below holds because
            // that entry was just found non-null.
            if (firstPath != null && firstPath.length() != 0) {
                PhotoEditorBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                ViewUtils.setVisible(binding.imageFour, true);
                Object first = selectedInfos.get(0);
                Intrinsics.checkNotNull(first);
                Uri firstUri = ((MediaFileInfo) first).fileUri;
                com.bumptech.glide.RequestBuilder request = Glide.with(this).load(firstUri);
                PhotoEditorBinding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                request.into(binding2.imageFour);
                MediaFileInfo secondInfo = (MediaFileInfo) selectedInfos.get(1);
                String secondPath;
                if (secondInfo != null) {
                    secondPath = secondInfo.filePath;
                } else {
                    secondPath = null;
                }
                // With only the first slot filled, the tab and the picker move on to slot 1 so the
                // next pick fills the second photo.
                if (secondPath == null || secondPath.length() == 0) {
                    this.selectedTab = 1;
                    this.selectTab(1);
                    ImageGalleryFragment picker = this.mediaPicker;
                    if (picker != null) {
                        picker.pendingIndex = 1;
                    }
                }
            }
            // Slot 1 is handled the same way whether or not slot 0 had a path.
            MediaFileInfo secondInfo = (MediaFileInfo) selectedInfos.get(1);
            String secondPath;
            if (secondInfo != null) {
                secondPath = secondInfo.filePath;
            } else {
                secondPath = null;
            }
            if (secondPath != null && secondPath.length() != 0) {
                PhotoEditorBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                ViewUtils.setVisible(binding.imageFive, true);
                Object second = selectedInfos.get(1);
                Intrinsics.checkNotNull(second);
                Uri secondUri = ((MediaFileInfo) second).fileUri;
                com.bumptech.glide.RequestBuilder request = Glide.with(this).load(secondUri);
                PhotoEditorBinding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                request.into(binding2.imageFive);
            }
        }

        // These checks also run for an empty map, so an empty selection hides and clears both
        // previews.
        MediaFileInfo firstInfo = (MediaFileInfo) selectedInfos.get(0);
        String firstPath;
        if (firstInfo != null) {
            firstPath = firstInfo.filePath;
        } else {
            firstPath = null;
        }
        if (firstPath == null || firstPath.length() == 0) {
            PhotoEditorBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.setVisible(binding.imageFour, false);
            PhotoEditorBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            binding2.imageFour.setImageBitmap(null);
        }

        MediaFileInfo secondInfo = (MediaFileInfo) selectedInfos.get(1);
        String secondPath;
        if (secondInfo != null) {
            secondPath = secondInfo.filePath;
        } else {
            secondPath = null;
        }
        if (secondPath == null || secondPath.length() == 0) {
            PhotoEditorBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.setVisible(binding.imageFive, false);
            PhotoEditorBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            binding2.imageFive.setImageBitmap(null);
        }

        // The test is on the number of entries, not on their paths; the frameTwo click counts
        // non-empty paths again before starting.
        if (selectedInfos.size() < 2) {
            this.setControlsEnabled(false);
            PhotoEditorBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }

            ViewUtils.setVisible(binding.frameNine, false);
        } else {
            this.setControlsEnabled(true);
            ArrayList<MediaFileInfo> photos = this.selectedPhotos;
            photos.clear();
            // selectedPhotos takes the map's values in the map's iteration order.
            photos.addAll(selectedInfos.values());
            // configOpt counts as true when unset; when on, frameNine is shown and
            // SelectionCoroutine runs on the IO dispatcher.
            if ((Boolean) AppPreferences.INSTANCE.getValue((Preferences.Key) AppPreferences.Keys.configOpt.getValue(), Boolean.TRUE)) {
                PhotoEditorBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }

                ViewUtils.setVisible(binding.frameNine, true);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), DispatcherHolder.ioDispatcher, new SelectionCoroutine(2, null), 2);
            }
        }
    }

    @Override
    public final void onPanelCollapsed() {
        PhotoEditorBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        ViewUtils.setVisible(binding.panelOverlay, false);
        if ((Boolean) AppPreferences.INSTANCE.getValue((Preferences.Key) AppPreferences.Keys.configGuide.getValue(), Boolean.TRUE)) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new PanelTipCoroutine(2, null), 3);
            PhotoEditorBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            String message = StringDecoder.decode("", "");
            View root = binding2.rootLayout;
            Intrinsics.checkNotNullExpressionValue(root, message);
            root.postDelayed(new PanelTipRunnable(this), 1000L);
        }
    }

    /**
     * Animates labelThree between from and to on two properties and between 0 and the stored
     * offsets on two more, plus a ValueAnimator from from to to whose updates go to
     * AnimationUpdateListener. All five run together for 500 ms.
     */
    public final void animatePanel(float from, float to, boolean isExpanding) {
        if (isExpanding) {
            PhotoEditorBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }

            ViewUtils.setVisible(binding.panelOverlay, true);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }

            ViewUtils.setVisible(binding.labelThree, true);
        }

        // When expanding, the offset animations run from expandedOffset and collapsedOffset down
        // to 0; otherwise from 0 up to them. With expandedOffset 120, expanding animates 120 to 0
        // and collapsing 0 to 120.
        float expandedStart = isExpanding ? this.expandedOffset : 0.0F;
        float collapsedStart = isExpanding ? this.collapsedOffset : 0.0F;
        float expandedEnd = isExpanding ? 0.0F : this.expandedOffset;
        float collapsedEnd = isExpanding ? 0.0F : this.collapsedOffset;
        PhotoEditorBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }

        // These two run from to back to from, the reverse of the ValueAnimator below.
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(binding.labelThree, StringDecoder.decode("", ""), new float[]{to, from});
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }

        ObjectAnimator anim2 = ObjectAnimator.ofFloat(binding.labelThree, StringDecoder.decode("", ""), new float[]{to, from});
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }

        ObjectAnimator anim3 = ObjectAnimator.ofFloat(binding.labelThree, StringDecoder.decode("", ""), new float[]{expandedStart, expandedEnd});
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }

        ObjectAnimator anim4 = ObjectAnimator.ofFloat(binding.labelThree, StringDecoder.decode("", ""), new float[]{collapsedStart, collapsedEnd});
        // AnimationUpdateListener receives each update of this from-to value.
        ValueAnimator anim5 = ValueAnimator.ofFloat(from, to);
        anim5.addUpdateListener(new AnimationUpdateListener(this, 0));
        AnimatorSet set = new AnimatorSet();
        // Stored so onDestroy can remove the listeners of the latest set.
        this.animatorSet = set;
        set.playTogether(anim1, anim2, anim3, anim4, anim5);
        set.setDuration(500L);
        set.start();
        // The listener is added after start and gets isExpanding together with this activity.
        set.addListener(new PanelAnimatorListener(isExpanding, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ImageGalleryFragment picker = this.mediaPicker;
        if (picker != null) {
            picker.listener = null;
        }

        AnimatorSet set = this.animatorSet;
        if (set != null) {
            set.removeAllListeners();
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.processActivityResult(this, requestCode, resultCode, data, this.getMCameraTempFileUri());
        this.setMCameraTempFileUri(null);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onResume() {
        super.onResume();
        String permission = PermissionManager.mediaPermission;
        if (PermissionManager.PermissionChecks.isPartialMediaAccess(this)) {
            PhotoEditorBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }

            ViewUtils.setVisible(binding.frameSeven, true);
        } else if (!PermissionManager.PermissionChecks.hasMediaAccess(this)) {
            PhotoEditorBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }

            ViewUtils.setVisible(binding.frameSeven, false);
        } else {
            PhotoEditorBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }

            ViewUtils.setVisible(binding.frameSeven, false);
        }
    }

    /** The picker's choice is confirmed: its panel folds away (as when collapsed). */
    @Override
    public final void onConfirm() {
        onPanelCollapsed();
    }
}
