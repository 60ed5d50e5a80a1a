package unnamed;

import android.os.Build;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Device facts and array helpers of the media copies (members used by them). */
public final class ObjectUtils2 {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final int sdkInt = SDK_INT;
    public static final String MANUFACTURER = Build.MANUFACTURER;
    public static final String MODEL = Build.MODEL;

    /** Index of the last element less than value (or the first equal one, if inclusive); 0 when none. */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (--index >= 0 && array[index] == value) {
                // step back over equal elements
            }
            if (inclusive) {
                index++;
            }
        }
        return Math.max(0, index);
    }

    /** Error code from a codec's diagnostic text ("...neg_123" gives -123); 0 when none. */
    public static int parseErrorCode(String diagnosticsInfo) {
        if (diagnosticsInfo == null) {
            return 0;
        }
        String[] parts = diagnosticsInfo.split("_", -1);
        int length = parts.length;
        if (length < 2) {
            return 0;
        }
        String code = parts[length - 1];
        boolean negative = length >= 3 && "neg".equals(parts[length - 2]);
        Matcher matcher = Pattern.compile("^\\d+$").matcher(code);
        if (!matcher.matches()) {
            return 0;
        }
        try {
            int value = Integer.parseInt(code);
            return negative ? -value : value;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
