/*
 * Coroutine body that writes false under the configNav key of AppPreferences. q makes a new
 * instance for each launch, and invoke runs it from the start with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Missing class, written from its caller (the baby page, its start hint shown): marks that hint as
 * seen, so it is shown once.
 */
public final class PrefetchCoroutine extends SuspendLambda implements BinaryFunction {
    public int label;

    public PrefetchCoroutine(int arity, Continuation<? super PrefetchCoroutine> completion) {
        super(arity, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PrefetchCoroutine) q((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation completion, Object obj) {
        return new PrefetchCoroutine(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Label 0 stores the flag and returns early only when setData suspends. Once resumed,
        // label 1 just rethrows a failed write or finishes.
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (AppPreferences.INSTANCE.setData(AppPreferences.Keys.configNav.getValue(), Boolean.FALSE, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // The code sets no label other than 0 or 1, so any other value throws
                // IllegalStateException.
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
    }
}
