/*
 * Converts between plain file paths and uri strings or Uri objects, and finds the file path behind
 * a uri. The many path and uri methods all pass to toUri, uriToPath or getPath. getPath reads file
 * uris directly, maps the app's FileProvider roots, decodes document ids of storage, download and
 * media providers, and otherwise asks the content resolver for the _data column.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import java.io.File;

/** Paths and uris of picked and saved images: which is which, and the file path behind a uri. */
public final class TextFormatter {
    private static final String CONTENT = "content://";
    private static final String FILE = "file://";

    private TextFormatter() {
    }

    /**
     * Joins the five parts as they are, with no separator.
     */
    public static String format(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** The last name of a folder path (an album's label). */
    public static String format(String folder) {
        if (folder == null) {
            return "";
        }
        // Drops a single trailing slash first, so "/DCIM/Camera/" becomes "/DCIM/Camera" and gives
        // "Camera". A name with no slash comes back whole, because lastIndexOf gives -1 and the
        // substring starts at 0.
        String trimmed = folder.endsWith("/") ? folder.substring(0, folder.length() - 1) : folder;
        return trimmed.substring(trimmed.lastIndexOf('/') + 1);
    }

    public static boolean isContentUri(String path) {
        return path != null && path.startsWith(CONTENT);
    }

    public static boolean isFileUri(String path) {
        return path != null && path.startsWith(FILE);
    }

    /** True for a uri string (content:// or file://), false for a plain file path. */
    public static boolean isUriString(String path) {
        return isContentUri(path) || isFileUri(path);
    }

    public static boolean isUriPath(String path) {
        return isUriString(path);
    }

    /** A plain path as a file:// string; uri strings stay as they are. */
    public static String formatPath(String path) {
        // Null and strings that are already uris pass through unchanged.
        if (path == null || isUriString(path)) {
            return path;
        }
        return Uri.fromFile(new File(path)).toString();
    }

    public static String normalizeUri(String uri) {
        // Trims spaces first, so " /sdcard/a.jpg " is read as the plain path it holds.
        return formatPath(uri == null ? null : uri.trim());
    }

    public static Uri normalizeUri(Uri uri) {
        return uri == null ? null : Uri.parse(normalizeUri(uri.toString()));
    }

    /** The uri of a path or uri string. */
    public static Uri toUri(String path) {
        if (path == null) {
            return null;
        }
        return isUriString(path) ? Uri.parse(path) : Uri.fromFile(new File(path));
    }

    public static Uri parseUri(String path) {
        return toUri(path);
    }

    public static Uri pathToUri(String path) {
        return toUri(path);
    }

    public static Uri fileToUri(String path) {
        return toUri(path);
    }

    public static Uri getUriFromPath(String path) {
        return toUri(path);
    }

    /** A file:// uri for a uri that names a file path, else the uri itself. */
    public static Uri toLocalUri(Uri uri) {
        // Content uris give no path here, so they are returned as they are.
        String path = uriToPath(uri);
        return path == null ? uri : Uri.fromFile(new File(path));
    }

    /** The file path of a file:// uri or of a plain path, else null (content needs a resolver). */
    public static String uriToPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A uri with no scheme is a plain path that was parsed as a uri, so its path is the file
        // path.
        if (scheme == null || "file".equals(scheme)) {
            return uri.getPath();
        }
        return null;
    }

    public static String getPath(Uri uri) {
        // Uses the application context from the holder, so it can be called without a Context.
        return getPath(melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication.ContextHolder.getContext(), uri);
    }

    public static String getPathFromUri(Uri uri) {
        return uriToPath(uri);
    }

    /** The file path behind a file, media, download or document uri; null when there is none. */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            return uri.getPath();
        }
        // Other schemes, such as http, have no local file.
        if (!"content".equals(scheme)) {
            return null;
        }
        String path = uri.getPath();
        // Only uris from this app's own authority are mapped here. Other paths under it fall
        // through to the checks below.
        if ((context.getPackageName() + ".fileprovider").equals(uri.getAuthority()) && path != null) {
            // The app's own FileProvider: its roots (res/xml/start_file_paths) lead back to the file
            if (path.startsWith("/external/")) {
                // For example "/external/Pictures/x.jpg" becomes the external storage directory
                // followed by "/Pictures/x.jpg".
                return Environment.getExternalStorageDirectory() + path.substring("/external".length());
            }
            if (path.startsWith("/camera/")) {
                // For example "/camera/x.jpg" becomes the file camera/x.jpg inside the app's cache
                // directory.
                return new File(context.getCacheDir(), path.substring(1)).getPath();
            }
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String authority = uri.getAuthority();
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.externalstorage.documents".equals(authority)) {
                // A document id such as "primary:DCIM/a.jpg" gives the external storage directory
                // plus "/DCIM/a.jpg". Volumes other than primary give null.
                String[] split = docId.split(":");
                if (split.length > 1 && "primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                return null;
            }
            if ("com.android.providers.downloads.documents".equals(authority)) {
                try {
                    // The download document id must be a number to be appended as a row id. A
                    // non-numeric id throws and gives null.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.parseLong(docId));
                    return queryDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            if ("com.android.providers.media.documents".equals(authority)) {
                // An id such as "image:42" selects the Images table and the row with _id 42. An id
                // with no colon gives null.
                String[] split = docId.split(":");
                if (split.length < 2) {
                    return null;
                }
                Uri contentUri;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    return null;
                }
                return queryDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
            return null;
        }
        // Content uris that are not documents, such as direct MediaStore uris, are asked for their
        // _data column as they are.
        return queryDataColumn(context, uri, null, null);
    }

    public static String getPathFromUri(Context context, Uri uri) {
        return getPath(context, uri);
    }

    public static String getFilePath(Context context, Uri uri) {
        return getPath(context, uri);
    }

    public static String getFilePathFromUri(Context context, Uri uri) {
        return getPath(context, uri);
    }

    public static String resolveUri(Context context, Uri uri) {
        return getPath(context, uri);
    }

    /** The _data column of the first row the query finds, or null. */
    public static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        // The try-with-resources closes the cursor on every path, and a null cursor from the
        // resolver is allowed.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs,
                null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                // getColumnIndex gives -1 when the provider has no such column, and that case
                // gives null.
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }
}
