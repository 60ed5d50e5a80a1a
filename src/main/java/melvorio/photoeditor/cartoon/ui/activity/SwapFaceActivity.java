/*
 * Hosts the face-swap screen. onCreate checks two payload slices, inflates and binds the layout,
 * and reads the start mode and selected index from the launching intent. It then adds
 * SwapFaceFragment into one container and may show an intro dialog. Two lazily resolved view
 * models hold the swap selection and the per-item cache jobs. savedSource and savedTarget survive
 * recreation through the instance-state bundle and are pushed back into SwapFaceViewModel. Clicks
 * route through onClick, and onPause and onDestroy pause, release and cancel the cached media
 * views and jobs.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.widget.SwapFaceLayoutView;
import melvorio.photoeditor.cartoon.viewmodel.CacheVideoViewModel;
import melvorio.photoeditor.cartoon.viewmodel.SwapFaceViewModel;

import unnamed.ActionGate;
import unnamed.ActivityLauncherBase;
import unnamed.AnalyticsEvent;
import unnamed.BaseDialogFragment;
import kotlin.collections.CollectionsKt;
import unnamed.CoroutineLauncher;
import unnamed.DataStoreHolder;
import unnamed.DelayedRunnable;
import unnamed.DispatcherHolder;
import unnamed.Encodings;
import unnamed.FileNameUtils;
import unnamed.FirebaseEventLogger;
import unnamed.FragmentNavigator;
import unnamed.Function0;
import unnamed.GalleryShowHolder;
import unnamed.HiltBaseActivity;
import unnamed.IntegrityGuard;
import unnamed.IntroDialogFragment;
import unnamed.NotchHelper;
import unnamed.Job;
import unnamed.LambdaBase;
import unnamed.LifecycleOwnerKt;
import unnamed.LoadEventsCollector;
import unnamed.SubscribeProFragment;
import kotlin.collections.MapsKt;
import unnamed.MediaSurfaceView;
import unnamed.MediaViewCache;
import unnamed.Pair;
import unnamed.PlatformHelper;
import unnamed.PreviewBinding;
import unnamed.PreviewLoadCoroutine;
import unnamed.Reflection;
import unnamed.ResourceIntegrityGuard;
import unnamed.StartActivityContract;
import unnamed.StringDecoder;
import unnamed.SwapFaceBinding;
import unnamed.SwapFaceFragment;
import unnamed.SwapFaceHolder;
import unnamed.ViewFinder;
import unnamed.ViewModelBinder;
import unnamed.ViewUtils;

/**
 * <p>
 * Swap face activity:
 * - Contains one ViewPager2
 */
public final class SwapFaceActivity extends HiltBaseActivity implements View.OnClickListener {
    /**
     * Looked up by id after setContentView; onResume only posts its delayed task when this is
     * non-null.
     */
    public ViewPager2 viewPager;
    /**
     * Read from the data store with a default of true in onCreate, and set to false once the intro
     * dialog has been attempted.
     */
    public boolean showIntroDialog;
    /**
     * Views that receive the top inset in onResult; onCreate fills it with the back button alone.
     */
    public List<? extends View> previewViews;
    /**
     * Int extra from the launching intent, default 0, forwarded unchanged to the gallery intent.
     */
    public int startMode;
    /**
     * Set in onCreate and nulled in onDestroy, so it is only valid between those two calls.
     */
    public SwapFaceBinding binding;
    public PreviewBinding previewBinding;
    public final ViewModelLazy swapFaceViewModel;
    public final ViewModelLazy cacheVideoViewModel;
    /**
     * Stays -1 until onCreate reads the intent extra, which also defaults to -1. It is passed on
     * to the gallery.
     */
    public int selectedIndex;
    public final ArrayList pendingItems;
    /**
     * Written to the instance-state bundle together with savedTarget and handed to
     * SwapFaceViewModel.setPackageAndStyle on restore. Both start as empty strings.
     */
    public String savedSource;
    public String savedTarget;
    public boolean enabled = true;
    /**
     * Registered in the constructor because AndroidX requires registerForActivityResult before the
     * activity is started. Results are delivered to GalleryShowHolder.
     */
    public final ActivityLauncherBase<Intent> galleryLauncher;

