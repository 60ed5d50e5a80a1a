package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Starts the progress dialog's scan once its picture is laid out: the scan line runs over the
 * picture from top to bottom and back until the dialog goes.
 */
public final class ShowProgressRunnable implements Runnable {
    public final ImageProgressDialog dialog;
    public final int kind;

    public ShowProgressRunnable(ImageProgressDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ImageProgressDialog page = this.dialog;
        View line = page.placeholderView;
        View image = page.imageView;
        if (!page.K() || line == null || image == null || page.progressAnimator != null) {
            return;
        }
        float distance = Math.max(0, image.getHeight() - line.getHeight());
        ObjectAnimator animator = ObjectAnimator.ofFloat(line, View.TRANSLATION_Y, 0f, distance);
        animator.setDuration(1500L);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        page.progressAnimator = animator;
        animator.start();
    }
}
