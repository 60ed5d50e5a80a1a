/*
 * Suspend lambda, run inside a coroutine scope, that calls AppPreferences.saveUserFlowState with
 * the value 100 once and then completes with Unit. apply builds a new instance and starts it.
 * invokeSuspend runs with label 0, and if the call suspends it is re-entered with label 1 on
 * resumption.
 */
package unnamed;

/* compiled from: HomeTrendingNewFragment.kt */
@CoroutineDebugInfo(c = "melvorio.photoeditor.cartoon.ui.fragment.main.HomeTrendingNewFragment$initListener$3$1$6", f = "HomeTrendingNewFragment.kt", l = {395}, m = "invokeSuspend")
public final class TrendingDelayCoroutine extends SuspendLambdaBase implements BinaryFunction {
    // Resume point: 0 before the call, 1 after it; invokeSuspend rejects any other value with
    // IllegalStateException.
    public int label;

    // Never used; construction always fails
    public TrendingDelayCoroutine() {
        super(0, null);
        throw null;
    }

    public TrendingDelayCoroutine(int arity, SuspendContinuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object apply(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) scope;
        return ((TrendingDelayCoroutine) create((SuspendContinuation) continuation, coroutineScope2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation continuation, Object value) {
        // Ignores the scope value and returns a new instance of arity 2 linked to the given
        // continuation.
        return new TrendingDelayCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSignals.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            // Resumption path: rethrows a failed result from the suspended call, otherwise returns
            // Unit below.
            ResultChecks.throwOnFailure(obj);
        } else {
            ResultChecks.throwOnFailure(obj);
            // Advanced before the call so that resuming after a suspension does not repeat
            // saveUserFlowState.
            this.label = 1;
            // A suspended call returns the marker now; the method is called again with the result
            // later.
            if (AppPreferences.INSTANCE.saveUserFlowState(100, this) == suspended) {
                return suspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
