/*
 * Insets listener for a dialog fragment. When either inset type 1 or 2 is visible, it has the
 * owner reapply its system UI setup to the dialog's window. It then reports the insets as fully
 * used.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    public final BaseDialogFragment owner;
    public final Window window;

    public WindowInsetsListener(BaseDialogFragment owner, Window window) {
        this.owner = owner;
        this.window = window;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Preconditions.checkNotNullParameter(view, StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        if (insets.isVisible(1) || insets.isVisible(2)) {
            this.owner.setupSystemUi(this.window);
        }
        // Returning CONSUMED means no insets are passed on to the child views.
        return WindowInsetsCompat.CONSUMED;
    }
}
