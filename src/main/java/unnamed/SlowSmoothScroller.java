/*
 * LinearSmoothScroller that scrolls at a fixed 10 milliseconds per inch and lines the target
 * item's start up with the start of the list.
 */
package unnamed;

import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;

public final class SlowSmoothScroller extends LinearSmoothScroller {
    public final float millisPerInch;

    public SlowSmoothScroller(final BaseActivity baseActivity) {
        super(baseActivity);
        this.millisPerInch = 10.0f;
    }

    @Override
    public final float calculateSpeedPerPixel(final DisplayMetrics displayMetrics) {
        // Time per pixel; at densityDpi 480 this is 10 / 480, about 0.021 ms.
        return this.millisPerInch / displayMetrics.densityDpi;
    }

    @Override
    public final int getHorizontalSnapPreference() {
        // -1 is LinearSmoothScroller.SNAP_TO_START; the vertical preference below uses it too.
        return -1;
    }

    @Override
    public final int getVerticalSnapPreference() {
        return -1;
    }
}
