/*
 * A dismiss callback shared by two pages: the page field holds whichever activity the constructor
 * received, and onDismiss branches on its type. In both branches it drops the dialog reference,
 * sets the progress to 100, cancels the view model's job if there is one and finishes the
 * activity. onConfirm runs the same steps.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.lifetime.LifetimeActivity;

/**
 * Told when the user closes a page's loading dialog (as MuscleEditCallback for the muscle page): the
 * page forgets the dialog, stops the running processing and closes.
 */
public final class LoadingDismissListener implements BaseFullScreenDialogFragment.Callback {
    /**
     * Declared as Object so one class can serve both page types; a null page makes onDismiss do
     * nothing.
     */
    public final Object page;

    public LoadingDismissListener(AiBabyEditActivity activity) {
        this.page = activity;
    }

    public LoadingDismissListener(LifetimeActivity activity) {
        this.page = activity;
    }

    public final void onDismiss() {
        Object obj = page;
        if (obj instanceof AiBabyEditActivity) {
            AiBabyEditActivity activity = (AiBabyEditActivity) obj;
            activity.loadingDialog = null;
            activity.progressValue = 100;
            kotlinx.coroutines.Job job = activity.getAiBabyViewModel().pendingJob;
            // The job is null when no processing is running; passing null to cancel uses the
            // default cancellation cause.
            if (job != null) {
                job.cancel(null);
            }
            activity.finish();
        } else if (obj instanceof LifetimeActivity) {
            LifetimeActivity activity = (LifetimeActivity) obj;
            activity.loadingDialog = null;
            activity.progress = 100;
            JobHandle job = activity.getViewModel().activeJob;
            if (job != null) {
                job.cancel(null);
            }
            activity.finish();
        }
    }

    @Override
    public final void onConfirm() {
        // Confirming has the same effect as dismissing.
        onDismiss();
    }
}
