/*
 * Entry coroutine for the activity's data setup. It starts three independent collectors in the
 * scope it was created with: one for the avatar model list, one for avatar request progress and
 * one for image-enhance results. It returns without waiting for them.
 */
package melvorio.photoeditor.cartoon.ui.activity.avatar;

import unnamed.BinaryFunction;
import unnamed.Continuation;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScope2;
import unnamed.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.ResultKt;
import unnamed.SuspendLambda;
import unnamed.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity$initData$1", f = "AvatarEditActivity.kt", l = {}, m = "invokeSuspend")
public final class InitDataCoroutine extends SuspendLambda implements BinaryFunction {

    public final AvatarEditActivity activity;

    public InitDataCoroutine(AvatarEditActivity activity, Continuation<? super InitDataCoroutine> nv) {
        super(2, nv);
        this.activity = activity;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        return ((InitDataCoroutine) create((Continuation) p2, (CoroutineScope2) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        InitDataCoroutine lambda = new InitDataCoroutine(activity, continuation);
        // create keeps the scope argument so that invokeSuspend can launch the children into it;
        // apply passes its first argument here.
        lambda.scope = obj;
        return lambda;
    }

    public Object scope;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope2 LifecycleScope = (CoroutineScope2) scope;
        // The three launches are not awaited, so the collectors run side by side and this body
        // returns Unit straight after starting them.
        CoroutineLauncher.launch$default(LifecycleScope, null, new ModelListCollector(activity, null), 3);
        CoroutineLauncher.launch$default(LifecycleScope, null, new RequestFlowCollector(activity, null), 3);
        CoroutineLauncher.launch$default(LifecycleScope, null, new EnhanceFlowCollector(activity, null), 3);
        return Unit.INSTANCE;
    }
}
