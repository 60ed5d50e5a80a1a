package melvorio.photoeditor.cartoon.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The bottom sheet behaviour of the edit screens' photo panels: its half-expanded height is set as
 * a ratio of the parent, its peek height from the measured layout.
 */
public class CustomBottomSheetBehavior1<V extends View> extends BottomSheetBehavior<V> {

    public CustomBottomSheetBehavior1() {
        super();
    }

    public CustomBottomSheetBehavior1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The behaviour attached to {@code view} in its CoordinatorLayout. */
    @SuppressWarnings("unchecked")
    public static <V extends View> CustomBottomSheetBehavior1<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof CustomBottomSheetBehavior1)) {
            throw new IllegalArgumentException("The view is not associated with CustomBottomSheetBehavior1");
        }
        return (CustomBottomSheetBehavior1<V>) behavior;
    }

    /** Height of the half-expanded state as a part (0..1) of the parent's height. */
    public void setPeekHeightRatio(float ratio) {
        setHalfExpandedRatio(ratio);
    }

    public void updatePeekHeight(int height) {
        setPeekHeight(Math.max(height, 0));
    }
}
