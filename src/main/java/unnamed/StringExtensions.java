package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Kotlin's String.contains / String.split forms for Java callers. */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static boolean contains(String text, String part, boolean ignoreCase) {
        return StringUtils.contains(text, part, ignoreCase);
    }

    /** Splits {@code text} at every occurrence of any delimiter (the earliest, then the longest, wins). */
    public static List<String> split(String text, String[] delimiters) {
        ArrayList<String> parts = new ArrayList<>();
        int start = 0;
        int searchFrom = 0;
        while (true) {
            int at = -1;
            String found = null;
            for (String delimiter : delimiters) {
                if (delimiter.isEmpty()) {
                    continue;
                }
                int index = text.indexOf(delimiter, searchFrom);
                if (index >= 0 && (at < 0 || index < at || (index == at && delimiter.length() > found.length()))) {
                    at = index;
                    found = delimiter;
                }
            }
            if (at < 0) {
                break;
            }
            parts.add(text.substring(start, at));
            start = at + found.length();
            searchFrom = start;
        }
        parts.add(text.substring(start));
        return parts;
    }

    /** Whether {@code text} ends with {@code suffix}, optionally ignoring case. */
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.endsWith(suffix);
        }
        return text.regionMatches(true, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    /** Whether the text is empty or only whitespace. */
    public static boolean isBlank(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
