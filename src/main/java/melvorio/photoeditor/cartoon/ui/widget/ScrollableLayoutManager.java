/*
 * LinearLayoutManager whose scrolling is gated by a flag: each canScroll method returns true only
 * when scrollEnabled is set and the base class would scroll in that direction.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ScrollableLayoutManager extends LinearLayoutManager {
    public final boolean scrollEnabled;

    @Override
    public final boolean canScrollHorizontally() {
        boolean result;
        if (this.scrollEnabled && super.canScrollHorizontally()) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final boolean canScrollVertically() {
        boolean result;
        if (this.scrollEnabled && super.canScrollVertically()) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public ScrollableLayoutManager(Context context) {
        super(context, 0, false);
        // Horizontal and not reversed. Both constructors set the final flag to true, so scrolling
        // always follows the base class.
        this.scrollEnabled = true;
    }

    public ScrollableLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Orientation and the other layout settings come from the XML attributes passed to the
        // base constructor.
        this.scrollEnabled = true;
    }
}
