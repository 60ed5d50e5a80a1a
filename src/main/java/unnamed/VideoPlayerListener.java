package unnamed;

import androidx.media3.common.Player;

import melvorio.photoeditor.cartoon.ui.activity.VideoResultActivity;

/** Player.Listener of the video result screen. */
public final class VideoPlayerListener implements Player.Listener {
    public final VideoResultActivity activity;

    public VideoPlayerListener(VideoResultActivity activity) {
        this.activity = activity;
    }
}
