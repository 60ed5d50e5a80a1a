/*
 * Transition view helper whose overrides call View's own methods directly: frame setting, matrix
 * transforms to and from global coordinates, and getting and setting transition alpha. Visibility
 * goes through TransitionVisibilitySetter instead. The int argument is passed to the superclass
 * unchanged.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public final class ViewUtilsApi extends TransitionViewOps {
    public ViewUtilsApi(int i) {
        super(i);
    }

    @Override
    public final void D(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public final void E(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void F(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    @Override
    public final float k(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void w(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public final void x(int visibility, View view) {
        TransitionVisibilitySetter.a(visibility, view);
    }
}
