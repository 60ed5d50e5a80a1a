package unnamed;

import android.content.Context;

/** Argument checks of the editor views. */
public final class ParamChecks {

    private ParamChecks() {
    }

    /** Fails when a view is built without a context; the message comes hidden (first input used). */
    public static void check(String message, String key, Context context, String name, String nameKey) {
        ExceptionUtils.checkContext(message, key, context, name, nameKey);
    }
}
