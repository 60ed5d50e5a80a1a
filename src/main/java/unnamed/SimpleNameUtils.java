/*
 * Returns the part of a string after a separator located by StringUtils.indexOf. It returns the
 * whole string when the separator is absent, and an empty string for null or empty input.
 */
package unnamed;

import android.text.TextUtils;

public final class SimpleNameUtils {
    public static final String getSimpleName(String str) {
        if (!TextUtils.isEmpty(str)) {
            Preconditions.checkNotNull(str);
            int indexOf = StringUtils.indexOf(6, str, StringDecoder.decode("", ""));
            if (indexOf < 0) {
                return str;
            }
            String substring = str.substring(indexOf + 1);
            Preconditions.checkNotNullExpressionValue(substring, StringDecoder.decode("",
                    ""));
            return substring;
        }
        return "";
    }
}
