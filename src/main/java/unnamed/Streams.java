package unnamed;

import android.content.Context;

import java.io.File;

/** The app's own folders that files are streamed into (files, cache, external files): made ready before use. */
public final class Streams {
    private Streams() {
    }

    /** Creates the app's files, cache and external files folders where they are missing. */
    public static void prepare(Context context) {
        File[] dirs = {context.getFilesDir(), context.getCacheDir(), context.getExternalFilesDir("")};
        for (File dir : dirs) {
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                Logger2.log("Streams", "cannot create " + dir.getAbsolutePath());
            }
        }
    }
}
