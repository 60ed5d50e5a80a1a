/*
 * A two-state coroutine body that saves a user flow state of 100 through AppPreferences and then
 * finishes. In state 0 it calls saveUserFlowState and returns the suspended marker if that call
 * suspends. On resumption s is entered again in state 1, which only checks the result before
 * returning WL0.a. o makes a fresh instance through q and runs it.
 */
package unnamed;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.main.ToonlifeLayout$2$1$1$1", f = "ToonlifeLayout.kt", l = 105, m = "invokeSuspend")
public final class ToonlifeDelayCoroutine extends SuspendLambdaAlias implements BinaryFunction {
    /**
     * The resume point: 0 before the save and 1 after it; any other value makes s throw
     * IllegalStateException.
     */
    public int label;

    public ToonlifeDelayCoroutine() {
        super(0, null);
        // this constructor always fails
        throw null;
    }

    @Override
    public final Object o(Object scope, Object continuation) {
        CoroutineScope2 coroutineScope = (CoroutineScope2) scope;
        return ((ToonlifeDelayCoroutine) q((ContinuationAlias) continuation, coroutineScope)).s(WL0.a);
    }

    @Override
    public final ContinuationAlias q(ContinuationAlias continuation, Object value) {
        // Builds the copy with the two-argument constructor and arity 2.
        return new ToonlifeDelayCoroutine(2, continuation);
    }

    @Override
    public final Object s(Object result) {
        ow suspended = ow.COROUTINE_SUSPENDED;

        switch (this.label) {
            case 0:
                KotlinResults.b(result);
                AppPreferences prefs = AppPreferences.INSTANCE;
                int v = 100;
                // Set before the call, so a resumed run goes to case 1 instead of saving a second
                // time.
                this.label = 1;
                if (prefs.saveUserFlowState(v, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                KotlinResults.b(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }

        return WL0.a;
    }

    public ToonlifeDelayCoroutine(int arity, ContinuationAlias continuation) {
        super(arity, continuation);
    }
}
