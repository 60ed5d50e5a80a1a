/*
 * Shows a pager of style categories with matching tabs, a back button and an optional pro button.
 * When a style is picked, it writes the selection into its own launching intent, gets the needed
 * permission if required, and opens the gallery screen with those values. onCreate first runs two
 * signature comparisons, each of which ends the app on a mismatch. It then binds the views and
 * launches StylesLoader, which in turn starts CollectStylesCoroutine and StylesCollector to fill
 * the pager from the view model's styles. The collector and the page listener read and write
 * binding, currentPosition, pagerAdapter and fragmentCache directly. For that reason binding is
 * set before the loader is launched.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import unnamed.ActivityStoreAiAvatarBinding;
import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.AppStage;
import unnamed.AppState;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.Charsets;
import unnamed.Extensions;
import unnamed.GalleryRepository;
import unnamed.Intrinsics;
import unnamed.Lazies;
import unnamed.Lazy;
import unnamed.Logger;
import unnamed.Navigator;
import unnamed.OverlayFragment;
import unnamed.PermissionDialog;
import unnamed.PermissionUtils;
import unnamed.ProManager;
import unnamed.Reflection;
import unnamed.ResultDispatcher;
import unnamed.ResultTips;
import unnamed.SignatureValidator;
import unnamed.SignatureVerifier;
import unnamed.StoreAiAvatarViewModel;
import unnamed.StringCipher;
import unnamed.StyleCategory;
import unnamed.StyleListFragment;
import unnamed.StylePermissionListener;
import unnamed.ViewUtils;

public final class StoreAiAvatarActivity extends BaseActivity implements View.OnClickListener {
    /**
     * This tag is used for this class's log calls and by StylesCollector, and getTAG returns it.
     */
    public static final String TAG = StringCipher.decrypt("IHQbchdBAEEYYRNhFEEMdA52WHR5", "testflag");

    /**
     * Stays null until onCreate has found every required view. Every use goes through
     * checkNotNull, so any code that runs before that point fails with an exception.
     */
    public ActivityStoreAiAvatarBinding binding;
    /**
     * The page listener writes this index, and StylesCollector overwrites it after each styles
     * emission before passing it to the pager.
     */
    public int currentPosition;
    /**
     * Records whether a rationale could be shown when the last selected style needed permission.
     * onRequestPermissionsResult compares it with the current value.
     */
    public boolean canShowRationale;

    /**
     * Built lazily from the activity's store, default factory and default creation extras through
     * the three provider objects. CollectStylesCoroutine obtains the instance through getValue.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(StoreAiAvatarViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this),
            new ViewModelCreationExtrasProvider(this)
    );

    @Override
    public final String getTAG() {
        return TAG;
    }

    /**
     * StylesCollector replaces this with a new adapter on every styles emission; it is null until
     * the first emission.
     */
    public AvatarPagerAdapter pagerAdapter;
    /**
     * A single instance lives for the whole activity, so StylesCollector registers the same object
     * on the pager.
     */
    public final PageChangeListener pageChangeListener = new PageChangeListener();


    /**
     * Stops the permission dialog from being shown twice for one selection. handleStyleSelected
     * clears it and sets it when it shows the dialog; onRequestPermissionsResult reads it again.
     */
    public boolean dialogShown = false;

    /**
     * Type value from the launching intent, 6 when absent. StylesCollector starts on the last page
     * when this is 7, while openGallery and handleStyleSelected always write 6 under the same key.
     */
    public final Lazy<Integer> autoShowType = Lazies.lazy(() -> getIntent().getIntExtra(
            StringCipher.decrypt("NkQ9VC1BPFQhXzRIKVcwVD5QRQ==", "testflag"),
            6
    ));

    /**
     * Starting page from the launching intent, 0 when absent. StylesCollector uses it whenever the
     * type is not 7, and handleStyleSelected rewrites this key with the chosen position.
     */
    public final Lazy initialPosition = Lazies.lazy(() -> getIntent().getIntExtra(
            StringCipher.decrypt("NlggUjNfIkU3XyZWJ1QuUjhUcEJtSRFEMVg=", "testflag"),
            0
    ));


    /**
     * Read under the key that handleStyleSelected writes and openGallery forwards; it is 0 when
     * the key is absent.
     */
    public final Lazy subPosition = Lazies.lazy(() -> getIntent().getIntExtra(
            StringCipher.decrypt("NlggUjNfIkU3XyZWJ1QuUjhQflN7VBZPTg==", "testflag"),
            0
    ));

    /**
     * Page fragments keyed by position. The activity owns this cache, not the adapter, so a new
     * adapter built for a later emission gets the earlier fragment, with its earlier items, for
     * any position already cached.
     */
    public final SparseArray<StyleListFragment> fragmentCache = new SparseArray<>();

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Signature integrity checks: a mismatch, sampled or full, ends the app
        long divisor;
        try {
            // Takes the characters at offsets 863 to 893 of the signature text. A null or shorter
            // text throws here, and the catch below treats that as tampering.
            String signature = SignatureVerifier.readSignature(this).substring(863, 894);
            Charset charset = Charsets.UTF_8;
            byte[] actual = signature.getBytes(charset);
            byte[] expected = "2634f56e224353443a0052d7a5bc4c5".getBytes(charset);
            long currentTimeMillis = System.currentTimeMillis();
            // An even millisecond chooses the sampled check and an odd one the full comparison.
            // The second block reuses this divisor, which is always 2 by then because any failure
            // here throws first.
            divisor = 2;
            if (currentTimeMillis % divisor == 0L) {
                // limit is drawn from 0 up to half the byte length, exclusive, and the loop
                // compares indexes 0 through limit inclusive. With 31 bytes, limit is 0 to 14, so
                // between 1 and 15 leading bytes are compared.
                int limit = SignatureVerifier.random.nextInt(0, actual.length / 2);
                int index = 0;
                int result;
                while (true) {
                    if (index > limit) {
                        // 134217728 equals 0x8000000, so the XOR below is zero only when every
                        // sampled byte matched; 16 marks the first mismatch.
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
                    SignatureVerifier.onTampered();
                    // throw null raises a NullPointerException inside the try. The catch below
                    // catches it, reports tampering again and throws once more.
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                SignatureVerifier.onTampered();
                throw null;
            }
        } catch (Exception e) {
            // Any exception, such as a missing or short signature, counts as tampering, and
            // onCreate goes no further.
            e.printStackTrace();
            SignatureVerifier.onTampered();
            throw null;
        }
        try {
            // Applies the same check to a second signature source and offset range. The sampling
            // choice uses a fresh time reading but the divisor set in the first block.
            String signature = SignatureValidator.readSignature(this).substring(2525, 2556);
            Charset charset = Charsets.UTF_8;
            byte[] actual = signature.getBytes(charset);
            byte[] expected = "a9844d0a3caf5fe72de6d4a3c5eb574".getBytes(charset);
            if (System.currentTimeMillis() % divisor == 0L) {
                int limit = SignatureValidator.random.nextInt(0, actual.length / 2);
                int index = 0;
                int result;
                while (true) {
                    if (index > limit) {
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
                    SignatureValidator.onTampered();
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                SignatureValidator.onTampered();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            SignatureValidator.onTampered();
            throw null;
        }

        // When the app level is past the store stage, StoreDelayCoroutine is launched on the IO
        // dispatcher; otherwise the store stage is only logged.
        if (AppState.INSTANCE.getLevel() > AppStage.STORE.ordinal()) {
            Extensions.launch(Extensions.getLifecycleScope(this), AppUtils.ioDispatcher(), 0, new StoreDelayCoroutine(null), 2);
        } else {
            Analytics.logStage(this, AppStage.STORE);
        }

        // Inflates the layout without a parent and then looks up each required child in a fixed
        // order. missingId is updated before each lookup, so the exception at the end names the
        // first view that is absent. Several views are only checked for presence and are not kept
        // in the binding.
        View root = getLayoutInflater().inflate(R.layout.d8, null, false);
        int missingId = R.id.cp;
        if ((AppBarLayout) Extensions.findChildViewById(root, R.id.cp) != null) {
            missingId = R.id.e7;
            AppCompatImageView proButton = (AppCompatImageView) Extensions.findChildViewById(root, R.id.e7);
            if (proButton != null) {
                missingId = R.id.e8;
                AppCompatImageView backButton = (AppCompatImageView) Extensions.findChildViewById(root, R.id.e8);
                if (backButton != null) {
                    missingId = R.id.fx;
                    if ((FloatingActionButton) Extensions.findChildViewById(root, R.id.fx) != null) {
                        missingId = R.id.g2;
                        if ((ConstraintLayout) Extensions.findChildViewById(root, R.id.g2) != null) {
                            missingId = R.id.l_;
                            FrameLayout frameLayout = (FrameLayout) Extensions.findChildViewById(root, R.id.l_);
                            if (frameLayout != null) {
                                missingId = R.id.lc;
                                FrameLayout frameLayout2 = (FrameLayout) Extensions.findChildViewById(root, R.id.lc);
                                if (frameLayout2 != null) {
                                    missingId = R.id.oj;
                                    if ((ProgressBar) Extensions.findChildViewById(root, R.id.oj) != null) {
                                        missingId = R.id.qe;
                                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) Extensions.findChildViewById(root, R.id.qe);
                                        if (coordinatorLayout != null) {
                                            missingId = R.id.a19;
                                            TabLayout tabLayout = (TabLayout) Extensions.findChildViewById(root, R.id.a19);
                                            if (tabLayout != null) {
                                                missingId = R.id.a2y;
                                                if ((ConstraintLayout) Extensions.findChildViewById(root, R.id.a2y) != null) {
                                                    missingId = R.id.a3j;
                                                    View lineView = Extensions.findChildViewById(root, R.id.a3j);
                                                    if (lineView != null) {
                                                        missingId = R.id.a3v;
                                                        if ((TextView) Extensions.findChildViewById(root, R.id.a3v) != null) {
                                                            missingId = R.id.a3z;
                                                            if ((AppCompatTextView) Extensions.findChildViewById(root, R.id.a3z) != null) {
                                                                missingId = R.id.a63;
                                                                if ((TextView) Extensions.findChildViewById(root, R.id.a63) != null) {
                                                                    missingId = R.id.a6t;
                                                                    ViewPager2 viewPager = (ViewPager2) Extensions.findChildViewById(root, R.id.a6t);
                                                                    if (viewPager != null) {
                                                                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                                        this.binding = new ActivityStoreAiAvatarBinding(rootLayout, proButton, backButton,
                                                                                frameLayout, frameLayout2, coordinatorLayout, tabLayout, lineView, viewPager);
                                                                        setContentView(rootLayout);

                                                                        // The styles pipeline is launched only after binding
                                                                        // is set, because StylesCollector dereferences
                                                                        // binding on every emission.
                                                                        Extensions.launch(Extensions.getLifecycleScope(this), null, 0, new StylesLoader(this, null), 3);

                                                                        ActivityStoreAiAvatarBinding binding = this.binding;
                                                                        Intrinsics.checkNotNull(binding);

                                                                        // The pro button is visible only for users who are
                                                                        // not pro while the pro entry is enabled;
                                                                        // onObserveProState can hide it later.
                                                                        boolean z = !ProManager.isPro() && ProManager.isProEntryEnabled();
                                                                        AppCompatImageView appCompatImageView = binding.proButton;
                                                                        ViewUtils.setVisible(appCompatImageView, z);

                                                                        // Both buttons route their clicks to onClick in this
                                                                        // class.
                                                                        ViewUtils.setOnClickListeners(this, binding.backButton, appCompatImageView);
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
        }
        // Reached only when one of the lookups above returned null; the message names the ID held
        // in missingId at that point.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBackPressed() {
        // While an overlay fragment is showing, it consumes the back press. The method returns
        // even when the fragment cannot be found, so no other back handling runs.
        if (AppUtils.isFragmentShowing(this, OverlayFragment.class)) {
            OverlayFragment overlayFragment = (OverlayFragment) Navigator.findFragment(this, OverlayFragment.class);
            if (overlayFragment != null) {
                overlayFragment.handleBackPressed();
            }
            return;
        }

        // With an empty back stack, the exit helper decides whether to leave, and the log is
        // written only when it returns true. With a non-empty stack, the default handling pops it.
        if (Navigator.getBackStackCount(this) == 0) {
            String message = StringCipher.decrypt("MnYVdBNyOnQBcgIgCW4tYQRrYXJXcyxlECAAeBp0", "testflag");
            if (getMAppExitUtils().tryExit(this)) {
                Logger.log(6, TAG, message);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks that arrive while the activity is finishing or already destroyed are ignored.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        int id = view.getId();
        ActivityStoreAiAvatarBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);

        // The back button follows the same path as the system back press, including the overlay
        // and exit handling.
        if (id == binding.backButton.getId()) {
            onBackPressed();
            return;
        }

        binding = this.binding;
        Intrinsics.checkNotNull(binding);

        // Opens the pro screen with a bundle carrying one string entry that marks where the
        // request came from.
        if (id == binding.proButton.getId()) {
            Bundle bundle = new Bundle();
            bundle.putString(StringCipher.decrypt("I1I7XzRSJk0=", "testflag"), StringCipher.decrypt("MnYVdBNyOnQBcmU=", "testflag"));
            Navigator navigator = Navigator.INSTANCE;
            Navigator.openPro(navigator, this, bundle);
        }
    }

    @Override
    public final void onResult(ResultDispatcher.Result result) {
        ActivityStoreAiAvatarBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // Each result is shown as a tip inside the result container of the binding.
        ResultTips.show(binding.resultContainer, result);
    }

    @Override
    public final void onObserveProState(boolean isPro) {
        // A false value leaves the button unchanged, so it is never made visible again here.
        if (isPro) {
            ActivityStoreAiAvatarBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ViewUtils.setVisible(binding.proButton, false);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Only request code 2 is handled; any other code gets just the superclass behavior.
        if (i == 2) {
            String message = StringCipher.decrypt("IWUXZRt2DGROcgJzFm8BcwIgV29AICx0G3IEZxYgBGUBbR1zAWkGbh0gFWUXdQpzEy4=", "testflag");
            Logger.log(4, TAG, message);

            if (!PermissionUtils.isAllGranted(iArr)) {
                // When the dialog feature is off, the denial is only recorded as an analytics
                // event.
                if (!AppState.isPermissionDialogEnabled()) {
                    Analytics.logEvent(this, AnalyticsEvent.PERMISSION, StringCipher.decrypt("PW8AIDNsBW93", "testflag"));
                }

                if (AppState.isPermissionDialogEnabled()) {
                    boolean shouldShow = PermissionUtils.shouldShowRationale(this, PermissionUtils.PERMISSIONS);
                    // Settings are offered only if a rationale was showable before the request, as
                    // captured in handleStyleSelected, but no longer is now.
                    if (!shouldShow && this.canShowRationale) {
                        PermissionDialog dialog = null;
                        // If the dialog was already shown during this selection, dialog stays null
                        // and the settings screen opens directly instead.
                        if (!this.dialogShown) {
                            this.dialogShown = true;
                            dialog = Navigator.showPermissionDialog(this);
                        }

                        if (dialog != null) {
                            // Confirming logs an analytics event and opens the permission
                            // settings; dismissing does nothing.
                            dialog.listener = new PermissionDialog.Listener() {
                                @Override
                                public void onDismiss() {
                                }

                                @Override
                                public void onConfirm() {
                                    AnalyticsEvent event = AnalyticsEvent.PERMISSION;
                                    String eventName = StringCipher.decrypt("PHARbiFlHXQHbmc=", "testflag");
                                    Analytics.logEvent(StoreAiAvatarActivity.this, event, eventName);
                                    Navigator.openPermissionSettings(StoreAiAvatarActivity.this);
                                }
                            };
                        } else {
                            Navigator.openPermissionSettings(this);
                        }
                    }
                }

                // This runs after every denial, whichever branch above was taken, on the IO
                // dispatcher.
                Extensions.launch(Extensions.getLifecycleScope(this), AppUtils.ioDispatcher(), 0, new PermissionCoroutine(null), 2);
            } else {
                if (PermissionUtils.hasPermission(this)) {
                    // Gallery data starts loading only if the permission check confirms access,
                    // but the gallery opens in both cases.
                    GalleryRepository.Companion.getInstance().load(Extensions.getLifecycleScope(this));
                }
                openGallery();
            }
        }
    }

    /**
     * Builds the gallery intent from this activity's current intent extras, which
     * handleStyleSelected updates beforehand. The chosen image path, position and sub-position
     * therefore carry over, and missing int extras are passed as 0.
     */
    public final void openGallery() {
        Intent intent = new Intent();
        intent.setClass(this, GalleryActivity.class);
        intent.setFlags(67108864);

        intent.putExtra(
                StringCipher.decrypt("NkQ9VC1BPFQhXzRIKVcwTiZNRQ==", "testflag"),
                getIntent().getStringExtra(StringCipher.decrypt("NkQ9VC1BPFQhXzRIKVcwTiZNRQ==", "testflag"))
        );

        // The type is always 6 here, whatever type this screen was opened with.
        intent.putExtra(
                StringCipher.decrypt("NkQ9VC1BPFQhXzRIKVcwVD5QRQ==", "testflag"),
                6
        );

        intent.putExtra(
                StringCipher.decrypt("NlggUjNfIkU3XyZWJ1QuUjhUcEJtSRFEMVg=", "testflag"),
                getIntent().getIntExtra(StringCipher.decrypt("NlggUjNfIkU3XyZWJ1QuUjhUcEJtSRFEMVg=", "testflag"), 0)
        );

        intent.putExtra(
                StringCipher.decrypt("NlggUjNfIkU3XyZWJ1QuUjhQflN7VBZPTg==", "testflag"),
                getIntent().getIntExtra(StringCipher.decrypt("NlggUjNfIkU3XyZWJ1QuUjhQflN7VBZPTg==", "testflag"), 0)
        );

        intent.putExtra(StringCipher.decrypt("NVI7TS1FLUlU", "testflag"), false);

        this.startActivity(intent);
        // Applies the enter and exit animation resources for the switch to the gallery.
        this.overridePendingTransition(R.anim.au, R.anim.q);
    }

    /**
     * Adapter with one page per style category, where pages come from the activity's fragment
     * cache.
     */
    public final class AvatarPagerAdapter extends FragmentStateAdapter {
        public final Bundle savedState;
        public final List<StyleCategory> styles;

        public AvatarPagerAdapter(StoreAiAvatarActivity activity, List<StyleCategory> styles) {
            super(activity.getSupportFragmentManager(), activity.getLifecycle());
            this.savedState = null;
            this.styles = styles;
        }

        @Override
        public int c() {
            // The page count equals the number of categories, so an empty list gives a pager with
            // no pages.
            return styles.size();
        }

        @Override
        public Fragment t(int position) {
            StoreAiAvatarActivity activity = StoreAiAvatarActivity.this;
            // The cache is checked first, so a position built earlier, even by an earlier adapter,
            // returns that same fragment.
            StyleListFragment fragment = activity.fragmentCache.get(position);

            if (fragment == null) {
                StyleCategory style = styles.get(position);
                // The fragment gets its own copy of the category's items, not the category's list.
                ArrayList mutableItems = new ArrayList(style.items);

                fragment = new StyleListFragment();
                fragment.items = mutableItems;
                fragment.position = position;
                Bundle arguments = savedState;
                if (arguments != null) {
                    fragment.h0(arguments);
                }
                // Caching it here means this position is never rebuilt from a newer list while the
                // activity lives.
                activity.fragmentCache.put(position, fragment);
            }

            return fragment;
        }
    }

    /**
     * Keeps currentPosition in step with the index the pager reports and restyles the tab labels
     * to match.
     */
    public final class PageChangeListener extends ViewPager2.e {
        public PageChangeListener() {
        }

        @Override
        public final void b(float f, int i, int i2) {
            // Records the reported index as the current page before the tabs are updated.
            StoreAiAvatarActivity.this.currentPosition = i;
            ActivityStoreAiAvatarBinding binding = StoreAiAvatarActivity.this.binding;
            Intrinsics.checkNotNull(binding);
            int i3 = 0;
            int tabCount = binding.tabLayout.getTabCount();

            while (i3 < tabCount) {
                ActivityStoreAiAvatarBinding binding2 = StoreAiAvatarActivity.this.binding;
                Intrinsics.checkNotNull(binding2);
                TabLayout.f tab = binding2.tabLayout.g(i3);
                View view = null;
                // A tab counts as selected when its d field equals the reported index; a null tab
                // is never selected.
                boolean z = tab != null && tab.d == i;
                if (tab != null) {
                    view = tab.e;
                }

                // The tab's e field is cast to TextView, and a tab without one is left untouched.
                TextView textView = (TextView) view;
                if (textView != null) {
                    textView.setSelected(z);
                }

                if (textView != null) {
                    // The selected tab's text is set to size 15 and every other tab's to 14.
                    float f2 = 14.0f;
                    if (z) {
                        f2 = 15.0f;
                    }
                    textView.setTextSize(f2);
                }

                i3++;
            }
        }
    }

    public final void handleStyleSelected(int position, String imagePath, int subPosition) {
        // A null or empty path does nothing. Otherwise the selection is written into this
        // activity's own intent, so openGallery forwards it whether it runs now or after the
        // permission result.
        if (!TextUtils.isEmpty(imagePath)) {
            getIntent().putExtra(StringCipher.decrypt("NkQ9VC1BPFQhXzRIKVcwTiZNRQ==", "testflag"), imagePath);
            getIntent().putExtra(StringCipher.decrypt("NkQ9VC1BPFQhXzRIKVcwVD5QRQ==", "testflag"), 6);
            getIntent().removeExtra(StringCipher.decrypt("NlggUjNfIkU3XyFJKkUwUCZUSA==", "testflag"));
            getIntent().putExtra(StringCipher.decrypt("NlggUjNfIkU3XyZWJ1QuUjhUcEJtSRFEMVg=", "testflag"), position);
            getIntent().putExtra(StringCipher.decrypt("NlggUjNfIkU3XyZWJ1QuUjhQflN7VBZPTg==", "testflag"), subPosition);

            // With permission, the gallery opens at once. Without it, the rationale state is saved
            // first so that onRequestPermissionsResult can compare it with the state after the
            // request.
            if (PermissionUtils.hasPermission(this)) {
                openGallery();
            } else {
                // Cleared just before the check below, so when the dialog feature is on, the
                // dialog is shown once for each selection.
                this.dialogShown = false;
                this.canShowRationale = PermissionUtils.shouldShowRationale(this, PermissionUtils.PERMISSIONS);
                if (AppState.isPermissionDialogEnabled()) {
                    PermissionDialog dialog = null;
                    if (!this.dialogShown) {
                        this.dialogShown = true;
                        dialog = Navigator.showPermissionDialog(this);
                    }

                    if (dialog != null) {
                        dialog.listener = new StylePermissionListener(this);
                    }
                } else {
                    // When the dialog feature is off, the permission is requested directly without
                    // a dialog.
                    PermissionUtils.requestPermission(this);
                }
            }
        }
    }

}
