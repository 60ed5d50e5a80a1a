package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Work run in the background when the user leaves the app from the home screen. Kind 2 clears the
 * temporary files (crops, shares) left at the top of the app's cache folder; the caches kept in
 * sub-folders stay.
 */
public final class ExitCleanupTask implements Runnable {
    public static final int CLEAR_TEMP_FILES = 2;

    public final Object target;
    public final int kind;

    public ExitCleanupTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == CLEAR_TEMP_FILES && target instanceof Context) {
            File[] files = ((Context) target).getCacheDir().listFiles();
            if (files == null) {
                return;
            }
            for (File file : files) {
                if (file.isFile()) {
                    file.delete();
                }
            }
        }
    }
}
