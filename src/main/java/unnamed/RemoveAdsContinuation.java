/*
 * Runs one suspending step that writes a value under a config key into the preference store, as a
 * two-state coroutine state machine. invoke builds a fresh instance through create and starts it
 * with the unit value. In invokeSuspend, state 0 issues the write and state 1 only resumes after
 * it.
 */
package unnamed;

@CoroutineDebugInfo(c = "melvorio.photoeditor.cartoon.ui.fragment.premium.RemoveAdsFragment$showSubscribedMessage$1", f = "RemoveAdsFragment.kt", l = 123, m = "invokeSuspend")
public final class RemoveAdsContinuation extends SuspendBlock implements BinaryFunction {

    /**
     * Coroutine state: 0 before the write, 1 once the write has been issued; any other value makes
     * invokeSuspend throw.
     */
    public int label;

    public RemoveAdsContinuation() {
        super(0, (ContinuationHandle) null);
        throw null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskScope scope = (TaskScope) obj;
        return ((RemoveAdsContinuation) create((ContinuationHandle) obj2, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    /**
     * The continuation and the second argument are not stored on the copy beyond passing the
     * continuation to the superclass with arity 2.
     */
    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        return new RemoveAdsContinuation(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = SuspendState.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultChecks.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
        } else {
            ResultChecks.throwOnFailure(obj);
            PreferenceStore store = AppPreferences.store;
            String key = AppPreferences.ConfigFlows.getConfigT().name;
            FlowCollectors collector = FlowCollectors.DEFAULT;
            // The label is set to 1 before the call, so a resume after suspension lands in the
            // state-1 branch instead of repeating the write.
            this.label = 1;
            // A suspended write returns the marker to the caller. Otherwise the write finished at
            // once and the step ends with the unit value.
            if (store.putObject(key, collector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return UnitValue.INSTANCE;
    }

    public RemoveAdsContinuation(int i, ContinuationHandle continuation) {
        super(i, continuation);
    }
}
