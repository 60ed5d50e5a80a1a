/*
 * Trims whitespace, as Character.isWhitespace judges each char, from both ends of a character
 * sequence.
 */
package unnamed;

/** Trims text: the characters at both ends that are whitespace go. */
public final class TextTrimmer {
    private TextTrimmer() {
    }

    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length() - 1;
        boolean startFound = false;
        // Moves start forward to the first non-whitespace char, then end back to the last; "  ab "
        // gives start 2 and end 3, so "ab", while all whitespace leaves start one past end and
        // yields an empty result.
        while (start <= end) {
            int index = startFound ? end : start;
            boolean whitespace = Character.isWhitespace(text.charAt(index));
            if (!startFound) {
                if (!whitespace) {
                    startFound = true;
                } else {
                    start++;
                }
            } else {
                if (!whitespace) {
                    break;
                }
                end--;
            }
        }
        return text.subSequence(start, end + 1);
    }
}
