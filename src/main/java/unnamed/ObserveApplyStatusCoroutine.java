/*
 * Coroutine body that collects the activity's applied-effect event channel only while the activity
 * lifecycle is at least STARTED, passing each event to an ApplyStatusCollector. It is a two-state
 * machine. Label 0 starts collection and may suspend, label 1 resumes after collection ends, and
 * any other label throws. If the activity returns no channel, the body ends at once with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;

import melvorio.photoeditor.cartoon.ui.activity.ImageEditNewActivity;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.ImageEditNewActivity$observeApplyStatus$1", f = "ImageEditNewActivity.kt", l = {504}, m = "invokeSuspend")
public final class ObserveApplyStatusCoroutine extends SuspendLambda implements BinaryFunction {
    public final ImageEditNewActivity activity;
    // 0 before the first run and 1 while suspended inside collect.
    public int label;

    public ObserveApplyStatusCoroutine(ImageEditNewActivity imageEditNewActivity, Continuation<? super ObserveApplyStatusCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = imageEditNewActivity;
    }

    @Override
    public final Object apply(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        // Each call builds a fresh instance through create, so every launch starts with label 0.
        return ((ObserveApplyStatusCoroutine) create((Continuation) continuation, (Object) coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ObserveApplyStatusCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            // Rethrows if the resumed value carries a failure; on the first run the value is Unit.
            ResultKt.throwOnFailure(obj);
            ImageEditNewActivity imageEditNewActivity = this.activity;
            EventChannel eventChannel = imageEditNewActivity.getAppliedEffectInfo();
            if (eventChannel != null) {
                // flowWithLifecycle stops collecting when the lifecycle drops below STARTED and
                // starts again when it returns, so events are not handled while the activity is
                // stopped.
                kotlinx.coroutines.flow.Flow flow = FlowExtKt.flowWithLifecycle(eventChannel, imageEditNewActivity.getLifecycle(), Lifecycle.State.STARTED);
                ApplyStatusCollector applyStatusCollector = new ApplyStatusCollector(imageEditNewActivity);
                // Set before collect so that a resume after suspension enters the label-1 branch
                // and does not start a second collection.
                this.label = 1;
                // COROUTINE_SUSPENDED is passed up so the caller can resume this body later. Any
                // other result means collection already finished, and the body falls through to
                // Unit.
                if (flow.collect(applyStatusCollector, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        } else {
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
