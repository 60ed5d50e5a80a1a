/*
 * SurfaceView that plays video through a MediaPlayer from a file path or a raw resource. The path
 * and resource setters always store the source but reload the player only when prepared is set.
 * The listener setters take effect only while a player exists, and are dropped otherwise. release
 * stops and frees the player and clears the field, after which the position getters return 0.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.SurfaceView;

import java.io.IOException;

public final class MediaSurfaceView extends SurfaceView {
    public MediaPlayer player;
    public Context context;
    public int videoResId;
    public boolean prepared;
    public String videoPath;

    static {
        StringDecoder.decode("", "");
    }

    public MediaSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int previousPosition;

    public int getPreviousPosition() {
        // No player, or a saved position at or past the current duration, gives 0; e.g. position
        // 9000 with duration 8000 restarts at 0.
        return player != null && previousPosition < player.getDuration() ? previousPosition : 0;
    }

    public final void release() {
        if (player != null) {
            try {
                // stop throws IllegalStateException in some player states; catching it keeps
                // release and the null-out running.
                if (player.isPlaying()) {
                    player.stop();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            player.release();
            player = null;
        }
    }

    public int getCurrentPosition() {
        if (player != null) {
            return player.getCurrentPosition();
        } else {
            return 0;
        }
    }

    public MediaPlayer getPlayer() {
        return player;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener l) {
        if (player != null) {
            player.setOnCompletionListener(l);
        }
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener l) {
        if (player != null) {
            player.setOnErrorListener(l);
        }
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        if (player != null) {
            player.setOnPreparedListener(l);
        }
    }

    public void setOnSeekCompleteListener(MediaPlayer.OnSeekCompleteListener l) {
        if (player != null) {
            player.setOnSeekCompleteListener(l);
        }
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
        if (prepared) {
            try {
                // reset is needed before setDataSource because a player that already has a source
                // rejects a new one; prepare then loads it synchronously.
                player.reset();
                player.setDataSource(videoPath);
                player.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void setVideoResId(int videoResId) {
        this.videoResId = videoResId;
        if (prepared) {
            try {
                AssetFileDescriptor fd = context.getResources().openRawResourceFd(videoResId);
                // A null descriptor returns early and leaves the player untouched.
                if (fd == null) return;
                player.reset();
                player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                // The descriptor is closed once setDataSource has taken it, before prepare.
                fd.close();
                player.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
