/*
 * Clears the stored new flag of one AI video template through the app's preferences store, whose
 * write can suspend. invoke builds a fresh copy through create and runs it with Unit, so each call
 * starts at label 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** A video template older than the stored config version is no longer new: its new flag is cleared. */
public final class AiVideoUnlockPromptJob extends SuspendLambda implements BinaryFunction {
    public final String templateId;
    public int label;

    public AiVideoUnlockPromptJob(String templateId, Continuation<? super AiVideoUnlockPromptJob> continuation) {
        super(2, (Continuation) continuation);
        this.templateId = templateId;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AiVideoUnlockPromptJob) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new AiVideoUnlockPromptJob(this.templateId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            // The key is "AiVideo_" plus the template id, e.g. template 12 gives "AiVideo_12". The
            // label is set to 1 before the write, so a suspended write resumes in the branch that
            // only rethrows its failure.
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
