/*
 * Shows a generated video result in a looping ExoPlayer, with back, download and tap-to-pause
 * controls. onCreate runs a fingerprint check, binds the layout by hand, builds the player and
 * attaches it to the player view. It then launches a background coroutine in the AiVideoViewModel
 * scope with the lazily read source id, and hands a result collector to LifecycleLauncher. The
 * lifecycle callbacks drive the player: play on resume, pause on pause, release on destroy. The
 * binding is set once in onCreate, and every later read throws through NullChecks if it is still
 * null, so the click and notch callbacks depend on onCreate having finished.
 */
package melvorio.photoeditor.cartoon.ui.activity.video;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import java.nio.charset.Charset;
import java.util.Arrays;

import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;
import melvorio.photoeditor.cartoon.viewmodel.AiVideoViewModel;

import unnamed.AiVideoLoadCoroutine;
import unnamed.AiVideoResultBinding;
import unnamed.ArityLambda;
import unnamed.ClassReflection;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineLauncher;
import unnamed.EncodedStrings;
import unnamed.IntegrityChecker;
import unnamed.LazyValue;
import unnamed.LazyValueProvider;
import unnamed.LifecycleLauncher;
import unnamed.NotchHelper;
import unnamed.NullChecks;
import unnamed.PermissionManager;
import unnamed.PermissionResultCallback;
import unnamed.PlayerListener;
import unnamed.ResultCollectorCoroutine;
import unnamed.ScreenSetup;
import unnamed.SourceIdInitializer;
import unnamed.TextCharsets;
import unnamed.ValueProducer;
import unnamed.ViewFinder;
import unnamed.ViewModelScopeKt;
import unnamed.ViewOffsetUtils;
import unnamed.ViewUtils;

