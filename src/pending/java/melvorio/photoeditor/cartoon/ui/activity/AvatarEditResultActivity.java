/*
 * Shows the result screen after an avatar edit. onCreate runs an integrity check, builds a binding
 * from the inflated layout and reads the source, source type and avatar items from the launching
 * intent. It hands these, plus one parcelable from the same intent, to an EditResultFragment
 * placed in the R.id.l7 container. The binding is shared by onResult, showMaskView,
 * dismissMaskView and onClick setup, and is nulled in onDestroy, so those must run between
 * onCreate and onDestroy. Back navigation closes the first open fragment kind it finds before the
 * exit handler runs, and the two header buttons route through onClick.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.m;
import androidx.fragment.app.o;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import unnamed.AvatarEditResultBinding;
import unnamed.AvatarItem;
import unnamed.BaseEditActivity;
import unnamed.CacheCleanTask;
import unnamed.CharsetConstants;
import unnamed.Checks;
import unnamed.ClickGuard;
import unnamed.CommonUtils;
import unnamed.DisplayUtils;
import unnamed.EditResultFragment;
import unnamed.EditSession;
import unnamed.EncodedStrings;
import unnamed.EventKeys;
import unnamed.EventLogger;
import unnamed.FragmentChecks;
import unnamed.FragmentUtils;
import unnamed.IntegrityChecker;
import unnamed.LogUtils;
import unnamed.NotchAdapter;
import unnamed.NotchHelper;
import unnamed.OverlayFragment;
import unnamed.PanelFragment;
import unnamed.PathUtils;
import unnamed.PopupFragment;
import unnamed.StorageUtils;
import unnamed.SubpageFragment;
import unnamed.TaskExecutors;
import unnamed.ToolFragment;
import unnamed.UserStatus;
import unnamed.ViewUtils;
import unnamed.WindowStyler;

public final class AvatarEditResultActivity extends BaseEditActivity implements View.OnClickListener {
    public static final String TAG = EncodedStrings.decode("MnYVdBNyLGQHdDVlFXUDdCZjRWlEaSt5", "testflag");

    public AvatarEditResultBinding binding;
    public ArrayList<AvatarItem> items;
    /**
     * Same default as the fallback used in onCreate when the intent carries no source extra.
     */
    public String source = EncodedStrings.decode("PHIdZxtuCGw=", "testflag");
    /**
     * Default matches the getIntExtra fallback in onCreate, so a missing extra and a fresh
     * instance agree.
     */
    public int sourceType = 6;
    /**
     * Starts at -1, but is only written by state restore, which yields 0 when the key is absent.
     */
    public int selectedIndex = -1;
    public boolean active = true;

    @Override
    public final String getTAG() {
        return TAG;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowStyler.apply(this);
        // Compares part of the app fingerprint with the expected value and aborts on a mismatch
        try {
            // Takes the 31 characters at indices 924 to 954, the same length as the expected
            // literal. A shorter fingerprint throws StringIndexOutOfBoundsException, which the
            // catch below turns into a failure.
            String fingerprint = IntegrityChecker.getFingerprint(this).substring(924, 955);
            Charset charset = CharsetConstants.DEFAULT;
            byte[] actual = fingerprint.getBytes(charset);
            byte[] expected = "da9fc2be89e49117d177ecec20f8298".getBytes(charset);
            // Clock parity picks the check. On an even millisecond only a random-length prefix is
            // compared, otherwise the full byte arrays must be equal.
            if (System.currentTimeMillis() % 2 == 0L) {
                // The loop compares indices 0 through end inclusive, so at least one byte is
                // always checked.
                int end = IntegrityChecker.random.nextInt(0, actual.length / 2);
                int index = 0;
                int result;
                while (true) {
                    if (index > end) {
                        result = 134217728;
                        break;
                    }
                    if (actual[index] != expected[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                // result is 134217728 (0x8000000) only when every compared byte matched, so the
                // XOR is zero exactly on success. For example, a mismatch at index 3 leaves 16,
                // and 16 ^ 0x8000000 is nonzero, so fail runs.
                if ((result ^ 0x8000000) != 0) {
                    IntegrityChecker.fail();
                    // Throwing null raises NullPointerException inside the try, so the catch below
                    // calls fail a second time and throws again.
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                IntegrityChecker.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityChecker.fail();
            // This exception escapes onCreate, so after a failed check no layout or binding is
            // ever set up.
            throw null;
        }
        View inflate = getLayoutInflater().inflate(R.layout.a3, null, false);
        // missingId is set before each lookup, so whichever lookup returns null, the exception at
        // the end names that ID.
        int missingId = R.id.e8;
        AppCompatImageView appCompatImageView = (AppCompatImageView) CommonUtils.findChildView(inflate, R.id.e8);
        if (appCompatImageView != null) {
            missingId = R.id.e9;
            // R.id.e9 and R.id.fp are only required to exist; their views are not passed into the
            // binding.
            if ((AppCompatImageView) CommonUtils.findChildView(inflate, R.id.e9) != null) {
                missingId = R.id.f3;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) CommonUtils.findChildView(inflate, R.id.f3);
                if (appCompatImageView3 != null) {
                    missingId = R.id.fp;
                    if ((AppCompatTextView) CommonUtils.findChildView(inflate, R.id.fp) != null) {
                        missingId = R.id.l7;
                        FrameLayout frameLayout = (FrameLayout) CommonUtils.findChildView(inflate, R.id.l7);
                        if (frameLayout != null) {
                            missingId = R.id.l_;
                            FrameLayout frameLayout2 = (FrameLayout) CommonUtils.findChildView(inflate, R.id.l_);
                            if (frameLayout2 != null) {
                                missingId = R.id.la;
                                FrameLayout frameLayout3 = (FrameLayout) CommonUtils.findChildView(inflate, R.id.la);
                                if (frameLayout3 != null) {
                                    missingId = R.id.lb;
                                    FrameLayout frameLayout4 = (FrameLayout) CommonUtils.findChildView(inflate, R.id.lb);
                                    if (frameLayout4 != null) {
                                        missingId = R.id.lc;
                                        FrameLayout frameLayout5 = (FrameLayout) CommonUtils.findChildView(inflate, R.id.lc);
                                        if (frameLayout5 != null) {
                                            missingId = R.id.le;
                                            FrameLayout frameLayout6 = (FrameLayout) CommonUtils.findChildView(inflate, R.id.le);
                                            if (frameLayout6 != null) {
                                                // The cast relies on the layout root being a
                                                // ConstraintLayout; it becomes the content view and
                                                // the binding root.
                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                View spaceView = CommonUtils.findChildView(inflate, R.id.a3i);
                                                if (spaceView != null) {
                                                    this.binding = new AvatarEditResultBinding(constraintLayout, appCompatImageView, appCompatImageView3, frameLayout, frameLayout2, frameLayout3, frameLayout4, frameLayout5, frameLayout6, spaceView);
                                                    setContentView(constraintLayout);

                                                    // Priority 6 is passed to LogUtils as given.
                                                    LogUtils.log(6, TAG, "onCreate=" + this + ", savedInstanceState=" + bundle);
                                                    EventLogger.logScreen(this, EncodedStrings.decode("IWUHdR50NlYHZXc=", "testflag"));
                                                    AvatarEditResultBinding currentBinding = this.binding;

                                                    // Guards against a null binding before the listeners
                                                    // are wired; onClick later tells the two buttons
                                                    // apart by view ID.
                                                    Checks.checkNotNull(currentBinding);
                                                    ViewUtils.setClickListener(currentBinding.backButton, this);
                                                    Checks.checkNotNull(this.binding);
                                                    ViewUtils.setClickListener(this.binding.homeButton, this);
                                                    // A missing source extra falls back to the same
                                                    // value as the field default.
                                                    String stringExtra = getIntent().getStringExtra(EncodedStrings.decode("NkQ9VC1BPFQhXzRIKVcwTiZNRQ==", "testflag"));
                                                    if (stringExtra == null) {
                                                        stringExtra = EncodedStrings.decode("PHIdZxtuCGw=", "testflag");
                                                    }
                                                    this.source = stringExtra;
                                                    this.sourceType = getIntent().getIntExtra(EncodedStrings.decode("NkQ9VC1BPFQhXzRIKVcwVD5QRQ==", "testflag"), 6);
                                                    // items may be null if the intent lacks the extra;
                                                    // it is forwarded unchanged to the fragment and to
                                                    // saved state.
                                                    this.items = getIntent().getParcelableArrayListExtra(EncodedStrings.decode("MlY1VDNSNkIrQSlfKkk8VA==", "testflag"));
                                                    // The fragment is added only when none is found,
                                                    // e.g. after recreation the fragment manager has
                                                    // already restored it, and adding again would stack
                                                    // a duplicate.
                                                    if (FragmentUtils.findFragment(this, EditResultFragment.class) == null) {
                                                        Bundle bundle2 = new Bundle();
                                                        bundle2.putParcelableArrayList(EncodedStrings.decode("MlY1VDNSNkIrQSlfKkk8VA==", "testflag"), this.items);
                                                        bundle2.putParcelable(EncodedStrings.decode("JlA4TzNENlM6QTNVNV8rQTNB", "testflag"), getIntent().getParcelableExtra(EncodedStrings.decode("JlA4TzNENlM6QTNVNV8rQTNB", "testflag")));
                                                        bundle2.putString(EncodedStrings.decode("NkQ9VC1BPFQhXzRIKVcwTiZNRQ==", "testflag"), this.source);
                                                        bundle2.putInt(EncodedStrings.decode("NkQ9VC1BPFQhXzRIKVcwVD5QRQ==", "testflag"), this.sourceType);
                                                        // Hosts the fragment in R.id.l7, the first
                                                        // FrameLayout given to the binding.
                                                        FragmentUtils.addFragment(this, EditResultFragment.class, bundle2, R.id.l7, false, false);
                                                    }
                                                    return;
                                                }
                                                // Reached only when the R.id.a3i lookup fails, so
                                                // the error names that ID.
                                                missingId = R.id.a3i;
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
        // getResourceName turns the numeric ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Checks.checkParameterNotNull(bundle, EncodedStrings.decode("HHUAUwZhHWU=", "testflag"));
        super.onSaveInstanceState(bundle);
        // items and selectedIndex survive recreation through this bundle, under keys separate from
        // the intent extras.
        bundle.putParcelableArrayList(EncodedStrings.decode("HlMVdhdCDGEATA5zdA==", "testflag"), this.items);
        bundle.putInt(EncodedStrings.decode("HlARbhZpB2c9ZQtlBXQKZDdvcw==", "testflag"), this.selectedIndex);
    }

    @Override
    public final void onRestoreInstanceState(Bundle bundle) {
        Checks.checkParameterNotNull(bundle, EncodedStrings.decode("AGECZRZJB3MaYQljA1MbYRNl", "testflag"));
        super.onRestoreInstanceState(bundle);
        // onRestoreInstanceState runs after onCreate, so the saved list replaces whatever onCreate
        // read from the intent.
        this.items = bundle.getParcelableArrayList(EncodedStrings.decode("HlMVdhdCDGEATA5zdA==", "testflag"));
        this.selectedIndex = bundle.getInt(EncodedStrings.decode("HlARbhZpB2c9ZQtlBXQKZDdvcw==", "testflag"));
    }

    @Override
    public final void onBackPressed() {
        // Only one layer closes per back press, checked in a fixed order: overlay, subpage, panel,
        // popup, tool. The activity exit logic runs only when none of these is showing.
        if (FragmentChecks.isShowing(this, OverlayFragment.class)) {
            m fragment = FragmentUtils.findFragment(this, OverlayFragment.class);
            OverlayFragment overlay = fragment instanceof OverlayFragment ? (OverlayFragment) fragment : null;
            if (overlay != null) {
                // The instanceof guard yields null for a fragment of another type, in which case
                // nothing happens.
                overlay.dismissOverlay();
            }
        } else if (FragmentChecks.isShowing(this, SubpageFragment.class)) {
            SubpageFragment subpage = (SubpageFragment) FragmentUtils.findFragment(this, SubpageFragment.class);
            if (subpage != null) {
                FragmentUtils fragmentUtils = FragmentUtils.INSTANCE;
                // Removal goes through the subpage's own manager from s(), not the activity's
                // lookup.
                o host = subpage.s();
                fragmentUtils.getClass();
                FragmentUtils.removeFragment(host, SubpageFragment.class);
            }
        } else if (FragmentChecks.isShowing(this, PanelFragment.class)) {
            PanelFragment panel = (PanelFragment) FragmentUtils.findFragment(this, PanelFragment.class);
            if (panel != null) {
                panel.closePanel();
            }
        } else if (FragmentChecks.isShowing(this, PopupFragment.class)) {
            PopupFragment popup = (PopupFragment) FragmentUtils.findFragment(this, PopupFragment.class);
            if (popup != null) {
                popup.closePopup();
            }
        } else if (FragmentChecks.isShowing(this, ToolFragment.class)) {
            ToolFragment tool = (ToolFragment) FragmentUtils.findFragment(this, ToolFragment.class);
            if (tool != null) {
                // Closing the tool view swaps back to the main view. The promo view shows only for
                // non-premium users with promo enabled.
                ViewUtils.setVisible(tool.toolView, false);
                ViewUtils.setVisible(tool.mainView, true);
                ViewUtils.setVisible(tool.promoView, !UserStatus.isPremium() && UserStatus.isPromoEnabled());
                o manager = tool.c0();
                EncodedStrings.decode("AWUFdRtyDEENdA52D3QWKCk=", "testflag");
                m editFragment = FragmentUtils.findFragment(manager, EditResultFragment.class);
                EditResultFragment editResultFragment = editFragment instanceof EditResultFragment ? (EditResultFragment) editFragment : null;
                if (editResultFragment != null) {
                    // Clears the edit fragment's flag so it no longer treats the tool as open.
                    editResultFragment.toolShown = false;
                }
                FragmentUtils fragmentUtils = FragmentUtils.INSTANCE;
                o host = tool.s();
                fragmentUtils.getClass();
                FragmentUtils.removeFragment(host, ToolFragment.class);
            }
        } else if (getMAppExitUtils().handleExit(this)) {
            String message = EncodedStrings.decode("MnYVdBNyLGQHdEdvCEIOYwxQQ2VBczpkVGUdaXQ=", "testflag");
            LogUtils.log(6, EncodedStrings.decode("MnYVdBNyLGQHdDVlFXUDdCZjRWlEaSt5", "testflag"), message);
        }
    }

    @Override
    public final void onResult(NotchHelper.NotchResult notchResult) {
        super.onResult(notchResult);
        AvatarEditResultBinding currentBinding = this.binding;
        Checks.checkNotNull(currentBinding);
        // Top spacer height is 56 dp plus the notch height, or 0 extra without a result. For
        // example, if dpToPx gives 168 and the notch is 80 px, the height is 248.
        currentBinding.topSpace.getLayoutParams().height = DisplayUtils.dpToPx(this, 56.0f) + (notchResult != null ? notchResult.getNotchHeight() : 0);
        AvatarEditResultBinding currentBinding2 = this.binding;
        Checks.checkNotNull(currentBinding2);
        // The back button is shifted for the notch using the same result.
        NotchAdapter.adapt(currentBinding2.backButton, notchResult);
    }

    @Override
    public final void showMaskView() {
        AvatarEditResultBinding currentBinding = this.binding;
        Checks.checkNotNull(currentBinding);
        // 0 is View.VISIBLE: the mask layout covers the screen while the base class asks for it.
        ViewUtils.setVisibility(currentBinding.maskLayout, 0);
    }

    @Override
    public final void dismissMaskView() {
        AvatarEditResultBinding currentBinding = this.binding;
        Checks.checkNotNull(currentBinding);
        // 8 is View.GONE, so the hidden mask takes no layout space.
        ViewUtils.setVisibility(currentBinding.maskLayout, 8);
    }

    @Override
    public void onClick(View view) {
        Checks.checkParameterNotNull(view, EncodedStrings.decode("BWkRdw==", "testflag"));
        // ClickGuard may reject rapid repeat clicks under this key; a rejected click does nothing.
        if (ClickGuard.isClickAllowed(EncodedStrings.decode("AGMYaRFrU2IbdBNvCC0MbA5jaw==", "testflag"))) {
            int id = view.getId();
            // R.id.e8 acts as back and R.id.f3 as home; any other clicked view is ignored.
            if (id != R.id.e8) {
                if (id == R.id.f3) {
                    EditSession.INSTANCE.getClass();
                    EventLogger.logEvent(this, EventKeys.RESULT_PAGE, EncodedStrings.decode("O28ZZQ==", "testflag"));
                    // The cache directory is the storage root plus "/.cache", joined with "/edit".
                    String cachePath = PathUtils.join(StorageUtils.getRootPath().concat("/.cache"), "/edit");
                    // Cleanup runs on the background executor so the main thread is not blocked
                    // before navigation.
                    TaskExecutors.BACKGROUND.execute(new CacheCleanTask(this, cachePath, true));
                    // Launched in the activity's lifecycle scope, so the coroutine is tied to this
                    // activity's lifecycle.
                    CommonUtils.launch(CommonUtils.getLifecycleScope(this), null, 0, new ClickDelayCoroutine(null), 3);
                    // Navigation happens right away, without waiting for the cleanup task or the
                    // coroutine.
                    return2MainActivity();
                }
            } else {
                onBackPressed();
                // The event is logged after onBackPressed, so it is recorded even when that call
                // only closes a fragment.
                EventLogger.logEvent(this, EventKeys.RESULT_PAGE, EncodedStrings.decode("MWEXaw==", "testflag"));
            }
        } else {
            return;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        setNavigationBarColor();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // After this, every method that calls Checks.checkNotNull on the binding fails.
        this.binding = null;
    }
}
