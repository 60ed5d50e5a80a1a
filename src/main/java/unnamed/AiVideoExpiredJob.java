/*
 * A coroutine body that writes false under the key "AiVideo_" plus the template id, for example
 * "AiVideo_t7" for template t7. invokeSuspend is a two-state machine driven by label. In state 0
 * it starts the write, and if the store suspends it returns COROUTINE_SUSPENDED. The resume then
 * arrives in state 1, which only rethrows a failure and finishes with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** A video template new for more than seven days: its new flag is cleared. */
public final class AiVideoExpiredJob extends SuspendLambda implements BinaryFunction {
    public final String templateId;
    /**
     * 0 before the write starts and 1 after; any other value means a resume arrived without
     * invoke.
     */
    public int label;

    public AiVideoExpiredJob(String templateId, Continuation<? super AiVideoExpiredJob> continuation) {
        super(2, (Continuation) continuation);
        this.templateId = templateId;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke runs a fresh instance built by create, so the label of this instance stays
        // 0.
        return ((AiVideoExpiredJob) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new AiVideoExpiredJob(this.templateId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            if (AppPreferences.INSTANCE.putBoolean("AiVideo_".concat(this.templateId), false, this) == suspended) {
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
