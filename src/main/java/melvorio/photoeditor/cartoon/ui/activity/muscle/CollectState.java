/*
 * Coroutine launched from onCreate that collects the view model's eventFlow into a StateCollector
 * bound to the stored activity. The first run sets label 1, starts collect and returns the
 * suspended marker; a resumption with label 1 rethrows the stored result as a Throwable, so the
 * task never completes normally through that branch. apply starts the body and returns the
 * suspended marker whatever the body returned.
 */
package melvorio.photoeditor.cartoon.ui.activity.muscle;

import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.EventChannel;
import unnamed.ExceptionUtils;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleEditActivity$onCreate$2$2", f = "AiMuscleEditActivity.kt", l = 136, m = "invokeSuspend")
public final class CollectState extends SuspendLambda implements BinaryFunction {
    public int label;
    public final AiMuscleEditActivity activity;

    public CollectState(AiMuscleEditActivity activity, Continuation<? super CollectState> nv) {
        super(2, (Continuation) nv);
        this.activity = activity;
    }

    @Override
    public final Object apply(Object o, Object o1) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o;
        ((CollectState) create((Continuation) o1, scope)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Continuation create(Continuation nv, Object o) {
        // Each copy receives the same activity.
        return new CollectState(activity, nv);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            throw ExceptionUtils.asThrowable(o);
        }
        ResultKt.throwOnFailure(o);
        AiMuscleEditActivity activity = this.activity;
        unnamed.Flow3 eventFlow = activity.getViewModel().eventFlow;
        StateCollector collector = new StateCollector<>(activity);
        this.label = 1;
        EventChannel.collect(eventFlow, collector, this);
        return suspended;
    }
}
