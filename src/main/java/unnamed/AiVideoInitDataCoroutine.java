/*
 * Runs as a two-argument suspend block for the unlock activity. o builds a fresh instance through
 * q, which copies the activity and stores the scope argument, and then calls s with WL0.a. s never
 * suspends: it hands a new AiVideoLoopCoroutine for the same activity, together with the stored
 * scope, to CoroutineStarters.n and returns WL0.a at once.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoUnlockActivity;

@SuspendDebugMetadata(
        c = "melvorio.photoeditor.cartoon.ui.activity.video.AiVideoUnlockActivity$initData$2",
        f = "AiVideoUnlockActivity.kt",
        l = {},
        m = "invokeSuspend")
public final class AiVideoInitDataCoroutine extends SuspendLambdaAlias implements SuspendFunction2
{
    public Object scope;
    public final AiVideoUnlockActivity activity;

    @Override
    public final Object o(Object coroutinescope, Object continuation)
    {
        return ((AiVideoInitDataCoroutine)q((ContinuationAlias)continuation, (CoroutineScopeAlias)coroutinescope)).s(WL0.a);
    }

    public AiVideoInitDataCoroutine(AiVideoUnlockActivity activity, ContinuationAlias<? super AiVideoInitDataCoroutine> continuation)
    {
        super(2, (ContinuationAlias) continuation);
        this.activity = activity;
    }

    @Override
    public final ContinuationAlias q(ContinuationAlias continuation, Object obj)
    {
        AiVideoInitDataCoroutine aivideoinitdatacoroutine = new AiVideoInitDataCoroutine(activity, continuation);
        // s casts this field back to a coroutine scope, so q has to set it before s runs.
        aivideoinitdatacoroutine.scope = obj;
        return aivideoinitdatacoroutine;
    }

    @Override
    public final Object s(Object obj)
    {
        Object coroutinesingletons = ow.COROUTINE_SUSPENDED;
        KotlinResults.b(obj);
        CoroutineStarters.n((CoroutineScopeAlias)scope, null, new AiVideoLoopCoroutine(activity, null), 3);
        return WL0.a;
    }
}
