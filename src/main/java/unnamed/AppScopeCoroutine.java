/*
 * Stores the current time in milliseconds under "home_entered_at" through AppPreferences, as a
 * suspend state machine. label 0 starts the write, and label 1 means the write suspended and has
 * now resumed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** App-wide start-up work of the home screen (run in the application's scope, so it outlives the page): stores when the home was last entered. */
public final class AppScopeCoroutine extends SuspendLambda implements BinaryFunction {
    public int label;

    public AppScopeCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create builds a fresh instance with label 0, so each invocation runs from the start.
        return ((AppScopeCoroutine) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new AppScopeCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                // Only labels 0 and 1 exist; any other value is an illegal state.
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // Set before the call, so a suspended write resumes into the label 1 branch and just
            // returns Unit.
            this.label = 1;
            if (AppPreferences.INSTANCE.putObject("home_entered_at", Long.valueOf(System.currentTimeMillis()), this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
