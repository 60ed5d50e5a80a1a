/*
 * Once the media player is prepared, sets it to loop, starts playback and then hides the stored
 * view through ViewUtils.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

public final class LoopingPlayerListener implements MediaPlayer.OnPreparedListener {
    public final View view;

    public LoopingPlayerListener(View view) {
        this.view = view;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        Preconditions.checkNotNull(player, StringDecoder.decode("", ""));
        player.setLooping(true);
        player.start();
        ViewUtils.setVisible(view, false);
    }
}
