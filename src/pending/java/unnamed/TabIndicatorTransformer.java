/*
 * Tab indicator interpolator driven by the scroll offset f between two tabs: it snaps the bounds
 * to one tab and varies only the alpha.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

// Fades the indicator out, then in again at the other tab
public final class TabIndicatorTransformer extends TabIndicatorInterpolator {
    @Override
    public final void updateIndicatorForOffset(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
        // Below offset 0.5 the bounds come from the first tab; from 0.5 on they come from the
        // second.
        RectF bounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, f < 0.5f ? view : view2);
        float lerpClamped = f < 0.5f ? AnimationUtils2.lerpClamped(1.0f, 0.0f, 0.0f, 0.5f, f) : AnimationUtils2.lerpClamped(0.0f, 1.0f, 0.5f, 1.0f, f);
        // Only left and right change; the drawable keeps its current top and bottom.
        drawable.setBounds((int) bounds.left, drawable.getBounds().top, (int) bounds.right, drawable.getBounds().bottom);
        // Scales the 0 to 1 factor to an alpha of 0 to 255 with truncation, so 0.5 gives 127.
        drawable.setAlpha((int) (lerpClamped * 255.0f));
    }
}
