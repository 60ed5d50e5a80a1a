/*
 * Creates an empty uniquely named file in the app cache and copies a raw resource into a file.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Process;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Temporary font files in the cache directory. */
public final class FontFileUtils {
    public static File createTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // The process and thread ids in the name keep concurrent callers apart; the numeric suffix
        // tries up to 100 names.
        String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                // createNewFile is false when the name already exists, so the next suffix is
                // tried. If there is no cache dir or all 100 names are taken, the result is null.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                // try the next name
            }
        }
        return null;
    }

    public static boolean copyFromResource(File file, Resources resources, int id) {
        // Both streams close on every path. Append is false, so an existing file is overwritten.
        try (InputStream in = resources.openRawResource(id); FileOutputStream out = new FileOutputStream(file, false)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException | Resources.NotFoundException e) {
            // A missing resource or a read or write error gives false rather than an exception.
            return false;
        }
    }
}