public final class AiVideoResultActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Returned by getTAG and computed once, when the class loads.
     */
    public static final String TAG = EncodedStrings.decode("", "");
    /**
     * Assigned only in onCreate, after every required view has been found; it stays null if any
     * lookup fails.
     */
    public AiVideoResultBinding binding;
    /**
     * Stays null until onCreate builds it. The click handler and each lifecycle method check it
     * for null first, so they do nothing if onCreate never got that far.
     */
    public ExoPlayer player;
    public String path = "";
    public String label;
    public String subtitle;
    /**
     * Created in onCreate. If it is still null when download is tapped on an older SDK, the
     * handler returns without saving anything.
     */
    public PermissionManager permissionHelper;

    /**
     * Read through the three producers below, so the view model is created on its first getValue
     * in onCreate, not in the constructor.
     */
    public final ViewModelLazy viewModel;

    public final LazyValue sourceIdLazy;

    /**
     * The constructor only builds lazy holders. Each producer wraps an activity getter so that the
     * call happens when the lazy value is first read, not while the activity is being constructed.
     */
    public AiVideoResultActivity() {
        // A zero-argument producer, as super(0) declares, that yields the default view model
        // factory.
        final class FactoryProducer extends ArityLambda implements ValueProducer {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object get() {
                return AiVideoResultActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        final class StoreProducer extends ArityLambda implements ValueProducer {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object get() {
                return AiVideoResultActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends ArityLambda implements ValueProducer {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object get() {
                return AiVideoResultActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        // The arguments are passed in the order store producer, factory producer, extras producer,
        // which is the order that ViewModelLazy takes them in.
        viewModel = new ViewModelLazy<>(ClassReflection.getKClass(AiVideoViewModel.class),
                new StoreProducer(), factoryProducer, new ExtrasProducer());
        // Its initializer runs when onCreate first reads the value, and the result becomes the id
        // handed to the load coroutine.
        sourceIdLazy = new LazyValue<>(new SourceIdInitializer(this, 6));
        label = "";
        subtitle = EncodedStrings.decode("", "");
    }

    @Override
    public final String getTAG() {
        return TAG;
    }

    /**
     * Compares the clicked view's id with the back, download and player views in that order. A
     * null view leaves clickedId null, so it matches no branch. Each branch reads binding again
     * and throws if it is unset.
     */
    @Override
    public void onClick(View view) {
        Integer clickedId = null;
        if (view != null) {
            clickedId = view.getId();
        }
        AiVideoResultBinding aiVideoResultBinding = binding;
        if (aiVideoResultBinding == null) {
            NullChecks.throwUninitialized(EncodedStrings.decode("", ""));
            // Reached only if throwUninitialized returns; throwing here ensures the branch never
            // continues with a null binding.
            throw null;
        } else if (clickedId != null && clickedId.intValue() == aiVideoResultBinding.backButton.getId()) {
            onBackPressed();
        } else {
            AiVideoResultBinding aiVideoResultBinding2 = binding;
            if (aiVideoResultBinding2 == null) {
                NullChecks.throwUninitialized(EncodedStrings.decode("", ""));
                throw null;
            } else if (clickedId != null && clickedId.intValue() == aiVideoResultBinding2.downloadButton.getId()) {
                // Calling provider.get() runs the save step. It is called either directly below or
                // later, from the permission callback.
                LazyValueProvider provider = new LazyValueProvider(this, 6);
                // On older Android versions the storage permission is requested first.
                if (!PermissionManager.PermissionChecks.hasLegacyStorageAccess(this)) {
                    int i = Build.VERSION.SDK_INT;
                    // The condition reduces to SDK 28 or lower, or SDK 29 with legacy external
                    // storage. For example, SDK 28 requests permission, SDK 29 without legacy
                    // storage saves directly, and SDK 30 and above always save directly.
                    if (i <= 30 && (i < 29 || Environment.isExternalStorageLegacy()) && i <= 29) {
                        PermissionManager permissionManager = this.permissionHelper;
                        if (permissionManager != null) {
                            // The callback receives the provider, so saving waits for the
                            // permission result. The return stops the save from running before
                            // that result arrives.
                            permissionManager.requestMediaPermissions(true, new PermissionResultCallback(provider, 2));
                        }
                        return;
                    }
                }
                provider.get();
            } else {
                AiVideoResultBinding aiVideoResultBinding3 = binding;
                if (aiVideoResultBinding3 == null) {
                    NullChecks.throwUninitialized(EncodedStrings.decode("", ""));
                    throw null;
                } else if (clickedId != null && clickedId.intValue() == aiVideoResultBinding3.playerView.getId()) {
                    // Tapping the video toggles between pause and play. A null player makes the
                    // tap do nothing.
                    ExoPlayer activePlayer = this.player;
                    if (activePlayer != null) {
                        if (activePlayer.isPlaying()) {
                            activePlayer.pause();
                        } else {
                            activePlayer.play();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Integrity check: a slice of the fingerprint has to match the expected bytes.
        try {
            // Takes 31 characters, indexes 2655 to 2685. A shorter fingerprint throws, and the
            // catch below turns that into fail().
            String slice = IntegrityChecker.getFingerprint(this).substring(2655, 2686);
            Charset charset = TextCharsets.defaultCharset;
            byte[] actual = slice.getBytes(charset);
            byte[] expected = "".getBytes(charset);
            // On an even millisecond, only bytes 0 through a limit are compared, where the limit
            // is drawn from IntegrityChecker.random and bounded by half the slice length. On an
            // odd millisecond, the whole arrays are compared.
            if (System.currentTimeMillis() % 2 == 0L) {
                int limit = IntegrityChecker.random.nextInt(0, actual.length / 2);
                int index = 0;
                int result;
                while (true) {
                    if (index > limit) {
                        // 134217728 equals 0x8000000, so the XOR below gives 0 only when every
                        // sampled byte matched. A mismatch sets 16, and 16 ^ 0x8000000 is nonzero,
                        // which leads to fail().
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
        // Runs before inflation, once the check has passed.
        ScreenSetup.apply(this);
        // Bind the layout's views; a missing view fails with its resource name.
        View root = getLayoutInflater().inflate(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.layout.an, null, false);
        // missingId is advanced just before each lookup, so when the chain exits early it still
        // holds the id that was not found. For example, if c6 is absent, the message below names
        // c6.
        int missingId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.c5;
        PlayerView playerView = (PlayerView) ViewFinder.findChild(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.c5, root);
        if (playerView != null) {
            missingId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.c6;
            CardView playerCard = (CardView) ViewFinder.findChild(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.c6, root);
            if (playerCard != null) {
                missingId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.ec;
                AppCompatImageView firstIcon = (AppCompatImageView) ViewFinder.findChild(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.ec,
                        root);
                if (firstIcon != null) {
                    missingId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.gy;
                    ConstraintLayout innerLayout = (ConstraintLayout) ViewFinder.findChild(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.gy,
                            root);
                    if (innerLayout != null) {
                        missingId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.uc;
                        // The views uc, va and ahi are only checked for presence; none of them is
                        // passed to the binding.
                        if ((AppCompatImageView) ViewFinder.findChild(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.uc, root)
                                != null) {
                            missingId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.va;
                            if ((ProgressBar) ViewFinder.findChild(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.va, root) != null) {
                                missingId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.vx;
                                AppCompatImageView secondIcon = (AppCompatImageView) ViewFinder.findChild(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.vx,
                                        root);
                                if (secondIcon != null) {
                                    missingId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a3v;
                                    View spacerView = ViewFinder.findChild(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a3v, root);
                                    if (spacerView != null) {
                                        missingId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.ahi;
                                        if ((AppCompatTextView) ViewFinder.findChild(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.ahi,
                                                root) != null) {
                                            missingId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.aji;
                                            CustomLottieAnimationView lottieView = (CustomLottieAnimationView) ViewFinder.findChild(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.aji,
                                                    root);
                                            if (lottieView != null) {
                                                ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                binding = new AiVideoResultBinding(rootLayout, playerView, playerCard, firstIcon,
                                                        innerLayout, secondIcon, spacerView, lottieView);
                                                // The content is set only after all lookups succeed,
                                                // so a partial layout is never shown.
                                                setContentView(rootLayout);
                                                permissionHelper = new PermissionManager(this);
                                                ExoPlayer newPlayer = new ExoPlayer.Builder(this).build();
                                                // Repeat mode 1 is Player.REPEAT_MODE_ONE, so the
                                                // single video loops.
                                                newPlayer.setRepeatMode(1);
                                                AiVideoResultBinding aiVideoResultBinding2 = binding;
                                                if (aiVideoResultBinding2 == null) {
                                                    NullChecks.throwUninitialized(EncodedStrings.decode("", ""));
                                                    throw null;
                                                }
                                                ((PlayerView) aiVideoResultBinding2.playerView).setPlayer(newPlayer);
                                                newPlayer.addListener(new PlayerListener(this));
                                                // The player is stored only after it is attached and
                                                // has its listener, so the lifecycle methods never
                                                // see a half-configured player.
                                                this.player = newPlayer;

                                                AiVideoViewModel videoViewModel = (AiVideoViewModel) this.viewModel.getValue();
                                                String sourceId = (String) this.sourceIdLazy.getValue();
                                                // The load runs in the view model's scope on
                                                // CoroutineDispatchers.background and receives the
                                                // source id read just above.
                                                CoroutineLauncher.launch(ViewModelScopeKt.getViewModelScope(videoViewModel),
                                                        CoroutineDispatchers.background,
                                                        new AiVideoLoadCoroutine(null, sourceId, videoViewModel), 2);

                                                // The collector is given the activity and
                                                // Lifecycle.State.CREATED as its lifecycle state.
                                                LifecycleLauncher.launchRepeatOnLifecycle(this, Lifecycle.State.CREATED,
                                                    new ResultCollectorCoroutine(this, null));
                                                AiVideoResultBinding aiVideoResultBinding3 = this.binding;
                                                if (aiVideoResultBinding3 != null) {
                                                    // Listeners are attached last, so the first tap on
                                                    // playerView already finds a built player.
                                                    ViewUtils.setClickListeners(this, aiVideoResultBinding3.backButton, aiVideoResultBinding3.downloadButton, aiVideoResultBinding3.playerView);
                                                } else {
                                                    NullChecks.throwUninitialized(EncodedStrings.decode("", ""));
                                                    throw null;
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
        // Reached only when some lookup returned null; getResourceName turns missingId into a
        // readable name.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ExoPlayer activePlayer = this.player;
        if (activePlayer != null) {
            // The field is not cleared, so the player must not be used after this point.
            activePlayer.release();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        ExoPlayer activePlayer = this.player;
        if (activePlayer != null) {
            // Together with onResume, this pauses playback whenever the activity leaves the
            // foreground.
            activePlayer.pause();
        }
    }

    @Override
    public final void onResult(NotchHelper.NotchInfo notchInfo) {
        super.onResult(notchInfo);
        AiVideoResultBinding aiVideoResultBinding = this.binding;
        if (aiVideoResultBinding != null) {
            ViewOffsetUtils.applyTopMargin(aiVideoResultBinding.contentView, notchInfo);
        } else {
            NullChecks.throwUninitialized(EncodedStrings.decode("", ""));
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ExoPlayer activePlayer = this.player;
        if (activePlayer != null) {
            // Runs after every onCreate and each time the activity returns, so playback starts or
            // resumes automatically.
            activePlayer.play();
        }
    }
}
