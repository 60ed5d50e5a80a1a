package unnamed;

import android.content.Context;

/**
 * Checks the app's views make when built: the hidden pairs name the expected part of the signing
 * certificate and the expected package (see {@link ParamChecks}); a mismatch stops the view.
 */
public final class ExceptionUtils {

    private ExceptionUtils() {
    }

    public static void checkContext(String value, String key, Context context, String packageValue, String packageKey) {
        ParamChecks.verify(value, key, context, packageValue, packageKey);
    }

    public static void validateContext(String value, String key, Context context, String packageValue, String packageKey) {
        ParamChecks.verify(value, key, context, packageValue, packageKey);
    }

    public static void handle(String value, String key, Context context, String packageValue, String packageKey) {
        ParamChecks.verify(value, key, context, packageValue, packageKey);
    }
}
