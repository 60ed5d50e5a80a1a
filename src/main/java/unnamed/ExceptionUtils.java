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

    /**
     * What a coroutine throws when it is resumed after a call that never returns (collecting a shared
     * flow): the failure it was resumed with, else Kotlin's "Nothing has no value".
     */
    public static RuntimeException createFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return new kotlin.KotlinNothingValueException();
    }

    /** As {@link #checkContext}, under the name the layout views call it by. */
    public static void checkParameters(String value, String key, Context context, String packageValue, String packageKey) {
        checkContext(value, key, context, packageValue, packageKey);
    }

    /** As {@link #createFailure}, under the name the collecting coroutines call it by. */
    public static RuntimeException unreachable(Object result) {
        return createFailure(result);
    }

    /** Hands a problem that does not stop the app to the crash reporter. */
    public static void report(Throwable error) {
        CrashReporter.report(error);
    }

    /** The end of a collect that never completes (the price pages' name of {@link FlowResults#unexpectedCompletion}). */
    public static RuntimeException failure(Object result) {
        return FlowResults.unexpectedCompletion(result);
    }

    /** As {@link #checkContext}, under the names the editor views call it by. */
    public static void log(String value, String key, Context context, String packageValue, String packageKey) {
        checkContext(value, key, context, packageValue, packageKey);
    }

    public static void checkParameter(String value, String key, Context context, String packageValue, String packageKey) {
        checkContext(value, key, context, packageValue, packageKey);
    }

    public static void logError(String value, String key, Context context, String packageValue, String packageKey) {
        checkContext(value, key, context, packageValue, packageKey);
    }

    /** As {@link #createFailure}, under the names the muscle and age collectors call it by. */
    public static RuntimeException asThrowable(Object result) {
        return createFailure(result);
    }

    public static RuntimeException fromResult(Object result) {
        return createFailure(result);
    }
}
