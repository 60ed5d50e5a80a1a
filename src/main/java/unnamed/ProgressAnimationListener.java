/*
 * On each animator frame, copies the animated integer into the loading dialog's maxItems field,
 * its progress bar and its progress text. It then posts a follow-up runnable on the text view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

import java.util.Locale;

/** Each step of the loading dialog's progress animation: the value shown and kept as the dialog's progress. */
public final class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final FullScreenLoadingDialogFragment dialog;

    public ProgressAnimationListener(FullScreenLoadingDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        // maxItems takes the current animated value. It is written before the views are touched,
        // even when both views are null.
        this.dialog.maxItems = value;
        if (this.dialog.progressBar != null) {
            this.dialog.progressBar.setProgress(value);
        }
        TextView label = this.dialog.progressText;
        if (label != null) {
            label.setText(String.format(Locale.getDefault(), StringCipher.decode("", ""), value));
            // The DeferredUiRunnable of kind 8 is posted only when the text view exists, so it
            // runs after this frame's text change.
            label.post(new DeferredUiRunnable(this.dialog, 8));
        }
    }
}
