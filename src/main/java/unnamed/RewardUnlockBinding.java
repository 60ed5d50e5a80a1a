/*
 * Holds the views of a reward-unlock panel for the screens that show it. Each of the two
 * constructors fills the fields of one panel variant and sets the rest to null, so code that reads
 * a field must know which constructor built the binding or check for null. getRoot returns the
 * root either way.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the reward-unlock panels (R.layout.dh, and R.layout.er of RewardUnlockFragment2). */
public final class RewardUnlockBinding {

    public final ConstraintLayout rootView;
    public final View premiumButton;
    public final View unlockButton;
    public final ProgressBar progressBar;
    public final AppCompatTextView proLabel;
    public final TextView actionText;
    public final View closeButton;
    public final ConstraintLayout retryLayout;
    public final AppCompatImageView iconView;
    public final TextView subtitle;

    /**
     * Variant with premium and unlock buttons and a pro label; retryLayout, iconView and subtitle
     * stay null.
     */
    public RewardUnlockBinding(ConstraintLayout rootView, View premiumButton, View unlockButton, ProgressBar progressBar,
            AppCompatTextView proLabel, AppCompatTextView actionText, View closeButton) {
        this.rootView = rootView;
        this.premiumButton = premiumButton;
        this.unlockButton = unlockButton;
        this.progressBar = progressBar;
        this.proLabel = proLabel;
        this.actionText = actionText;
        this.closeButton = closeButton;
        this.retryLayout = null;
        this.iconView = null;
        this.subtitle = null;
    }

    /**
     * Variant with a retry layout, icon and subtitle; premiumButton, unlockButton and proLabel
     * stay null, and the image close button is kept as a plain View.
     */
    public RewardUnlockBinding(ConstraintLayout rootView, AppCompatImageView closeButton, ConstraintLayout retryLayout,
            ProgressBar progressBar, AppCompatImageView iconView, TextView subtitle, TextView actionText) {
        this.rootView = rootView;
        this.premiumButton = null;
        this.unlockButton = null;
        this.progressBar = progressBar;
        this.proLabel = null;
        this.actionText = actionText;
        this.closeButton = closeButton;
        this.retryLayout = retryLayout;
        this.iconView = iconView;
        this.subtitle = subtitle;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
