/*
 * Fans out three preference writes when started in a coroutine scope: OnCreateConfigCoroutine,
 * OnCreateTimestampCoroutine and OnCreateCounterCoroutine, the last of which gets the captured
 * PushBean. create records the scope argument. invokeSuspend launches all three into that scope
 * and returns Unit right away without waiting for them.
 */
package melvorio.photoeditor.cartoon.ui.activity.main;

import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineLauncher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.PushBean;
import unnamed.ResultKt;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.main.MainActivity$onCreate$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class OnCreateLaunchCoroutine extends SuspendLambda implements BinaryFunction {

    // Set only by create; invokeSuspend casts it back to a CoroutineScope to launch into.
    public Object scope;

    public final PushBean pushBean;

    public OnCreateLaunchCoroutine(PushBean pushBean2, Continuation<? super OnCreateLaunchCoroutine> continuation) {
        super(2, continuation);
        this.pushBean = pushBean2;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) obj;
        return ((OnCreateLaunchCoroutine) create((Continuation) continuation, coroutineScope2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        OnCreateLaunchCoroutine onCreateLaunchCoroutine = new OnCreateLaunchCoroutine(this.pushBean, continuation);
        onCreateLaunchCoroutine.scope = obj;
        return onCreateLaunchCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // No label is kept because nothing here suspends, so a single pass checks the incoming
        // result and then launches.
        ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.scope;
        // Nothing here orders the work of the three launches relative to each other. Each launch
        // gets a null completion and writes on its own.
        CoroutineLauncher.launch(
                coroutineScope2, null, new OnCreateConfigCoroutine(2, null), 3);
        CoroutineLauncher.launch(
                coroutineScope2, null, new OnCreateTimestampCoroutine(2, null), 3);
        CoroutineLauncher.launch(
                coroutineScope2, null, new OnCreateCounterCoroutine(this.pushBean, null), 3);
        return Unit.INSTANCE;
    }
}
