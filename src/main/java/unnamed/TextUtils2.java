/*
 * Treats a string as blank when it is null, empty, or only whitespace after trim.
 */
package unnamed;

import java.util.regex.Pattern;

public final class TextUtils2 {
    static {
        Pattern.compile("\\$\\{(.*?)\\}");
    }

    public static boolean isBlank(String str) {
        if (str == null || str.trim().isEmpty()) {
            return true;
        }
        return false;
    }
}
