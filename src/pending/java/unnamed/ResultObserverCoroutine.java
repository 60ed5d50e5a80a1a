/*
 * Child coroutine that collects the view model's resultFlow with a ResultCollector for the
 * activity. Label 0 starts the collect and returns the suspension marker. A resume at label 1
 * never returns normally: it throws what ResultThrowables.from builds from the resume value. Any
 * other label throws IllegalStateException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import melvorio.photoeditor.cartoon.ui.activity.PortraitEditActivity;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.PortraitEditActivity$initData$1$2", f = "PortraitEditActivity.kt", l = 440, m = "invokeSuspend")
public final class ResultObserverCoroutine extends SuspendLambda implements Function2 {

    public int label;
    public final PortraitEditActivity activity;

    public ResultObserverCoroutine(PortraitEditActivity activity, Continuation<? super ResultObserverCoroutine> continuation) {
        super(2, (Continuation) continuation);

        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResultObserverCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ResultObserverCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // invokeSuspend's return value is discarded. Callers always get the suspension marker, so
        // an outcome reaches them only through the continuation.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            String str = PortraitEditActivity.TAG;
            PortraitEditActivity portraitEditActivity = this.activity;
            EventFlow resultFlow = portraitEditActivity.getViewModel().resultFlow;
            ResultCollector resultCollector = new ResultCollector<>(portraitEditActivity);

            // label is set before collecting, so the next resume takes the label 1 branch.
            this.label = 1;
            EventFlow.collect(resultFlow, resultCollector, this);
            return coroutineSingletons;
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        } else {
            // Even a successful resume ends in an exception here, so this coroutine never
            // completes with Unit.
            throw ResultThrowables.from(obj);
        }
    }
}
