/*
 * Removes one entry, keyed by the literal passed to remove, from the DataStoreHolder store as a
 * single suspendable step. invokeSuspend calls remove on the first run. If remove suspends, the
 * resumed call with label 1 checks the result and completes.
 */
package melvorio.photoeditor.cartoon.ui.activity.main;

import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DataStoreHolder;
import unnamed.DebugMetadata;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.main.MainActivity$onNewIntent$1", f = "MainActivity.kt", l = {547}, m = "invokeSuspend")
public final class OnNewIntentCoroutine extends SuspendLambda implements BinaryFunction {

    // Resume point; only 0 and 1 are valid.
    public int label;

    public OnNewIntentCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) obj;
        return ((OnNewIntentCoroutine) create((Continuation) continuation, coroutineScope2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each run gets a new instance that starts at label 0, and the scope argument is dropped.
        return new OnNewIntentCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            DataStoreHolder dataStoreHolder = DataStoreHolder.instance;
            // label becomes 1 before remove, so a resumed call skips straight to the result check
            // rather than removing again.
            this.label = 1;
            if (dataStoreHolder.remove(
                    "", this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
