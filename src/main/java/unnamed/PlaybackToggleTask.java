/*
 * Handles a tap for LargeImageActivity. When the video is not ready it starts it after a delay;
 * otherwise it toggles between pause and play. The activity's shouldPlayOnResume flag decides
 * which way each tap goes.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.LargeImageActivity;

public final class PlaybackToggleTask extends OverlayTouchListener.Action {
    public final LargeImageActivity activity;

    public PlaybackToggleTask(LargeImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void togglePlayback() {
        LargeImageActivity largeImageActivity = this.activity;
        // This return sits before the try, so the finally block does not run and the flag stays as
        // it was.
        if (!largeImageActivity.videoReady) {
            largeImageActivity.startVideoDelayed();
            return;
        }
        try {
            if (largeImageActivity.shouldPlayOnResume) {
                LargeImageBinding largeImageBinding = largeImageActivity.binding;
                Preconditions.checkNotNull(largeImageBinding);
                largeImageBinding.videoView.pause();
            } else {
                LargeImageBinding largeImageBinding2 = largeImageActivity.binding;
                Preconditions.checkNotNull(largeImageBinding2);
                largeImageBinding2.videoView.start();
            }
            LargeImageBinding largeImageBinding3 = largeImageActivity.binding;
            Preconditions.checkNotNull(largeImageBinding3);
            // Uses the flag before it flips, so the controls become visible when pausing and
            // hidden when starting.
            ViewUtils.setVisible(largeImageBinding3.controlsView, largeImageActivity.shouldPlayOnResume);
        } catch (Exception e) {
            e.printStackTrace();
            // Clearing videoReady sends the next tap to startVideoDelayed.
            largeImageActivity.videoReady = false;
        } finally {
            // Flips even when pause or start threw. With the flag true, a tap pauses, shows the
            // controls and leaves the flag false, so the next tap plays.
            largeImageActivity.shouldPlayOnResume = !largeImageActivity.shouldPlayOnResume;
        }
    }
}
