package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Missing class, written from its callers: small string helpers of the feature screens (cache keys
 * "prefix&hash", paths "dir/name", a file name's start) and the dialog show call they share.
 */
public final class PathUtils2 {
    private PathUtils2() {
    }

    /** The key of {@code value} under {@code prefix}: prefix, separator, value. */
    public static String buildKey(Object value, String prefix, String separator) {
        return prefix + separator + value;
    }

    public static String join(Object value, String prefix, String separator) {
        return buildKey(value, prefix, separator);
    }

    public static String joinKey(Object value, String prefix, String separator) {
        return buildKey(value, prefix, separator);
    }

    public static String concat(Object value, String prefix, String separator) {
        return buildKey(value, prefix, separator);
    }

    public static String buildPath(Object value, String prefix, String separator) {
        return buildKey(value, prefix, separator);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** A file name's start: the prefix, then the time stamp (the caller appends the rest). */
    public static StringBuilder join(String prefix, String timeStamp) {
        return new StringBuilder(prefix).append(timeStamp);
    }

    public static String appendTo(String text, String separator) {
        return text + separator;
    }

    /** Shows {@code dialog} in {@code fragmentManager} under the tag the two hidden parts give. */
    public static void showDialog(String tagFirst, String tagSecond, Object fragmentManager, Object dialog, Object host) {
        ((DialogFragment) dialog).show((FragmentManager) fragmentManager, StringDecoder.decode(tagFirst, tagSecond));
    }

    public static void show(String tagFirst, String tagSecond, Object fragmentManager, Object dialog, Object host) {
        showDialog(tagFirst, tagSecond, fragmentManager, dialog, host);
    }
}
