/*
 * Offers text matching that tolerates null, with an optional case-insensitive mode.
 */
package unnamed;

/** Text comparisons the pages use on names and prices (optionally ignoring case). */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        if (text == null || part == null) {
            return false;
        }
        if (!ignoreCase) {
            return text.toString().contains(part);
        }
        String whole = text.toString();
        String wanted = part.toString();
        // Tries each start position where part still fits. For "Pro Plan" and "PLAN" the starts
        // run from 0 to 4 and match at 4; an empty part matches at 0.
        for (int i = 0; i + wanted.length() <= whole.length(); i++) {
            if (whole.regionMatches(true, i, wanted, 0, wanted.length())) {
                return true;
            }
        }
        return false;
    }

    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) {
        // Two nulls count as equal, but a null against any text does not.
        if (a == null) {
            return b == null;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }
}
