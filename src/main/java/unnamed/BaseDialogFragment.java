/*
 * Base for the app's dialog fragments, each naming itself through getAnalyticsName, which
 * showSafely passes to v0 as the tag and b0 logs as an action event. t0 builds an untitled dialog,
 * runs a check against loaded configuration that ends in AppConfig.fail on mismatch, then calls
 * InstallVerifier and sets a show listener. Z makes the window transparent, and b0 sizes it from
 * the two match-parent hooks, hides the system bars and attaches an insets listener. Back presses
 * go through onKey to dismissIfShowing.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.WeakHashMap;

public abstract class BaseDialogFragment extends Event2
        implements DialogInterface.OnKeyListener {

    public abstract String getAnalyticsName();

    /**
     * Pops SubscribeProFragment only when it is already added to the manager from y(), and returns
     * whether anything was popped.
     */
    public boolean dismissIfShowing() {
        FragmentManager manager = y();
        Intrinsics.checkNotNullExpressionValue(manager, StringDecoder.decode("", ""));
        if (PlatformHelper.isFragmentAddedByName(manager, SubscribeProFragment.class)) {
            FragmentNavigator.popFragmentFromManager(y(), SubscribeProFragment.class);
            return true;
        }
        return false;
    }

    /**
     * A null manager fails checkNotNull inside the try, so it is printed and ignored like any
     * other error thrown while showing.
     */
    public final void showSafely(FragmentManager manager) {
        try {
            Intrinsics.checkNotNull(manager);
            v0(manager, getAnalyticsName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void Z() {
        this.Q = true;
        Dialog dialog = this.v0;
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // A fully transparent background leaves only the dialog's own layout visible; the dialog
        // and its window must already exist or checkNotNull throws.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public final void b0() {
        super.b0();
        Dialog dialog = this.v0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT; unless a subclass overrides the hooks,
            // only UpdateDialogFragment fills the width and only UnlockSaveFragment fills the
            // height.
            window.setLayout(isMatchParentWidth() ? -1 : -2,
                    isMatchParentHeight() ? -1 : -2);
        }
        FirebaseEventLogger.logActionEvent(j0(),
                getAnalyticsName());
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                setupSystemUi(window);
                View root = window.getDecorView();
                WindowInsetsListener listener =
                        new WindowInsetsListener(this, window);
                WeakHashMap<View, ViewInfo> tags = ViewCompat.viewInfoMap;
                androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(root, listener);
            }
        }
    }

    public boolean isMatchParentWidth() {
        return this instanceof UpdateDialogFragment;
    }

    public boolean isMatchParentHeight() {
        return this instanceof UnlockSaveFragment;
    }

    /**
     * Returns true for every key, so the dialog's own key handling never runs; only a back key's
     * ACTION_DOWN calls dismissIfShowing, and the matching ACTION_UP is swallowed.
     */
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode,
                               KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            dismissIfShowing();
        }
        return true;
    }

    @Override
    public Dialog t0(Bundle savedInstanceState) {
        Dialog dialog = super.t0(savedInstanceState);
        StringDecoder.decode("", "");
        dialog.requestWindowFeature(1);
        Window window = dialog.getWindow();
        if (window != null) {
            window.addFlags(8);
        }
        Context context = j0();
        StringDecoder.decode("", "");
        try {
            String config = AppConfig.load(context);
            // Takes the 31 characters at indices 1544 to 1574; a shorter config makes substring
            // throw, which the catch below turns into a failure.
            String expected = config.substring(1544, 1575);
            Intrinsics.checkNotNullExpressionValue(expected, "this as java.lang.String…ing(startIndex, endIndex)");
            Charset charset = CharsetHolder.defaultCharset;
            byte[] expectedBytes = expected.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(expectedBytes, "this as java.lang.String).getBytes(charset)");
            String enc = "";
            byte[] encBytes = enc.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(encBytes, "this as java.lang.String).getBytes(charset)");
            long time = System.currentTimeMillis();
            // Millisecond parity picks the test: an odd time compares the whole arrays, an even
            // time compares bytes 0 through the limit from checker.check(0, half), inclusive.
            if (time % 2 == 0L) {
                // compares a prefix of random length
                Checker checker = AppConfig.checker;
                int half = expectedBytes.length / 2;
                int i = 0;
                int limit = checker.check(0, half);
                int status;
                while (true) {
                    if (i > limit) {
                        status = 134217728;
                        break;
                    }
                    if (expectedBytes[i] != encBytes[i]) {
                        status = 16;
                        break;
                    }
                    i++;
                }
                // 134217728 is 0x8000000, so the XOR is zero only when the loop passed limit
                // without a mismatch; status 16 leads to fail.
                if ((status ^ 0x8000000) != 0) {
                    AppConfig.fail();
                    throw null;
                }
            } else if (!Arrays.equals(encBytes, expectedBytes)) {
                AppConfig.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppConfig.fail();
            throw null;
        }
        InstallVerifier.verify(context);
        // The cast assumes super.t0 returned a CompatDialog; any other Dialog type throws
        // ClassCastException here.
        dialog.setOnShowListener(new DialogShowListener((CompatDialog) dialog));
        return dialog;
    }

    public final void setupSystemUi(Window window) {
        // From API 30 the bars are hidden through a controller applying flags 1 and 2; older
        // versions set the decor view's visibility bits directly.
        if (Build.VERSION.SDK_INT
                >= 30) {
            View decor = window.getDecorView();
            ViewWrapper wrapper = new ViewWrapper(decor);
            SystemBarsController controller =
                    Build.VERSION.SDK_INT >= 30
                            ? new Api30SystemBarsController(window, wrapper)
                            : new LegacySystemBarsController(window, wrapper);
            StringDecoder.decode("", "");
            controller.applyFlag(1);
            controller.applyFlag(2);
            return;
        }
        View decor = window.getDecorView();
        Intrinsics.checkNotNullExpressionValue(decor,
                StringDecoder.decode("", ""));
        decor.setSystemUiVisibility(4610);
    }

    /**
     * Calls s0(false, false) and prints rather than propagates any exception it throws.
     */
    public final void dismissSafely() {
        try {
            s0(false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
