/*
 * Coroutine body that takes a scope and a completion and makes one call to the view model's
 * uploadFile, finishing with Unit. invoke builds a fresh copy through q that carries the scope,
 * then starts it. label records that the upload call has already been issued. That way a
 * resumption after suspension goes to case 1 instead of uploading again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import melvorio.photoeditor.cartoon.viewmodel.AiMuscleViewModel;

/** The muscle AI task (AiMuscleViewModel.startProcess): uploads the kept photo, which goes on to the server's processing and the result. */
public final class MuscleProcessJob extends SuspendLambda implements BinaryFunction {
    public int label;
    public final AiMuscleViewModel viewModel;

    public MuscleProcessJob(AiMuscleViewModel viewModel, Continuation<? super MuscleProcessJob> completion) {
        // Arity 2: the body takes the scope and the completion.
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        MuscleProcessJob job = (MuscleProcessJob) q((Continuation) completion, scope);
        return job.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation completion, Object scope) {
        MuscleProcessJob job = new MuscleProcessJob(this.viewModel, completion);
        // The scope is kept on the new copy and later handed to uploadFile.
        job.scope = scope;
        return job;
    }

    public Object scope;

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resumption after uploadFile suspends goes to case 1
                // and does not repeat the upload.
                this.label = 1;
                Object uploaded = this.viewModel.uploadFile((CoroutineScope) this.scope, this);
                if (uploaded == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return uploaded;
                }
                return Unit.INSTANCE;
            case 1:
                // Rethrows a failure that uploadFile delivered on resumption; otherwise the job
                // ends.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Any label other than 0 or 1 is not a valid resumption point.
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
    }
}
