/*
 * Suspend-lambda state machine that calls AppPreferences.INSTANCE.saveUserFlowState(100) once and
 * then finishes with WL0.a; label 0 means not started, 1 means resumed after the save.
 */
package unnamed;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.ui.view.main.MainBottomNavView$initListener$1$1$2$1", f = "MainBottomNavView.kt", l = 86, m = "invokeSuspend")
public final class NavInitDelayCoroutine extends SuspendLambdaAlias implements SuspendFunction2 {
    public int label;

    // always throws
    public NavInitDelayCoroutine() {
        super(0, null);
        throw null;
    }

    public NavInitDelayCoroutine(int i, ContinuationAlias nv) {
        super(i, nv);
    }

    @Override
    public final ContinuationAlias q(ContinuationAlias completion, Object obj) {
        return new NavInitDelayCoroutine(2, completion);
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        CoroutineScopeAlias scope = (CoroutineScopeAlias) obj;
        // A fresh instance is created for every invocation, so each run starts at label 0 with its
        // own continuation.
        return ((NavInitDelayCoroutine) q((ContinuationAlias) obj2, scope)).s(WL0.a);
    }

    @Override
    public final Object s(Object obj) {
        Object coroutineSingletons = ow.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            KotlinResults.b(obj);
            // The label is advanced before the call so that, if the save suspends and returns the
            // suspension marker, resuming lands in the label 1 branch instead of saving again.
            this.label = 1;
            if (AppPreferences.INSTANCE.saveUserFlowState(100, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            KotlinResults.b(obj);
        } else {
            throw new IllegalStateException(StringDecoder.c("", ""));
        }
        return WL0.a;
    }
}
