/*
 * Holds a Context and offers a static recursive byte count for a single file or a whole directory
 * tree.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class StorageSizer {
    public final Context context;

    public StorageSizer(Context context) {
        this.context = context;
    }

    public static long computeSize(File file) {
        long j = 0;
        if (!file.isDirectory()) {
            return file.length();
        }
        File[] files = file.listFiles();
        // listFiles returns null when the directory cannot be listed, and such a directory then
        // adds 0 to the total.
        if (files != null) {
            for (File file2 : files) {
                j += computeSize(file2);
            }
        }
        return j;
    }
}
