package unnamed;

import android.animation.ValueAnimator;

import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionActivity;

/** Missing class, written from its callers: follows a panel animation frame by frame (kind 0: fades the expression page's cover in as the panel comes). */
public final class PanelUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object page;
    public final int kind;

    public PanelUpdateListener(Object page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.kind) {
            default: {
                AiExpressionScreenBinding binding = ((AiExpressionActivity) this.page).binding;
                if (binding == null) {
                    return;
                }
                float value = (Float) animation.getAnimatedValue();
                binding.frameOne.setAlpha(Math.max(0.0f, Math.min(1.0f, 1.0f - value)));
            }
        }
    }
}
