package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The ad library's shared state under the other name the code gives it (see {@link AdManager}),
 * together with the zip helpers of the downloaded packs that stand under the same name.
 */
public final class AdManager2 extends AdManager {

    private AdManager2() {
    }

    /**
     * Unpacks the zip {@code source} into the folder {@code target}; false when it is no readable
     * zip or an entry would land outside the folder.
     */
    public static boolean unzip(File source, File target) {
        if (source == null || !source.isFile()) {
            return false;
        }
        try (ZipFile zip = new ZipFile(source)) {
            String root = target.getCanonicalPath() + File.separator;
            Enumeration<? extends ZipEntry> entries = zip.entries();
            byte[] buffer = new byte[8192];
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(target, entry.getName());
                if (!out.getCanonicalPath().startsWith(root)) {
                    return false;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                File parent = out.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (InputStream in = zip.getInputStream(entry); FileOutputStream os = new FileOutputStream(out)) {
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** A downloaded pack is good when it unpacks whole into {@code folder}. */
    public static boolean verify(File file, File folder) {
        return unzip(file, folder);
    }
}
