/*
 * Suspendable block launched from the fragment's onStart that stores user flow state 100 through
 * AppPreferences. create builds a fresh instance bound to the given continuation, and apply runs
 * that instance's first step with Unit as the incoming result. The label field records whether the
 * save has already been started, so a resumed call does not save again.
 */
package unnamed;

@CoroutineDebugInfo(c = "melvorio.photoeditor.cartoon.ui.fragment.common.StoreTemplateTabFragment$onStart$1", f = "StoreTemplateTabFragment.kt", l = {178}, m = "invokeSuspend")
public final class StartDelayCoroutine extends SuspendBlock implements BinaryFunction {
    public int label;

    @Override
    public final Object apply(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((StartDelayCoroutine) create((CoroutineContinuation) obj2, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation, Object obj) {
        return new StartDelayCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = SuspendMarker.COROUTINE_SUSPENDED;
        // Label 0 is the first entry and starts the save. Label 1 means the save suspended earlier
        // and is now resuming, so only the result is checked. Any other label throws.
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            AppPreferences appPreferences = AppPreferences.INSTANCE;
            // The label is set before the call so that, if saveUserFlowState suspends, the next
            // invokeSuspend goes to the label 1 branch instead of starting the save again.
            this.label = 1;
            if (appPreferences.saveUserFlowState(100, this) == obj) {
                return obj;
            }
        }
        return UnitValue.INSTANCE;
    }

    public StartDelayCoroutine(int arity, CoroutineContinuation continuation) {
        super(arity, continuation);
    }
}
