/*
 * Runs as the block that onCreate passes, through ScopeBridge.block, to repeatOnLifecycle with the
 * STARTED state. Each run launches a child AiBabyActivity$LaunchCollect in the scope the block was
 * invoked with. The state collection therefore starts when the activity reaches STARTED and is
 * cancelled together with that scope when the activity drops below it.
 */
package melvorio.photoeditor.cartoon.ui.activity.baby;

import unnamed.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.Function2;
import unnamed.ResultKt;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyActivity$onCreate$2$1", f = "AiBabyActivity.kt", l = {}, m = "invokeSuspend")
public final class AiBabyActivity$Launch extends SuspendLambda implements Function2 {
    public Object scope;

    public final AiBabyActivity activity;

    public AiBabyActivity$Launch(AiBabyActivity aiBabyActivity, Continuation<? super AiBabyActivity$Launch> continuation) {
        super(2, (Continuation) continuation);
        this.activity = aiBabyActivity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) o;
        return ((AiBabyActivity$Launch) create((Continuation) o1, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        AiBabyActivity$Launch launch = new AiBabyActivity$Launch(activity, continuation);
        // The scope handed to create is kept so that invokeSuspend can launch the collector as a
        // child of this block's scope and not of a wider one.
        launch.scope = scope;
        return launch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The launch is not awaited, so the block returns at once while the child keeps collecting
        // until the scope is cancelled.
        BuildersKt.launch((kotlinx.coroutines.CoroutineScope) scope, null, new AiBabyActivity$LaunchCollect(activity, null), 3);
        return Unit.INSTANCE;
    }
}
