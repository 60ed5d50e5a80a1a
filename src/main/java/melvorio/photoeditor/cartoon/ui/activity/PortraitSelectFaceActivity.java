/*
 * Lets the user pick one face in a photo and returns that face's data to the caller. onCreate
 * first runs a signature check, then binds the layout, asks ImageEditViewModel to load the
 * MediaFileInfo taken from the launch parameters, and starts a StateCollector tied to the CREATED
 * lifecycle state. detectFaceData is a hand-written suspend function that runs face detection on a
 * copy of a bitmap. handleFaceResult turns the result code into an error dialog or, for code 0,
 * stores the faces and fills the shared FaceCache regions that OutlineView draws. Pressing confirm
 * reads the face at OutlineView's touched index, saves the bitmap to a cache file and finishes
 * with RESULT_OK.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

import melvorio.photoeditor.cartoon.filter.beautify.widget.OutlineView;
import melvorio.photoeditor.cartoon.ui.widget.EditDisplayView;
import melvorio.photoeditor.cartoon.viewmodel.ImageEditViewModel;

import unnamed.AssetPaths;
import unnamed.AssetUrls;
import unnamed.BaseActivity;
import unnamed.BitmapCache;
import unnamed.BitmapUtils3;
import unnamed.CachedRegion;
import unnamed.Charsets;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DetectFacesContinuation;
import unnamed.DialogResultListener;
import unnamed.FaceCache;
import unnamed.FaceDetectResult;
import unnamed.FaceDetectionResult;
import unnamed.FaceItem;
import unnamed.FaceModelProcess;
import unnamed.FrameTypeAdapter;
import unnamed.Function0;
import unnamed.ImageMessageDialog;
import unnamed.IntegrityChecker;
import unnamed.IntentExtraSupplier;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.LazyValue;
import unnamed.LifecycleLauncher;
import unnamed.Logger2;
import unnamed.MediaFileInfo;
import unnamed.NotchHelper;
import unnamed.PathUtils2;
import unnamed.PlatformHelper;
import unnamed.PreviewBitmapCache;
import unnamed.StatusBarSetup;
import unnamed.Reflection;
import unnamed.ResultKt;
import unnamed.StateCollector;
import unnamed.StringDecoder;
import unnamed.StringJoiner2;
import unnamed.ToolbarBinding;
import unnamed.TransportAdapter;
import unnamed.ViewFinder;
import unnamed.ViewOffsetUtils;
import unnamed.ViewUtils;

/**
 * Handles clicks itself, but only for the back and confirm views registered in onCreate.
 */
