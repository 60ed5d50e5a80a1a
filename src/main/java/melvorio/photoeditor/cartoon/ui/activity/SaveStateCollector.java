package melvorio.photoeditor.cartoon.ui.activity;

import melvorio.photoeditor.cartoon.ui.widget.CircularProgressView;

import unnamed.CoroutineContinuation;
import unnamed.NoWhenBranchException;
import unnamed.Preconditions;
import unnamed.SaveState;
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
        SaveState state = (SaveState) value;
        boolean isProgress = state instanceof SaveState.Progress;
        ImageResultActivity activity = this.activity;
        if (isProgress) {
            ((SaveState.Progress) state).getClass();
            float progress = 0;
            UnlockEffectBinding content = activity.contentBinding;
            Preconditions.checkNotNull(content);
            if (progress > ((CircularProgressView) content.progressView).getProgress()) {
                UnlockEffectBinding progressContent = activity.contentBinding;
                Preconditions.checkNotNull(progressContent);
                ((CircularProgressView) progressContent.progressView).setProgress(progress);
            }
        } else if (state instanceof SaveState.Success) {
            ImageResultActivity.onSaveResult(activity, 0, ((SaveState.Success) state).path);
        } else {
            if (!(state instanceof SaveState.Failure)) {
                throw new NoWhenBranchException();
            }
            ImageResultActivity.onSaveResult(activity, ((SaveState.Failure) state).code, "");
        }
        return UnitResult.INSTANCE;
    }
}
