/*
 * Wraps three View calls, setting bounds and transforming a matrix to global or to local
 * coordinates, and guards each one with its own static flag. The first NoSuchMethodError from a
 * call clears that call's flag. From then on, every later call of that method in the process
 * returns without trying, while the other two flags are unaffected.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.View;

public class ViewTransformHelper extends CoroutineLauncher {
    public static boolean globalTransformSupported = true;
    public static boolean localTransformSupported = true;
    public static boolean boundsSupported = true;

    public ViewTransformHelper(int i) {
        super(i);
    }

    /**
     * When the method is missing, the view's bounds stay unchanged and the caller gets no error.
     */
    @SuppressLint("NewApi")
    public void setViewBounds(View view, int left, int top, int right, int bottom) {
        if (!boundsSupported) {
            return;
        }
        try {
            view.setLeftTopRightBottom(left, top, right, bottom);
        } catch (NoSuchMethodError e) {
            boundsSupported = false;
        }
    }

    @SuppressLint("NewApi")
    public void transformToGlobal(View view, Matrix matrix) {
        if (!globalTransformSupported) {
            return;
        }
        try {
            view.transformMatrixToGlobal(matrix);
        } catch (NoSuchMethodError e) {
            globalTransformSupported = false;
        }
    }

    @SuppressLint("NewApi")
    public void transformToLocal(View view, Matrix matrix) {
        if (!localTransformSupported) {
            return;
        }
        try {
            view.transformMatrixToLocal(matrix);
        } catch (NoSuchMethodError e) {
            localTransformSupported = false;
        }
    }
}
