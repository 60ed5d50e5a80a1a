/*
 * Turns each save event into page updates on ImageResultActivity. A progress event can only raise
 * the progress view's value. Success and failure both go to ImageResultActivity.onSaveResult:
 * success with code 0 and the saved path, failure with its code and an empty path.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import melvorio.photoeditor.cartoon.ui.widget.CircularProgressView;

import unnamed.CoroutineContinuation;
import unnamed.NoWhenBranchException;
import unnamed.Preconditions;
import unnamed.SaveResult;
import unnamed.UnitResult;
import unnamed.UnlockEffectBinding;
import unnamed.ValueCollector;

public final class SaveStateCollector<T> implements ValueCollector {
    public final ImageResultActivity activity;

    public SaveStateCollector(ImageResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, CoroutineContinuation continuation) {
        SaveResult state = (SaveResult) value;
        boolean isProgress = state instanceof SaveResult.Progress;
        ImageResultActivity activity = this.activity;
        if (isProgress) {
            ((SaveResult.Progress) state).getClass();
            float progress = 0;
            UnlockEffectBinding content = activity.contentBinding;
            Preconditions.checkNotNull(content);
            // The progress view is written only when the new value exceeds the current one, so
            // this path never moves it backwards.
            if (progress > ((CircularProgressView) content.progressView).getProgress()) {
                UnlockEffectBinding progressContent = activity.contentBinding;
                Preconditions.checkNotNull(progressContent);
                ((CircularProgressView) progressContent.progressView).setProgress(progress);
            }
        } else if (state instanceof SaveResult.Success) {
            ImageResultActivity.onSaveResult(activity, 0, ((SaveResult.Success) state).savedPath);
        } else {
            // Any other SaveResult subtype throws NoWhenBranchException. A Failure carrying code 0
            // takes onSaveResult's success branch with an empty path.
            if (!(state instanceof SaveResult.Failure)) {
                throw new NoWhenBranchException();
            }
            ImageResultActivity.onSaveResult(activity, ((SaveResult.Failure) state).code, "");
        }
        return UnitResult.INSTANCE;
    }
}
