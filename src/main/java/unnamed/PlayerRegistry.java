package unnamed;

import android.media.MediaPlayer;

/** The face swap pages' video previews by list position, under the name the list's clicks use (see MediaViewCache). */
public final class PlayerRegistry {

    public static final Object lock = MediaViewCache.lock;
    public static final Companion Companion = new Companion();
    private static final PlayerRegistry INSTANCE = new PlayerRegistry(MediaViewCache.instance);
    public final MediaViewCache cache;

    private PlayerRegistry(MediaViewCache cache) {
        this.cache = cache;
    }

    public MediaSurfaceView get(int position) {
        return cache.get(position);
    }

    /** Pauses the preview at the position when it plays. */
    public void pause(int position) {
        MediaSurfaceView view = cache.get(position);
        MediaPlayer player = view == null ? null : view.getPlayer();
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public static final class Companion {

        public PlayerRegistry getInstance() {
            return INSTANCE;
        }
    }
}
