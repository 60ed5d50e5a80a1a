package unnamed;

import android.os.Environment;

import java.io.File;

/** Where a saved video goes before Android Q: a new file in the shared movies folder. */
public final class SavePaths {
    public static final SavePaths INSTANCE = new SavePaths();

    private SavePaths() {
    }

    /** A new file path in the shared movies folder (made when missing), named by the current time. */
    public static Object createVideoPath(SavePaths paths) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "VID_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
    }
}
