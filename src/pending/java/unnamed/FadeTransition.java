/*
 * Animates a view's transition alpha between two values, recording the starting alpha under the
 * key android:fade:transitionAlpha. createAnimator sets the start alpha on the view, then builds
 * an ObjectAnimator toward the end value. Its HardwareLayerListener switches an overlapping view
 * to a hardware layer for the run, and at the end restores alpha 1 and, if it changed it, the
 * layer type.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.WeakHashMap;

public final class FadeTransition extends VisibilityTransition {

    public FadeTransition() {
    }

    public static final class HardwareLayerListener extends AnimatorListenerAdapter {

        public final View view;

        /**
         * Set only when onAnimationStart changed the layer, so onAnimationEnd reverts just what
         * this listener set.
         */
        public boolean layerChanged = false;

        public HardwareLayerListener(View view) {
            this.view = view;
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
            // Alpha goes back to 1 at the end, whatever endAlpha was.
            Transitions.viewUtils.setTransitionAlpha(this.view, 1.0F);
            if (layerChanged) {
                this.view.setLayerType(0, null);
            }
        }

        @Override
        public final void onAnimationStart(Animator animation) {
            WeakHashMap<View, ViewInfo> animators = ViewCompat.animatorMap;
            // Use a hardware layer while fading views whose children overlap
            if (this.view.hasOverlappingRendering() && this.view.getLayerType() == 0) {
                this.layerChanged = true;
                // Layer type 2 is the hardware layer; 0 in the check above means no layer.
                this.view.setLayerType(2, null);
            }
        }
    }

    public FadeTransition(int fadingMode) {
        this.visibilityMode = fadingMode;
    }

    @Override
    public final void captureStartValues(TransitionState transitionValues) {
        VisibilityTransition.captureValues(transitionValues);
        transitionValues.values.put("android:fade:transitionAlpha",
                Transitions.viewUtils.getTransitionAlpha(transitionValues.view));
    }

    public final ObjectAnimator createAnimator(View view, float startAlpha, float endAlpha) {
        // Equal start and end values produce no animator, e.g. 1 to 1.
        if (startAlpha == endAlpha) {
            return null;
        }
        // Set before animating so the animator's single end value runs from this start.
        Transitions.viewUtils.setTransitionAlpha(view, startAlpha);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, Transitions.alphaProperty, new float[]{endAlpha});
        HardwareLayerListener hardwareLayerListener = new HardwareLayerListener(view);
        objectAnimator.addListener(hardwareLayerListener);
        addTransitionListener(new ViewTransitionAdapter(view));
        return objectAnimator;
    }
}
