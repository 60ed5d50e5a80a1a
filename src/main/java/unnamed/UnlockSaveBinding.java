package unnamed;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the unlock-to-save sheet: cancel, pro and watch-ad buttons, the ad frame and the progress while the ad loads. */
public final class UnlockSaveBinding {
    public final ConstraintLayout root;
    public final TextView cancelButton;
    public final ConstraintLayout proButton;
    public final ConstraintLayout watchAdButton;
    public final FrameLayout adContainer;
    public final ProgressBar progressBar;
    public final AppCompatTextView watchAdText;
    public final AppCompatTextView adHintText;

    public UnlockSaveBinding(ConstraintLayout root, TextView cancelButton, ConstraintLayout proButton, ConstraintLayout watchAdButton, FrameLayout adContainer, ProgressBar progressBar, ConstraintLayout root6, AppCompatTextView watchAdText, AppCompatTextView adHintText) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.proButton = proButton;
        this.watchAdButton = watchAdButton;
        this.adContainer = adContainer;
        this.progressBar = progressBar;
        this.watchAdText = watchAdText;
        this.adHintText = adHintText;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    /** The sheet's root layout (the root view). */
    public ConstraintLayout getRootLayout() {
        return root;
    }
}
