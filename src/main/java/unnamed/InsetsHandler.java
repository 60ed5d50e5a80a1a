package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * Lays out the ad screen inside the system bars: the four bar views take the size of the system
 * bar insets on their side and the content keeps clear of them.
 */
public final class InsetsHandler {
    public final com.my.target.common.MyTargetActivity.b frame;
    public final FrameLayout content;

    public InsetsHandler(com.my.target.common.MyTargetActivity.b frame, FrameLayout content) {
        this.frame = frame;
        this.content = content;
    }

    public WindowInsets apply(View view, WindowInsets insets) {
        Insets bars = insets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
        size(frame.a, ViewGroup.LayoutParams.MATCH_PARENT, bars.top);
        size(frame.b, bars.right, ViewGroup.LayoutParams.MATCH_PARENT);
        size(frame.c, ViewGroup.LayoutParams.MATCH_PARENT, bars.bottom);
        size(frame.d, bars.left, ViewGroup.LayoutParams.MATCH_PARENT);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
        params.setMargins(bars.left, bars.top, bars.right, bars.bottom);
        content.setLayoutParams(params);
        return WindowInsets.CONSUMED;
    }

    private static void size(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }
}
