/*
 * Starts PhotoLoadCoroutine as a child in the scope this block runs in, then finishes at once
 * without suspending. create stores the scope passed by invoke in the scope field, and
 * invokeSuspend reads it back, so invokeSuspend depends on create having run first.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoCropActivity;

@CoroutineDebugInfo(c = "melvorio.photoeditor.cartoon.ui.activity.video.AiVideoCropActivity$initListener$1", f = "AiVideoCropActivity.kt", l = {}, m = "invokeSuspend")
public final class AiVideoCropInitCoroutine extends SuspendBlock implements TwoArgFunction {
    public Object scope;
    public final AiVideoCropActivity activity;

    public AiVideoCropInitCoroutine(AiVideoCropActivity $receiver, CoroutineContinuation<? super AiVideoCropInitCoroutine> $completion) {
        super(2, (CoroutineContinuation) $completion);
        activity = $receiver;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LaunchScope launchScope = (LaunchScope) scope;
        return ((AiVideoCropInitCoroutine) create((CoroutineContinuation) continuation, launchScope)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation, Object value) {
        AiVideoCropInitCoroutine coroutine = new AiVideoCropInitCoroutine(activity, continuation);
        // invoke passes its LaunchScope as value, and invokeSuspend later casts this field back to
        // LaunchScope.
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure($result);
        LaunchScope launchScope = (LaunchScope) this.scope;
        // launch starts the load as its own coroutine, so this block can return
        // VoidResult.INSTANCE right away instead of waiting for it.
        CoroutineBuilders.launch(launchScope, null, new PhotoLoadCoroutine(activity, null), 3);
        return VoidResult.INSTANCE;
    }
}
