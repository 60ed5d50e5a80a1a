package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Hands the window insets of a view to its InsetsHandler. */
public final class InsetsListenerWrapper implements View.OnApplyWindowInsetsListener {
    public final InsetsHandler handler;

    public InsetsListenerWrapper(InsetsHandler handler) {
        this.handler = handler;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return handler.apply(view, insets);
    }
}
