/*
 * Suspend block that onViewCreated launches for one source value, which writes FALSE under the
 * config key in AppPreferences.store. stateIndex 0 marks the first run and 1 marks a resume after
 * setData has suspended.
 */
package unnamed;

@CoroutineDebugInfo(c = "melvorio.photoeditor.cartoon.ui.fragment.premium.AdsFreeUpgradeProFragment$onViewCreated$1$1", f = "AdsFreeUpgradeProFragment.kt", l = {90}, m = "invokeSuspend")
public final class ProFragmentCoroutine extends SuspendBlock implements TwoArgFunction {
    public int stateIndex;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        return ((ProFragmentCoroutine) create((SuspendContinuation) continuation, coroutineScope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation continuation, Object obj) {
        // Ignores the scope argument and returns a new instance with arity 2 around the given
        // continuation.
        return new ProFragmentCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = SuspendState.COROUTINE_SUSPENDED;
        int stateIndex = this.stateIndex;
        // State 1 means setData suspended earlier and has now finished, so only its failure needs
        // checking. Any other state throws IllegalStateException.
        if (stateIndex != 0) {
            if (stateIndex != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            Results.throwOnFailure(result);
        } else {
            Results.throwOnFailure(result);
            PreferenceStore store = AppPreferences.store;
            Preferences.Key key = (Preferences.Key) AppPreferences.ConfigFlows.configKey.getValue();
            Boolean value = Boolean.FALSE;
            // Set before setData is called, so that if the call suspends, the resume comes back in
            // state 1 instead of writing again.
            this.stateIndex = 1;
            if (store.setData(key, value, this) == suspended) {
                return suspended;
            }
        }
        return UnitValue.INSTANCE;
    }

    public ProFragmentCoroutine(int arity, SuspendContinuation continuation) {
        super(arity, continuation);
    }
}
