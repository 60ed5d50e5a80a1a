/*
 * Runs the crop step of the AI video flow. onCreate builds a CropHolder from the inflated layout,
 * reads a MediaFileInfo from the launching intent into input, starts an init coroutine, and asks
 * ImageEditViewModel to load that media. The back button finishes the screen. The save button
 * starts CropSaveCoroutine on the IO dispatcher. That coroutine copies the bitmap held by
 * bitmapSource, crops it with the editor view's crop filter and writes it to cache through
 * saveBitmapToCache. It then hands the path to ResultSetterCoroutine on the main dispatcher.
 * binding must be set in onCreate and bitmapSource must be assigned before save is pressed, or the
 * readers throw through throwUninitializedProperty.
 */
package melvorio.photoeditor.cartoon.ui.activity.video;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import java.io.File;
import java.util.UUID;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.photoproc.editorview.aivideo.AiVideoEditorView;
import melvorio.photoeditor.cartoon.viewmodel.ImageEditViewModel;

import unnamed.ActivityActionHandler;
import unnamed.AiVideoCropInitCoroutine;
import unnamed.AppUtils;
import unnamed.ArityLambda;
import unnamed.AssetPaths;
import unnamed.AssetUrls;
import unnamed.BinaryFunction;
import unnamed.HiltBaseActivity3;
import unnamed.BitmapCache;
import unnamed.BitmapUtils3;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineLauncher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.CropHolder;
import unnamed.DebugMetadata;
import unnamed.DensityUtil;
import unnamed.Function0;
import unnamed.ImageMessageDialog;
import unnamed.LifecycleScopes;
import unnamed.MainDispatcherHolder;
import unnamed.MediaFileInfo;
import unnamed.NotchHelper;
import unnamed.ParcelableExtras;
import unnamed.Preconditions;
import unnamed.PreviewBitmapCache;
import unnamed.Reflection;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;
import unnamed.ViewFinder;
import unnamed.ViewOffsetUtils;
import unnamed.ViewUtils;

/**
 * The activity is its own OnClickListener, so the back and save buttons share one onClick and are
 * told apart by view id.
 */
public final class AiVideoCropActivity extends HiltBaseActivity3 implements View.OnClickListener {

    @Override
    public final String getTAG() {
        return TAG;
    }

    public static final String TAG = StringDecoder.decode("", "");
    /**
     * Created lazily from this activity's store, default factory and creation extras; the first
     * getValue in onCreate builds the instance.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy<>(Reflection.a(ImageEditViewModel.class),
        new StoreProvider(), new DefaultFactoryProvider(), new CreationExtrasProvider());
    /**
     * Null until onCreate assigns it, which is why every reader checks it and throws on null.
     */
    public CropHolder binding;
    /**
     * Filled from the intent extra in onCreate; a null value sends the screen to exitWithToast
     * instead of loading anything.
     */
    public MediaFileInfo input;
    /**
     * Read only by CropSaveCoroutine, which copies its bitmap rather than cropping it in place.
     */
    public PreviewBitmapCache bitmapSource;
    public ImageMessageDialog sourceHolder;

