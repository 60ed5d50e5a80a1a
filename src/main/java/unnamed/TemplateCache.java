package unnamed;

import android.content.Context;

import java.io.File;

/** Where a downloaded template package is unpacked: a folder of the app's cache named after the template. */
public final class TemplateCache {
    private static final String FOLDER = "templates";

    private TemplateCache() {
    }

    /** The package folder of template {@code name}, ending in a separator (its files' paths are appended). */
    public static String getPackageDir(Context context, String name) {
        File dir = new File(new File(context.getCacheDir(), FOLDER), name == null ? "" : name);
        return dir.getAbsolutePath() + File.separator;
    }
}
