/*
 * Animates a Matrix in place from its current scale and translation toward those of a target
 * matrix, and tells a callback after each frame and at the end. animateMatrix copies only the X
 * scale and the two translation entries of each matrix into three float animators and runs them
 * together in one AnimatorSet. A single update listener rebuilds the matrix from all three current
 * values on each frame. The matrix is reset every frame, so any rotation, skew or separate Y scale
 * in the source is lost. The other public entry points forward to animateMatrix, with 300 ms as
 * the default duration.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import unnamed.EaseInInterpolator;
import unnamed.EaseInOutInterpolator;
import unnamed.EaseOutInterpolator;
import unnamed.MatrixAnimationCallback;

public final class MatrixAnimator {
    public static final EaseInInterpolator interpolator;

    public static final void animateMatrix(Matrix matrix, Matrix matrix2, MatrixAnimationCallback callback, long l) {
        float[] fArray = new float[9];
        // Indices 0, 2 and 5 of Matrix.getValues are MSCALE_X, MTRANS_X and MTRANS_Y. The same
        // array is reused, so after the second getValues it holds the target's entries. For
        // example, a source at scale 1 and (0,0) moving to a target at scale 2 and (-100,-50)
        // animates 1 to 2, 0 to -100 and 0 to -50.
        matrix.getValues(fArray);
        float f = fArray[0];
        float f2 = fArray[2];
        float f3 = fArray[5];
        matrix2.getValues(fArray);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(new float[]{f, fArray[0]});
        ValueAnimator valueAnimator2 = ValueAnimator.ofFloat(new float[]{f2, fArray[2]});
        ValueAnimator valueAnimator3 = ValueAnimator.ofFloat(new float[]{f3, fArray[5]});
        // Only the translate-Y animator gets the update listener, and that listener reads all
        // three animators, so the matrix is rebuilt once per update of that animator rather than
        // three times.
        valueAnimator3.addUpdateListener(new MatrixUpdateListener(matrix, valueAnimator, valueAnimator2, valueAnimator3, callback));
        // The finish callback sits on the same animator; the set gives all three one duration, so
        // its end marks the end of the whole move.
        valueAnimator3.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                callback.onAnimationFinished();
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(new Animator[]{valueAnimator, valueAnimator2, valueAnimator3});
        // The interpolator and duration set on the AnimatorSet are applied to every child,
        // replacing the animators' own defaults.
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.setDuration(l);
        animatorSet.start();
    }

    public static void animateMatrixDefault(Matrix matrix, Matrix matrix2, MatrixAnimationCallback callback) {
        MatrixAnimator.animateMatrix(matrix, matrix2, callback, 300L);
    }

    static {
        new LinearInterpolator();
        interpolator = new EaseInInterpolator();
        new EaseOutInterpolator();
        new EaseInOutInterpolator();
        new DecelerateInterpolator();
    }

    /**
     * Base class for view-animation listeners that only need onAnimationEnd; start and repeat are
     * final no-ops, so subclasses cannot override them.
     */
    public abstract static class AnimationListenerStub
    implements Animation.AnimationListener {
        @Override
        public final void onAnimationRepeat(Animation animation) {
        }

        @Override
        public final void onAnimationStart(Animation animation) {
        }
    }

    public static final class MatrixUpdateListener
    implements ValueAnimator.AnimatorUpdateListener {
        public final Matrix matrix;
        public final ValueAnimator scaleAnimator;
        public final ValueAnimator translateXAnimator;
        public final ValueAnimator translateYAnimator;
        public final MatrixAnimationCallback callback;

        public MatrixUpdateListener(Matrix matrix, ValueAnimator valueAnimator, ValueAnimator valueAnimator2, ValueAnimator valueAnimator3, MatrixAnimationCallback callback) {
            this.matrix = matrix;
            this.scaleAnimator = valueAnimator;
            this.translateXAnimator = valueAnimator2;
            this.translateYAnimator = valueAnimator3;
            this.callback = callback;
        }

        @Override
        public final void onAnimationUpdate(ValueAnimator valueAnimator) {
            Matrix matrix = this.matrix;
            // The matrix is rebuilt from identity on each frame. Uniform scale comes from the
            // X-scale value on both axes, then the translation is applied after it, so the
            // translation itself is not scaled.
            matrix.reset();
            Object object = this.scaleAnimator.getAnimatedValue();
            float f = ((Float)object).floatValue();
            Object object2 = this.scaleAnimator.getAnimatedValue();
            matrix.preScale(f, ((Float)object2).floatValue());
            Object object3 = this.translateXAnimator.getAnimatedValue();
            float f2 = ((Float)object3).floatValue();
            Object object4 = this.translateYAnimator.getAnimatedValue();
            matrix.postTranslate(f2, ((Float)object4).floatValue());
            this.callback.onMatrixUpdated();
        }
    }

    public static void animate(Matrix matrix, Matrix target, MatrixAnimationCallback callback, long duration) {
        animateMatrix(matrix, target, callback, duration);
    }

    public static void animateWithListener(Matrix matrix, Matrix target, MatrixAnimationCallback callback) {
        animateMatrixDefault(matrix, target, callback);
    }
}
