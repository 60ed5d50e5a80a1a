/*
 * Coroutine body that saves the user-flow state value 100 through AppPreferences; apply builds a
 * fresh instance bound to the given continuation and runs it, and label records whether the save
 * has already started.
 */
package unnamed;

@DebugInfo(c = "melvorio.photoeditor.cartoon.ui.fragment.main.ExploreLayoutNew$initListener$1$1$1", f = "ExploreLayoutNew.kt", l = 86, m = "invokeSuspend")
public final class ExploreFlowStateLambda extends SuspendBody implements BinaryFunction {
    public int label;

    public ExploreFlowStateLambda() {
        super(0, null);
        throw null;
    }

    public ExploreFlowStateLambda(int arity, SuspendContinuation completion) {
        super(arity, completion);
    }

    @Override // unnamed.BinaryFunction
    public final Object apply(Object obj, Object obj2) {
        // The scope argument only reaches create, which ignores it, so each call runs a new
        // instance from label 0.
        return ((ExploreFlowStateLambda) create((SuspendContinuation) obj2, (LaunchScope) obj)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override // unnamed.SuspendBody
    public final SuspendContinuation create(SuspendContinuation completion, Object obj) {
        return new ExploreFlowStateLambda(2, completion);
    }

    @Override // unnamed.SuspendBody
    public final Object invokeSuspend(Object obj) {
        Object suspended = SuspendSignal.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultChecks.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
        } else {
            ResultChecks.throwOnFailure(obj);
            AppPreferences appPreferences = AppPreferences.INSTANCE;
            // label is set to 1 before the save so that, if the save suspends, the resumed call
            // only checks the result instead of saving again.
            this.label = 1;
            if (appPreferences.saveUserFlowState(100, this) == suspended) {
                return suspended;
            }
        }
        return UnitResult.INSTANCE;
    }
}
