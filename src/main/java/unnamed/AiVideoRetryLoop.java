/*
 * Polling loop for the AI video screen. While its scope stays active, it runs one
 * AiVideoProcessItems pass on the IO dispatcher, waits 30000 ms and repeats. label records where
 * it last suspended: 1 after a pass and 2 after a delay. The scope is saved in a field before each
 * suspension so that a resume can pick it up again. The loop ends only when isActive, checked at
 * the top of each round, reports the scope inactive.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;

import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoActivity;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.video.AiVideoActivity$initData$3$1", f = "AiVideoActivity.kt", l = {111, 118}, m = "invokeSuspend")
public final class AiVideoRetryLoop extends SuspendLambda implements BinaryFunction {

    public AiVideoRetryLoop(AiVideoActivity activity, Continuation<? super AiVideoRetryLoop> continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AiVideoRetryLoop) create((Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        AiVideoRetryLoop o = new AiVideoRetryLoop(activity, (Continuation<? super AiVideoRetryLoop>) continuation);
        o.scope = obj;
        return o;
    }

    public int label;
    public Object scope;
    public final AiVideoActivity activity;

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlinx.coroutines.CoroutineScope coroutineScope;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(o);
                coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                break;
            // Resuming after a pass, the 30 s delay still has to run; if it completes without
            // suspending, control falls into the loop for the next pass.
            case 1:
                coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                ResultKt.throwOnFailure(o);
                this.scope = coroutineScope;
                this.label = 2;
                if (CoroutineUtilsKt.delay(30000L, this) == suspended) {
                    return suspended;
                }
                break;
            // Resuming after the delay goes straight to the next activity check and pass.
            case 2:
                coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                ResultKt.throwOnFailure(o);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        // Repeats the processing pass every 30 seconds while the scope is active
        do {
            if (!CoroutineActiveCheck.isActive(coroutineScope)) {
                return Unit.INSTANCE;
            }
            CoroutineDispatcher dispatcher = CoroutineDispatchers.ioDispatcher;
            // A new AiVideoProcessItems is built each round, so every pass fetches the valid tasks
            // again.
            AiVideoProcessItems task = new AiVideoProcessItems(activity, null);
            this.scope = coroutineScope;
            this.label = 1;
            if (CoroutineLauncher.withContext(dispatcher, task, this) == suspended) {
                return suspended;
            }
            this.scope = coroutineScope;
            this.label = 2;
        } while (CoroutineUtilsKt.delay(30000L, this) != suspended);
        // Reached only when delay suspends; the method later resumes at case 2.
        return suspended;
    }
}