    public static final String logTag = StringDecoder.decode("", "");

    @Override
    public final String getTAG() {
        return logTag;
    }

    /**
     * Each view model gets its own producers for store, factory and creation extras. ViewModelLazy
     * calls them only on the first getValue, so they are read once the activity is attached rather
     * than during construction.
     */
    public SwapFaceActivity() {
        final class FactoryProducer extends LambdaBase implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return SwapFaceActivity.this.getDefaultViewModelProviderFactory();
            }
        }

        Function0 factoryProducer = new FactoryProducer();
        final class StoreProducer extends LambdaBase implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return SwapFaceActivity.this.getViewModelStore();
            }
        }

        final class ExtrasProducer extends LambdaBase implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return SwapFaceActivity.this.getDefaultViewModelCreationExtras();
            }
        }

        // Arguments follow ViewModelLazy's order: class, store producer, factory producer, extras
        // producer.
        this.swapFaceViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SwapFaceViewModel.class), new StoreProducer(), factoryProducer, new ExtrasProducer());
        final class CacheFactoryProducer extends LambdaBase implements Function0 {
            public CacheFactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return SwapFaceActivity.this.getDefaultViewModelProviderFactory();
            }
        }

        Function0 cacheFactoryProducer = new CacheFactoryProducer();
        final class CacheStoreProducer extends LambdaBase implements Function0 {
            public CacheStoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return SwapFaceActivity.this.getViewModelStore();
            }
        }

        final class CacheExtrasProducer extends LambdaBase implements Function0 {
            public CacheExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return SwapFaceActivity.this.getDefaultViewModelCreationExtras();
            }
        }

        // Built the same way as the swap view model. Both come from this activity's
        // ViewModelStore, so they outlive configuration changes but not the activity's final
        // destruction.
        this.cacheVideoViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CacheVideoViewModel.class), new CacheStoreProducer(), cacheFactoryProducer, new CacheExtrasProducer());
        this.selectedIndex = -1;
        this.savedSource = "";
        this.savedTarget = "";
        this.pendingItems = new ArrayList<>();
        this.galleryLauncher = ActivityLauncherBase.of(this.registerForActivityResult(new StartActivityContract(), new GalleryShowHolder(this, 6)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Compares a slice of the payload with the expected bytes and fails hard on any mismatch
        long modulus;
        try {
            // Only characters 968 to 998 of the guard payload are checked. substring throws if the
            // payload is shorter, and the catch then fails the same way as a mismatch.
            String payload = IntegrityGuard.readPayload(this).substring(968, 999);
            Charset charset = Encodings.charset;
            byte[] actual = payload.getBytes(charset);
            byte[] expected = "".getBytes(charset);
            long currentTimeMillis = System.currentTimeMillis();
            // On an even millisecond only a random-length prefix is compared; on an odd one the
            // whole slice must equal the expected bytes. modulus is also reused by the second
            // check.
            modulus = 2;
            if (currentTimeMillis % modulus == 0L) {
                // Indices 0 through limit inclusive are compared. For a 31-byte slice, limit is 0
                // to 14, so between 1 and 15 leading bytes are checked.
                int limit = IntegrityGuard.random.nextInt(0, actual.length / 2);
                int i = 0;
                int outcome;
                while (true) {
                    if (i > limit) {
                        // 134217728 equals 0x8000000, so the XOR below is zero only when the loop
                        // passed limit with no mismatch. The mismatch value 16 makes it nonzero.
                        outcome = 134217728;
                        break;
                    }
                    if (actual[i] != expected[i]) {
                        outcome = 16;
                        break;
                    }
                    i++;
                }
                if ((outcome ^ 0x8000000) != 0) {
                    // The throw after fail makes sure onCreate never continues past a failed
                    // check.
                    IntegrityGuard.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                IntegrityGuard.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityGuard.fail();
            throw null;
        }
        // Same check on characters 416 to 446 of the resource guard payload, with the same
        // even/odd split on the clock.
        try {
            String payload2 = ResourceIntegrityGuard.readPayload(this).substring(416, 447);
            Charset charset2 = Encodings.charset;
            byte[] actual2 = payload2.getBytes(charset2);
            byte[] expected2 = "".getBytes(charset2);
            if (System.currentTimeMillis() % modulus == 0L) {
                int limit = ResourceIntegrityGuard.random.nextInt(0, actual2.length / 2);
                int i = 0;
                int outcome;
                while (true) {
                    if (i > limit) {
                        outcome = 134217728;
                        break;
                    }
                    if (actual2[i] != expected2[i]) {
                        outcome = 16;
                        break;
                    }
                    i++;
                }
                if ((outcome ^ 0x8000000) != 0) {
                    ResourceIntegrityGuard.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expected2, actual2)) {
                ResourceIntegrityGuard.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ResourceIntegrityGuard.fail();
            throw null;
        }
        // Inflated without a parent. Each required child is looked up in turn, and missingId
        // tracks the id being tried, so the exception at the end names the first absent view.
        View root = this.getLayoutInflater().inflate(R.layout.bc, null, false);
        int missingId = R.id.dl;
        FrameLayout layoutDl = (FrameLayout) ViewFinder.findChildViewById(R.id.dl, root);
        if (layoutDl != null) {
            missingId = R.id.dm;
            FrameLayout layoutDm = (FrameLayout) ViewFinder.findChildViewById(R.id.dm, root);
            if (layoutDm != null) {
                missingId = R.id.qg;
                FrameLayout layoutQg = (FrameLayout) ViewFinder.findChildViewById(R.id.qg, root);
                if (layoutQg != null) {
                    missingId = R.id.aa4;
                    FrameLayout layoutAa4 = (FrameLayout) ViewFinder.findChildViewById(R.id.aa4, root);
                    if (layoutAa4 != null) {
                        missingId = R.id.aah;
                        SwapFaceLayoutView swapFaceLayout = (SwapFaceLayoutView) ViewFinder.findChildViewById(R.id.aah, root);
                        if (swapFaceLayout != null) {
                            FrameLayout rootLayout = (FrameLayout) root;
                            // binding is assigned before the back button and pager are confirmed,
                            // so if either is missing the exception leaves binding set.
                            this.binding = new SwapFaceBinding(rootLayout, layoutDl, layoutDm, layoutQg, layoutAa4, swapFaceLayout);
                            missingId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.tl;
                            AppCompatImageView backButton = (AppCompatImageView) ViewFinder.findChildViewById(missingId, rootLayout);
                            if (backButton != null) {
                                missingId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.ak8;
                                ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(missingId, rootLayout);
                                if (pager != null) {
                                    // helper holds the back button, which is the only view given
                                    // the click listener and the top inset.
                                    this.previewBinding = new PreviewBinding(1, backButton, rootLayout);
                                    // Must come before the findViewById for the pager below, which
                                    // searches the activity's content view.
                                    this.setContentView(this.binding.root);
                                    this.showIntroDialog = DataStoreHolder.instance.getBoolean(StringDecoder.decode("", ""), true);
                                    this.viewPager = (ViewPager2) this.findViewById(R.id.ak8);
                                    this.startMode = this.getIntent().getIntExtra(StringDecoder.decode("", ""), 0);
                                    this.previewViews = ViewFinder.listOf((AppCompatImageView) this.previewBinding.helper);
                                    ViewUtils.setClickListener((AppCompatImageView) this.previewBinding.helper, this);
                                    // Preview loading runs in the lifecycle scope, so it is
                                    // cancelled when the activity is destroyed.
                                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new PreviewLoadCoroutine(this, null), 3);
                                    SwapFaceLayoutView layoutView = this.binding.swapFaceLayout;
                                    layoutView.swapFaceListener = new SwapFaceHolder(this);
                                    SwapFaceViewModel model = this.getSwapFaceViewModel();
                                    // Clearing here drops any selection the view model still holds
                                    // from before a configuration change.
                                    model.selectedItems.clear();
                                    // Event collection runs on the IO dispatcher in the view model
                                    // scope, so it is not tied to this activity instance.
                                    CoroutineLauncher.launch(FileNameUtils.getViewModelScope(model), DispatcherHolder.ioDispatcher, new LoadEventsCollector(model, null), 2);
                                    this.selectedIndex = this.getIntent().getIntExtra(StringDecoder.decode("", ""), -1);
                                    // Adds the fragment into container dl only if neither lookup
                                    // finds it, so recreating the activity does not stack a second
                                    // copy.
                                    if (FragmentNavigator.findFragment(this, SwapFaceFragment.class) == null && !PlatformHelper.isFragmentShown(this, SwapFaceFragment.class)) {
                                        FragmentNavigator.addFragment(this, SwapFaceFragment.class, null, R.id.dl, false, true);
                                    }

                                    // The flag is cleared in memory first. If the dialog fails to
                                    // show, the exception is only printed and the preload
                                    // coroutine is still launched.
                                    if (this.showIntroDialog) {
                                        this.showIntroDialog = false;
                                        IntroDialogFragment.companion.getClass();
                                        BaseDialogFragment introDialog = new IntroDialogFragment();

                                        try {
                                            introDialog.show(this.getSupportFragmentManager(), IntroDialogFragment.class.getName());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        // Starts PreloadCoroutine with a null completion and label
                                        // 0; it clears a flag in the data store off the main flow.
                                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), ViewFinder.defaultContext(), new PreloadCoroutine(2, null), 2);
                                    }

                                    return;
                                }
                            }

                            // Reached when the back button or pager is missing; missingId then
                            // holds that view's id.
                            String resourceName = rootLayout.getResources().getResourceName(missingId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                    }
                }
            }
        }

        // Reached when any of the first five views is missing; the resource name is resolved
        // through the unattached root.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResult(NotchHelper.NotchInfo insets) {
        super.onResult(insets);
        // Applies the notch inset as a top margin to each view in previewViews.
        ViewModelBinder.applyTopMarginToList(this.previewViews, insets);
    }

    public final SwapFaceViewModel getSwapFaceViewModel() {
        return (SwapFaceViewModel) this.swapFaceViewModel.getValue();
    }

    @Override
    public void onClick(View v) {
        // ActionGate decides from a decoded key whether the click is handled; a rejected click
        // does nothing.
        if (ActionGate.canProceed(StringDecoder.decode("", ""))) {
            Integer viewId;
            if (v != null) {
                viewId = v.getId();
            } else {
                viewId = null;
            }

            // A null view, or one whose id is neither tl nor f6, is ignored.
            if (viewId == null || viewId != R.id.tl) {
                if (viewId != null && viewId == R.id.f6) {
                    // The analytics event is logged before the gallery launches, regardless of
                    // what the user then picks.
                    FirebaseEventLogger.logEvent(this, AnalyticsEvent.SWAP_FACE_GALLERY, StringDecoder.decode("", ""));
                    this.openGallery(StringDecoder.decode("", ""));
                }
            } else {
                this.onBackPressed();
            }

        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The two keys written here are read back in onRestoreInstanceState.
        outState.putString(StringDecoder.decode("", ""), this.savedSource);
        outState.putString(StringDecoder.decode("", ""), this.savedTarget);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Source falls back to an empty string, while target falls back to its current value,
        // which is also empty after construction.
        String source = savedInstanceState.getString(StringDecoder.decode("", ""), "");
        this.savedSource = source;
        String target = savedInstanceState.getString(StringDecoder.decode("", ""), this.savedTarget);
        this.savedTarget = target;
        // Pushes the restored pair into the view model. This runs after onCreate, so it replaces
        // the pair the view model had by then.
        this.getSwapFaceViewModel().setPackageAndStyle(this.savedSource, this.savedTarget);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.viewPager != null) {
            ViewPager2 pager = this.viewPager;
            // Runs the task on the pager's queue 100 ms after each resume; with no pager nothing
            // is scheduled.
            DelayedRunnable task = new DelayedRunnable(this, 8);
            pager.postDelayed((Runnable) task, 100L);
        }

    }

    @Override
    public final void onDestroy() {
        // Throws if the layout's adapter is null, before any cleanup happens.
        this.binding.swapFaceLayout.getMAdapter().getClass();
        Object lock = MediaViewCache.lock;

        MediaViewCache cache = MediaViewCache.instance.obtain();
        LinkedHashMap views = cache.views;
        int index = 0;
        // Iterates a list copy of the views map so that releasing surfaces cannot disturb
        // iteration. index only guards the counter against overflow.
        Iterator iterator = MapsKt.toList(views).iterator();

        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            Pair pair = (Pair) next;
            // Each key is looked up through cache.get, and a null result is skipped rather than
            // released.
            MediaSurfaceView surfaceView = cache.get(((Number) pair.first).intValue());
            if (surfaceView != null) {
                surfaceView.release();
            }

            ++index;
        }

        // The map is emptied only after every surface has been visited.
        views.clear();
        // Bindings are dropped here, so any callback using binding after onDestroy would fail.
        this.binding = null;
        this.previewBinding = null;
        LinkedHashMap cacheMap = ((CacheVideoViewModel) this.cacheVideoViewModel.getValue()).cacheMap;
        // Cancels every cached job without a cause, then empties the map, all before the
        // superclass teardown.
        Iterator entries = cacheMap.entrySet().iterator();

        while (entries.hasNext()) {
            Object entry = entries.next();
            ((Job) ((Map.Entry) entry).getValue()).cancelInternal(null);
        }

        cacheMap.clear();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        Object lock = MediaViewCache.lock;
        // Pauses every cached media view on each pause; nothing in this class resumes them.
        MediaViewCache.instance.obtain().pauseAll();
    }

    @Override
    public final void finish() {
        super.finish();
        // Applies the exit animation pair each time the activity finishes.
        this.overridePendingTransition(R.anim.ah, R.anim.ai);
    }

    @Override
    public final void onBackPressed() {
        // While SubscribeProFragment is shown, back is delegated to it and the activity stays
        // open. Otherwise the exit helper runs and the default back handling follows.
        if (PlatformHelper.isFragmentShown(this, SubscribeProFragment.class)) {
            SubscribeProFragment fragment = (SubscribeProFragment) FragmentNavigator.findFragment(this, SubscribeProFragment.class);
            if (fragment != null) {
                fragment.onBackPressed();
            }

        } else {
            this.getMAppExitUtils().onExit(this);
            super.onBackPressed();
        }
    }

    public final void openGallery(String from) {
        Intent intent;
        (intent = new Intent(this, GalleryActivity.class)).putExtra(StringDecoder.decode("", ""), true);
        intent.putExtra(StringDecoder.decode("", ""), from);
        intent.putExtra(StringDecoder.decode("", ""), 1024);
        intent.putExtra(StringDecoder.decode("", ""), 8);
        intent.putExtra(StringDecoder.decode("", ""), this.startMode);
        intent.putExtra(StringDecoder.decode("", ""), this.selectedIndex);
        // The result is delivered to GalleryShowHolder, and the entry animation is applied right
        // after launching.
        this.galleryLauncher.launch(intent);
        this.overridePendingTransition(R.anim.au, R.anim.q);
    }

}
