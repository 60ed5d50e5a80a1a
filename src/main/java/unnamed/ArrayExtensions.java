package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Array helpers the pages call (Kotlin's toList/joinToString for arrays). */
public final class ArrayExtensions {
    private ArrayExtensions() {
    }

    /** The array's elements as a new list, in order. */
    public static <T> List<T> toList(T[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }

    /** The values written one after the other with the separator between them. */
    public static String joinToString(float[] values, String separator) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(values[i]);
        }
        return builder.toString();
    }
}
