package unnamed;

import android.content.Context;
import android.view.SurfaceHolder;

/**
 * The surface of a sticker list's video item: once it exists the player draws on it, takes the
 * item's video (a file path, else a raw resource) and plays from where it stopped; when the
 * surface goes the position is kept and the player stops drawing.
 */
public final class SurfaceCallback implements SurfaceHolder.Callback {
    public final MediaSurfaceView view;
    public final Context context;

    public SurfaceCallback(MediaSurfaceView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        MediaSurfaceView surface = this.view;
        if (surface.player == null) {
            return;
        }
        surface.player.setDisplay(holder);
        surface.prepared = true;
        if (surface.videoPath != null) {
            surface.setVideoPath(surface.videoPath);
        } else if (surface.videoResId != -1) {
            surface.setVideoResId(surface.videoResId);
        } else {
            return;
        }
        try {
            surface.player.setLooping(true);
            surface.player.seekTo(surface.getPreviousPosition());
            surface.player.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        MediaSurfaceView surface = this.view;
        surface.prepared = false;
        if (surface.player != null) {
            try {
                surface.previousPosition = surface.player.getCurrentPosition();
                if (surface.player.isPlaying()) {
                    surface.player.pause();
                }
                surface.player.setDisplay(null);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }
}
