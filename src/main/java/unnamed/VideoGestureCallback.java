package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.lifetime.LifetimeActivity;
import melvorio.photoeditor.cartoon.ui.widget.VideoView;

/** A tap on the lifetime page's video pauses it while it plays and plays it while it stands. */
public final class VideoGestureCallback extends OverlayTouchListener.Action {
    public final LifetimeActivity activity;

    public VideoGestureCallback(LifetimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void togglePlayback() {
        LifetimeViewModel binding = this.activity.binding;
        if (binding == null || this.activity.isFinishing()) {
            return;
        }
        VideoView video = binding.videoView;
        if (video.isPlaying()) {
            video.pause();
        } else {
            video.start();
        }
    }
}
