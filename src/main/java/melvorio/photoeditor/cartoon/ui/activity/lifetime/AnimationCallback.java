/*
 * Saves the lifetime page's result video when its deferred action runs. The page builds the
 * callback with a kind code, and only kind 8 does anything: it copies the file at
 * activity.pendingPath into the shared Movies collection through MediaStore. activity.pending
 * records whether that save is still owed. It is set when there is no file yet and cleared only
 * after a full copy.
 */
package melvorio.photoeditor.cartoon.ui.activity.lifetime;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.Logger2;

/** The lifetime page's deferred actions, run once storage access is settled (8: save the result video). */
public final class AnimationCallback implements Function0<Unit> {
    public final LifetimeActivity activity;
    public final int kind;

    public AnimationCallback(LifetimeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Any kind other than 8 returns Unit without side effects.
        if (kind == 8) {
            saveResult();
        }
        return Unit.INSTANCE;
    }

    /** Copies the shown result video (pendingPath) into the device's Movies collection. */
    private void saveResult() {
        String path = activity.pendingPath;
        // A missing path, an empty path or a file not yet on disk leaves the save owed (pending =
        // true) without creating any MediaStore row.
        if (path == null || path.isEmpty() || !new File(path).exists()) {
            activity.pending = true;
            return;
        }
        File source = new File(path);
        ContentResolver resolver = activity.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, source.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        // The RELATIVE_PATH column exists only from API 29, so older releases insert without a
        // folder.
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
        }
        // insert returns null when no row can be created; then nothing is written and pending
        // stays as it was.
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return;
        }
        // try-with-resources closes both streams on every exit, including the early return.
        try (InputStream in = new FileInputStream(source); OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) {
                return;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // pending is cleared only here, after the last chunk is written.
            activity.pending = false;
        } catch (Exception e) {
            // A failed copy deletes the row just inserted, so no partial video stays in the
            // collection; String.valueOf turns a null message into the text "null".
            resolver.delete(uri, null, null);
            Logger2.error(LifetimeActivity.TAG, String.valueOf(e.getMessage()));
        }
    }
}
