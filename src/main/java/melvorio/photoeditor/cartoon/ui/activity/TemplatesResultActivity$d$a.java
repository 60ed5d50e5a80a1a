/*
 * Coroutine that subscribes the activity to the save event channel of its image view model. The
 * STARTED-state job in onCreate starts it. Its first run builds a TemplatesResultActivity$d$a$a
 * collector and calls EventChannel.collect, which keeps this coroutine suspended for as long as
 * events are collected. A resume with label 1 means collection has returned, and that is thrown as
 * unexpected.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import unnamed.BinaryFunction;
import unnamed.CoroutineResults;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.EventChannel;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.TemplatesResultActivity$onCreate$3$1", f = "TemplatesResultActivity.kt", l = 207, m = "invokeSuspend")
public final class TemplatesResultActivity$d$a extends SuspendLambda implements BinaryFunction {
    /**
     * 0 before collection starts and 1 once collect has been called; any other value throws.
     */
    public int label;
    public final TemplatesResultActivity activity;

    public TemplatesResultActivity$d$a(TemplatesResultActivity activity, Continuation<? super TemplatesResultActivity$d$a> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
        ((TemplatesResultActivity$d$a) q((Continuation) second, scope)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /**
     * Creates a new collector coroutine for the same activity, bound to the given continuation.
     */
    @Override
    public final Continuation q(Continuation continuation, Object value) {
        return new TemplatesResultActivity$d$a(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            // Collection is not expected to end normally, so any resume here is turned into an
            // exception that carries the result.
            throw CoroutineResults.unexpectedResume(result);
        }
        ResultKt.throwOnFailure(result);
        TemplatesResultActivity activity = this.activity;
        EventChannel saveEvents = activity.getImageViewModel().saveEvents;
        TemplatesResultActivity$d$a$a collector = new TemplatesResultActivity$d$a$a<>(activity);
        // Set before collect so that any resume reaches the label-1 branch.
        this.label = 1;
        saveEvents.getClass();
        EventChannel.collect(saveEvents, collector, this);
        // Returns the suspended marker, leaving the collect call to deliver events from here on.
        return suspended;
    }
}
