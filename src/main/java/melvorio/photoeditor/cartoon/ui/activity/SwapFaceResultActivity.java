/*
 * Shows a face-swap result with a video preview and a horizontal row of share and save actions.
 * `onCreate` first checks the app signature, then looks up every required view, stores them in
 * `binding` and wires the click listeners. Each action in `onItemClick` logs an event and goes
 * through `saveImage`. `saveImage` either launches a save coroutine or, when `imagePath` is
 * already non-empty, runs the follow-up at once. `showSaved` bumps the stored save count on the
 * first save and reveals the saved banner. `binding` is shared by every handler, is set in
 * `onCreate` and nulled in `onDestroy`; each use checks it for null first.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.widget.VideoView;
import melvorio.photoeditor.cartoon.viewmodel.ImageResultViewModel;
import melvorio.photoeditor.cartoon.viewmodel.SwapFaceResultViewModel;

import unnamed.StringDecoder;
import unnamed.LifecycleScopes;
import unnamed.DebugMetadata;
import unnamed.FullAdManager;
import unnamed.FirebaseEventLogger;
import unnamed.SwapFaceResultActivityBase;
import unnamed.Preconditions;
import unnamed.ActivitySetup;
import unnamed.SignatureChecker;
import unnamed.Reflection;
import unnamed.ActivityActionTask;
import unnamed.AnalyticsEvent;
import unnamed.AppState;
import unnamed.ResultKt;
import unnamed.BinaryFunction;
import unnamed.AppCharsets;
import unnamed.ResultActionAdapter;
import kotlin.coroutines.Continuation;
import unnamed.SwapFaceShareTask;
import unnamed.SwapFaceResultCallback;
import unnamed.RecyclerViewUtils;
import unnamed.SwapFaceShareAction;
import unnamed.SwapFaceSaveAction;
import unnamed.SwapFaceTask;
import kotlin.Unit;
import unnamed.SwapFaceSaveTask;
import unnamed.AssetUrls;
import unnamed.DoSaveCoroutine;
import unnamed.AdapterProvider;
import unnamed.FolderObserver;
import unnamed.AnimationCallback;
import unnamed.CoroutineDispatchers;
import unnamed.DefaultCallback;
import unnamed.StringExtraProvider;
import unnamed.IntentExtraProvider;
import unnamed.ViewOffsetUtils;
import unnamed.DensityUtil;
import unnamed.ArityLambda;
import unnamed.EditActionCallable;
import unnamed.ArrayUtils;
import unnamed.SwapFaceBinding;
import unnamed.CoroutineLauncher;
import unnamed.ResultActivity;
import unnamed.ViewFinder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.ViewUtils;
import unnamed.SuspendLambda;
import unnamed.NotchHelper;
import unnamed.Function0;
import unnamed.AppPreferences;
import unnamed.LazyValue;

public final class SwapFaceResultActivity extends SwapFaceResultActivityBase implements View.OnClickListener, RecyclerViewUtils.OnItemClickListener {
    /**
     * Returned by `getTAG`.
     */
    public static final String TAG = StringDecoder.decode("", "");
    /**
     * Filled once all required views are found in `onCreate`; null before that and after
     * `onDestroy`, so handlers must only run in between.
     */
    public SwapFaceBinding binding;
    /**
     * Playback position captured just before the large preview opens and the player is released.
     */
    public int videoPosition;
    /**
     * `ViewModelLazy` resolves the view model only on first access, using the store, factory and
     * extras producers built in the constructor.
     */
    public final ViewModelLazy imageResultViewModel;
    public final LazyValue adapter;
    /**
     * A value of 6 marks a video result; `onItemClick` uses it to choose the share title, and
     * `onDestroy` uses it to decide whether to release the player.
     */
    public final LazyValue resultType;
    /**
     * When true, the save event uses a fixed name; when false, the name is `saveEventPrefix` +
     * "_Save", e.g. prefix "Toon" gives "Toon_Save".
     */
    public final LazyValue defaultSaveEvent;
    public final LazyValue saveEventPrefix;
    /**
     * Path of the result; an empty value makes `onCreate` call `finish()`, and `onClick` hands it
     * to `LargeImageActivity`.
     */
    public final LazyValue resultPath;

    public SwapFaceResultActivity() {
        // Supplies the activity's default view model factory to the `ViewModelLazy` below.
        final class FactoryProducer extends ArityLambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return SwapFaceResultActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        // Supplies this activity's `ViewModelStore`, so the view model lives as long as the
        // activity's store.
        final class StoreProducer extends ArityLambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return SwapFaceResultActivity.this.getViewModelStore();
            }
        }
        // Supplies the default creation extras used when the factory builds the view model.
        final class ExtrasProducer extends ArityLambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return SwapFaceResultActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        imageResultViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ImageResultViewModel.class), new StoreProducer(), factoryProducer, new ExtrasProducer());
        Reflection.getOrCreateKotlinClass(SwapFaceResultViewModel.class);
        adapter = new LazyValue<>(new AdapterProvider(this, 5));
        resultType = new LazyValue<>(new FolderObserver(this, 9));
        defaultSaveEvent = new LazyValue<>(new StringExtraProvider(this, 11));
        saveEventPrefix = new LazyValue<>(new StringExtraProvider(this, 12));
        resultPath = new LazyValue<>(new IntentExtraProvider(this, 10));
    }

    /**
     * `defaultsMask` stands in for default arguments: bit 1 turns the saved banner off, and bit 2
     * replaces `onFinished` with a `DefaultCallback`. For example, share actions pass 1 (no
     * banner, their own callback), while the save action passes 2 (banner shown, default
     * callback).
     */
    public static void saveImage(SwapFaceResultActivity activity, Function0 onFinished, int defaultsMask) {
        boolean shouldShowSaved = true;
        if ((defaultsMask & 1) != 0) {
            shouldShowSaved = false;
        }
        if ((defaultsMask & 2) != 0) {
            onFinished = new DefaultCallback(4);
        }
        String imagePath = activity.imagePath;
        // With no saved path yet, saving is handed to `DoSaveCoroutine` on the IO dispatcher along
        // with the banner flag and callback; this method returns without running the callback
        // itself.
        if (imagePath == null || imagePath.length() == 0) {
            CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(activity), CoroutineDispatchers.ioDispatcher, new DoSaveCoroutine(activity, shouldShowSaved, onFinished, null), 2);
            return;
        }
        // With a path already present, no new save happens: the banner is shown if requested, then
        // the callback runs synchronously on the caller's thread.
        if (shouldShowSaved) {
            activity.showSaved();
        }
        onFinished.invoke();
    }

    @Override
    public final void onSavedStateChanged() {}

    /**
     * Launches the counter update on the main dispatcher, then makes the saved banner visible
     * right away without waiting for that coroutine.
     */
    public final void showSaved() {
        @DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.SwapFaceResultActivity$showSaved$1", f = "SwapFaceResultActivity.kt", l = 325, m = "invokeSuspend")
        final class ShowSavedCoroutine extends SuspendLambda implements BinaryFunction {
            /**
             * 0 on the first run; 1 after suspending in `setSaveCount`.
             */
            public int label;

            public ShowSavedCoroutine(Continuation<? super ShowSavedCoroutine> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Object apply(Object scope, Object continuation) {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
                return ((ShowSavedCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation create(Continuation continuation, Object value) {
                // Ignores `value`; each instance is tied to the enclosing activity.
                return new ShowSavedCoroutine(continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                ResultActivity activity = SwapFaceResultActivity.this;
                // Resuming at label 1 means `setSaveCount` suspended, so the post-save steps
                // skipped earlier run here instead.
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode("",
                                ""));
                    }
                    ResultKt.throwOnFailure(result);
                    activity.onImageSaved();
                    activity.isSaved = true;
                } else {
                    ResultKt.throwOnFailure(result);
                    // The save counter is only increased for the first save
                    if (!activity.isSaved && !activity.skipSaveCount) {
                        AppPreferences preferences = AppPreferences.INSTANCE;
                        // Reads the stored count and writes one more, e.g. 3 becomes 4.
                        int count = preferences.getSaveCount() + 1;
                        // Set before the suspending call so the resumption lands in the label-1
                        // branch.
                        this.label = 1;
                        if (preferences.setSaveCount(count, this) == suspended) {
                            return suspended;
                        }
                        // Reached only when `setSaveCount` completed without suspending.
                        activity.onImageSaved();
                        activity.isSaved = true;
                    }
                }
                return Unit.INSTANCE;
            }
        }
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), ViewFinder.mainDispatcher(), new ShowSavedCoroutine(null), 2);
        SwapFaceBinding swapFaceBinding = binding;
        Preconditions.checkNotNull(swapFaceBinding);
        ViewUtils.setVisible(swapFaceBinding.layoutSaved, true);
    }

    /**
     * The tapped holder's `actionType` picks the action. Types 0 and 2–7 log a share event and
     * call `saveImage` with mask 1, so the follow-up action runs without the saved banner. Type 1
     * logs a save event and uses mask 2.
     */
    @Override
    public final void onItemClick(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int position, View view) {
        StringDecoder.decode("", "");
        ResultActionAdapter.ActionHolder holder = (ResultActionAdapter.ActionHolder) viewHolder;
        // A `resultType` of 6 marks a video; this picks the title handed to the share actions.
        boolean isVideoResult = ((Number) this.resultType.getValue()).intValue() == 6;
        String title = StringDecoder.decode(isVideoResult ? "" : "", isVideoResult ? "" : "");
        switch (holder.actionType) {
            case 0:
                FirebaseEventLogger.logEvent(this, AnalyticsEvent.RESULT_SHARE, StringDecoder.decode("", ""));
                saveImage(this, new SwapFaceShareAction(this, this, title), 1);
                return;
            case 1:
                // Which event name is logged depends on `defaultSaveEvent`; see that field.
                FirebaseEventLogger.logEvent(this, AnalyticsEvent.RESULT_SAVE, ((Boolean) this.defaultSaveEvent.getValue()).booleanValue() ? StringDecoder.decode("", "") : AssetUrls.concat((String) this.saveEventPrefix.getValue(), "_Save"));
                saveImage(this, null, 2);
                return;
            case 2:
                FirebaseEventLogger.logEvent(this, AnalyticsEvent.RESULT_SHARE, StringDecoder.decode("", ""));
                saveImage(this, new SwapFaceSaveAction(this, this, title), 1);
                return;
            case 3:
                FirebaseEventLogger.logEvent(this, AnalyticsEvent.RESULT_SHARE, StringDecoder.decode("", ""));
                saveImage(this, new SwapFaceTask(this, this, title), 1);
                return;
            case 4:
                FirebaseEventLogger.logEvent(this, AnalyticsEvent.RESULT_SHARE, StringDecoder.decode("", ""));
                saveImage(this, new SwapFaceSaveTask(this, this, title), 1);
                return;
            case 5:
                FirebaseEventLogger.logEvent(this, AnalyticsEvent.RESULT_SHARE, StringDecoder.decode("", ""));
                saveImage(this, new SwapFaceShareTask(this, this, title), 1);
                return;
            case 6:
                FirebaseEventLogger.logEvent(this, AnalyticsEvent.RESULT_SHARE, StringDecoder.decode("", ""));
                saveImage(this, new SwapFaceResultCallback(this, this, title), 1);
                return;
            case 7:
                FirebaseEventLogger.logEvent(this, AnalyticsEvent.RESULT_SHARE, StringDecoder.decode("", ""));
                saveImage(this, new EditActionCallable(4, this, this), 1);
                return;
            // Unknown action types are ignored and log nothing.
            default:
                return;
        }
    }

    @Override
    public final String getTAG() {
        return TAG;
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id, which matches no branch and returns without action.
        Integer id = view != null ? Integer.valueOf(view.getId()) : null;
        // `y7` is the preview card, `fu` the home button and `ec` the back button, per the lookups
        // in `onCreate`.
        if (id == null || id.intValue() != R.id.y7) {
            if (id == null || id.intValue() != R.id.fu) {
                if (id != null && id.intValue() == R.id.ec) {
                    onBackPressed();
                    return;
                }
                return;
            }
            AppState.INSTANCE.getClass();
            // In `CoroutineContext.plus` the right-hand dispatcher replaces the left, so the cache
            // cleanup runs on the IO dispatcher. It is launched without waiting, before the jump
            // to the main screen.
            CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), kotlin.coroutines.CoroutineContext.DefaultImpls.plus(ViewFinder.mainDispatcher(), CoroutineDispatchers.ioDispatcher), new FaceCacheCleaner(2, null), 2);
            return2MainActivity();
            return;
        }
        // Opens `LargeImageActivity` with the result path and the type value 6 in its extras.
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode("", ""), (String) this.resultPath.getValue());
        bundle.putInt(StringDecoder.decode("", ""), 6);
        Intent intent = new Intent(this, LargeImageActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        SwapFaceBinding swapFaceBinding = binding;
        Preconditions.checkNotNull(swapFaceBinding);
        // Read before the player below is stopped and released, while it still holds a position.
        this.videoPosition = swapFaceBinding.videoView.getCurrentPosition();
        SwapFaceBinding swapFaceBinding2 = binding;
        Preconditions.checkNotNull(swapFaceBinding2);
        VideoView videoView = swapFaceBinding2.videoView;
        MediaPlayer mediaPlayer = videoView.mediaPlayer;
        // The player may already be null if it was released earlier, so stop and release only when
        // present.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            videoView.mediaPlayer.release();
            // Nulled so that later checks, such as the one in `onDestroy`, skip the release.
            videoView.mediaPlayer = null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String signature;
        int i;
        super.onCreate(savedInstanceState);
        ActivitySetup.apply(this);
        try {
            // Takes a fixed slice of the signature string; if the signature is shorter,
            // `substring` throws and the catch below handles it.
            signature = SignatureChecker.getSignature(this).substring(356, 387);
            Preconditions.checkNotNullExpressionValue(signature, "this as java.lang.String…ing(startIndex, endIndex)");
            byte[] bytes = signature.getBytes(AppCharsets.DEFAULT);
            Preconditions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] bytes2 = "".getBytes(AppCharsets.DEFAULT);
            Preconditions.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
            // The parity of the current time picks one of two comparisons on each launch.
            if (System.currentTimeMillis() % 2 == 0) {
                // Compares a random-length prefix of the signature
                int checkLength = SignatureChecker.random.nextInt(0, bytes.length / 2);
                int index = 0;
                while (true) {
                    if (index > checkLength) {
                        // This marker value is recorded only when every compared byte matched.
                        i = 134217728;
                        break;
                    } else if (bytes[index] != bytes2[index]) {
                        // A differing byte records a different marker and stops the loop.
                        i = 16;
                        break;
                    } else {
                        index++;
                    }
                }
                // The XOR is zero only when `i` holds the all-matched marker; any other outcome
                // goes to `onMismatch`.
                if ((i ^ 134217728) != 0) {
                    SignatureChecker.onMismatch();
                    // `throw null` raises a `NullPointerException`, so setup never continues after
                    // a mismatch.
                    throw null;
                }
            } else if (!Arrays.equals(bytes2, bytes)) {
                SignatureChecker.onMismatch();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            SignatureChecker.onMismatch();
            throw null;
        }
        // Inflated with no parent; the root later becomes the content view.
        View rootView = getLayoutInflater().inflate(R.layout.be, null, false);
        // Always holds the id currently being looked up, so the final exception names the first
        // missing view; if the home button is absent, it names `fu`.
        int missingId = R.id.ec;
        AppCompatImageView btnBack = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ec, rootView);
        if (btnBack != null) {
            missingId = R.id.fu;
            AppCompatImageView btnHome = (AppCompatImageView) ViewFinder.findChildViewById(R.id.fu, rootView);
            if (btnHome != null) {
                missingId = R.id.qc;
                FrameLayout topContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.qc, rootView);
                if (topContainer != null) {
                    missingId = R.id.qd;
                    FrameLayout frameQd = (FrameLayout) ViewFinder.findChildViewById(R.id.qd, rootView);
                    if (frameQd != null) {
                        missingId = R.id.qg;
                        FrameLayout frameQg = (FrameLayout) ViewFinder.findChildViewById(R.id.qg, rootView);
                        if (frameQg != null) {
                            missingId = R.id.qj;
                            FrameLayout frameQj = (FrameLayout) ViewFinder.findChildViewById(R.id.qj, rootView);
                            if (frameQj != null) {
                                missingId = R.id.qk;
                                FrameLayout frameQk = (FrameLayout) ViewFinder.findChildViewById(R.id.qk, rootView);
                                if (frameQk != null) {
                                    missingId = R.id.y7;
                                    CardView cardPreview = (CardView) ViewFinder.findChildViewById(R.id.y7, rootView);
                                    if (cardPreview != null) {
                                        missingId = R.id.yl;
                                        LinearLayout layoutSaved = (LinearLayout) ViewFinder.findChildViewById(R.id.yl, rootView);
                                        if (layoutSaved != null) {
                                            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                            missingId = R.id.a7a;
                                            // These two views must exist, but they are not kept in
                                            // `binding`.
                                            if (((AppCompatImageView) ViewFinder.findChildViewById(R.id.a7a, rootView)) != null) {
                                                missingId = R.id.a9q;
                                                RecyclerView recyclerShare = (RecyclerView) ViewFinder.findChildViewById(R.id.a9q, rootView);
                                                if (recyclerShare != null) {
                                                    missingId = R.id.acx;
                                                    View statusBarSpace = ViewFinder.findChildViewById(R.id.acx, rootView);
                                                    if (statusBarSpace != null) {
                                                        missingId = R.id.ahj;
                                                        if (((TextView) ViewFinder.findChildViewById(R.id.ahj, rootView)) != null) {
                                                            missingId = R.id.ajq;
                                                            VideoView videoView = (VideoView) ViewFinder.findChildViewById(R.id.ajq, rootView);
                                                            if (videoView != null) {
                                                                this.binding = new SwapFaceBinding(constraintLayout, btnBack, btnHome, topContainer, frameQd, frameQg, frameQj, frameQk, cardPreview, layoutSaved, recyclerShare, statusBarSpace, videoView);
                                                                setContentView(constraintLayout);
                                                                // `finish()` does not end this method; the list and
                                                                // click setup below still run.
                                                                if (((CharSequence) this.resultPath.getValue()).length() == 0) {
                                                                    finish();
                                                                }
                                                                SwapFaceBinding swapFaceBinding = this.binding;
                                                                Preconditions.checkNotNull(swapFaceBinding);
                                                                RecyclerView shareList = swapFaceBinding.recyclerShare;
                                                                // Registers this activity to receive taps from the
                                                                // share list through `onItemClick`.
                                                                RecyclerViewUtils.attach(shareList).listener = this;
                                                                shareList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                                                                // Getting the lazy adapter here creates it on first
                                                                // use.
                                                                shareList.setAdapter((ResultActionAdapter) this.adapter.getValue());
                                                                SwapFaceBinding swapFaceBinding2 = this.binding;
                                                                Preconditions.checkNotNull(swapFaceBinding2);
                                                                ViewUtils.setOnClick(swapFaceBinding2.btnBack, this);
                                                                SwapFaceBinding swapFaceBinding3 = this.binding;
                                                                Preconditions.checkNotNull(swapFaceBinding3);
                                                                ViewUtils.setOnClick(swapFaceBinding3.btnHome, this);
                                                                SwapFaceBinding swapFaceBinding4 = this.binding;
                                                                Preconditions.checkNotNull(swapFaceBinding4);
                                                                ViewUtils.setOnClick(swapFaceBinding4.cardPreview, this);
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
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        // Only a video result (type 6) has its player released here.
        if (((Number) this.resultType.getValue()).intValue() == 6) {
            SwapFaceBinding swapFaceBinding = binding;
            Preconditions.checkNotNull(swapFaceBinding);
            VideoView videoView = swapFaceBinding.videoView;
            String message = StringDecoder.decode("", "");
            String tag = VideoView.TAG;
            Log.d(tag, message);
            MediaPlayer mediaPlayer = videoView.mediaPlayer;
            if (mediaPlayer != null) {
                // The player is stopped only while it is playing, then released whatever its
                // state.
                if (mediaPlayer.isPlaying()) {
                    videoView.mediaPlayer.stop();
                }
                videoView.mediaPlayer.release();
                videoView.mediaPlayer = null;
                // Both playback states are reset to 0 along with dropping the player.
                videoView.currentState = 0;
                videoView.targetState = 0;
            } else {
                Log.d(tag, StringDecoder.decode("", ""));
            }
        }
        // Cleared after the player release above, because that code reads views through `binding`.
        this.binding = null;
        AppState.INSTANCE.getClass();
        // Clears the shared flag so other code no longer treats a swap-face screen as active.
        AppState.swapFaceRunning = false;
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Called after `super.onPause()` so the base class pauses first.
        FullAdManager.onActivityPaused();
    }

    @Override
    public final void onResult(NotchHelper.NotchInfo notchInfo) {
        super.onResult(notchInfo);
        SwapFaceBinding swapFaceBinding = this.binding;
        Preconditions.checkNotNull(swapFaceBinding);
        // The spacer height is 56 dp plus the tallest notch, or plus 0 when `notchInfo` is null;
        // at density 3.0, with an 80 px notch, that is about 168 + 80 = 248 px.
        swapFaceBinding.statusBarSpace.getLayoutParams().height = DensityUtil.dpToPx(this, 56.0f) + (notchInfo != null ? notchInfo.getMaxNotchHeight() : 0);
        SwapFaceBinding swapFaceBinding2 = this.binding;
        Preconditions.checkNotNull(swapFaceBinding2);
        SwapFaceBinding swapFaceBinding3 = this.binding;
        Preconditions.checkNotNull(swapFaceBinding3);
        SwapFaceBinding swapFaceBinding4 = this.binding;
        Preconditions.checkNotNull(swapFaceBinding4);
        // The spacer, back button and top container are offset together for the same notch.
        ViewOffsetUtils.applyNotchOffset(ArrayUtils.toList(new View[]{swapFaceBinding2.statusBarSpace, swapFaceBinding3.btnBack, swapFaceBinding4.topContainer}), notchInfo);
    }

    @Override
    public final void onResume() {
        super.onResume();
        SwapFaceBinding swapFaceBinding = this.binding;
        Preconditions.checkNotNull(swapFaceBinding);
        // The task is posted on the video view's message queue and runs about 200 ms after resume,
        // once the view is attached and laid out.
        ActivityActionTask activityActionTask = new ActivityActionTask(this, 2);
        swapFaceBinding.videoView.postDelayed(activityActionTask, 200L);
    }
}
