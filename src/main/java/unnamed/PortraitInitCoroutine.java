/*
 * A suspend block taking a coroutine scope that launches a PortraitLoadCoroutine for the same
 * activity in that scope and finishes at once, without waiting for it. invoke builds a fresh copy
 * through create, which stores the scope in the scope field, and then runs invokeSuspend on that
 * copy, which reads the field. Calling invokeSuspend on an instance not made by create would
 * launch with a null scope.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity;

@CoroutineDebugInfo(c = "melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity$initData$2", f = "AiPortraitActivity.kt", l = {}, m = "invokeSuspend")
public final class PortraitInitCoroutine extends SuspendLambda implements BinaryFunction {
    // Set by create; holds the CoroutineScope that invokeSuspend launches into.
    public Object scope;
    public final AiPortraitActivity activity;

    public PortraitInitCoroutine(AiPortraitActivity activity, Continuation<? super PortraitInitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((PortraitInitCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        PortraitInitCoroutine k = new PortraitInitCoroutine(activity, continuation);
        k.scope = obj;
        return k;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before anything is launched.
        ResultKt.throwOnFailure(obj);
        CoroutineLauncher.launch((kotlinx.coroutines.CoroutineScope) this.scope, null, new PortraitLoadCoroutine(activity, null), 3);
        return Unit.INSTANCE;
    }
}
