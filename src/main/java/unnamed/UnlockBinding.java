/*
 * Holds the views of the watermark unlock sheet as public final fields, set once by the
 * constructor. Callers read the close, pro and watch-ad views, the ad frame, the progress bar and
 * the two texts directly, and getRoot gives the sheet's layout.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the watermark unlock sheet (R.layout.fi): close, pro and watch-ad buttons, the ad frame, the progress and the texts. */
public final class UnlockBinding {
    public final ConstraintLayout rootLayout;
    public final TextView closeButton;
    public final LinearLayout unlockContainer;
    public final ConstraintLayout watchAdLayout;
    public final FrameLayout dismissLayout;
    public final ProgressBar progressBar;
    public final TextView adDescription;
    public final TextView unlockText;

    /**
     * Each argument goes to the field of its own name. The seventh argument, rootLayout, is the
     * view that getRoot returns.
     */
    public UnlockBinding(ConstraintLayout root, TextView closeButton, LinearLayout unlockContainer, ConstraintLayout watchAdLayout, FrameLayout dismissLayout, ProgressBar progressBar, ConstraintLayout rootLayout, TextView adDescription, TextView unlockText) {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.unlockContainer = unlockContainer;
        this.watchAdLayout = watchAdLayout;
        this.dismissLayout = dismissLayout;
        this.progressBar = progressBar;
        this.adDescription = adDescription;
        this.unlockText = unlockText;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
