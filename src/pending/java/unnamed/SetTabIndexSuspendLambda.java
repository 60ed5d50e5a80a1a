/*
 * Coroutine body run as a state machine over label. In state 0 it saves a user-flow state of 100
 * through AppPreferences and moves to state 1, returning the suspended marker if that call
 * suspends. On resumption in state 1 it only checks the passed result, and both paths end with
 * UnitValue.INSTANCE. Any other label throws. invoke builds a fresh instance through create each
 * time, so every run starts at label 0.
 */
package unnamed;

/**
 * Coroutine body started from HomeAiPortraitFragment.setTabIndex.
 */
@CoroutineAnnotation(c = "melvorio.photoeditor.cartoon.ui.fragment.main.HomeAiPortraitFragment$setTabIndex$1", f = "HomeAiPortraitFragment.kt", l = 278, m = "invokeSuspend")
public final class SetTabIndexSuspendLambda extends SuspendBlock implements BinaryFunction {
    public int label;

    public SetTabIndexSuspendLambda(int arity, ContinuationHandle creationContext) {
        super(arity, creationContext);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope2 scope = (CoroutineScope2) coroutineScope;
        return ((SetTabIndexSuspendLambda) create((ContinuationHandle) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        return new SetTabIndexSuspendLambda(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker coroutineMarkers = SuspendMarker.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultChecks.throwOnFailure(obj);
            AppPreferences prefs = AppPreferences.INSTANCE;
            // label is set before the call, so a resumption after suspending enters the state-1
            // branch.
            this.label = 1;
            if (prefs.saveUserFlowState(100, this) == coroutineMarkers) {
                return coroutineMarkers;
            }
        } else if (i == 1) {
            ResultChecks.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        return UnitValue.INSTANCE;
    }
}