public final class PortraitSelectFaceActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Used as the log tag in detectFaceData and handleFaceResult, and returned by getTAG.
     */
    public static final String TAG = StringDecoder.decode("", "");
    /**
     * Assigned in onCreate after every child view is found. Each later read checks for null and
     * throws an uninitialized-property exception, so onClick, onResult and handleFaceResult must
     * run after onCreate.
     */
    public ToolbarBinding binding;
    public PreviewBitmapCache previewCache;
    /**
     * Source image: handleFaceResult reads its size for each cached region, and onClick saves it
     * to the result file.
     */
    public Bitmap bitmap;
    /**
     * Faces from the last code-0 detection, indexed by OutlineView's touched index when confirm is
     * pressed.
     */
    public ArrayList faceList;
    /**
     * Lazily produced by IntentExtraSupplier and cast to MediaFileInfo where read; the same value
     * is loaded in onCreate and echoed back in the result intent.
     */
    public final LazyValue lazyParams;
    /**
     * Activity-scoped ImageEditViewModel, created on the first getValue() call from the activity's
     * store, default factory and default creation extras.
     */
    public final ViewModelLazy viewModel;

    public PortraitSelectFaceActivity() {
        IntentExtraSupplier paramsSupplier = new IntentExtraSupplier(this, 14);
        lazyParams = new LazyValue<>(paramsSupplier);
        // The three Function0 producers defer these activity calls until viewModel is first read
        // in onCreate, instead of making them during construction.
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return PortraitSelectFaceActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return PortraitSelectFaceActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return PortraitSelectFaceActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        // ViewModelLazy takes its producers in the order store, factory, extras, which differs
        // from the order they are declared above.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ImageEditViewModel.class), new StoreProducer(),
                factoryProducer, new ExtrasProducer());
    }

    /**
     * Suspend state machine: label 0 is the first entry, and label 1 is the resume after detection
     * returns. A DetectFacesContinuation with the sign bit of label set is being resumed, so the
     * bit is cleared and the frame reused; any other continuation is wrapped in a new frame.
     */
    public static final Object detectFaceData(PortraitSelectFaceActivity activity, Bitmap bitmap,
            Continuation continuation) {
        DetectFacesContinuation frame;
        if (continuation instanceof DetectFacesContinuation
                && (((DetectFacesContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (DetectFacesContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new DetectFacesContinuation(activity, continuation);
        }
        Object result = frame.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        FaceModelProcess process = null;
        Bitmap copy;
        if (label != 0) {
            // Only labels 0 and 1 exist; any other value means the frame was resumed in a state
            // this method never sets.
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            copy = frame.bitmap;
        } else {
            ResultKt.throwOnFailure(result);
            // The detector is built only on first entry; on resume it stays null because the
            // detection result is already in frame.result.
            process = new FaceModelProcess(activity, 6);
            copy = null;
        }
        FaceDetectResult faceResult;
        try {
            try {
                if (label == 0) {
                    Intrinsics.checkNotNull(bitmap);
                    // Detection works on a mutable copy. The copy is stored in the frame so it
                    // survives suspension and can be recycled after resume. A null bitmap makes
                    // checkNotNull throw, which the catch below turns into code 3.
                    copy = bitmap.copy(BitmapUtils3.getConfigOrDefault(bitmap), true);
                    Intrinsics.checkNotNull(copy);
                    frame.bitmap = copy;
                    // The label is set to 1 before the call, so that when detection suspends and
                    // later resumes, control goes to the resume branch instead of starting over.
                    frame.label = 1;
                    result = FaceModelProcess.detectFaceWithTimeoutDefault(process, copy, frame, 6);
                    if (result == suspended) {
                        // the copy is still in use until detection resumes
                        return suspended;
                    }
                } else {
                    // On resume, a failed detection is rethrown here, so it reaches the same
                    // code-3 handling as a failure on the first pass.
                    ResultKt.throwOnFailure(result);
                }
                faceResult = (FaceDetectResult) result;
            } catch (Exception e) {
                e.printStackTrace();
                Logger2.log(TAG, "detectFaceData " + e.getMessage());
                faceResult = new FaceDetectResult();
                faceResult.code = 3;
            }
        } catch (Throwable t) {
            if (copy != null && !copy.isRecycled()) {
                copy.recycle();
            }
            throw t;
        }
        // Runs on every exit that does not suspend. When detection suspends, the method returns
        // before this point and the copy is recycled only after resume.
        if (copy != null && !copy.isRecycled()) {
            copy.recycle();
        }
        return faceResult;
    }

    /**
     * Codes 3, 1 and 4 each look up a message string, which is only null-checked, and then show
     * the same error dialog. A null result or any other code does nothing. Code 0 stores the faces
     * and rebuilds the outline regions.
     */
    public static final void handleFaceResult(PortraitSelectFaceActivity activity, FaceDetectResult result) {
        Integer code;
        if (result != null) {
            code = result.code;
        } else {
            code = null;
        }
        if (code != null && code.intValue() == 3) {
            Intrinsics.checkNotNullExpressionValue(activity.getResources().getString(2131886154),
                    StringDecoder.decode("", ""));
            activity.showErrorDialog();
        } else if (code != null && code.intValue() == 1) {
            Intrinsics.checkNotNullExpressionValue(activity.getResources().getString(2131886153),
                    StringDecoder.decode("", ""));
            activity.showErrorDialog();
        } else if (code != null && code.intValue() == 4) {
            Intrinsics.checkNotNullExpressionValue(activity.getResources().getString(2131886315),
                    StringDecoder.decode("", ""));
            activity.showErrorDialog();
        } else if (code != null && code.intValue() == 0) {
            String tag = PortraitSelectFaceActivity.TAG;
            TransportAdapter.log("thread name ", Thread.currentThread().getName(), tag);
            FaceDetectionResult detection = result.detection;
            // faceList is replaced even when detection is null; in that case the outline view is
            // left as it was.
            activity.faceList = result.faces;
            if (detection != null) {
                int index = 0;
                // For box i, the cached region at key i is reused, or a new one is created. Its
                // rect is set to the box rounded outward, and the bitmap's size is recorded with
                // it.
                for (Object item : detection.boxes) {
                    int next = index + 1;
                    // index can be negative only after int overflow past Integer.MAX_VALUE boxes.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    RectF box = (RectF) item;
                    FaceCache cache = FaceCache.Companion.instance;
                    CachedRegion region;
                    // FaceCache is a shared singleton, so each get and put holds its lock; the
                    // work between them runs unlocked.
                    synchronized (cache.lock) {
                        region = cache.regions.get(index);
                        if (region == null) {
                            region = new CachedRegion();
                        }
                    }
                    Rect target = region.rect;
                    Rect rect = new Rect();
                    // roundOut floors left and top and ceils right and bottom, e.g. (10.2, 5.7,
                    // 40.1, 60.0) becomes Rect(10, 5, 41, 60).
                    box.roundOut(rect);
                    target.set(rect);
                    Bitmap source = activity.bitmap;
                    Intrinsics.checkNotNull(source);
                    // activity.bitmap must be set before a code-0 result arrives; otherwise
                    // checkNotNull throws here.
                    region.height = source.getHeight();
                    Bitmap source1 = activity.bitmap;
                    Intrinsics.checkNotNull(source1);
                    region.width = source1.getWidth();
                    synchronized (cache.lock) {
                        cache.regions.put(index, region);
                        index = next;
                    }
                }
                FaceCache cache = FaceCache.Companion.instance;
                int size = detection.boxes.size();
                // drop cached regions left over from a previous detection with more faces
                synchronized (cache.lock) {
                    // Example: the cache holds 5 regions and 3 boxes were found, so
                    // removeAtRange(3, 2) drops the entries at positions 3 and 4.
                    if (cache.regions.size() > size) {
                        SparseArray<CachedRegion> cached = cache.regions;
                        cached.removeAtRange(size, cached.size() - size);
                    }
                }
                // The view receives the live shared SparseArray rather than a copy, so later cache
                // writes are visible to it.
                SparseArray<CachedRegion> regions = cache.regions;
                ToolbarBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                OutlineView outlineView = (OutlineView) binding.outlineView;
                // The touched index is kept across the region swap, needsFit is raised, and the
                // view is shown only when detection returned a box list.
                int touchedIndex = outlineView.mTouchedIndex;
                outlineView.regions = regions;
                outlineView.needsFit = true;
                outlineView.mTouchedIndex = touchedIndex;
                ViewUtils.setVisible(outlineView, true);
            }
        }
    }

    /**
     * Shows the same failure dialog for every error code; its action button calls
     * DialogResultListener.onFinished.
     */
    public final void showErrorDialog() {
        ImageMessageDialog dialog = new ImageMessageDialog();
        dialog.title = getResources().getString(2131886154);
        dialog.message = getResources().getString(2131886576);
        dialog.gravity = 8388659;
        dialog.imageRes = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.drawable.ro;
        dialog.imageUrl = null;
        // Both back-key and outside-touch cancellation are turned off.
        dialog.setCancelable(false);
        dialog.cancelOnTouchOutside = false;
        dialog.showProgress = false;
        String actionText = getResources().getString(2131886173);
        DialogResultListener listener = new DialogResultListener(this);
        dialog.actionText = actionText;
        dialog.confirmListener = view -> listener.onFinished();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        PathUtils2.show("", "BrpZCLOG", supportFragmentManager, dialog, supportFragmentManager);
    }

    @Override
    public final String getTAG() {
        return TAG;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        int id = view.getId();
        ToolbarBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        if (id == binding.backButton.getId()) {
            onBackPressed();
        } else {
            ToolbarBinding binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            if (id == ((AppCompatTextView) binding1.confirmButton).getId()) {
                ToolbarBinding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                // The touched index is used directly on faceList, so it must lie within the list
                // or get() throws IndexOutOfBoundsException.
                int touchedIndex = ((OutlineView) binding2.outlineView).getMTouchedIndex();
                ArrayList faces = faceList;
                // With no detected faces, confirm does nothing and the activity stays open.
                if (faces == null || faces.isEmpty()) {
                    return;
                }
                String stringExtra = getIntent().getStringExtra(StringDecoder.decode("", ""));
                ArrayList faces1 = faceList;
                Intrinsics.checkNotNull(faces1);
                float score = ((FaceItem) faces1.get(touchedIndex)).score;
                ArrayList faces2 = faceList;
                Intrinsics.checkNotNull(faces2);
                float[] landmarks = ((FaceItem) faces2.get(touchedIndex)).landmarks;
                ArrayList faces3 = faceList;
                Intrinsics.checkNotNull(faces3);
                Rect bounds = ((FaceItem) faces3.get(touchedIndex)).bounds;
                if (bounds == null) {
                    bounds = new Rect();
                }
                // Example: bounds (12, 30, 210, 260) and score 0.98 give "12,30,210,260,0.98".
                // Missing bounds give "0,0,0,0," followed by the score.
                String rect = bounds.left + "," + bounds.top + "," + bounds.right + "," + bounds.bottom + "," + score;
                String path = "";
                // selected landmark coordinates joined into one string
                String points = landmarks != null
                        ? StringJoiner2.join(new float[]{landmarks[152], landmarks[153], landmarks[162], landmarks[163],
                        landmarks[194], landmarks[195], landmarks[198], landmarks[199], landmarks[218], landmarks[219]},
                        StringDecoder.decode("", "")) : "";
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode("", ""), true);
                String extraKey = StringDecoder.decode("", "");
                // After one extra is copied from the launch intent, an int extra is read back from
                // the result intent with a default of 1 and written again, so the int is present
                // even when it was absent.
                FrameTypeAdapter.copyExtra("", "", getIntent(), intent, extraKey);
                int intExtra = intent.getIntExtra(StringDecoder.decode("", ""), 1);
                intent.putExtra(StringDecoder.decode("", ""), intExtra);
                intent.putExtra(StringDecoder.decode("", ""),
                        getIntent().getIntExtra(StringDecoder.decode("", ""), 0));
                // path stays empty when the bitmap is not valid, so the caller receives an empty
                // path and no file is written.
                Bitmap source = this.bitmap;
                if (stringExtra == null) {
                    stringExtra = "";
                }
                if (BitmapUtils3.isBitmapValid(source)) {
                    // One of two cache directories is chosen by comparing the caller's string
                    // extra. The file name is a random UUID's hashCode, an int that may be
                    // negative.
                    path = (stringExtra.equals(StringDecoder.decode("", "")) ? PlatformHelper.getSwapFacePath()
                            : AssetUrls.resolve(AssetPaths.getBaseDir().concat("/.cache"), "/swapFacePhoto"))
                            + File.separator + UUID.randomUUID().hashCode();
                    BitmapCache.saveToCache(source, path);
                }
                intent.putExtra(StringDecoder.decode("", ""), path);
                intent.putExtra(StringDecoder.decode("", ""), rect);
                intent.putExtra(StringDecoder.decode("", ""), points);
                intent.putExtra(StringDecoder.decode("", ""), (MediaFileInfo) this.lazyParams.getValue());
                // -1 is Activity.RESULT_OK; the extras above are the whole result handed back to
                // the caller.
                setResult(-1, intent);
                finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The signature check runs before any layout is inflated, so a failure stops the activity
        // before its views or view model are created.
        StatusBarSetup.apply(this);
        // signature check; any mismatch or failure stops the app
        try {
            // A fixed slice of the signature is compared byte-wise with the expected bytes; a
            // signature shorter than the slice throws and ends in fail().
            String signature = IntegrityChecker.getSignature(this).substring(503, 534);
            Intrinsics.checkNotNullExpressionValue(signature, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            Charset charset = Charsets.UTF_8;
            byte[] actual = signature.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(actual, "this as java.lang.String).getBytes(charset)");
            byte[] expected = "".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(expected, "this as java.lang.String).getBytes(charset)");
            // The parity of the current time picks the mode. On an even millisecond, positions 0
            // through a random limit are compared: flag ends as 0x8000000 when all match and 16 at
            // the first mismatch. Only 0x8000000 XOR 0x8000000 is zero, so any mismatch fails. On
            // an odd millisecond, the full arrays are compared.
            if (System.currentTimeMillis() % 2 == 0L) {
                int limit = IntegrityChecker.random.nextInt(0, actual.length / 2);
                int i = 0;
                int flag;
                while (true) {
                    if (i > limit) {
                        flag = 134217728;
                        break;
                    }
                    if (actual[i] != expected[i]) {
                        flag = 16;
                        break;
                    }
                    i++;
                }
                if ((flag ^ 0x8000000) != 0) {
                    IntegrityChecker.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                IntegrityChecker.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityChecker.fail();
            throw null;
        }
        // i tracks the id currently being looked up, so when a child view is absent, the exception
        // below names that view.
        View view = getLayoutInflater().inflate(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.layout.b8, null, false);
        int i = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.ec;
        AppCompatImageView backButton = (AppCompatImageView) ViewFinder.findChildViewById(
                melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.ec, view);
        if (backButton != null) {
            i = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.se;
            OutlineView outlineView = (OutlineView) ViewFinder.findChildViewById(
                    melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.se, view);
            if (outlineView != null) {
                i = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a9b;
                EditDisplayView displayView = (EditDisplayView) ViewFinder.findChildViewById(
                        melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a9b, view);
                if (displayView != null) {
                    i = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.acx;
                    View topBar = ViewFinder.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.acx,
                            view);
                    if (topBar != null) {
                        i = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.aeh;
                        AppCompatTextView confirmButton = (AppCompatTextView) ViewFinder.findChildViewById(
                                melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.aeh, view);
                        if (confirmButton != null) {
                            i = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.ahn;
                            // This child is looked up only to confirm it exists and is not kept in
                            // the binding.
                            if ((AppCompatTextView) ViewFinder.findChildViewById(
                                    melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.ahn, view) != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                this.binding = new ToolbarBinding(root, backButton, outlineView, displayView, topBar,
                                        confirmButton);
                                setContentView(root);
                                ImageEditViewModel editViewModel = (ImageEditViewModel) viewModel.getValue();
                                MediaFileInfo mediaFileInfo = (MediaFileInfo) this.lazyParams.getValue();
                                Intrinsics.checkNotNull(mediaFileInfo);
                                // mediaFileInfo must be non-null; 1024 is passed as the last
                                // argument to loadPhoto.
                                editViewModel.loadPhoto(this, mediaFileInfo, null, null, 1024);
                                ToolbarBinding binding = this.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                    throw null;
                                }
                                AppCompatTextView confirm = (AppCompatTextView) binding.confirmButton;
                                ViewUtils.setClickListeners(this, binding.backButton, confirm);
                                // StateCollector is launched tied to the CREATED state of this
                                // activity's lifecycle.
                                LifecycleLauncher.launch(this, Lifecycle.State.CREATED, new StateCollector(this, null));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Example: a missing back button makes the message end with the resource name of R.id.ec.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }

    /**
     * Offsets the top bar using the notch info. This relies on binding having been set, so it must
     * arrive after onCreate.
     */
    @Override
    public final void onResult(NotchHelper.NotchInfo notchInfo) {
        super.onResult(notchInfo);
        ToolbarBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        ViewOffsetUtils.applyNotchInfo(binding.topBar, notchInfo);
    }
}
