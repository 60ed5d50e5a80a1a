package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import melvorio.photoeditor.cartoon.ui.activity.VideoResultActivity;

/**
 * Player.Listener of the video result screen: the loading animation that onCreate shows goes once the
 * player is ready; on a player error it goes too, and the screen's player view shows the error.
 */
public final class VideoPlayerListener implements Player.Listener {
    public final VideoResultActivity activity;

    public VideoPlayerListener(VideoResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        if (state == Player.STATE_READY) {
            ViewUtils.setVisible(activity.binding.lottieView, false);
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        ViewUtils.setVisible(activity.binding.lottieView, false);
        activity.binding.playerView.setCustomErrorMessage(error.getMessage());
    }
}
