package unnamed;

import kotlin.KotlinNothingValueException;

/**
 * The resume of a state machine after a call that never returns (a collect of an endless flow):
 * the result's failure is thrown, and a normal result is the error the compiler reports for it.
 */
public final class CoroutineErrors {

    private CoroutineErrors() {
    }

    public static RuntimeException fromResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return new KotlinNothingValueException();
    }
}
