/*
 * Closes the expression unlock screen when its image message dialog is dismissed, by calling
 * finish on the activity it holds.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionUnlockActivity;

public final class DismissFinishListener implements ImageMessageDialog.DismissListener {
    public final AiExpressionUnlockActivity activity;

    public DismissFinishListener(AiExpressionUnlockActivity aiExpressionUnlockActivity) {
        this.activity = aiExpressionUnlockActivity;
    }

    @Override
    public final void onDismiss() {
        this.activity.finish();
    }
}
