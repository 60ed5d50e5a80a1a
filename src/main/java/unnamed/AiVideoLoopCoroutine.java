/*
 * Drives a repeating cycle for the unlock activity. While ScopeActiveCheck.c accepts the stored
 * scope, it runs an AiVideoLoadItemsCoroutine through CoroutineStarters.z on fE.b, then passes
 * 30000L to SuspendDelay.a, and repeats. The state field records which of the two calls was
 * pending when s returned the suspended marker. scope is written back to the field before each
 * call so the next s can find it.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoUnlockActivity;

@SuspendDebugMetadata(
        c = "melvorio.photoeditor.cartoon.ui.activity.video.AiVideoUnlockActivity$initData$2$1",
        f = "AiVideoUnlockActivity.kt",
        l = {88, 95},
        m = "invokeSuspend")
public final class AiVideoLoopCoroutine extends SuspendLambdaAlias implements SuspendFunction2
{
    // 0 is the first run, 1 resumes after the item load, and 2 resumes after the 30000L wait;
    // anything else makes s throw.
    public int state;
    public Object scope;
    public final AiVideoUnlockActivity activity;

    @Override
    public final Object o(Object coroutinescope, Object continuation) {
        return ((AiVideoLoopCoroutine)q((ContinuationAlias)continuation, (CoroutineScopeAlias)coroutinescope)).s(WL0.a);
    }

    public AiVideoLoopCoroutine(AiVideoUnlockActivity activity, ContinuationAlias<? super AiVideoLoopCoroutine> continuation)
    {
        super(2, (ContinuationAlias) continuation);
        this.activity = activity;
    }

    @Override
    public final ContinuationAlias q(ContinuationAlias continuation, Object obj) {
        AiVideoLoopCoroutine aivideoloopcoroutine = new AiVideoLoopCoroutine(activity, continuation);
        aivideoloopcoroutine.scope = obj;
        return aivideoloopcoroutine;
    }

    @Override
    public final Object s(Object obj)
    {
        Object obj1;
        CoroutineScopeAlias coroutinescope;
        obj1 = ow.COROUTINE_SUSPENDED;
        switch (state)
        {
            case 0:
                KotlinResults.b(obj);
                coroutinescope = (CoroutineScopeAlias)scope;
                break;

            // Resuming from the item load still owes the wait, so this case sets state 2 and calls
            // SuspendDelay.a before it re-enters the loop.
            case 1:
                coroutinescope = (CoroutineScopeAlias)scope;
                KotlinResults.b(obj);
                scope = coroutinescope;
                state = 2;
                if (SuspendDelay.a(30000L, this) != obj1)
                {
                    break;
                } else
                {
                    return obj1;
                }

            case 2:
                coroutinescope = (CoroutineScopeAlias)scope;
                KotlinResults.b(obj);
                break;

            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }

        // Reloads the items on the IO dispatcher every 30 seconds while the scope is active.
        do
        {
            if (!ScopeActiveCheck.c(coroutinescope))
            {
                return WL0.a;
            }

            kotlinx.coroutines.CoroutineDispatcher coroutinedispatcher = fE.b;
            AiVideoLoadItemsCoroutine aivideoloaditemscoroutine = new AiVideoLoadItemsCoroutine(activity, null);
            scope = coroutinescope;
            state = 1;
            // Trace: the first s checks the scope, starts the load and, if that suspends, returns
            // with state 1. Case 1 then waits, and case 2 loops back to the scope check, which
            // ends the cycle with WL0.a once the scope is no longer active.
            if (CoroutineStarters.z(coroutinedispatcher, aivideoloaditemscoroutine, this) == obj1)
            {
                return obj1;
            }
            scope = coroutinescope;
            state = 2;
        } while (SuspendDelay.a(30000L, this) != obj1);

        return obj1;
    }
}
