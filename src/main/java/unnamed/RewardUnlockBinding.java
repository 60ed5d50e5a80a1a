package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the reward-unlock panel (R.layout.dh). */
public final class RewardUnlockBinding {

    public final ConstraintLayout rootView;
    public final View premiumButton;
    public final View unlockButton;
    public final ProgressBar progressBar;
    public final AppCompatTextView proLabel;
    public final AppCompatTextView actionText;
    public final View closeButton;

    public RewardUnlockBinding(ConstraintLayout rootView, View premiumButton, View unlockButton, ProgressBar progressBar,
            AppCompatTextView proLabel, AppCompatTextView actionText, View closeButton) {
        this.rootView = rootView;
        this.premiumButton = premiumButton;
        this.unlockButton = unlockButton;
        this.progressBar = progressBar;
        this.proLabel = proLabel;
        this.actionText = actionText;
        this.closeButton = closeButton;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
