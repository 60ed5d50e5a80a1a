package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/** Conversions between file paths, files and Uris. */
public final class UriUtils {
    private UriUtils() {
    }

    /** The file path a file Uri (or a bare path) points at, or null. */
    public static String getPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            return uri.getPath();
        }
        return null;
    }

    public static File toFile(Uri uri) {
        String path = getPath(uri);
        return TextUtils.isEmpty(path) ? null : new File(path);
    }

    /** A Uri for a local file path (or the path as given when it already names a scheme). */
    public static Uri parse(String path) {
        if (path == null) {
            return null;
        }
        Uri uri = Uri.parse(path);
        if (uri.getScheme() != null) {
            return uri;
        }
        return Uri.fromFile(new File(path));
    }

    /**
     * A picker Uri that wraps another content Uri (photo apps' providers put the media store Uri
     * into a path segment) is turned into the wrapped one; any other Uri stays as it is.
     */
    public static Uri toLocalUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        for (String segment : uri.getPathSegments()) {
            if (segment.startsWith("content://") || segment.startsWith("file://")) {
                return Uri.parse(segment);
            }
        }
        return uri;
    }

    public static Uri convertUri(Uri uri) {
        return toLocalUri(uri);
    }
}
