package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * An expired task of the AI video list was tapped: the list is drawn again, so each task shows its
 * state for the current time (expired tasks as expired). Runs in the page's view scope.
 */
public final class ResourceRefreshJob extends SuspendLambda implements Function2 {
    public final AiVideoFragment fragment;
    public int label;

    public ResourceRefreshJob(AiVideoFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ResourceRefreshJob(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResourceRefreshJob) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        if (fragment.listBinding != null) {
            fragment.getAdapter().notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
