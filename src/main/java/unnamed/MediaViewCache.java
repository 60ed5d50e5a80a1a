package unnamed;

import android.media.MediaPlayer;

import java.util.LinkedHashMap;

/**
 * The video previews of the face swap pages, one per list position, shared by the process:
 * the page pauses them all when it goes to the background and releases them when it closes.
 */
public final class MediaViewCache {
    public static final Object lock = new Object();
    public static final MediaViewCache instance = new MediaViewCache();

    public final LinkedHashMap<Integer, MediaSurfaceView> views = new LinkedHashMap<>();

    private MediaViewCache() {
    }

    public MediaViewCache obtain() {
        return this;
    }

    public MediaSurfaceView get(int position) {
        synchronized (lock) {
            return this.views.get(position);
        }
    }

    /** Pauses every preview that is playing. */
    public void pauseAll() {
        synchronized (lock) {
            for (MediaSurfaceView view : this.views.values()) {
                MediaPlayer player = view.getPlayer();
                if (player != null && player.isPlaying()) {
                    player.pause();
                }
            }
        }
    }
}
