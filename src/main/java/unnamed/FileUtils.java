package unnamed;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public final class FileUtils {

    @SuppressLint("SimpleDateFormat")
    public static String generateFileName(String suffix, String extension) {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmssSSS").format(new Date());
        StringBuilder imagePath = PathUtils2.join(suffix, timeStamp);
        Random random = RandomUtils.RANDOM;
        double value = Integer.MAX_VALUE;
        double end = 10737418235L;
        // random value in [value, end], or -1 for an invalid range
        if (end < value) {
            Logger2.log("RandomUtils", "Start value must be smaller or equal to end value.");
            value = -1.0;
        } else if (!(value < 0.0)) {
            if (value != end) {
                value += random.nextDouble() * (end - value);
            }
        } else {
            Logger2.log("RandomUtils", "Both range values must be non-negative.");
            value = -1.0;
        }
        return Helpers.appendLongAndString(imagePath, (long) value, extension);
    }



    public static void deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children == null) {
                return;
            }
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }


    /**
     * Delete file by file path.
     *
     * @param path file path
     */
    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String localPath = path;
        if (path.startsWith("content://")) {
            AdCallbacks callbacks    = AdCallbacks.getInstance();
            Context     context      = callbacks.getContext();
            Uri uri  = TextFormatter.parseUri(path);
            localPath = TextFormatter.getFilePathFromUri(context, uri);
        }
        try {
            File file = new File(localPath);
            if (!file.exists()) {
                return true;
            }
            boolean deleted = file.delete();
            return deleted;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Delete file on a background executor.
     *
     * @param context  Current context.
     * @param path     Image url.
     */
    public static void deleteAsync(Context context, String path, boolean doBackup) {
        DeleteImageTask task = new DeleteImageTask(context, path, doBackup);
        AppExecutors.ioExecutor.execute(task);
    }


    public static void deleteImage(Context context, String path) {
        ContentResolver resolver = context.getContentResolver();
        Uri             uri      = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[]        columns  = {"_id"};
        String          where    = "_data=?";
        String[]        args     = {path};

        Cursor cursor = null;
        try {
            cursor = MediaStore.Images.Media.query(resolver, uri, columns, where, args, null);
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.log(LOG_TAG, "deleteImage query media provider occur exception: " + e.getMessage());
        }


        Uri deleteUri = null;
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            deleteUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            resolver.delete(deleteUri, null, null);

        } else {
            FileUtils.deleteFile(path);

        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

    private static final String LOG_TAG = "FileUtils";

    public static void deleteDirectory(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    deleteRecursively(f);
                }
            }
        } else {
            file.delete();
        }
    }


    public static boolean fileExists(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        if (TextFormatter.isContentUri(path)) {
            try {
                ContentResolver cr = AdCallbacks.getInstance().getContext().getContentResolver();
                Uri uri = Uri.parse(path);
                ParcelFileDescriptor pfd = cr.openFileDescriptor(uri, "r");
                pfd.close();
                return true;
            } catch (FileNotFoundException | IllegalArgumentException e) { // permission or not exist
                return false;
            } catch (IOException ignore) { // can't close
                ignore.printStackTrace();
            }
            return true;
        } else if (path.startsWith("android.resource")) {
            return true;
        }
        if (TextFormatter.isFileUri(path)) {
            path = TextUtils.isEmpty(path) ? "" : TextFormatter.getPathFromUri(Uri.parse(path));
        }
        return new File(path).exists();
    }

    /** Whether a file or folder stands at {@code path}. */
    public static boolean exists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    /** Deletes the file at {@code path} (a content:// path is resolved first). */
    public static boolean delete(String path) {
        return deleteFile(path);
    }

    /** Whether the file (path or content/file uri) can be read (the enhance panel's name for fileExists). */
    public static boolean isFileExists(String path) {
        return fileExists(path);
    }

    /** Shows a short message to the user (a toast). */
    public static void showMessage(String message) {
        UiHelper.showToast(message);
    }

    /** {@code dp} density-independent pixels in pixels on this screen. */
    public static int dpToPx(Context context, int dp) {
        return DensityUtil.dpToPx(context, dp);
    }

    /** After a save that failed: removes what was written of the file at path, so no broken picture stays. */
    public static void handleFailedFile(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (file.exists() && !file.delete()) {
            file.deleteOnExit();
        }
    }

    /** The file path a picked picture's uri stands for (see TextFormatter.getPath), or null. */
    public static String getPathFromUri(android.content.Context context, android.net.Uri uri) {
        return TextFormatter.getPathFromUri(context, uri);
    }

    /** The whole file read as text in the named charset. */
    public static String readText(File file, String charsetName) throws IOException {
        return kotlin.io.FilesKt.readText(file, java.nio.charset.Charset.forName(charsetName));
    }
}
