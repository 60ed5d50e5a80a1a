/*
 * Collector for the save events of the image view model, run inside TemplatesResultActivity$d$a.
 * Each event is one of three SaveResult kinds. Progress updates the circular progress view.
 * Success passes the saved path to handleSaveResult with code 0, and failure passes its error code
 * with an empty path. Any other kind throws NoWhenBranchException.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import kotlin.coroutines.Continuation;
import unnamed.NoWhenBranchException;
import unnamed.Preconditions;
import unnamed.SaveResult;
import unnamed.SuspendProcessor;
import unnamed.TemplatesResultContentBinding;
import kotlin.Unit;

public final class TemplatesResultActivity$d$a$a<T> implements SuspendProcessor {
    public final TemplatesResultActivity activity;

    public TemplatesResultActivity$d$a$a(TemplatesResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object process(Object value, Continuation continuation) {
        // The cast assumes that every value on the channel is a SaveResult.
        SaveResult state = (SaveResult) value;
        boolean isProgress = state instanceof SaveResult.Progress;
        TemplatesResultActivity activity = this.activity;
        if (isProgress) {
            ((SaveResult.Progress) state).getClass();
            float progress = 0;
            TemplatesResultContentBinding resultViews = activity.resultBinding;
            Preconditions.checkNotNull(resultViews);
            // Only moves the progress view forward; an update at or below the current progress is
            // ignored.
            if (progress > resultViews.progressView.getProgress()) {
                TemplatesResultContentBinding progressViews = activity.resultBinding;
                Preconditions.checkNotNull(progressViews);
                progressViews.progressView.setProgress(progress);
            }
        } else if (state instanceof SaveResult.Success) {
            TemplatesResultActivity.handleSaveResult(activity, 0, ((SaveResult.Success) state).savedPath);
        } else {
            if (!(state instanceof SaveResult.Failure)) {
                throw new NoWhenBranchException();
            }
            // handleSaveResult reads code 0 as success, so a failure must carry a non-zero code to
            // reach the error dialogs.
            TemplatesResultActivity.handleSaveResult(activity, ((SaveResult.Failure) state).errorCode, "");
        }
        return Unit.INSTANCE;
    }
}
