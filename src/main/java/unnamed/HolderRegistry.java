package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;

/** The media list's holders that carry a playing surface, by adapter position (the app keeps one). */
public final class HolderRegistry {
    public static final Companion Companion = new Companion();
    private static final HolderRegistry instance = new HolderRegistry();

    public final LinkedHashMap<Integer, MediaAdapter.MediaHolder> holders = new LinkedHashMap<>();

    /** The surface view in the container of the holder at {@code position}, or null. */
    public final MediaSurfaceView findSurfaceView(int position) {
        MediaAdapter.MediaHolder holder = holders.get(Integer.valueOf(position));
        if (holder == null) {
            return null;
        }
        ViewGroup container = holder.getContainer();
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof MediaSurfaceView) {
                return (MediaSurfaceView) child;
            }
        }
        return null;
    }

    public static final class Companion {
        public HolderRegistry getInstance() {
            return instance;
        }
    }
}
