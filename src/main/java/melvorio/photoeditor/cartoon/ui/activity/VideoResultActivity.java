/*
 * Shows a finished video result: it loops the video at the lazily supplied path in an ExoPlayer
 * and offers back, home, play/pause, share and retry actions. onCreate first runs two signature
 * checks, then inflates and binds the layout and creates the player. It sizes the video container
 * from the subtitle value, starts playback, launches an init coroutine and attaches a horizontal
 * item list. The lifecycle callbacks pause, resume and finally release the shared player field.
 * The result type read through getResultType picks the retry target, the cleanup done on home, and
 * the analytics flow in onStart.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.ViewModelLazy;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Arrays;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;
import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoActivity;
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;
import melvorio.photoeditor.cartoon.viewmodel.CommonVideoResultViewModel;

import unnamed.ActionHandler;
import unnamed.ActivityResultSupplier;
import unnamed.ActivityStringSupplier;
import unnamed.ActivityValueSupplier2;
import unnamed.Analytics2;
import unnamed.AnalyticsEvent;
import unnamed.BaseItemAdapter;
import unnamed.Charsets;
import unnamed.ClassUtils;
import unnamed.EditorMode;
import unnamed.ErrorReporter;
import unnamed.UserFlowPreferences;
import unnamed.ResultFileUtils;
import unnamed.Function0;
import unnamed.ImageSaveCallback;
import unnamed.VideoResultInitCoroutine;
import unnamed.Intrinsics;
import unnamed.ItemClickListener;
import unnamed.Lambda;
import unnamed.LifecycleUtils;
import androidx.media3.common.MediaItem;
import unnamed.PremiumState;
import unnamed.Reflection;
import unnamed.SignatureCheckerA;
import unnamed.SignatureCheckerB;
import unnamed.StringDecoder;
import unnamed.UiUtils;
import unnamed.VideoPlayerListener;
import unnamed.VideoResultAdapter;
import unnamed.VideoResultBinding;
import unnamed.ViewModelBinder;
import unnamed.ViewUtils;
import unnamed.fE;
import unnamed.CoroutineStarters;
import unnamed.SynchronizedLazyValue;

public final class VideoResultActivity extends BaseActivity
implements View.OnClickListener {

    /**
     * Returned by getTAG.
     */
    public static final String TAG = StringDecoder.decode("", "");
    /**
     * Stays null until onCreate builds it, so every read checks it and throws an
     * uninitialized-property exception if it is still unset.
     */
    public VideoResultBinding binding;
    /**
     * Created in onCreate and released and set to null in onDestroy, so the null checks in
     * onClick, onPause and onResume turn later calls into no-ops.
     */
    public ExoPlayer player;
    public VideoResultAdapter adapter;
    /**
     * Computed once on first read. onCreate uses it as the media URI and finishes the activity
     * when it is empty, and the share action passes it as the file to share.
     */
    public final SynchronizedLazyValue videoPath;
    /**
     * Used as the ConstraintLayout dimension ratio of the video container, so its value has to be
     * a ratio string that ConstraintSet accepts.
     */
    public final SynchronizedLazyValue subtitle;
    /**
     * Holds a Number that getResultType unboxes. The values 8, 9 and 16 are the ones that pick a
     * retry target, and 9 also drives the home cleanup and the onStart analytics.
     */
    public final SynchronizedLazyValue resultTypeLazy;
    /**
     * Resolved on first access from the store, factory and extras providers built in the
     * constructor, so no view model is created while the activity is being constructed.
     */
    public final ViewModelLazy viewModelLazy;

    public VideoResultActivity() {
        ActivityValueSupplier2 videoPathSupplier = new ActivityValueSupplier2(this, 12);
        this.videoPath = new SynchronizedLazyValue(videoPathSupplier);
        ActivityStringSupplier subtitleSupplier = new ActivityStringSupplier(this, 9);
        this.subtitle = new SynchronizedLazyValue(subtitleSupplier);
        ActivityResultSupplier resultSupplier = new ActivityResultSupplier(this, 8);
        new SynchronizedLazyValue(resultSupplier);
        ImageSaveCallback typeSupplier = new ImageSaveCallback(this, 10);
        this.resultTypeLazy = new SynchronizedLazyValue(typeSupplier);
        // Defers the call to getDefaultViewModelProviderFactory until the view model is first
        // requested.
        final class FactoryProvider extends Lambda implements Function0 {
            public FactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return VideoResultActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProvider factoryProvider = new FactoryProvider();
        final class StoreProvider extends Lambda implements Function0 {
            public StoreProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return VideoResultActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProvider extends Lambda implements Function0 {
            public ExtrasProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return VideoResultActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        ExtrasProvider extrasProvider = new ExtrasProvider();
        // ViewModelLazy takes the providers in the order class, store, factory, extras, which
        // differs from the order they are built above.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CommonVideoResultViewModel.class), new StoreProvider(), factoryProvider, extrasProvider);
    }

    /**
     * Bit 8 of defaultMask sets the value stored in the last int extra to -1 instead of 0, and bit
     * 0x10 discards resultExtra. For example, 0x18 gives -1 and a null extra, while 0 keeps
     * resultExtra and gives 0. A null or empty resultPath does nothing and leaves this activity
     * open.
     */
    public static void startMainActivity(VideoResultActivity activity, String resultPath, int resultType, String resultExtra, int defaultMask) {
        int defaultValue = (defaultMask & 8) != 0 ? -1 : 0;
        if ((defaultMask & 0x10) != 0) {
            resultExtra = null;
        }
        if (!TextUtils.isEmpty(resultPath)) {
            Intent intent = new Intent();
            // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing MainActivity is reused
            // and the activities above it are cleared.
            intent.setFlags(67108864);
            intent.setClass(activity, MainActivity.class);
            // Resets the shared PremiumState entry fields before MainActivity starts, so it does
            // not see values left from an earlier entry.
            PremiumState.entryIndex = 0;
            PremiumState.entrySource = StringDecoder.decode("", "");
            intent.putExtra(StringDecoder.decode("", ""), resultPath);
            intent.putExtra(StringDecoder.decode("", ""), resultType);
            intent.putExtra(StringDecoder.decode("", ""), 0);
            intent.putExtra(StringDecoder.decode("", ""), resultExtra);
            intent.putExtra(StringDecoder.decode("", ""), defaultValue);
            intent.putExtra(StringDecoder.decode("", ""), true);
            intent.putExtra(StringDecoder.decode("", ""), (String) null);
            intent.removeExtra(StringDecoder.decode("", ""));
            // finish follows startActivity, so this screen is removed and back from MainActivity
            // does not return here.
            activity.startActivity(intent);
            activity.finish();
        }
    }

    @Override
    public final String getTAG() {
        return TAG;
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id, every comparison below then fails, and the click is
        // ignored.
        Integer clickedId = view != null ? Integer.valueOf(view.getId()) : null;
        VideoResultBinding bindingForBack = this.binding;
        if (bindingForBack == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        // Ids are tested in the order back, home, player, share, retry, and each branch re-reads
        // binding with its own null check.
        int backId = bindingForBack.backButton.getId();
        if (clickedId == null || clickedId.intValue() != backId) {
            VideoResultBinding bindingForHome = this.binding;
            if (bindingForHome == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            int homeId = bindingForHome.homeButton.getId();
            if (clickedId == null || clickedId.intValue() != homeId) {
                VideoResultBinding bindingForPlayer = this.binding;
                if (bindingForPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                int playerId = bindingForPlayer.playerView.getId();
                if (clickedId == null || clickedId.intValue() != playerId) {
                    VideoResultBinding bindingForShare = this.binding;
                    if (bindingForShare == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    int shareId = bindingForShare.shareButton.getId();
                    if (clickedId == null || clickedId.intValue() != shareId) {
                        VideoResultBinding bindingForRetry = this.binding;
                        if (bindingForRetry == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                            throw null;
                        }
                        int retryId = bindingForRetry.retryButton.getId();
                        if (clickedId != null && clickedId.intValue() == retryId) {
                            // For retry, the result type selects the target: 8 opens
                            // SwapFaceActivity, 9 opens GalleryActivity and 16 opens
                            // AiVideoActivity. For other types no class is set on the intent.
                            Analytics2.logActionWithLabel(this, AnalyticsEvent.VIDEO_RESULT, StringDecoder.decode("", ""));
                            Intent intent = new Intent();
                            int resultType = this.getResultType();
                            if (resultType != 8) {
                                if (resultType != 9) {
                                    if (resultType == 16) {
                                        intent.setClass(this, AiVideoActivity.class);
                                    }
                                } else {
                                    intent.setClass(this, GalleryActivity.class);
                                }
                            } else {
                                intent.setClass(this, SwapFaceActivity.class);
                            }
                            intent.putExtra(StringDecoder.decode("", ""), this.getResultType());
                            // 0x4000000 is FLAG_ACTIVITY_CLEAR_TOP. The type and a true flag are
                            // passed on, and this activity finishes after the launch.
                            intent.setFlags(0x4000000);
                            intent.putExtra(StringDecoder.decode("", ""), true);
                            this.startActivity(intent);
                            this.finish();
                        }
                    } else {
                        Analytics2.logActionWithLabel(this, AnalyticsEvent.VIDEO_RESULT, StringDecoder.decode("", ""));
                        // Shares the file at the same lazily read path that the player is playing.
                        ErrorReporter.shareFile(this, (String) this.videoPath.getValue(), StringDecoder.decode("", ""));
                    }
                } else {
                    // Toggles playback on the shared player. Analytics is logged only when
                    // playback starts, not when it pauses.
                    ExoPlayer e = this.player;
                    if (e != null) {
                        if (e.isPlaying()) {
                            e.pause();
                        } else {
                            e.play();
                            Analytics2.logActionWithLabel(this, AnalyticsEvent.VIDEO_RESULT, StringDecoder.decode("", ""));
                        }
                    }
                }
            } else {
                // For type 9 the directory at the lifetime path is deleted before returning to the
                // main screen. For other types nothing is deleted.
                if (this.getResultType() == 9) {
                    ResultFileUtils.deleteDirectory(new File(unnamed.PlatformHelper.getLifetimePath()));
                }
                this.return2MainActivity();
            }
        } else {
            this.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        long modulus;
        // Signature check: on even milliseconds a random-length prefix is compared, else the whole value.
        try {
            // substring takes characters 1599 through 1629 (the end index is exclusive, so 31
            // characters). A shorter signature throws, and the catch below treats that as a
            // failure.
            String signature = SignatureCheckerA.getSignature(this).substring(1599, 1630);
            Intrinsics.checkNotNullExpressionValue(signature, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            Charset charset = Charsets.b;
            byte[] actual = signature.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(actual, "this as java.lang.String).getBytes(charset)");
            byte[] expected = "".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(expected, "this as java.lang.String).getBytes(charset)");
            // The parity of the current time picks the comparison mode for both checks, because
            // the second check reuses the same modulus.
            long currentTimeMillis = System.currentTimeMillis();
            // modulus is declared outside the try so the second block can read it. Every path out
            // of the catch ends in throw, which keeps it definitely assigned for Java.
            modulus = 2;
            if (currentTimeMillis % modulus == 0L) {
                // On an even millisecond, lastIndex is drawn from [0, length/2). With a 31-byte
                // slice that is 0..14, and if 3 is drawn, bytes 0 to 3 are compared.
                int lastIndex = SignatureCheckerA.random.nextInt(0, actual.length / 2);
                int index = 0;
                int result;
                while (true) {
                    if (index > lastIndex) {
                        // 134217728 is 0x8000000, so the XOR test below is zero only when every
                        // compared byte matched. A mismatch sets 16, which gives a nonzero XOR and
                        // leads to fail.
                        result = 134217728;
                        break;
                    }
                    // If expected is shorter than the compared range, this access throws, and the
                    // catch handles it as a failure.
                    if (actual[index] != expected[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                if ((result ^ 0x8000000) != 0) {
                    SignatureCheckerA.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                SignatureCheckerA.fail();
                throw null;
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
            SignatureCheckerA.fail();
            throw null;
        }
        try {
            // Same scheme as the first check, using SignatureCheckerB and characters 2462 through
            // 2492.
            String signature = SignatureCheckerB.getSignature(this).substring(2462, 2493);
            Intrinsics.checkNotNullExpressionValue(signature, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            Charset charset = Charsets.b;
            byte[] actual = signature.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(actual, "this as java.lang.String).getBytes(charset)");
            byte[] expected = "".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(expected, "this as java.lang.String).getBytes(charset)");
            if (System.currentTimeMillis() % modulus == 0L) {
                int lastIndex = SignatureCheckerB.random.nextInt(0, actual.length / 2);
                int index = 0;
                int result;
                while (true) {
                    if (index > lastIndex) {
                        result = 134217728;
                        break;
                    }
                    if (actual[index] != expected[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                if ((result ^ 0x8000000) != 0) {
                    SignatureCheckerB.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                SignatureCheckerB.fail();
                throw null;
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
            SignatureCheckerB.fail();
            throw null;
        }
        // The layout is inflated with no parent. requireView throws a NullPointerException naming
        // the resource for any missing id, so a layout change fails fast here.
        View rootView = this.getLayoutInflater().inflate(R.layout.bg, null, false);
        AppCompatImageView backButton = (AppCompatImageView) requireView(rootView, R.id.ec);
        LinearLayout retryButton = (LinearLayout) requireView(rootView, R.id.fd);
        AppCompatImageView homeButton = (AppCompatImageView) requireView(rootView, R.id.fu);
        LinearLayout shareButton = (LinearLayout) requireView(rootView, R.id.h0);
        ConstraintLayout videoContainer = (ConstraintLayout) requireView(rootView, R.id.k5);
        FrameLayout qcContainer = (FrameLayout) requireView(rootView, R.id.qc);
        FrameLayout qdContainer = (FrameLayout) requireView(rootView, R.id.qd);
        FrameLayout qgContainer = (FrameLayout) requireView(rootView, R.id.qg);
        FrameLayout qkContainer = (FrameLayout) requireView(rootView, R.id.qk);
        AppCompatImageView vxImage = (AppCompatImageView) requireView(rootView, R.id.vx);
        LinearLayout ylLayout = (LinearLayout) requireView(rootView, R.id.yl);
        // Looked up only to enforce that the view exists. The result is not kept.
        requireView(rootView, R.id.yq);
        RecyclerView recyclerView = (RecyclerView) requireView(rootView, R.id.a88);
        View statusBarSpace = requireView(rootView, R.id.acx);
        requireView(rootView, R.id.age);
        CustomLottieAnimationView lottieView = (CustomLottieAnimationView) requireView(rootView, R.id.aji);
        PlayerView playerView = (PlayerView) requireView(rootView, R.id.ajo);
        ConstraintLayout root = (ConstraintLayout) rootView;
        this.binding = new VideoResultBinding(root, backButton, retryButton, homeButton, shareButton, videoContainer,
                qcContainer, qdContainer, qgContainer, qkContainer, vxImage, ylLayout, recyclerView, statusBarSpace,
                lottieView, playerView);
        this.setContentView(root);
        // Repeat mode 1 is Player.REPEAT_MODE_ONE, so the single video loops.
        ExoPlayer exoPlayer = new ExoPlayer.Builder(this).build();
        exoPlayer.setRepeatMode(1);
        VideoResultBinding playerBinding = this.binding;
        if (playerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        playerBinding.playerView.setPlayer(exoPlayer);
        // The listener is registered before the media item is set, so it sees the first
        // preparation events.
        VideoPlayerListener playerListener = new VideoPlayerListener(this);
        exoPlayer.addListener(playerListener);
        this.player = exoPlayer;
        SynchronizedLazyValue videoPath = this.videoPath;
        // finish only schedules the close, so the rest of onCreate still runs even when the path
        // is empty.
        if (TextUtils.isEmpty((String) videoPath.getValue())) {
            this.finish();
        }
        // The constraints are cloned from the root, the ratio is changed, and the result is
        // applied back. Skipping applyTo would leave the layout unchanged.
        ConstraintSet constraintSet = new ConstraintSet();
        VideoResultBinding cloneBinding = this.binding;
        if (cloneBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        constraintSet.clone(cloneBinding.root);
        VideoResultBinding ratioBinding = this.binding;
        if (ratioBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        constraintSet.setDimensionRatio(ratioBinding.videoContainer.getId(), (String) this.subtitle.getValue());
        VideoResultBinding applyBinding = this.binding;
        if (applyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        constraintSet.applyTo(applyBinding.root);
        VideoResultBinding visibleBinding = this.binding;
        if (visibleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        ViewUtils.setVisible(visibleBinding.lottieView, true);
        VideoResultBinding lottieBinding = this.binding;
        if (lottieBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        lottieBinding.lottieView.playAnimation();
        // Setting playWhenReady to true starts playback as soon as prepare completes. onResume
        // also calls play.
        ExoPlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            MediaItem mediaItem = MediaItem.fromUri((String) videoPath.getValue());
            StringDecoder.decode("", "");
            currentPlayer.setMediaItem(mediaItem);
            currentPlayer.prepare();
            currentPlayer.setPlayWhenReady(true);
        }
        // Starts the init coroutine in the activity's lifecycle scope, so it is cancelled when the
        // activity is destroyed.
        CoroutineStarters.n(LifecycleUtils.getLifecycleScope(this), fE.b, new VideoResultInitCoroutine(this, null), 2);
        // The adapter is stored in the field before it is attached, so the click handler can be
        // set on it below.
        VideoResultAdapter resultAdapter = this.adapter = new VideoResultAdapter(0);
        VideoResultBinding listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        RecyclerView list = listBinding.recyclerView;
        list.setAdapter(resultAdapter);
        // Orientation 0 is horizontal, and false keeps the normal item order.
        list.setLayoutManager(new LinearLayoutManager(this, 0, false));
        VideoResultBinding clickBinding = this.binding;
        if (clickBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        // Registers this activity as the click listener for exactly the five views that onClick
        // distinguishes.
        ViewUtils.setClickListeners(this, clickBinding.backButton, clickBinding.homeButton, clickBinding.playerView,
                clickBinding.retryButton, clickBinding.shareButton);
        BaseItemAdapter itemAdapter = this.adapter;
        if (itemAdapter != null) {
            // Item clicks go through a handler bound to this activity. The null check covers the
            // field being cleared.
            itemAdapter.itemClickListener = new ActionHandler(this, 8);
        }
    }

    /**
     * Searches the children of the given root by id and reports the missing resource name instead
     * of returning null.
     */
    private static View requireView(View root, int id) {
        View child = UiUtils.findChildViewById(id, root);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    @Override
    public final void onDestroy() {
        // The player is released and then set to null, so later pause, resume or click calls do
        // nothing.
        super.onDestroy();
        ExoPlayer e = this.player;
        if (e != null) {
            e.release();
        }
        this.player = null;
    }

    @Override
    public final void onPause() {
        // Pauses the video when the screen leaves the foreground. onResume restarts it.
        super.onPause();
        ExoPlayer e = this.player;
        if (e != null) {
            e.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ExoPlayer e = this.player;
        if (e != null) {
            e.play();
        }
    }

    @Override
    public final void onResult(unnamed.NotchHelper.NotchInfo viewModelFactory) {
        super.onResult(viewModelFactory);
        VideoResultBinding videoResultBinding = this.binding;
        if (videoResultBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        ViewModelBinder.applyTopMargin(videoResultBinding.statusBarSpace, viewModelFactory);
    }

    @Override
    public final void onStart() {
        super.onStart();
        EditorMode editorMode;
        // Only result type 9 maps to an editor mode (GALLERY). All other types skip the analytics
        // below.
        if (this.getResultType() == 9) {
            editorMode = EditorMode.GALLERY;
        } else {
            editorMode = null;
        }
        if (editorMode != null) {
            // If the stored setting is above GALLERY's ordinal, a delayed coroutine is started.
            // Otherwise a new-flow event for GALLERY is sent.
            if (UserFlowPreferences.INSTANCE.getSettingIntOrMinusOne() > editorMode.ordinal()) {
                CoroutineStarters.n(LifecycleUtils.getLifecycleScope(this), UiUtils.getDispatcher(), new DelayedStartCoroutine(2, null), 2);
            } else {
                Analytics2.sendFlowNewEvent(this, editorMode);
            }
        }
    }

    /**
     * Each call reads the lazy value, which is computed once, and unboxes it to an int.
     */
    public final int getResultType() {
        return ((Number) this.resultTypeLazy.getValue()).intValue();
    }
}
