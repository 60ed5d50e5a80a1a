/*
 * A coroutine body that stores the current time in milliseconds under the key "AiVideo_Time_" plus
 * the template id, for example "AiVideo_Time_t7". invokeSuspend is a two-state machine driven by
 * label. In state 0 it starts the write and returns COROUTINE_SUSPENDED if the store suspends. The
 * resume arrives in state 1, which only rethrows a failure.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** A new video template seen the first time: the time is kept (it stays new for seven days). */
public final class AiVideoFirstRunJob extends SuspendLambda implements BinaryFunction {
    public final String templateId;
    /**
     * 0 before the write starts and 1 after; any other value makes invokeSuspend throw.
     */
    public int label;

    public AiVideoFirstRunJob(String templateId, Continuation<? super AiVideoFirstRunJob> continuation) {
        super(2, (Continuation) continuation);
        this.templateId = templateId;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AiVideoFirstRunJob) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new AiVideoFirstRunJob(this.templateId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            // The time is read when state 0 runs, not when the write completes.
            if (AppPreferences.INSTANCE.putLong("AiVideo_Time_".concat(this.templateId), System.currentTimeMillis(), this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
