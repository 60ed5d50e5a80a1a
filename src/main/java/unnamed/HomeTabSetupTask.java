package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * What the home screen's set-up starts on its home tab (MainSetupFragmentsDelayCoroutine, as FragmentTask(2, null),
 * a name the tree gives a different class). The first commit's body of it (MainActivity$setupFragments$1$1$1) is
 * nowhere in the tree, so it does nothing. It is not reached here: its branch reads two hidden keys that both read "".
 */
public final class HomeTabSetupTask extends SuspendLambda implements BinaryFunction {

    public HomeTabSetupTask() {
        super(2, null);
    }

    private HomeTabSetupTask(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HomeTabSetupTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new HomeTabSetupTask(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
