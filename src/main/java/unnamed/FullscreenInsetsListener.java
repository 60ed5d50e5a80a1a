package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps a full-screen dialog's window full screen: whenever the system bars come back (new insets),
 * the dialog's fullscreen flags are set again on the window. The insets pass on unchanged.
 */
public final class FullscreenInsetsListener implements OnApplyWindowInsetsListener {
    public final BaseFullScreenDialogFragment fragment;
    public final Window window;

    public FullscreenInsetsListener(BaseFullScreenDialogFragment fragment, Window window) {
        this.fragment = fragment;
        this.window = window;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        boolean barsShown = insets.isVisible(WindowInsetsCompat.Type.statusBars())
                || insets.isVisible(WindowInsetsCompat.Type.navigationBars());
        if (barsShown) {
            fragment.setFullscreenFlags(window);
        }
        return insets;
    }
}
