/*
 * Keeps the scope given to create and launches MainSetupFragmentsDelayCoroutine for the same
 * activity into that scope. The body never suspends, so invokeSuspend always returns Unit right
 * after the launch.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.main.MainActivity$setupFragments$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class MainActivityCoroutine extends SuspendLambda2 implements LambdaFunction2 {
    // Set by create from its scope argument and cast to CoroutineScope in invokeSuspend, so it
    // must be set before the body runs.
    public Object coroutineScope;
    public final MainActivity activity;

    public MainActivityCoroutine(MainActivity activity, Continuation<? super MainActivityCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object object)
    {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // The child gets a null continuation here and takes its own through its create, so it runs
        // apart from this body.
        CoroutineLauncher.launch((CoroutineScope) coroutineScope, null, new MainSetupFragmentsDelayCoroutine(activity, null), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Object apply(Object p0, Object p1) {
        CoroutineScope scope = (CoroutineScope) p0;
        return ((MainActivityCoroutine) create((Continuation) p1, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        MainActivityCoroutine mainActivityCoroutine = new MainActivityCoroutine(this.activity, continuation);
        mainActivityCoroutine.coroutineScope = scope;
        return mainActivityCoroutine;
    }
}
