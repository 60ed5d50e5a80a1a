/*
 * Collects save events from the activity's ImageResultViewModel and hands each one to an
 * ImageResultNewSaveStateCollector bound to ImageResultNewActivity. It is launched by the
 * activity's CollectResultsAction alongside LoadHomeDataAction. invoke creates a fresh copy
 * through q, starts it and reports suspension. The collect starts once with label 1, and resuming
 * at label 1 ends by throwing rather than returning.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import melvorio.photoeditor.cartoon.viewmodel.ImageResultViewModel;

import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.EventChannel;
import unnamed.ExceptionsKt;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.ImageResultNewActivity$onCreate$1$2", f = "ImageResultNewActivity.kt", l = 112, m = "invokeSuspend")
public final class ObserveSaveStateAction extends SuspendLambda implements BinaryFunction {
    public int label;
    public final ImageResultNewActivity activity;

    public ObserveSaveStateAction(ImageResultNewActivity activity, Continuation<? super ObserveSaveStateAction> nv) {
        super(2, (Continuation) nv);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o;
        ((ObserveSaveStateAction) q((Continuation) o1, scope)).s(Unit.INSTANCE);
        // invoke returns suspension whatever s returned, so the caller always sees this body as
        // still running.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Continuation q(Continuation nv, Object o) {
        return new ObserveSaveStateAction(activity, nv);
    }

    @Override
    public final Object s(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            // Resuming after the collect ends in a throw, so this coroutine never completes with a
            // normal value.
            throw ExceptionsKt.a(o);
        }
        ResultKt.b(o);
        ImageResultNewActivity activity = this.activity;
        EventChannel events = ((ImageResultViewModel) activity.resultViewModel.getValue()).saveEvents;
        ImageResultNewSaveStateCollector collector = new ImageResultNewSaveStateCollector<>(activity);
        // label is set before the collect starts, so a resumption takes the label 1 branch instead
        // of collecting again.
        this.label = 1;
        events.getClass();
        EventChannel.collect(events, collector, this);
        // s returns suspended without checking the result of EventChannel.collect.
        return suspended;
    }
}
