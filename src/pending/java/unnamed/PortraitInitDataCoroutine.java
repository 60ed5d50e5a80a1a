/*
 * Launches the swap-face collection as a child job in the scope this coroutine was created with,
 * then finishes at once without waiting for that job.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.PortraitDoubleEditActivity;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.PortraitDoubleEditActivity$initData$1", f = "PortraitDoubleEditActivity.kt", l = {}, m = "invokeSuspend")
public final class PortraitInitDataCoroutine extends SuspendLambda implements Function2 {
    public final PortraitDoubleEditActivity activity;

    public Object scope;

    public PortraitInitDataCoroutine(PortraitDoubleEditActivity portraitDoubleEditActivity, Continuation<? super PortraitInitDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = portraitDoubleEditActivity;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope2 coroutineScope = (CoroutineScope2) obj;
        return ((PortraitInitDataCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        final PortraitInitDataCoroutine coroutine = new PortraitInitDataCoroutine(this.activity, continuation);
        // The scope handed to create is kept because invokeSuspend needs it to launch the child;
        // invoke supplies it as the second argument.
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope2 coroutineScope = (CoroutineScope2) scope;
        // The launch is not awaited, so Unit is returned while the child is still collecting.
        CoroutineLauncher.launch(coroutineScope, null, new InitSwapFaceCoroutine(activity, null), 3);
        return Unit.INSTANCE;
    }
}
