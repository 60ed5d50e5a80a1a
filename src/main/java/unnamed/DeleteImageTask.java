package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Deletes an image file in the background: a content uri through the content resolver, a path from
 * the disk; with a backup asked for, the file is first copied into the app's cache (backup folder).
 */
public final class DeleteImageTask implements Runnable {
    public final Context context;
    public final String path;
    public final boolean doBackup;

    public DeleteImageTask(Context context, String path, boolean doBackup) {
        this.context = context.getApplicationContext();
        this.path = path;
        this.doBackup = doBackup;
    }

    @Override
    public void run() {
        if (path == null || path.isEmpty()) {
            return;
        }
        try {
            if (path.startsWith("content://")) {
                context.getContentResolver().delete(Uri.parse(path), null, null);
                return;
            }
            File file = new File(path);
            if (!file.isFile()) {
                return;
            }
            if (doBackup) {
                File backupDir = new File(context.getCacheDir(), "backup");
                if (backupDir.isDirectory() || backupDir.mkdirs()) {
                    java.nio.file.Files.copy(file.toPath(), new File(backupDir, file.getName()).toPath(),
                            java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
            }
            if (!file.delete()) {
                Logger2.log("DeleteImageTask", "cannot delete " + path);
            }
        } catch (Exception e) {
            Logger2.log("DeleteImageTask", "delete failed: " + e);
        }
    }
}
