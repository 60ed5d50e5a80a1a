package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * A task the server refused (status 5) was tapped for a retry: instead of a new request the stored
 * task is marked failed (status 4), and the page tells the user why (the caller's message dialog).
 * Runs on the IO dispatcher in the view model's scope.
 */
public final class FailRefusedVideoTaskJob extends SuspendLambda implements Function2 {
    public final ItemModel task;
    public int label;

    public FailRefusedVideoTaskJob(ItemModel task, Continuation continuation) {
        super(2, continuation);
        this.task = task;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new FailRefusedVideoTaskJob(task, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FailRefusedVideoTaskJob) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            task.status = 4;
            label = 1;
            if (VideoTaskRepository.update(task) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
