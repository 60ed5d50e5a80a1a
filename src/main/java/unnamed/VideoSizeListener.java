/*
 * When the player reports a video size, gives the view a height that keeps the video's aspect at
 * the view's current width.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.ViewGroup;

/** A sticker list's video item takes the height its video's aspect gives the item's width. */
public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final MediaSurfaceView view;

    public VideoSizeListener(MediaSurfaceView view) {
        this.view = view;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer player, int width, int height) {
        int viewWidth = this.view.getWidth();
        // Skips unknown sizes and a view that has not been laid out yet; a zero video width would
        // otherwise divide by zero below.
        if (width <= 0 || height <= 0 || viewWidth <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = this.view.getLayoutParams();
        if (params != null) {
            // Integer division truncates: a 1920x1080 video in a 1080-wide view gives
            // 1080*1080/1920 = 607.
            params.height = viewWidth * height / width;
            this.view.setLayoutParams(params);
        }
    }
}
