/*
 * Keeps only regular files with a picture extension, so a directory named like "x.png" is refused.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

/** Accepts picture files (png, jpg, jpeg, webp). */
public final class ImageFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        if (!file.isFile()) {
            return false;
        }
        // Locale.ROOT lowercases the same way on every device, so "A.JPG" matches.
        String name = file.getName().toLowerCase(Locale.ROOT);
        return name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".webp");
    }
}
