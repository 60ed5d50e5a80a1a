/*
 * Runnable that dispatches on kind and acts only for kind 0. It sets the bottom sheet's peek
 * height from the activity's bottom divider height minus the p6 dimension; other kinds do nothing.
 */
package unnamed;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionActivity;
import melvorio.photoeditor.cartoon.utils.CustomBottomSheetBehavior1;

public final class SwitchRunnable3 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public SwitchRunnable3(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Kinds other than 0 match no case and return without effect.
        switch (this.kind) {
            case 0: {
                String tag = AiExpressionActivity.TAG;
                AiExpressionActivity aiExpressionActivity = (AiExpressionActivity) this.target;
                int dimensionPixelSize = aiExpressionActivity.getResources().getDimensionPixelSize(R.dimen.p6);
                AiExpressionScreenBinding editLayoutBinding2 = aiExpressionActivity.binding;
                if (editLayoutBinding2 != null) {
                    // For example, a 300px divider and a 48px p6 give a peek height of 252px.
                    // Before layout getHeight returns 0, which gives a negative height.
                    int height = editLayoutBinding2.bottomDivider.getHeight() - dimensionPixelSize;
                    ((CustomBottomSheetBehavior1) this.argument).updatePeekHeight(height);
                    return;
                }
                // A null binding means the view was not set up yet; throwUninitialized throws, and
                // the following throw null is never reached.
                NullChecks.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
        }
    }
}
