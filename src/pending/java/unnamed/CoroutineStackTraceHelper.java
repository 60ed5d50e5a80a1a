/*
 * Runs once, at class load, to build a marker stack frame and look up two class names used for
 * coroutine stack trace recovery. Each lookup catches any error and wraps it as a result value.
 * FRAME_INDEX is always 0.
 */
package unnamed;

public final class CoroutineStackTraceHelper {
    public static final int FRAME_INDEX;

    static {
        FRAME_INDEX = 0;
        Throwable exception = new Exception();
        String simpleName = kT0.class.getSimpleName();
        // Element 0 of a fresh exception's trace is this initializer, so the marker frame takes
        // its file name and line from here.
        StackTraceElement stackTraceElement = exception.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        Object baseContinuationName;
        try {
            baseContinuationName = gj.class.getCanonicalName();
        } catch (Throwable th) {
            baseContinuationName = KotlinResults.a(th);
        }
        // fall back to the fixed class name when the lookup failed
        String baseContinuationClassName = (String) (Hs0.a(baseContinuationName) != null ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : baseContinuationName);
        Object recoveryName;
        try {
            recoveryName = CoroutineStackTraceHelper.class.getCanonicalName();
        } catch (Throwable th2) {
            recoveryName = KotlinResults.a(th2);
        }
        String stackTraceRecoveryClassName = (String) (Hs0.a(recoveryName) != null ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : recoveryName);
    }

}
