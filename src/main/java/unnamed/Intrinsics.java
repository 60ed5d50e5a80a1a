/*
 * Gathers the null, equality, comparison and state checks of Kotlin-compiled code; each throws on
 * failure and otherwise hands back its value. Parameter and expression checks build a message and
 * delegate to checkNotNull, which trims this class's frames with sanitizeStackTrace so the trace
 * starts at the caller. The lower half only forwards aliases, so changing a base method changes
 * them all.
 */
package unnamed;

import java.util.Objects;

/**
 * The null checks and comparisons Kotlin code compiles to (kotlin.jvm.internal.Intrinsics), under
 * every name the app's code calls them by; Preconditions, NullChecks and Intrinsics3 are the same class.
 * A check hands back the value it checked.
 */
public class Intrinsics {

    /**
     * Protected rather than private so that Intrinsics2 and Intrinsics3 can extend it and inherit
     * the static checks.
     */
    protected Intrinsics() {
    }

    public static <T> T checkNotNull(T value) {
        // The exception is built here, so its trace starts inside this class; sanitizeStackTrace
        // drops those frames so that the trace starts at the caller.
        if (value == null) {
            throw sanitizeStackTrace(new NullPointerException(), Intrinsics.class.getName());
        }
        return value;
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw sanitizeStackTrace(new NullPointerException(message), Intrinsics.class.getName());
        }
        return value;
    }

    public static <T> T checkNotNullExpressionValue(T value, String expression) {
        // The message is the expression text with a suffix: for the expression "getIntent()" it
        // reads "getIntent() must not be null".
        return checkNotNull(value, expression + " must not be null");
    }

    public static <T> T checkNotNullParameter(T value, String name) {
        // createMessage runs as an argument, before the null test, on every call.
        return checkNotNull(value, createMessage(name));
    }

    /** The message of a null parameter: the calling method and the parameter's name. */
    public static String createMessage(String name) {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        String method = "";
        // Index 1 passes over the stack-walking call itself; frames of this class and of java.*
        // classes are skipped, so the first other frame is the checked method. If no frame
        // qualifies, method stays empty.
        for (int i = 1; i < trace.length; i++) {
            if (!trace[i].getClassName().equals(Intrinsics.class.getName()) && !trace[i].getClassName().startsWith("java.")) {
                method = trace[i].getClassName() + "." + trace[i].getMethodName();
                break;
            }
        }
        // For a null parameter "view" checked from Foo.bind, this gives "Parameter specified as
        // non-null is null: method Foo.bind, parameter view".
        return "Parameter specified as non-null is null: method " + method + ", parameter " + name;
    }

    public static RuntimeException throwUninitializedPropertyAccessException(String name) {
        // Always throws; the RuntimeException return type only lets a caller write throw before
        // the call, so the compiler sees the branch end.
        throw sanitizeStackTrace(new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized"),
                Intrinsics.class.getName());
    }

    public static boolean areEqual(Object first, Object second) {
        // Objects.equals is true when both are null, false when only one is, and otherwise
        // first.equals(second).
        return Objects.equals(first, second);
    }

    public static int compare(int first, int second) {
        // Integer.compare gives a negative, zero or positive result without subtracting, so
        // compare(Integer.MIN_VALUE, 1) is negative where MIN_VALUE - 1 would wrap to a positive.
        return Integer.compare(first, second);
    }

    public static int compare(long first, long second) {
        return Long.compare(first, second);
    }

    public static RuntimeException fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static String checkNotEmpty(String value) {
        // Only null and the empty string fail; " " (a single space) has length 1 and passes.
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static String checkNotEmpty(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    /** Drops the frames of the checking class from the top of the exception's stack trace. */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String className) {
        StackTraceElement[] trace = throwable.getStackTrace();
        // last ends at the deepest frame from className, not the first, so a chain such as
        // checkParam, checkNotNullParameter, checkNotNull is dropped whole. With no matching
        // frame, last stays -1 and the copy keeps the full trace; a trace made only of such frames
        // becomes empty.
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }

    // The other names the app's code gives the same calls.

    public static <T> T requireNonNull(T value) {
        // Each alias below forwards to one base method; as all of them are static members of this
        // class, their frames carry its name and are trimmed with the rest.
        return checkNotNull(value);
    }

    public static <T> T checkObjectNotNull(T value) {
        return checkNotNull(value);
    }

    public static <T> T b(T value) {
        return checkNotNull(value);
    }

    public static <T> T c(T value, String message) {
        return checkNotNull(value, message);
    }

    public static <T> T checkIsType(T value, String message) {
        return checkNotNull(value, message);
    }

    public static <T> T checkNotNullWithMessage(T value, String message) {
        return checkNotNull(value, message);
    }

    public static <T> T requireNotNull(T value, String message) {
        return checkNotNull(value, message);
    }

    public static <T> T requireValue(T value, String message) {
        return checkNotNull(value, message);
    }

    public static <T> T d(T value, String expression) {
        return checkNotNullExpressionValue(value, expression);
    }

    public static <T> T checkExpression(T value, String expression) {
        return checkNotNullExpressionValue(value, expression);
    }

    public static <T> T checkExpressionNotNull(T value, String expression) {
        return checkNotNullExpressionValue(value, expression);
    }

    public static <T> T checkExpressionValue(T value, String expression) {
        return checkNotNullExpressionValue(value, expression);
    }

    public static <T> T checkNotNullValue(T value, String expression) {
        return checkNotNullExpressionValue(value, expression);
    }

    public static <T> T checkValueNotNull(T value, String expression) {
        return checkNotNullExpressionValue(value, expression);
    }

    public static <T> T e(T value, String name) {
        return checkNotNullParameter(value, name);
    }

    public static <T> T checkParam(T value, String name) {
        return checkNotNullParameter(value, name);
    }

    public static <T> T checkParameter(T value, String name) {
        return checkNotNullParameter(value, name);
    }

    public static <T> T checkParameterIsNotNull(T value, String name) {
        return checkNotNullParameter(value, name);
    }

    public static <T> T checkParameterNotNull(T value, String name) {
        return checkNotNullParameter(value, name);
    }

    public static <T> T requireParameter(T value, String name) {
        return checkNotNullParameter(value, name);
    }

    public static <T> T requireParam(T value, String name) {
        return checkNotNullParameter(value, name);
    }

    public static <T> T checkNotNullParam(T value, String name) {
        return checkNotNullParameter(value, name);
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static RuntimeException j(String name) {
        return throwUninitializedPropertyAccessException(name);
    }

    public static RuntimeException throwUninitialized(String name) {
        return throwUninitializedPropertyAccessException(name);
    }

    public static RuntimeException throwUninitializedProperty(String name) {
        return throwUninitializedPropertyAccessException(name);
    }

    public static RuntimeException throwUninitializedPropertyAccess(String name) {
        return throwUninitializedPropertyAccessException(name);
    }

    public static RuntimeException throwNotInitialized(String name) {
        return throwUninitializedPropertyAccessException(name);
    }

    public static boolean a(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    /**
     * Static with two arguments, so this overloads rather than overrides Object.equals(Object);
     * instance calls of equals with one argument are unaffected.
     */
    public static boolean equals(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equalValues(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equalsValues(Object first, Object second) {
        return areEqual(first, second);
    }

    public static int g(int first, int second) {
        return compare(first, second);
    }
}
