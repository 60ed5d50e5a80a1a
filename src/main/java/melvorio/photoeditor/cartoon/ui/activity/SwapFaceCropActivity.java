/*
 * Shows the picture chosen for face swapping in a crop editor, detects faces in it, and writes the
 * cropped result to a temporary file. onCreate runs a signature comparison, builds the view
 * binding by hand and asks the view model to load the photo; the init coroutine and listeners it
 * registers drive the rest. detectFaceData runs detection on a mutable copy of the bitmap as a
 * resumable coroutine, and handleFaceResult either shows an error dialog or stores the faces and
 * frames the crop around them. The stored faceResult is shared state: the reset button only works
 * once it is set. The save button crops on the IO dispatcher and then hands the file path to a
 * coroutine on the main dispatcher.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.UUID;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.SwapFaceEditorView;
import melvorio.photoeditor.cartoon.viewmodel.ImageEditViewModel;

import unnamed.ActivityValueSupplier;
import unnamed.ActivityValueSupplier2;
import unnamed.ActivityValueSupplier3;
import unnamed.ArityLambda;
import unnamed.BaseActivity;
import unnamed.BinaryFunction;
import unnamed.BitmapUtils;
import unnamed.Charsets;
import androidx.core.content.ContextCompat;
import kotlin.coroutines.Continuation;
import unnamed.ContinuationImpl;
import unnamed.CoroutineDispatchers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.CropFilter;
import unnamed.CropStateCallback;
import unnamed.DebugMetadata;
import unnamed.DetectFaceDataContinuation;
import unnamed.ErrorDialogCallback;
import unnamed.FaceDetectResult;
import unnamed.FaceDetectionResult;
import unnamed.FaceModelProcess;
import unnamed.Function0;
import unnamed.ImageFileUtils;
import unnamed.ImageMessageDialog;
import unnamed.ImageSaveCallback;
import unnamed.IntegrityChecker;
import unnamed.LazyValue;
import unnamed.LifecycleRunner;
import unnamed.LifecycleScopeProvider;
import unnamed.LifecycleScopes;
import unnamed.Logger;
import unnamed.MainDispatcherHolder;
import unnamed.MediaFileInfo;
import unnamed.MessageFormatter;
import unnamed.NotchHelper;
import unnamed.PathUtils2;
import unnamed.Preconditions;
import unnamed.PreviewBitmapCache;
import unnamed.RatioCheckedListener;
import unnamed.Reflection;
import unnamed.ResultKt;
import unnamed.SecurityChecker;
import unnamed.StoragePaths;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import unnamed.SwapFaceCropBinding;
import unnamed.SwapFaceInitCoroutine;
import kotlin.Unit;
import unnamed.ViewFinder;
import unnamed.ViewInitializer;
import unnamed.ViewOffsetUtils;
import unnamed.ViewUtils;

/**
 * Handles clicks for the close, reset and save views itself, because onCreate registers this
 * activity as their listener.
 */
