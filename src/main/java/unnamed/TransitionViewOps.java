/*
 * Stores the platform level given at construction and declares six abstract operations on a view,
 * whose bodies are left to subclasses.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

/** View operations of the transitions, per platform level ({@code apiLevel}). */
public abstract class TransitionViewOps {
    public final int apiLevel;

    public TransitionViewOps(int apiLevel) {
        this.apiLevel = apiLevel;
    }

    public abstract void D(View view, int left, int top, int right, int bottom);

    public abstract void E(View view, Matrix matrix);

    public abstract void F(View view, Matrix matrix);

    public abstract float k(View view);

    public abstract void w(View view, float alpha);

    public abstract void x(int visibility, View view);
}
