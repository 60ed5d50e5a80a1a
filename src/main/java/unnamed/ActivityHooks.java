package unnamed;

import android.app.Activity;
import android.view.View;

import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;

/**
 * Hands screens the display-notch info: once the window is attached, its cutout (read from the
 * window insets) is passed to the screen's listener. {@link #notchHelper} is a vendor notch helper
 * where one is installed; none is here, so it stays null and callers skip the vendor mode.
 */
public final class ActivityHooks {
    private static final ActivityHooks INSTANCE = new ActivityHooks();

    public NotchHelper notchHelper;

    private ActivityHooks() {
    }

    /** Reads the notch info of {@code activity}'s window and passes it to {@code listener}. */
    public void requestNotchInfo(final Activity activity, final NotchHelper.NotchResultListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        final View decorView = activity.getWindow().getDecorView();
        decorView.post(new Runnable() {
            @Override
            public void run() {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    listener.onResult(BaseActivity.readNotchInfo(decorView));
                }
            }
        });
    }

    public void attach(Activity activity, NotchHelper.NotchResultListener listener) {
        requestNotchInfo(activity, listener);
    }

    public static final class Companion {
        private Companion() {
        }

        public static ActivityHooks getInstance() {
            return INSTANCE;
        }
    }

    public static final class NotchCallback {
        private NotchCallback() {
        }

        public static ActivityHooks getInstance() {
            return INSTANCE;
        }
    }
}
