/*
 * Trims whitespace, as judged by Character.isWhitespace, from both ends of a CharSequence and
 * returns the subsequence in between.
 */
package unnamed;

/** Trimming text. */
public final class TrimUtils {

    private TrimUtils() {
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length() - 1;
        boolean startFound = false;
        // First moves start forward to the first non-white char, then moves end back to the last
        // one. Empty or all-white text leaves start past end, so subSequence(start, start) returns
        // an empty result.
        while (start <= end) {
            boolean white = Character.isWhitespace(text.charAt(startFound ? end : start));
            if (!startFound) {
                if (white) {
                    start++;
                } else {
                    startFound = true;
                }
            } else if (white) {
                end--;
            } else {
                break;
            }
        }
        return text.subSequence(start, end + 1);
    }
}
