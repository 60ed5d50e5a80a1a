/*
 * A suspend block that collects the onUiState EventChannel of the activity's view model with a
 * PortraitListCollector bound to the activity, and keeps its position in label. On the first run
 * (label 0) it sets label to 1 and passes itself to EventChannel.collect as the continuation. If
 * it is resumed afterwards it throws an exception built from the resume value, and any other label
 * throws IllegalStateException.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity;

@CoroutineDebugInfo(c = "melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity$initData$2$1", f = "AiPortraitActivity.kt", l = {340}, m = "invokeSuspend")
public final class PortraitLoadCoroutine extends SuspendLambda implements BinaryFunction {
    public int label;
    public final AiPortraitActivity activity;

    public PortraitLoadCoroutine(AiPortraitActivity aiPortraitActivity, Continuation<? super PortraitLoadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = aiPortraitActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        ((PortraitLoadCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
        // The result of invokeSuspend is dropped, and COROUTINE_SUSPENDED is returned in every
        // case.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The scope argument is not kept; only the activity and the continuation carry over.
        return new PortraitLoadCoroutine(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            throw CoroutineErrors.fromResult(obj);
        }
        ResultKt.throwOnFailure(obj);
        String TAG = AiPortraitActivity.TAG;
        AiPortraitActivity aiPortraitActivity = activity;
        EventChannel eventChannel = aiPortraitActivity.getViewModel().onUiState;
        PortraitListCollector portraitListCollector = new PortraitListCollector<>(aiPortraitActivity);
        // label must be 1 before collect runs, because collect may resume this continuation and
        // the resumed call branches on label.
        this.label = 1;
        eventChannel.getClass();
        EventChannel.collect(eventChannel, portraitListCollector, this);
        return coroutineSingletons;
    }
}
