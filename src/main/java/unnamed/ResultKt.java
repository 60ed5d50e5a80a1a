/*
 * Helpers for Kotlin Result values. failure wraps a throwable, and throwOnFailure rethrows the
 * wrapped exception when the stored result is a failure and returns normally otherwise.
 */
package unnamed;

import kotlin.Result;

public final class ResultKt {
    public static final Result.Failure failure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    public static final void throwOnFailure(Object obj) {
        if (obj instanceof Result.Failure) {
            // The outer throw only satisfies the compiler; sneakyThrow always throws first, so the
            // original exception propagates unwrapped.
            throw sneakyThrow(((Result.Failure) obj).exception);
        }
    }

    /** The short name of throwOnFailure. */
    public static final void b(Object obj) {
        throwOnFailure(obj);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
