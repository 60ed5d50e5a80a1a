/*
 * Acts as one animator update listener for three kinds of target, choosing its work by the type
 * code given at construction. Type 0 feeds a float progress into a CircularProgressView, notifies
 * its progress listeners and redraws it. Type 1 makes a FaceEditorView remap its faces, update its
 * crop state and redraw. Any other code drives a LoadingDialogFragment's progress bar and progress
 * text from an integer value, and the handler keeps no state of its own between frames.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.Arrays;

import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.FaceEditorView;
import melvorio.photoeditor.cartoon.ui.widget.CircularProgressView;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    /**
     * The target is cast to the class the chosen branch expects on every frame, so a type code
     * paired with the wrong target throws ClassCastException at the first update.
     */
    public AnimatorUpdateHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object target = this.target;
        switch (this.type) {
            case 0:
                int i = CircularProgressView.INIT_FLAG;
                CircularProgressView circularProgressView = (CircularProgressView) target;
                // The animator must yield Float values; the value is stored before the listeners
                // run so they and the next draw see the same progress.
                circularProgressView.animatedProgress = (Float) valueAnimator.getAnimatedValue();
                for (CircularProgressView.ProgressListener onProgressChanged : (ArrayList<CircularProgressView.ProgressListener>) circularProgressView.listeners) {
                    onProgressChanged.onProgressChanged(circularProgressView.animatedProgress);
                }
                circularProgressView.invalidate();
                return;
            case 1:
                int i2 = FaceEditorView.STATE_NONE;
                FaceEditorView faceEditorView = (FaceEditorView) target;
                // Runs on each animation frame: faces are remapped before the crop state is
                // updated, and only then is the view invalidated.
                faceEditorView.remapFaces();
                faceEditorView.updateCropState();
                faceEditorView.invalidate();
                return;
            default:
                String str = LoadingDialogFragment.TAG;
                Intrinsics.checkNotNullParameter(valueAnimator, StringDecoder.decode("", ""));
                Object animatedValue = valueAnimator.getAnimatedValue();
                Intrinsics.checkNotNull(animatedValue, StringDecoder.decode("", ""));
                // The animator must yield Integer values, as one built with ValueAnimator.ofInt
                // does; the cast fails otherwise.
                int intValue = ((Integer) animatedValue).intValue();
                LoadingDialogFragment loadingDialogFragment = (LoadingDialogFragment) target;
                loadingDialogFragment.progress = intValue;
                DialogViewBinding dialogViewBinding = loadingDialogFragment.binding;
                // The binding is read again before each use; if it is null at any read,
                // throwUninitializedPropertyAccess is called and the update ends with an
                // exception.
                if (dialogViewBinding != null) {
                    ((ProgressBar) dialogViewBinding.progressView).setProgress(intValue);
                    DialogViewBinding dialogViewBinding2 = loadingDialogFragment.binding;
                    if (dialogViewBinding2 != null) {
                        String format = String.format(StringDecoder.decode("", ""), Arrays.copyOf(new Object[]{Integer.valueOf(loadingDialogFragment.progress)}, 1));
                        StringDecoder.decode("", "");
                        ((AppCompatTextView) dialogViewBinding2.progressText).setText(format);
                        DialogViewBinding dialogViewBinding3 = loadingDialogFragment.binding;
                        if (dialogViewBinding3 != null) {
                            ((AppCompatTextView) dialogViewBinding3.progressText).post(new InitRunnable(loadingDialogFragment, 7));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccess(StringDecoder.decode("", ""));
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccess(StringDecoder.decode("", ""));
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccess(StringDecoder.decode("", ""));
                throw null;
        }
    }
}
