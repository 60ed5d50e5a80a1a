/*
 * Coroutine body that suspends until a job completes, used as the timed block of a face detection;
 * invoke builds a fresh instance on the caller's continuation and starts its state machine, whose
 * label records the step reached.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.Job;

/** The timed part of a face detection: waits until the detection job has finished. */
public final class TimeoutBlock extends SuspendLambda implements Function2 {
    public final Job job;
    public int label;

    public TimeoutBlock(Job job, Continuation continuation) {
        super(2, continuation);
        this.job = job;
    }

    @Override
    public final Continuation q(Continuation continuation, Object obj) {
        return new TimeoutBlock(job, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TimeoutBlock) q((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 1 means the body resumed after join: a failure handed in is rethrown, otherwise it
        // ends with Unit; any other label is an illegal resume.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // The label is set before join so that a resumption lands in the label-1 branch.
            this.label = 1;
            if (job.join(this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