public final class SwapFaceCropActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = StringDecoder.decode("", "");
    public SwapFaceCropBinding binding;
    /**
     * Bitmap that the reset button puts back into the crop view; it must be set before a reset,
     * since no null check is made here.
     */
    public Bitmap bitmap;
    /**
     * Holds the preview bitmap that the save coroutine crops; if its bitmap is not valid, the
     * source image is decoded again instead.
     */
    public PreviewBitmapCache bitmapHolder;
    /**
     * Faces found by the last detection with status 0; it stays null after a failed detection, and
     * then the reset button does nothing.
     */
    public FaceDetectionResult faceResult;
    /**
     * Kept so the error dialog built in showErrorDialog can be shown through the fragment manager
     * after it is assigned.
     */
    public ImageMessageDialog infoDialog;
    /**
     * The view model is bound to this activity's own store, default factory and default creation
     * extras through the three producer classes at the end of the class.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ImageEditViewModel.class), new StoreProducer(), new FactoryProducer(), new ExtrasProducer());
    /**
     * Each lazy value wraps a supplier built with this activity; its result is read through
     * getValue, and onCreate and the save coroutine read sourceImage that way.
     */
    public final LazyValue sourceImage = new LazyValue(new ActivityValueSupplier(this, 10));
    public final LazyValue resultKey = new LazyValue(new ActivityValueSupplier2(this, 11));
    public final LazyValue loadingView = new LazyValue(new ActivityValueSupplier3(this, 14));

    /**
     * Suspending face detection written as a state machine: label 0 starts the work and label 1
     * resumes it after detectFaceWithDefaults$default has suspended. The frame keeps the bitmap
     * copy between the two states. The result is the detector's FaceDetectResult, or a new one
     * with status 3 if an exception is thrown inside the try block.
     */
    public static final Object detectFaceData(SwapFaceCropActivity activity, Bitmap bitmap, ContinuationImpl continuation) {
        DetectFaceDataContinuation frame;
        // A resumed call passes its own frame with the sign bit set on the label
        if (continuation instanceof DetectFaceDataContinuation
                && (((DetectFaceDataContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (DetectFaceDataContinuation) continuation;
            // Clearing the flag bit leaves the real state number, for example a label stored as
            // MIN_VALUE + 1 becomes 1.
            frame.label -= Integer.MIN_VALUE;
        } else {
            // A first call gets a fresh frame that wraps the caller's continuation, so its label
            // starts at 0.
            frame = new DetectFaceDataContinuation(activity, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        FaceModelProcess process = null;
        Bitmap copy;
        // Only labels 0 and 1 exist; any other label means the frame is corrupt, and an exception
        // is thrown.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            copy = frame.bitmap;
        } else {
            // On a first call a failure carried in result is thrown before the try block, so it
            // reaches the caller instead of becoming a status 3 result.
            ResultKt.throwOnFailure(result);
            process = new FaceModelProcess(activity, 6);
            copy = null;
        }
        boolean suspending = false;
        try {
            if (label == 1) {
                ResultKt.throwOnFailure(result);
            } else {
                Preconditions.checkNotNull(bitmap);
                // Detection works on a mutable copy, so the caller's bitmap is never recycled
                // here; the copy keeps the source's config, or a default one when it has none.
                copy = bitmap.copy(BitmapUtils.getConfigOrDefault(bitmap), true);
                Preconditions.checkNotNull(copy);
                frame.bitmap = copy;
                // The state is saved before the call, so a resume after suspension takes the label
                // 1 path and picks up frame.bitmap.
                frame.label = 1;
                result = FaceModelProcess.detectFaceWithDefaults$default(process, copy, frame, 6);
                if (result == suspended) {
                    // The copy is still needed when detection resumes
                    suspending = true;
                    return suspended;
                }
            }
            // Reached either right after a detection that did not suspend or on a resume at label
            // 1, after a failed result has been rethrown.
            return (FaceDetectResult) result;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log(TAG, "detectFaceData " + e.getMessage());
            FaceDetectResult failed = new FaceDetectResult();
            failed.status = 3;
            return failed;
        } finally {
            // The copy is recycled on every exit except a suspension; recycling it then would hand
            // a dead bitmap to the detector when it resumes.
            if (!suspending && copy != null && !copy.isRecycled()) {
                copy.recycle();
            }
        }
    }

    /**
     * Statuses 3, 1 and 4 each end in the same error dialog. Status 0 stores the faces and moves
     * the crop frame onto them, and any other status does nothing. A null detectResult or status
     * would throw, since neither is checked.
     */
    public static final void handleFaceResult(SwapFaceCropActivity activity, FaceDetectResult detectResult) {
        Integer status = detectResult.status;
        if (status.intValue() == 3) {
            Preconditions.checkNotNullExpressionValue(activity.getResources().getString(2131886154), StringDecoder.decode("", ""));
            activity.showErrorDialog();
        } else if (status.intValue() == 1) {
            Preconditions.checkNotNullExpressionValue(activity.getResources().getString(2131886153), StringDecoder.decode("", ""));
            activity.showErrorDialog();
        } else if (status.intValue() == 4) {
            Preconditions.checkNotNullExpressionValue(activity.getResources().getString(2131886315), StringDecoder.decode("", ""));
            activity.showErrorDialog();
        } else if (status.intValue() == 0) {
            String message = MessageFormatter.concat("thread name ", Thread.currentThread().getName());
            Logger.log(TAG, message);
            // The assignment happens even when faceData is null, which clears any earlier faces
            // and turns the reset button into a no-op.
            if ((activity.faceResult = detectResult.faceData) != null) {
                SwapFaceCropBinding swapFaceCropBinding = activity.binding;
                Preconditions.checkNotNull(swapFaceCropBinding);
                FaceDetectionResult faceDetectionResult = activity.faceResult;
                Preconditions.checkNotNull(faceDetectionResult);
                // The face list is set before the rectangle is animated, so the crop view already
                // has the faces when its frame moves.
                swapFaceCropBinding.cropView.setFaceList(faceDetectionResult.faceList);
                SwapFaceCropBinding swapFaceCropBinding2 = activity.binding;
                Preconditions.checkNotNull(swapFaceCropBinding2);
                FaceDetectionResult faceDetectionResult2 = activity.faceResult;
                Preconditions.checkNotNull(faceDetectionResult2);
                SwapFaceEditorView.animateCropRect(swapFaceCropBinding2.cropView, faceDetectionResult2.rect);
                SwapFaceCropBinding swapFaceCropBinding3 = activity.binding;
                Preconditions.checkNotNull(swapFaceCropBinding3);
                String ratioName = StringDecoder.decode("", "");
                // The crop view's ratio name is set after the frame has been placed on the
                // detected face.
                swapFaceCropBinding3.cropView.setMRatioName(ratioName);
            }
        }
    }

    @Override
    public final String getTAG() {
        return TAG;
    }

    @Override
    public void onClick(View view) {
        // A null view becomes a null id; it then matches none of the three buttons and the click
        // is ignored.
        Integer valueOf = view == null ? null : Integer.valueOf(view.getId());
        SwapFaceCropBinding swapFaceCropBinding = this.binding;
        Preconditions.checkNotNull(swapFaceCropBinding);
        int id = swapFaceCropBinding.closeButton.getId();
        // The ids are compared in order close, reset, save. Close falls through to finish at the
        // end, reset to the face restore block, and save launches the crop coroutine.
        if (valueOf == null || valueOf.intValue() != id) {
            SwapFaceCropBinding swapFaceCropBinding2 = this.binding;
            Preconditions.checkNotNull(swapFaceCropBinding2);
            int id2 = swapFaceCropBinding2.resetButton.getId();
            if (valueOf == null || valueOf.intValue() != id2) {
                SwapFaceCropBinding swapFaceCropBinding3 = this.binding;
                Preconditions.checkNotNull(swapFaceCropBinding3);
                int id3 = swapFaceCropBinding3.saveText.getId();
                if (valueOf != null && valueOf.intValue() == id3) {
                    // Crops the source bitmap on the IO dispatcher, saves it under a random name
                    // in the temp directory, and then runs SaveResultCoroutine on the main
                    // dispatcher with the path. It resumes at label 1 once that main thread step
                    // has finished. Any exception caught in it closes the activity with a
                    // transition animation.
                    @DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.SwapFaceCropActivity$onClick$1", f = "SwapFaceCropActivity.kt", l = 341, m = "invokeSuspend")
                    final class CropSaveCoroutine extends SuspendLambda implements BinaryFunction {
                        public int label;

                        public CropSaveCoroutine(Continuation<? super CropSaveCoroutine> continuation) {
                            super(2, (Continuation) continuation);
                        }

                        @Override
                        public final Object apply(Object obj, Object obj2) {
                            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
                            return ((CropSaveCoroutine) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
                        }

                        @Override
                        public final Continuation create(Continuation continuation, Object obj) {
                            return new CropSaveCoroutine(continuation);
                        }

                        @Override
                        public final Object invokeSuspend(Object result) {
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int label = this.label;
                            SwapFaceCropActivity activity = SwapFaceCropActivity.this;
                            Exception error;
                            // Label 1 means the main dispatcher step has finished; if it failed,
                            // the error is rethrown here and then handled by the shared close path
                            // below.
                            if (label != 0) {
                                if (label != 1) {
                                    throw new IllegalStateException(StringDecoder.decode("", ""));
                                }
                                try {
                                    ResultKt.throwOnFailure(result);
                                    return Unit.INSTANCE;
                                } catch (Exception e) {
                                    error = e;
                                }
                            } else {
                                ResultKt.throwOnFailure(result);
                                SwapFaceCropBinding cropBinding = activity.binding;
                                Preconditions.checkNotNull(cropBinding);
                                CropFilter cropFilter = cropBinding.cropView.getCropFilter();
                                PreviewBitmapCache holder = activity.bitmapHolder;
                                Bitmap source = holder.getBitmap();
                                // Without a usable preview the original image is decoded again
                                if (!BitmapUtils.isValid(source)) {
                                    Context context = MelvoRioApplication.Companion.getAppContext();
                                    MediaFileInfo mediaFileInfo = (MediaFileInfo) activity.sourceImage.getValue();
                                    Preconditions.checkNotNull(mediaFileInfo);
                                    source = unnamed.BitmapUtils3.loadMediaBitmap(context, mediaFileInfo);
                                }
                                // If the decoded image is not valid either, the activity closes
                                // without saving anything.
                                if (!BitmapUtils.isValid(source)) {
                                    activity.finish();
                                    return Unit.INSTANCE;
                                }
                                try {
                                    // The crop filter comes from the crop view's current state, so
                                    // the saved crop matches the frame on screen when save was
                                    // pressed.
                                    Bitmap cropped = cropFilter.crop(source);
                                    String path;
                                    // A crop that is not valid is not written, and an empty path
                                    // is passed on, so the next step gets a path in every case.
                                    if (!BitmapUtils.isValid(cropped)) {
                                        path = "";
                                    } else {
                                        // The file name is the int hash of a random UUID, so it
                                        // can be negative, for example -12345, and two saves can
                                        // in rare cases get the same name.
                                        path = StoragePaths.getTempDir() + File.separator + UUID.randomUUID().hashCode();
                                        ImageFileUtils.saveBitmap(cropped, path);
                                    }
                                    this.label = 1;
                                    // The label is set to 1 before the switch, so a suspended call
                                    // later resumes in the label 1 branch.
                                    if (LifecycleScopes.withContext(MainDispatcherHolder.dispatcher, new SaveResultCoroutine(activity, path, null), this) == suspended) {
                                        return suspended;
                                    }
                                    return Unit.INSTANCE;
                                } catch (Exception e) {
                                    error = e;
                                }
                            }
                            // Both the crop errors and a failed main thread step end here: the
                            // stack trace is printed and the activity closes with the given
                            // animations.
                            error.printStackTrace();
                            activity.finish();
                            activity.overridePendingTransition(R.anim.ah, R.anim.ai);
                            return Unit.INSTANCE;
                        }
                    }
                    // The save runs on the IO dispatcher in the activity's lifecycle scope, and
                    // the click handler returns at once.
                    LifecycleScopes.launch$default(LifecycleScopeProvider.getLifecycleScope(this), CoroutineDispatchers.ioDispatcher, new CropSaveCoroutine(null), 2);
                    return;
                }
                return;
            }
            // Without detected faces a reset does nothing; otherwise the bitmap, face list and
            // frame are applied again in the same order handleFaceResult uses.
            if (this.faceResult != null) {
                SwapFaceCropBinding swapFaceCropBinding4 = this.binding;
                Preconditions.checkNotNull(swapFaceCropBinding4);
                SwapFaceEditorView.applyBitmap(swapFaceCropBinding4.cropView, this.bitmap);
                SwapFaceCropBinding swapFaceCropBinding5 = this.binding;
                Preconditions.checkNotNull(swapFaceCropBinding5);
                FaceDetectionResult faceDetectionResult = this.faceResult;
                Preconditions.checkNotNull(faceDetectionResult);
                swapFaceCropBinding5.cropView.setFaceList(faceDetectionResult.faceList);
                SwapFaceCropBinding swapFaceCropBinding6 = this.binding;
                Preconditions.checkNotNull(swapFaceCropBinding6);
                FaceDetectionResult faceDetectionResult2 = this.faceResult;
                Preconditions.checkNotNull(faceDetectionResult2);
                SwapFaceEditorView.animateCropRect(swapFaceCropBinding6.cropView, faceDetectionResult2.rect);
                SwapFaceCropBinding swapFaceCropBinding7 = this.binding;
                Preconditions.checkNotNull(swapFaceCropBinding7);
                // The same title color and hint image as in onCreate are set again, so the header
                // looks as it did when the screen opened.
                int color = ContextCompat.getColor(this, R.color.u3);
                swapFaceCropBinding7.titleText.setTextColor(color);
                SwapFaceCropBinding swapFaceCropBinding8 = this.binding;
                Preconditions.checkNotNull(swapFaceCropBinding8);
                swapFaceCropBinding8.hintImage.setImageResource(R.drawable.tl);
                return;
            }
            return;
        }
        // Reached only for the close button.
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SecurityChecker.check(this);
        // Compares part of the app signature, sometimes only a random-length prefix of it
        try {
            // A signature shorter than 1451 characters makes substring throw, which goes to the
            // catch below and aborts as well.
            String signature = IntegrityChecker.getSignature(this).substring(1420, 1451);
            Preconditions.checkNotNullExpressionValue(signature, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            Charset charset = Charsets.UTF_8;
            byte[] actual = signature.getBytes(charset);
            Preconditions.checkNotNullExpressionValue(actual, "this as java.lang.String).getBytes(charset)");
            byte[] expected = "".getBytes(charset);
            Preconditions.checkNotNullExpressionValue(expected, "this as java.lang.String).getBytes(charset)");
            // Based on whether the current time in milliseconds is even, either a prefix is
            // compared byte by byte or the two whole arrays are compared with Arrays.equals.
            if (System.currentTimeMillis() % 2 == 0L) {
                // The last index compared is random and below half the length; with a 31 byte
                // slice that is an index from 0 to 14, so 1 to 15 bytes are checked.
                int end = IntegrityChecker.random.nextInt(0, actual.length / 2);
                int index = 0;
                int verdict;
                while (true) {
                    // Getting past the last index without a mismatch sets 134217728, which is
                    // 0x8000000, the only value the check below accepts.
                    if (index > end) {
                        verdict = 134217728;
                        break;
                    }
                    if (actual[index] != expected[index]) {
                        verdict = 16;
                        break;
                    }
                    index++;
                }
                // The XOR is zero only for 0x8000000, so a mismatch, which sets 16, gives 16 ^
                // 0x8000000 and leads to the abort.
                if ((verdict ^ 0x8000000) != 0) {
                    IntegrityChecker.abort();
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                IntegrityChecker.abort();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityChecker.abort();
            throw null;
        }
        // The binding is built by hand: each required child is looked up in turn, and i always
        // holds the id being looked up, so a missing view can be named in the exception at the
        // end.
        View inflate = getLayoutInflater().inflate(R.layout.bd, null, false);
        int i = R.id.ec;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ec, inflate);
        if (appCompatImageView != null) {
            i = R.id.jh;
            if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.jh, inflate) != null) {
                i = R.id.p4;
                SwapFaceEditorView swapFaceEditorView = (SwapFaceEditorView) ViewFinder.findChildViewById(R.id.p4, inflate);
                if (swapFaceEditorView != null) {
                    i = R.id.pp;
                    if ((LinearLayout) ViewFinder.findChildViewById(R.id.pp, inflate) != null) {
                        i = R.id.tg;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.tg, inflate);
                        if (appCompatImageView2 != null) {
                            i = R.id.uh;
                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.uh, inflate);
                            if (appCompatImageView3 != null) {
                                i = R.id.zp;
                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(R.id.zp, inflate);
                                if (linearLayout2 != null) {
                                    i = R.id.a5b;
                                    View findChildViewById = ViewFinder.findChildViewById(R.id.a5b, inflate);
                                    if (findChildViewById != null) {
                                        ViewInitializer.initialize(findChildViewById);
                                        i = R.id.a65;
                                        AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) ViewFinder.findChildViewById(R.id.a65, inflate);
                                        if (appCompatRadioButton != null) {
                                            i = R.id.a66;
                                            if ((AppCompatRadioButton) ViewFinder.findChildViewById(R.id.a66, inflate) != null) {
                                                i = R.id.a7e;
                                                RadioGroup radioGroup = (RadioGroup) ViewFinder.findChildViewById(R.id.a7e, inflate);
                                                if (radioGroup != null) {
                                                    // The root of the inflated layout is used as a
                                                    // ConstraintLayout and becomes the content view.
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                                    i = R.id.acx;
                                                    View findChildViewById2 = ViewFinder.findChildViewById(R.id.acx, inflate);
                                                    if (findChildViewById2 != null) {
                                                        i = R.id.adk;
                                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.adk, inflate);
                                                        if (appCompatTextView != null) {
                                                            i = R.id.aeh;
                                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.aeh, inflate);
                                                            if (appCompatTextView2 != null) {
                                                                i = R.id.aeu;
                                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.aeu, inflate);
                                                                if (appCompatTextView3 != null) {
                                                                    // Only reached once every required child was found;
                                                                    // the constructor gets the views in the order the
                                                                    // binding expects them.
                                                                    this.binding = new SwapFaceCropBinding(constraintLayout2, appCompatImageView, swapFaceEditorView, appCompatImageView2, appCompatImageView3, linearLayout2, appCompatRadioButton, radioGroup, findChildViewById2, appCompatTextView, appCompatTextView2, appCompatTextView3);
                                                                    setContentView(constraintLayout2);
                                                                    SwapFaceCropBinding swapFaceCropBinding = this.binding;
                                                                    Preconditions.checkNotNull(swapFaceCropBinding);
                                                                    int color = ContextCompat.getColor(this, R.color.u3);
                                                                    swapFaceCropBinding.titleText.setTextColor(color);
                                                                    SwapFaceCropBinding swapFaceCropBinding2 = this.binding;
                                                                    Preconditions.checkNotNull(swapFaceCropBinding2);
                                                                    swapFaceCropBinding2.hintImage.setImageResource(R.drawable.tl);
                                                                    SwapFaceCropBinding swapFaceCropBinding3 = this.binding;
                                                                    Preconditions.checkNotNull(swapFaceCropBinding3);
                                                                    SwapFaceCropBinding swapFaceCropBinding4 = this.binding;
                                                                    Preconditions.checkNotNull(swapFaceCropBinding4);
                                                                    SwapFaceCropBinding swapFaceCropBinding5 = this.binding;
                                                                    Preconditions.checkNotNull(swapFaceCropBinding5);
                                                                    // This activity receives the clicks for these three
                                                                    // views, and onClick tells them apart by id.
                                                                    ViewUtils.setClickListeners(this, swapFaceCropBinding3.resetButton, swapFaceCropBinding4.saveText, swapFaceCropBinding5.closeButton);
                                                                    // Starts the init coroutine once the lifecycle has
                                                                    // reached CREATED.
                                                                    LifecycleRunner.runAtState$default(this, Lifecycle.State.CREATED, new SwapFaceInitCoroutine(this, null));
                                                                    SwapFaceCropBinding swapFaceCropBinding6 = this.binding;
                                                                    Preconditions.checkNotNull(swapFaceCropBinding6);
                                                                    // Changes of aspect ratio in the radio group are
                                                                    // handled by a separate listener bound to this
                                                                    // activity.
                                                                    swapFaceCropBinding6.ratioGroup.setOnCheckedChangeListener(new RatioCheckedListener(this));
                                                                    SwapFaceCropBinding swapFaceCropBinding7 = this.binding;
                                                                    Preconditions.checkNotNull(swapFaceCropBinding7);
                                                                    // Crop state changes and local edits from the crop
                                                                    // view go to callbacks that hold this activity.
                                                                    swapFaceCropBinding7.cropView.setCropStateListener(new CropStateCallback((Object) this));
                                                                    SwapFaceCropBinding swapFaceCropBinding8 = this.binding;
                                                                    Preconditions.checkNotNull(swapFaceCropBinding8);
                                                                    swapFaceCropBinding8.cropView.setOnChangeLocalListener(new ImageSaveCallback(this, 9));
                                                                    // Without a source image there is nothing to edit,
                                                                    // so the screen closes before the loading view is
                                                                    // shown.
                                                                    if (((MediaFileInfo) this.sourceImage.getValue()) == null) {
                                                                        finish();
                                                                        return;
                                                                    }
                                                                    // The loading view is shown before the load starts;
                                                                    // hiding it is left to the code that gets the loaded
                                                                    // photo.
                                                                    ViewUtils.setVisible((View) this.loadingView.getValue(), true);
                                                                    ImageEditViewModel imageEditViewModel = (ImageEditViewModel) this.viewModel.getValue();
                                                                    MediaFileInfo mediaFileInfo = (MediaFileInfo) this.sourceImage.getValue();
                                                                    Preconditions.checkNotNull(mediaFileInfo);
                                                                    // The view model loads the photo for this activity
                                                                    // from the source image; the two nulls and 1024 are
                                                                    // passed as they are.
                                                                    imageEditViewModel.loadPhoto(this, mediaFileInfo, null, null, 1024);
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
                    }
                }
            }
        }
        // Only reached when a required child was missing; i then holds its id, and the exception
        // names that resource.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Moves the notch targets down by the top margin that the notch information gives, so they do
     * not sit under a display cutout.
     */
    @Override
    public final void onResult(NotchHelper.NotchInfo notchInfo) {
        super.onResult(notchInfo);
        ViewOffsetUtils.applyTopMarginToList(ViewFinder.collectTargets(this.binding.notchView), notchInfo);
    }

    /**
     * Builds a dialog that cannot be cancelled by back or by a tap outside, so only its action
     * button, which reports to ErrorDialogCallback, closes it. It is stored in infoDialog before
     * it is shown through the support fragment manager.
     */
    public final void showErrorDialog() {
        ImageMessageDialog dialog = new ImageMessageDialog();
        this.infoDialog = dialog;
        dialog.title = getResources().getString(2131886154);
        dialog.message = getResources().getString(2131886576);
        dialog.gravity = 8388659;
        dialog.imageRes = R.drawable.ro;
        dialog.imageUrl = null;
        dialog.setCancelable(false);
        dialog.showProgress = false;
        dialog.cancelOnTouchOutside = false;
        String actionText = getResources().getString(2131886173);
        ErrorDialogCallback errorDialogCallback = new ErrorDialogCallback(this);
        dialog.actionText = actionText;
        dialog.resultCallback = errorDialogCallback;
        // The dialog is read back from the field and null-checked before it is handed to the
        // fragment manager.
        ImageMessageDialog build = this.infoDialog;
        Preconditions.checkNotNull(build);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        PathUtils2.showDialog("", "", supportFragmentManager, build, supportFragmentManager);
    }

    /**
     * Gives ViewModelLazy this activity's default view model factory when the view model is first
     * created.
     */
    private final class FactoryProducer extends ArityLambda implements Function0 {
        FactoryProducer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Gives ViewModelLazy this activity's ViewModelStore, so the view model lives in that store.
     */
    private final class StoreProducer extends ArityLambda implements Function0 {
        StoreProducer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return getViewModelStore();
        }
    }

    /**
     * Gives ViewModelLazy this activity's default creation extras for building the view model.
     */
    private final class ExtrasProducer extends ArityLambda implements Function0 {
        ExtrasProducer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return getDefaultViewModelCreationExtras();
        }
    }
}
