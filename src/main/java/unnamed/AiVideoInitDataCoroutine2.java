/*
 * Coroutine body that starts the periodic AI video task polling. When invoked in a scope, it
 * launches an AiVideoRetryLoop for the same activity as a child of that scope and returns at once
 * without waiting for it. invoke builds a fresh instance through create, which records the
 * receiver scope in the scope field, and then runs invokeSuspend.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoActivity;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.video.AiVideoActivity$initData$3", f = "AiVideoActivity.kt", l = {}, m = "invokeSuspend")
public final class AiVideoInitDataCoroutine2 extends SuspendLambda implements BinaryFunction {
    public final AiVideoActivity activity;

    public AiVideoInitDataCoroutine2(AiVideoActivity activity, Continuation<? super AiVideoInitDataCoroutine2> continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the scope and the second is the continuation; create takes them in
        // the opposite order.
        return ((AiVideoInitDataCoroutine2) create((Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        AiVideoInitDataCoroutine2 o = new AiVideoInitDataCoroutine2(activity, (Continuation<? super AiVideoInitDataCoroutine2>) continuation);
        o.scope = obj;
        return o;
    }

    public Object scope;

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        CoroutineLauncher.launch(coroutineScope, null, new AiVideoRetryLoop(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
