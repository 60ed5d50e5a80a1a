/*
 * Constraint layout helper that reads two boolean attributes and stores a progress value. When n
 * is positive, setProgress looks up each value of m through the parent's c method and fills the
 * inherited array s with the results. That same array is then also exposed as resolvedViews.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class MotionHelper extends androidx.constraintlayout.widget.b implements MotionLayout.h {
    public View[] resolvedViews;
    /**
     * Holds the progress value despite its name; getProgress returns it.
     */
    public float views = 0.0f;
    public boolean enabled = false;
    public boolean animateOnLoad = false;

    public float getProgress() {
        return this.views;
    }

    @Override // androidx.constraintlayout.widget.b
    public final void i(AttributeSet attributeSet) {
        super.i(attributeSet);
        // A null attribute set leaves both flags at false.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, StyleableAttrs.motionHelper);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                // Index 1 sets enabled and index 0 sets animateOnLoad, and any other index is
                // ignored; each read uses the current value as its default.
                if (index != 1) {
                    if (index == 0) {
                        this.animateOnLoad = obtainStyledAttributes.getBoolean(index, this.animateOnLoad);
                    }
                } else {
                    this.enabled = obtainStyledAttributes.getBoolean(index, this.enabled);
                }
            }
            // Recycled only after every index has been read.
            obtainStyledAttributes.recycle();
        }
    }

    public void setProgress(float f) {
        // Stored before any branch, so getProgress reflects the value even on the early return.
        this.views = f;
        int i = 0;
        // When n is zero or less, the parent is only cast to ViewGroup and no lookups are made.
        if (this.n <= 0) {
            ViewGroup viewGroup = (ViewGroup) getParent();
            int childCount = viewGroup.getChildCount();
            while (i < childCount) {
                boolean isHelper = viewGroup.getChildAt(i) instanceof MotionHelper;
                i++;
            }
            return;
        }
        // Throws ClassCastException if the parent is not a ConstraintLayout.
        ConstraintLayout constraintLayout = (ConstraintLayout) getParent();
        View[] viewArr = this.s;
        // The array is reallocated only when it is missing or its length differs from n, so
        // repeated calls reuse it.
        if (viewArr == null || viewArr.length != this.n) {
            this.s = new View[this.n];
        }
        for (int i2 = 0; i2 < this.n; i2++) {
            int i3 = this.m[i2];
            this.s[i2] = constraintLayout.c(i3);
        }
        this.resolvedViews = this.s;
        while (i < this.n) {
            View view = this.resolvedViews[i];
            i++;
        }
    }

    protected MotionHelper() {
        super(null);
    }
}
