/*
 * Runs one of three deferred UI steps on a BaseActivity, chosen by the integer given at
 * construction. Kind 3 restarts a pending video on LifetimeActivity. Kind 12 puts the loaded photo
 * into SwapFaceCropActivity's crop view. Kind 13 starts a looping video on LifetimeResultActivity.
 * Each kind must be paired with the matching activity type, because run casts target without
 * checking and a mismatch throws ClassCastException; any other kind does nothing.
 */
package unnamed;

import android.view.View;

import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.SwapFaceEditorView;
import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;
import melvorio.photoeditor.cartoon.ui.activity.SwapFaceCropActivity;
import melvorio.photoeditor.cartoon.ui.activity.lifetime.LifetimeActivity;
import melvorio.photoeditor.cartoon.ui.activity.lifetime.LifetimeResultActivity;
import melvorio.photoeditor.cartoon.ui.widget.VideoView;

public final class ActivityRunnable implements Runnable {
    /**
     * Selects the branch in run; only 3, 12 and 13 have an effect.
     */
    public final int kind;
    public final BaseActivity target;

    public ActivityRunnable(BaseActivity activity, int i) {
        this.kind = i;
        this.target = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3: {
                // back on the page: the video left pending plays again
                LifetimeActivity activity = (LifetimeActivity) this.target;
                LifetimeViewModel binding = activity.binding;
                // Playback is skipped when the view binding is gone or no path is pending, so an
                // empty pendingPath never reaches setVideoPath.
                if (binding == null || activity.pendingPath.length() == 0) {
                    return;
                }
                binding.videoView.setVideoPath(activity.pendingPath);
                binding.videoView.start();
                return;
            }
            case 12: {
                // the crop view is laid out: it shows the loaded photo
                SwapFaceCropActivity activity = (SwapFaceCropActivity) this.target;
                SwapFaceCropBinding binding = activity.binding;
                // An unset binding, or a bitmap that fails the validity check, leaves both the
                // crop view and the loading indicator unchanged.
                if (binding == null || !BitmapUtils3.isBitmapValid(activity.bitmap)) {
                    return;
                }
                SwapFaceEditorView.applyBitmap(binding.cropView, activity.bitmap);
                ViewUtils.setVisible((View) activity.loadingView.getValue(), false);
                return;
            }
            case 13: {
                // the result page is laid out: its video plays in a loop, and taps may pause it
                LifetimeResultActivity activity = (LifetimeResultActivity) this.target;
                VideoView video = activity.getBinding().videoView;
                video.setVideoPath(activity.getExtraPath());
                video.setLooping(true);
                video.start();
                // The ready flag is set only after the path, looping and start calls; this branch
                // has no null guard, so the binding must already exist.
                activity.setFlagReady(true);
                return;
            }
            default:
                return;
        }
    }
}
