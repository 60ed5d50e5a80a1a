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

import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;

/**
 * The progress page laid over a feature screen while the AI works on the picture: it shows the
 * progress, an action (the pro offer, opened with the page's source and event) and an entry to
 * the page's other offer. Back or the screen closes it early (the caller then cancels the
 * request); at 100 % it finishes and goes, and once finished back no longer cancels.
 */
public final class EventFragment extends BaseFragment {
    public static final String TAG = EventFragment.class.getSimpleName();
    /** The argument naming the event the page reports. */
    public static final String ARG_EVENT = "event";

    /** The source the pro page opened from here reports. */
    public static String source = TAG;

    /** The event the page reports, from its arguments. */
    public String eventName;
    /** Runs when the action is tapped, before the pro page opens. */
    public Function0Alias<WL0> onActionClick;
    /** Runs when the page closes. */
    public Function0<Unit> onCloseListener;
    /** The activity's event model the page's entry reports to. */
    public final Lazy<EventViewModel> viewModelLazy =
            LazyKt.lazy(() -> new ViewModelProvider(requireActivity()).get(EventViewModel.class));

    public int progress;
    public boolean finished;
    public ProgressBar progressBar;
    public TextView progressText;

    @Override
    public void S(Bundle savedInstanceState) {
        Bundle args = getArguments();
        eventName = args != null ? args.getString(ARG_EVENT) : null;
    }

    @Override
    public View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(j0());
        root.setBackgroundColor(0x99000000);
        root.setClickable(true);
        LinearLayout panel = new LinearLayout(j0());
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER_HORIZONTAL);
        progressBar = new ProgressBar(j0(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        panel.addView(progressBar, new LinearLayout.LayoutParams(DensityUtil.dpToPx(j0(), 200f),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        progressText = new TextView(j0());
        progressText.setTextColor(Color.WHITE);
        panel.addView(progressText);
        TextView action = new TextView(j0());
        action.setTextColor(Color.WHITE);
        action.setText(android.R.string.ok);
        action.setOnClickListener(new ClickAction2(this, 1));
        panel.addView(action);
        TextView entry = new TextView(j0());
        entry.setTextColor(Color.WHITE);
        entry.setText(android.R.string.untitled);
        entry.setOnClickListener(new ClickActionListener2(this, 1));
        panel.addView(entry);
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        showProgress();
        return root;
    }

    @Override
    public void V() {
        progressBar = null;
        progressText = null;
    }

    /** At 100 the work is done and the page goes (finish). */
    public void setProgress(int value) {
        progress = Math.max(progress, Math.min(100, Math.max(0, value)));
        showProgress();
        if (progress >= 100 && !finished) {
            finish(true);
        }
    }

    public void updateProgress(int value) {
        setProgress(value);
    }

    private void showProgress() {
        if (progressBar != null) {
            progressBar.setProgress(progress);
            progressText.setText(progress + "%");
        }
    }

    /** The work is done: the page shows 100% and, when close is set, goes. */
    public void finish(boolean close) {
        finished = true;
        setProgress(100);
        if (close) {
            hide(true);
        }
    }

    public boolean isFinished() {
        return finished;
    }

    /** Locked once finished: the result is on its way and back no longer cancels. */
    public boolean isLocked() {
        return finished;
    }

    /** The age page's name for isFinished: its state collector closes the page unless it finished. */
    public boolean isShowing() {
        return finished;
    }

    public boolean isPanelVisible() {
        return isAdded() && !isHidden() && getView() != null && getView().isShown();
    }

    /**
     * Closes the page; unless forced a locked page stays. Answers whether it closed (the caller
     * then cancels the work behind it).
     */
    public boolean hide(boolean force) {
        if (!isAdded() || (!force && isLocked())) {
            return false;
        }
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        Function0<Unit> listener = onCloseListener;
        if (listener != null) {
            listener.invoke();
        }
        return true;
    }

    public boolean hidePanel(boolean force) {
        return hide(force);
    }

    public boolean handleBack(boolean force) {
        return hide(force);
    }

    public boolean dismissOverlay(boolean force) {
        return hide(force);
    }

    public boolean closeDialog(boolean force) {
        return hide(force);
    }

    /** The entry was tapped (its page follows the event model's tag): this page steps aside. */
    public void onEntryClicked() {
        hide(true);
    }
}
