/*
 * Coroutine body that, once started in a scope, launches two sibling children on that same scope
 * and then returns without suspending. One child collects the view model's pending task flow into
 * the activity. The other runs the stuck-task cleanup. create copies the activity and stores the
 * scope passed to invoke, and invokeSuspend reads that scope back, so create must run first.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoActivity;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.video.AiVideoActivity$initData$1", f = "AiVideoActivity.kt", l = {}, m = "invokeSuspend")
public final class AiVideoInitDataScope extends SuspendLambda implements BinaryFunction {
    // Set by create to the CoroutineScope handed to invoke and read once in invokeSuspend; both
    // children are launched into it, so cancelling it stops both.
    public Object scope;
    public final AiVideoActivity activity;

    public AiVideoInitDataScope(AiVideoActivity activity, Continuation<? super AiVideoInitDataScope> nv) {
        super(2, (Continuation) nv);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        kotlinx.coroutines.CoroutineScope mw1 = (kotlinx.coroutines.CoroutineScope) o;
        return ((AiVideoInitDataScope) create((Continuation) o1, mw1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation nv, Object scope) {
        AiVideoInitDataScope l = new AiVideoInitDataScope(activity, nv);
        l.scope = scope;
        return l;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons ow1 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
        AiVideoActivity activity = this.activity;
        CoroutineLauncher.launch(scope, null, new AiVideoLoadTasks(activity, null), 3);
        CoroutineLauncher.launch(scope, null, new AiVideoStuckTaskCleaner(activity, null), 3);
        return Unit.INSTANCE;
    }
}
