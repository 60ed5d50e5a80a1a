package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Missing class, written from its callers: the processing overlay the edit pages lay over their
 * preview while a request runs (DialogLauncher puts it in the page's container): it shows the
 * request's progress, takes the touches under it, closes itself at 100 % or when the user goes
 * back, and then tells its page (dismissListener).
 */
public final class ToolFragment extends androidx.fragment.app.d {
    /** Runs once the overlay has closed (done or given up). */
    public Runnable dismissListener;

    private ProgressBar progressBar;
    private TextView progressText;
    private int progress;
    private boolean finished;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.argb(160, 0, 0, 0));
        root.setClickable(true);
        LinearLayout box = new LinearLayout(inflater.getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        this.progressBar = new ProgressBar(inflater.getContext(), null, android.R.attr.progressBarStyleHorizontal);
        this.progressBar.setMax(100);
        this.progressText = new TextView(inflater.getContext());
        this.progressText.setTextColor(Color.WHITE);
        this.progressText.setGravity(Gravity.CENTER);
        int width = (int) (200 * inflater.getContext().getResources().getDisplayMetrics().density);
        box.addView(this.progressBar, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        box.addView(this.progressText, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        showProgress();
        return root;
    }

    /** The request's progress (0..100); at 100 the overlay closes. */
    public final void setProgress(int value) {
        this.progress = Math.max(0, Math.min(100, value));
        showProgress();
        if (this.progress >= 100) {
            finish(true);
        }
    }

    public final int getProgress() {
        return this.progress;
    }

    private void showProgress() {
        if (this.progressBar != null) {
            this.progressBar.setProgress(this.progress);
            this.progressText.setText(this.progress + "%");
        }
    }

    public final boolean isFinished() {
        return this.finished;
    }

    /** Closes the overlay ({@code done}: the work came to its end) and tells the page. */
    public final void finish(boolean done) {
        if (this.finished) {
            return;
        }
        this.finished = true;
        if (done) {
            this.progress = 100;
            showProgress();
        }
        FragmentManager manager = isAdded() ? getParentFragmentManager() : null;
        if (manager != null && !manager.isStateSaved()) {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
        Runnable listener = this.dismissListener;
        if (listener != null) {
            listener.run();
        }
    }

    /**
     * Back while the work runs: the overlay closes and the page gives the work up; true when it
     * closed (the caller then cancels the request). {@code force} closes it even when finished.
     */
    public final boolean handleBack(boolean force) {
        if (this.finished && !force) {
            return false;
        }
        finish(false);
        return true;
    }

    public final boolean handleBackPressed() {
        return handleBack(false);
    }
}
