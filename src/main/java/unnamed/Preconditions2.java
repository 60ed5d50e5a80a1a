/*
 * Guard helpers that return the checked value, so a call can wrap an assignment. Each throws at
 * once on a failed check, with a fixed message unless the caller passes one.
 */
package unnamed;

import android.text.TextUtils;

/** Argument and state checks. */
public final class Preconditions2 {

    private Preconditions2() {
    }

    /**
     * The message comes first here, unlike the other checks, and is thrown as given when
     * expression is false.
     */
    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /**
     * TextUtils.isEmpty counts both null and "" as empty, so either throws, while a blank " "
     * passes.
     */
    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static String checkNotEmpty(String value, Object message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }
}
