/*
 * Turns each save result for ImageResultNewActivity into a screen update. A progress result can
 * only move the activity's progress view forward, never back. A success or a failure ends the save
 * through ImageResultNewActivity.onSaveFinished: success passes code 0 with the saved path, and
 * failure passes its own error code with an empty path. Any other result kind throws
 * IllegalStateSignal.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import kotlin.coroutines.Continuation;
import unnamed.FragmentImageSuperBinding;
import unnamed.IllegalStateSignal;
import unnamed.Intrinsics;
import unnamed.SaveResult;
import unnamed.StringDecoder;
import unnamed.SuspendProcessor;
import kotlin.Unit;

public final class ImageResultNewSaveStateCollector<T> implements SuspendProcessor {
    public final ImageResultNewActivity activity;

    public ImageResultNewSaveStateCollector(ImageResultNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object process(Object o, Continuation nv) {
        SaveResult result = (SaveResult) o;
        boolean isProgress = result instanceof SaveResult.Progress;
        ImageResultNewActivity activity = this.activity;
        if (isProgress) {
            ((SaveResult.Progress) result).getClass();
            float f = 0;
            FragmentImageSuperBinding f1 = activity.binding;
            // A null binding ends in a throw, so results may only arrive once the activity has set
            // its binding.
            if (f1 == null) {
                Intrinsics.j(StringDecoder.decode("", ""));
                throw null;
            }
            // A value not above the current progress is ignored, which keeps the bar from stepping
            // back.
            if (f > f1.progressView.getProgress()) {
                FragmentImageSuperBinding f2 = activity.binding;
                if (f2 == null) {
                    Intrinsics.j(StringDecoder.decode("", ""));
                    throw null;
                }
                f2.progressView.setProgress(f);
            }
        } else if (result instanceof SaveResult.Success) {
            ImageResultNewActivity.onSaveFinished(activity, 0, ((SaveResult.Success) result).savedPath);
        } else {
            if (!(result instanceof SaveResult.Failure)) {
                throw new IllegalStateSignal();
            }
            ImageResultNewActivity.onSaveFinished(activity, ((SaveResult.Failure) result).errorCode, "");
        }
        return Unit.INSTANCE;
    }
}
