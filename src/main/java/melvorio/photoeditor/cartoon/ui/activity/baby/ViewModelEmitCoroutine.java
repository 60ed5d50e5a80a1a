/*
 * Launched by the activity's StartCollectingCoroutine in its lifecycle scope, it collects the view
 * model's events flow into a StateEmitter bound to the same activity. At label 0 it starts the
 * collection with itself as the continuation and returns suspended. A resume at label 1 throws
 * whatever ExceptionUtils.createFailure builds from the result, so the coroutine never completes
 * normally.
 */
package melvorio.photoeditor.cartoon.ui.activity.baby;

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

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyEditActivity$onCreate$2$2", f = "AiBabyEditActivity.kt", l = {145}, m = "invokeSuspend")
public final class ViewModelEmitCoroutine extends SuspendLambda implements BinaryFunction {
    public int label;
    public final AiBabyEditActivity owner;

    public ViewModelEmitCoroutine(AiBabyEditActivity owner, Continuation<? super ViewModelEmitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.owner = owner;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply(Object obj, Object obj2) {
        ((ViewModelEmitCoroutine) create((Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
        // The result of invokeSuspend is discarded and the suspended marker is returned every
        // time.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) { return new ViewModelEmitCoroutine(this.owner, continuation); }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) { throw new IllegalStateException(StringDecoder.decode("", "")); }
            throw ExceptionUtils.createFailure(result);
        }
        ResultKt.throwOnFailure(result);
        String tag = AiBabyEditActivity.TAG;
        AiBabyEditActivity activity = this.owner;
        unnamed.Flow3 events = activity.getAiBabyViewModel().events;
        StateEmitter stateEmitter = new StateEmitter<>(activity);
        // The label is set before collect so a resume enters the label 1 branch.
        this.label = 1;
        events.getClass();
        // StateEmitter.process receives each event in turn; this coroutine stays suspended in the
        // collection for as long as its scope is active.
        EventChannel.collect(events, stateEmitter, this);
        return coroutineSingletons;
    }
}
