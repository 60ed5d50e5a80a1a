/*
 * Suspend block that calls AppPreferences.saveUserFlowState with 100 and completes with Unit once
 * the save finishes. label tracks progress: 0 starts the save, 1 resumes after the save suspended,
 * and any other value throws IllegalStateException.
 */
package unnamed;

@DebugMetadata(f = "HomeAiRefineNewFragment.kt", l = {273}, m = "invokeSuspend", c = "melvorio.photoeditor.cartoon.ui.fragment.main.HomeAiRefineNewFragment$HomeRefineColAdapter$convert$1$1$1$6")
public final class RefineDelayCoroutine extends SuspendLambda implements BinaryFunction {

    public int label;

    public RefineDelayCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(label) {
            case 0:
                ResultKt.throwOnFailure(result);

                AppPreferences preferences = AppPreferences.INSTANCE;
                // Set before the call so that a suspended save resumes into case 1 rather than
                // running again.
                label = 1;
                if(preferences.saveUserFlowState(100, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // The value argument is dropped; every new instance has arity 2 and starts at label 0.
        return new RefineDelayCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast to CoroutineScopeManager, so a non-null scope of another type fails
        // here with ClassCastException.
        return ((RefineDelayCoroutine)this.create((Continuation)continuation, (CoroutineScopeManager) scope)).invokeSuspend(Unit.INSTANCE);
    }
}
