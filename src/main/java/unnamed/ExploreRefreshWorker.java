/*
 * Coroutine body that writes false under one preference key through AppPreferences.saveBoolean and
 * then completes with Unit. ExploreLayout's click job runs it on the IO dispatcher. invokeSuspend
 * has two states: label 0 starts the write and returns the suspended marker if the write suspends,
 * and label 1 resumes after it, rethrowing any failure carried in result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.main.ExploreLayoutNew$onClick$1$1$1", f = "ExploreLayoutNew.kt", l = 244, m = "invokeSuspend")
public final class ExploreRefreshWorker extends SuspendLambda implements BinaryFunction {
    public int label;

    /**
     * Always throws a NullPointerException through throw null, so usable instances come only from
     * the two-argument constructor.
     */
    public ExploreRefreshWorker() {
        super(0, null);
        throw null;
    }

    public ExploreRefreshWorker(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object apply(Object value, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) value;
        return ((ExploreRefreshWorker) create((Continuation) completion, coroutineScope2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Arity is fixed at 2, the same value ExploreLayout passes when it builds the worker.
        return new ExploreRefreshWorker(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                String key = StringDecoder.decode("", "");
                this.label = 1;
                result = AppPreferences.saveBoolean(key, false, (Continuation) this);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        return Unit.INSTANCE;
    }
}
