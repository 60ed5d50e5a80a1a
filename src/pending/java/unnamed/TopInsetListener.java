/*
 * Applies the top system-bar inset to a view. Each time insets arrive, it adds the inset to a
 * stored top padding. When minHeight is zero or more, it also sets the height to minHeight plus
 * the inset, so 56 and 24 give 80. The insets are returned unchanged.
 */
package unnamed;

import android.view.View;

public final class TopInsetListener implements OnApplyWindowInsetsListener {
    public final int minHeight;
    public final View view;
    public final int paddingTop;

    public TopInsetListener(View view, int minHeight, int paddingTop) {
        this.view = view;
        this.minHeight = minHeight;
        this.paddingTop = paddingTop;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // 7 selects the system bar insets
        int statusBarHeight = insets.impl.getInsets(7).top;
        // A negative minHeight leaves the height alone.
        if (minHeight >= 0) {
            view.getLayoutParams().height = minHeight + statusBarHeight;
            // The layout params are set again after the change so it takes effect.
            view.setLayoutParams(view.getLayoutParams());
        }
        final View target = view;
        // Starting from the stored paddingTop rather than the current padding keeps repeated calls
        // from adding the inset more than once.
        target.setPadding(
                target.getPaddingLeft(),
                paddingTop + statusBarHeight,
                target.getPaddingRight(),
                target.getPaddingBottom()
        );
        return insets;
    }
}