    /**
     * Zero-argument suppliers that ViewModelLazy calls only when it builds the view model;
     * super(0) records the arity of 0.
     */
    private final class DefaultFactoryProvider extends ArityLambda implements Function0 {
        DefaultFactoryProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return AiVideoCropActivity.this.getDefaultViewModelProviderFactory();
        }
    }

    private final class StoreProvider extends ArityLambda implements Function0 {
        StoreProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return AiVideoCropActivity.this.getViewModelStore();
        }
    }

    private final class CreationExtrasProvider extends ArityLambda implements Function0 {
        CreationExtrasProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return AiVideoCropActivity.this.getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onResult(NotchHelper.NotchInfo insets) {
        super.onResult(insets);
        CropHolder binding = this.binding;
        // Throws if insets arrive before onCreate has built the binding.
        if (binding == null) {
            Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
            throw null;
        }
        ViewOffsetUtils.applyTopMargin(binding.topSpace, insets);
    }

    @Override
    public void onClick(View view) {
        // A null view leaves clickedId null, which matches neither button, so nothing happens.
        Integer clickedId;
        if (view != null) {
            clickedId = view.getId();
        } else {
            clickedId = null;
        }

        CropHolder holder = this.binding;
        if (holder == null) {
            Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
            throw null;
        }
        int backId = holder.backButton.getId();
        // Any id other than back falls through to the save check, and an unknown id does nothing.
        if (clickedId == null || clickedId != backId) {
            holder = this.binding;
            if (holder == null) {
                Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
                throw null;
            }

            int saveId = holder.saveButton.getId();
            if (clickedId != null && clickedId == saveId) {
                // Cropping and file writing run off the main thread on the IO dispatcher, inside
                // this activity's lifecycle scope.
                CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), CoroutineDispatchers.ioDispatcher,
                    new CropSaveCoroutine(this, null), 2);
            }
        } else {
            this.finish();
        }
    }

    /**
     * Returns an empty string and writes nothing when the bitmap fails isBitmapValid. Otherwise it
     * returns the file path it wrote. The activity argument does not affect the result.
     */
    public static final String saveBitmapToCache(AiVideoCropActivity activity, Bitmap bitmap) {
        String path;
        if (!BitmapUtils3.isBitmapValid(bitmap)) {
            path = "";
        } else {
            path = AssetUrls.concat(AssetPaths.getBaseDir().concat("/.cache"), "/edit");
            // The file name is the int hash of a random UUID and may be negative, e.g.
            // ".../.cache/edit/-1234567".
            path = path + File.separator + UUID.randomUUID().hashCode();
            BitmapCache.saveToCache(bitmap, path);
        }

        return path;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        MediaFileInfo mediaInfo;
        super.onCreate(bundle);
        View root = this.getLayoutInflater().inflate(R.layout.am, null, false);
        // id always holds the view id being checked, so the exception after the nested checks
        // names the first missing view.
        int id = R.id.ec;
        AppCompatImageView backButton = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ec, root);
        if (backButton != null) {
            id = R.id.et;
            AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(R.id.et, root);
            if (titleText != null) {
                id = R.id.p3;
                FrameLayout cropContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.p3, root);
                if (cropContainer != null) {
                    id = R.id.p4;
                    AiVideoEditorView editorView = (AiVideoEditorView) ViewFinder.findChildViewById(R.id.p4, root);
                    if (editorView != null) {
                        id = R.id.pp;
                        // These two views are only checked for presence and are not stored in the
                        // binding.
                        if ((LinearLayout) ViewFinder.findChildViewById(R.id.pp, root) != null) {
                            id = R.id.uh;
                            AppCompatImageView confirmButton = (AppCompatImageView) ViewFinder.findChildViewById(R.id.uh, root);
                            if (confirmButton != null) {
                                id = R.id.a3v;
                                View topSpace = ViewFinder.findChildViewById(R.id.a3v, root);
                                if (topSpace != null) {
                                    id = R.id.a9u;
                                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(R.id.a9u, root);
                                    if (progressBar != null) {
                                        id = R.id.adp;
                                        if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.adp, root) != null) {
                                            id = R.id.af3;
                                            AppCompatTextView doneText = (AppCompatTextView) ViewFinder.findChildViewById(R.id.af3, root);
                                            if (doneText != null) {
                                                // The inflated root must be a ConstraintLayout, or
                                                // this cast throws ClassCastException.
                                                ConstraintLayout cropLayout = (ConstraintLayout) root;
                                                this.binding = new CropHolder(cropLayout, backButton, titleText, cropContainer,
                                                    editorView, confirmButton, topSpace, progressBar, doneText);
                                                this.setContentView(cropLayout);
                                                // From API 33 the extra is read through
                                                // ParcelableExtras.get, and below that through
                                                // getParcelableExtra; both use the same key.
                                                if (Build.VERSION.SDK_INT >= 33) {
                                                    mediaInfo = (MediaFileInfo) ParcelableExtras.get(this.getIntent(),
                                                        StringDecoder.decode("", ""));
                                                } else {
                                                    mediaInfo = (MediaFileInfo) this.getIntent().getParcelableExtra(StringDecoder.decode("", ""));
                                                }

                                                this.input = mediaInfo;
                                                // Launched with no explicit context, before the
                                                // listeners are attached and before loadPhoto is
                                                // called.
                                                CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, new AiVideoCropInitCoroutine(this, null), 3);

                                                CropHolder holder = this.binding;
                                                if (holder == null) {
                                                    Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
                                                    throw null;
                                                }

                                                ViewUtils.setClickListeners(this, holder.backButton, holder.saveButton);
                                                holder = binding;
                                                if (holder == null) {
                                                    Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
                                                    throw null;
                                                }

                                                holder.editorView.setCropStateListener(new ActivityActionHandler(this));
                                                MediaFileInfo current = this.input;
                                                // With no media passed in, the screen exits and the
                                                // view model is never created.
                                                if (current == null) {
                                                    exitWithToast();
                                                } else {
                                                    ImageEditViewModel editViewModel = (ImageEditViewModel) this.viewModel.getValue();
                                                    Preconditions.checkNotNull(current);
                                                    // The trailing 16 is passed as given; the two null
                                                    // arguments leave those parameters unset.
                                                    editViewModel.loadPhoto(this, current, null, null, 16);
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
        // Reached only when a lookup returns null, e.g. a missing R.id.p4 yields "Missing required
        // view with ID: " followed by the resource name of p4.
        String missingId = "Missing required view with ID: ";
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException(missingId.concat(resourceName));
    }

    // Closes the screen and shows a message when no media was passed in.
    public final void exitWithToast() {
        // Exits first, then reports the string resource text through AppUtils.reportException.
        this.getMAppExitUtils().exit(this);
        String message = this.getString(2131886571);
        DensityUtil.dpToPx(this, 50.0F);
        AppUtils.reportException(message);
    }

    @DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.video.AiVideoCropActivity$onClick$1", f = "AiVideoCropActivity.kt", l = {198}, m = "invokeSuspend")
    static final class CropSaveCoroutine extends SuspendLambda implements BinaryFunction {
        public int label;
        private final AiVideoCropActivity activity;

        CropSaveCoroutine(AiVideoCropActivity activity, Continuation<? super CropSaveCoroutine> cont) {
            super(2, (Continuation) cont);
            this.activity = activity;
        }

        @Override
        public final Object apply(Object scope, Object completion) {
            // Each call makes a fresh instance through q and starts it with Unit, so one coroutine
            // object is never reused across launches.
            return ((CropSaveCoroutine) this.q((Continuation) completion, scope)).s(Unit.INSTANCE);
        }

        @Override
        public final Continuation q(Continuation completion, Object value) {
            return new CropSaveCoroutine(this.activity, completion);
        }

        @Override
        public final Object s(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            // Only states 0 and 1 exist; any other label means the coroutine was resumed wrongly.
            if (state != 0 && state != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            if (state == 0) {
                ResultKt.throwOnFailure(result);
            }
            try {
                if (state == 1) {
                    // Resumed after the result was handed over on the main dispatcher
                    ResultKt.throwOnFailure(result);
                } else {
                    PreviewBitmapCache source = activity.bitmapSource;
                    if (source == null) {
                        Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
                        throw null;
                    }
                    // A null bitmap gives a null copy, which goes to crop unchanged.
                    Bitmap bitmap = source.getBitmap();
                    Bitmap copy;
                    if (bitmap != null) {
                        // The copy keeps the source config and mutability, so the crop never
                        // touches the bitmap still held by bitmapSource.
                        copy = bitmap.copy(BitmapUtils3.getConfig(bitmap), bitmap.isMutable());
                    } else {
                        copy = null;
                    }
                    CropHolder holder = activity.binding;
                    if (holder == null) {
                        Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
                        throw null;
                    }
                    // If the cropped bitmap is invalid, path is an empty string, and
                    // ResultSetterCoroutine still returns it.
                    String path = AiVideoCropActivity.saveBitmapToCache(activity, holder.editorView.getCropFilter().crop(copy));
                    // Set before withContext, so a suspended resume takes the state-1 branch
                    // instead of cropping again.
                    this.label = 1;
                    if (CoroutineLauncher.withContext(MainDispatcherHolder.dispatcher,
                            new ResultSetterCoroutine(path, activity, null), this) == suspended) {
                        // Returning the suspended marker pauses here; a direct return falls
                        // through to Unit.
                        return suspended;
                    }
                }
            } catch (Exception e) {
                // Any failure in cropping, saving or the main-thread step finishes the screen with
                // the same transition as success, without this path setting a result.
                e.printStackTrace();
                activity.finish();
                activity.overridePendingTransition(R.anim.ah, R.anim.ai);
            }
            return Unit.INSTANCE;
        }
    }

}
