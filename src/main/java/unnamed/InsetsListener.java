package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps a full-screen dialog's system bars hidden: when the status or navigation bar shows up
 * (a swipe, the keyboard), they are hidden again the way the dialog hid them when it started.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final Window window;
    public final int kind;

    public InsetsListener(Window window, int kind) {
        this.window = window;
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        if (insets.isVisible(WindowInsetsCompat.Type.statusBars()) || insets.isVisible(WindowInsetsCompat.Type.navigationBars())) {
            View decorView = this.window.getDecorView();
            if (Build.VERSION.SDK_INT < 30) {
                // fullscreen, hidden navigation, immersive sticky
                decorView.setSystemUiVisibility(5894);
            } else {
                SystemBarsController controller = new Api30SystemBarsController(this.window, new ViewWrapper(decorView));
                controller.initialize();
                controller.setColor(7);
            }
        }
        return WindowInsetsCompat.CONSUMED;
    }
}
