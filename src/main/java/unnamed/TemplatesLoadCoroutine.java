/*
 * Runs one suspending step as a coroutine state machine: it saves user flow state 100 through
 * AppPreferences and then completes with WL0.a.
 */
package unnamed;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.main.TemplatesLayout$initListener$1$1$2", f = "TemplatesLayout.kt", l = 80, m = "invokeSuspend")
public final class TemplatesLoadCoroutine extends SuspendLambdaAlias implements SuspendFunction2 {
    /**
     * 0 before the first run and 1 once the save has started; any other value reaches the throw.
     */
    public int label;

    // Not meant to be called; always throws
    public TemplatesLoadCoroutine() {
        super(0, null);
        throw null;
    }

    public TemplatesLoadCoroutine(int arity, ContinuationAlias completion) {
        super(arity, completion);
    }

    @Override
    public final Object o(Object scope, Object completion) {
        CoroutineScopeAlias coroutineScope = (CoroutineScopeAlias) scope;
        // Creates a fresh instance for the given completion and starts it with WL0.a as its input.
        return ((TemplatesLoadCoroutine) q((ContinuationAlias) completion, coroutineScope)).s(WL0.a);
    }

    @Override
    public final ContinuationAlias q(ContinuationAlias completion, Object obj) {
        return new TemplatesLoadCoroutine(2, completion);
    }

    @Override
    public final Object s(Object obj) {
        Object coroutineSingletons = ow.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            KotlinResults.b(obj);
            AppPreferences appPreferences = AppPreferences.INSTANCE;
            this.label = 1;
            // Returning the suspended marker lets the caller resume s later, with label already at
            // 1.
            if (appPreferences.saveUserFlowState(100, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            KotlinResults.b(obj);
        }
        return WL0.a;
    }
}
