package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The enhance panel's answer to the page event that brings it back (an unlock or pro page closed,
 * event 7): the panel runs its selected mode again (the cached result, or a new request).
 */
public final class EnhanceEventJob extends SuspendLambda implements Function2 {
    public final ImageEnhanceSubNewFragment fragment;

    public EnhanceEventJob(ImageEnhanceSubNewFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EnhanceEventJob(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EnhanceEventJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (fragment.isReady()) {
            fragment.onModelClick(fragment.getSelectedMode());
        }
        return Unit.INSTANCE;
    }
}
