/*
 * Wraps fetchHomeData(fragment) as a coroutine body with two labels. invoke builds a new copy
 * bound to the same fragment and starts it; in label 0 the body calls fetchHomeData with itself as
 * continuation, and when that suspends the later resume enters label 1, which only rethrows a
 * failure or returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Runs the home page's fetchHomeData (see FetchHomeDataCoroutine.kt) in the page's view scope. */
public final class FetchHomeDataCoroutine extends SuspendLambda implements BinaryFunction {
    public int label;
    public final HomeTrendingNewFragment fragment;

    public FetchHomeDataCoroutine(HomeTrendingNewFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchHomeDataCoroutine) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new FetchHomeDataCoroutine(fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // Moved to label 1 before the call, so a resumed run does not fetch the home data
            // again.
            this.label = 1;
            if (FetchHomeDataCoroutineKt.fetchHomeData(fragment, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
