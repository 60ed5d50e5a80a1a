/*
 * Shows a loading dialog whose progress bar is animated toward ever higher targets and which posts
 * hideAction 1.5 seconds after its view is created. onCreateView builds the DialogViewBinding that
 * onViewCreated and the close listener rely on, so it must succeed before onViewCreated runs.
 * Saved progress and the cancel-on-touch-outside flag are restored before setProgress replays that
 * progress. Any running animator is cancelled in V() before the superclass call, and r0 clears
 * pending work on MainThreadPoster2's handler.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.DismissClickListener;

public final class LoadingDialogFragment extends BaseDialogFragment {

    public static final String TAG = Primitives.decode("", "");
    /**
     * Kept so V() can cancel it; each accepted setProgress call made while K() is true replaces
     * it.
     */
    public ValueAnimator progressAnimator;
    public DialogViewBinding binding;
    public int progress;
    public boolean cancelOnTouchOutside;

    public LoaderRef listener;

    /**
     * Highest value accepted by setProgress so far; a later value must exceed it to be accepted.
     */
    public int targetProgress;

    @Override
    public String getAnalyticsName() {
        return TAG;
    }

    public final LazyValue requestQueue = new LazyValue<>(new ConfigFactory(2));
    /**
     * Posted in onViewCreated with a 1500 ms delay and removed, with everything else on the
     * handler, in r0.
     */
    public final SwitchRunnable hideAction = new SwitchRunnable(this, 5);

    public final void setProgress(int progress) {
        // A value is accepted only if it is at least one above progress, below 100 and above
        // targetProgress; with progress 20 and targetProgress 30, setProgress(50) passes, while 25
        // or 100 is ignored.
        if (this.progress + 1 <= progress && progress < 100 && progress > this.targetProgress) {
            if (K()) {
                this.targetProgress = progress;
                // Runs linearly from the current progress to the new target over 1000 ms, and
                // AnimatorUpdateHandler receives each frame.
                this.progressAnimator = ValueAnimator.ofInt(this.progress, progress);
                ValueAnimator valueAnimator = this.progressAnimator;
                if (valueAnimator != null) {
                    valueAnimator.setDuration(1000L);
                }
                ValueAnimator valueAnimator2 = this.progressAnimator;
                if (valueAnimator2 != null) {
                    valueAnimator2.setInterpolator(new LinearInterpolator());
                }
                ValueAnimator valueAnimator3 = this.progressAnimator;
                if (valueAnimator3 != null) {
                    valueAnimator3.addUpdateListener(new AnimatorUpdateHandler(this, 2));
                }
            }
            // When K() is false no new animator is built, and the animator already held, if any,
            // is started.
            ValueAnimator valueAnimator4 = this.progressAnimator;
            if (valueAnimator4 != null) {
                valueAnimator4.start();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Preconditions.checkParameterNotNull(inflater, "inflater");
        View inflate = A().inflate(R.layout.ek, container, false);
        // id is set before each lookup so that the exception below names the first view that was
        // not found.
        int id = R.id.em;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.em, inflate);
        if (appCompatImageView != null) {
            id = R.id.a45;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(R.id.a45, inflate);
            if (progressBar != null) {
                id = R.id.aen;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.aen, inflate);
                if (appCompatTextView != null) {
                    id = R.id.agx;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.agx, inflate);
                    if (appCompatTextView2 != null) {
                        id = R.id.ai7;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.ai7, inflate);
                        if (appCompatTextView3 != null) {
                            // The inflated root must be a ConstraintLayout for this cast to
                            // succeed.
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            DialogViewBinding dialogViewBinding = new DialogViewBinding();
                            dialogViewBinding.rootView = constraintLayout;
                            dialogViewBinding.closeView = appCompatImageView;
                            dialogViewBinding.progressBar = progressBar;
                            dialogViewBinding.percentText = appCompatTextView2;
                            dialogViewBinding.progressView = progressBar;
                            dialogViewBinding.progressText = appCompatTextView2;
                            this.binding = dialogViewBinding;
                            return constraintLayout;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of that
        // view's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void V() {
        ValueAnimator valueAnimator = this.progressAnimator;
        if (valueAnimator != null) {
            // Cancelled and cleared before the superclass call, so no further animation frames are
            // delivered.
            valueAnimator.cancel();
            this.progressAnimator = null;
        }
        super.V();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions.checkParameterNotNull(view, "view");
        if (savedInstanceState != null) {
            // The saved value is a float and is truncated to int, so 42.9 restores as 42.
            this.progress = (int) savedInstanceState.getFloat(Primitives.decode("", ""));
            this.cancelOnTouchOutside = savedInstanceState.getBoolean(Primitives.decode("", ""));
        }
        Dialog dialog = this.v0;
        if (dialog != null) {
            // Applied after the restore, so a recreated dialog keeps the saved flag instead of the
            // field's default false.
            dialog.setCanceledOnTouchOutside(this.cancelOnTouchOutside);
        }

        u0(false);
        DialogViewBinding dialogViewBinding = this.binding;
        // When onCreateView did not set the binding, this call ends here and no close listener is
        // attached.
        if (dialogViewBinding == null) {
            Preconditions.throwUninitialized(Primitives.decode("", ""));
            throw null;
        }
        ((AppCompatImageView) dialogViewBinding.closeView).setOnClickListener(new DismissClickListener(this, 2));
        // Replays the restored progress through the usual checks; a progress of 0 fails the first
        // one (0 + 1 <= 0) and starts nothing.
        setProgress(this.progress);
        MainThreadPoster2.postDelayed(this.hideAction, 1500L);
    }

    @Override
    public void r0() {
        // Passing null removes every pending callback and message on this shared handler, not only
        // hideAction.
        MainThreadPoster2.handler.removeCallbacksAndMessages(null);
        // The superclass is called only when K() is true and x is false.
        if (K() && !x) {
            super.r0();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog onCreateDialog = super.onCreateDialog(savedInstanceState);
        Window window = onCreateDialog.getWindow();
        Preconditions.checkNotNull(window);
        window.getAttributes().gravity = 17;
        return onCreateDialog;
    }

    public final void setLoadingListener(LoaderRef listener) {
        this.listener = listener;
    }
}
