package unnamed;

/** The end of a collect over a flow that never completes: rethrows a failed result, else the "nothing" error. */
public final class FlowErrors {

    private FlowErrors() {
    }

    public static RuntimeException unexpectedCompletion(Object result) {
        if (result instanceof kotlin.Result.Failure) {
            FlowErrors.<RuntimeException>rethrow(((kotlin.Result.Failure) result).exception);
        }
        return new kotlin.KotlinNothingValueException();
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void rethrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
