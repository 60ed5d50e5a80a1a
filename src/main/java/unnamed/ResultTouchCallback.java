package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.lifetime.LifetimeResultActivity;
import melvorio.photoeditor.cartoon.ui.widget.VideoView;

/** A tap on the lifetime result's video, once it plays, pauses it while it plays and plays it while it stands. */
public final class ResultTouchCallback extends OverlayTouchListener.Action {
    public final LifetimeResultActivity activity;

    public ResultTouchCallback(LifetimeResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void togglePlayback() {
        if (!this.activity.getFlagReady() || this.activity.isFinishing()) {
            return;
        }
        VideoView video = this.activity.getBinding().videoView;
        if (video.isPlaying()) {
            video.pause();
        } else {
            video.start();
        }
    }
}
