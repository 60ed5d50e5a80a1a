package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionActivity;

/** Missing class, written from its callers: shows a page's guide once its views are laid out (kind 0: the expression panel). */
public final class GuideRunnable implements Runnable {
    public final Object page;
    public final int kind;

    public GuideRunnable(Object page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                AiExpressionActivity activity = (AiExpressionActivity) this.page;
                if (activity.isFinishing() || activity.isDestroyed() || activity.binding == null) {
                    return;
                }
                activity.animatePanel(1.0f, 0.0f, true);
            }
        }
    }
}
