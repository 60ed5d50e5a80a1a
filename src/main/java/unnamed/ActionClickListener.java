/*
 * Click handler driven by an action code: only code 1 acts, casting the target to
 * EnhancerGuideDialogFragment and dismissing it. Other codes do nothing.
 */
package unnamed;

import android.view.View;

/** A dialog's action button; action 1 closes the enhancer guide dialog. */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (this.action == 1) {
            ((EnhancerGuideDialogFragment) this.target).dismissSafely();
        }
    }
}
