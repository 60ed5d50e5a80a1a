/*
 * Listens to the tip panel animation of the baby or the expression page, one constructor per page
 * type. When a closing run ends, it hides two views of that page's binding; an opening run leaves
 * them as they are.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyActivity;
import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionActivity;

/** The end of a page's tip panel animation: the views shown for the panel to open go away once it has closed. */
public final class PanelAnimatorListener extends AnimatorListenerAdapter {
    /**
     * True for the opening run; its end changes nothing.
     */
    public final boolean isExpanding;
    public final Object page;

    public PanelAnimatorListener(boolean isExpanding, AiBabyActivity activity) {
        this.isExpanding = isExpanding;
        this.page = activity;
    }

    public PanelAnimatorListener(boolean isExpanding, AiExpressionActivity activity) {
        this.isExpanding = isExpanding;
        this.page = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (isExpanding) {
            return;
        }
        // A page of any other type is ignored, though the two constructors only accept these two
        // pages.
        Object obj = page;
        if (obj instanceof AiBabyActivity) {
            PhotoEditorBinding binding = ((AiBabyActivity) obj).binding;
            // Without a binding there is nothing to hide, so it returns rather than fail.
            if (binding == null) {
                return;
            }
            ViewUtils.setVisible(binding.panelOverlay, false);
            ViewUtils.setVisible(binding.labelThree, false);
        } else if (obj instanceof AiExpressionActivity) {
            // The expression page hides a different pair of views: its cover frame and its panel
            // layout.
            AiExpressionScreenBinding binding = ((AiExpressionActivity) obj).binding;
            if (binding == null) {
                return;
            }
            ViewUtils.setVisible(binding.frameOne, false);
            ViewUtils.setVisible(binding.panelLayout, false);
        }
    }
}
