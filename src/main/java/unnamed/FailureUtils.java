package unnamed;

/** The end of a coroutine step that cannot complete: rethrows a failed result, else the "nothing" error. */
public final class FailureUtils {

    private FailureUtils() {
    }

    public static RuntimeException asThrowable(Object result) {
        if (result instanceof kotlin.Result.Failure) {
            FailureUtils.<RuntimeException>rethrow(((kotlin.Result.Failure) result).exception);
        }
        return new kotlin.KotlinNothingValueException();
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void rethrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
