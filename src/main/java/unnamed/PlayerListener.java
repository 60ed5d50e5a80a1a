/*
 * Player listener that keeps a reference to the AI video result screen, fixed when the listener is
 * built.
 */
package unnamed;

import androidx.media3.common.Player;

import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoResultActivity;

/** Player.Listener of the AI video result screen. */
public final class PlayerListener implements Player.Listener {
    public final AiVideoResultActivity activity;

    public PlayerListener(AiVideoResultActivity activity) {
        this.activity = activity;
    }
}
