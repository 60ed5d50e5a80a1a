/*
 * Waits half a second and then starts collecting the view model's photo result channel for the
 * owning activity, written as a resumable state machine over label. Label 0 runs the delay, label
 * 1 is the resume after the delay, and label 2 is the resume after observeState.
 * LifecycleCollectCoroutine passes it to repeatOnLifecycle, which runs it while the activity is at
 * least CREATED.
 */
package melvorio.photoeditor.cartoon.ui.activity.baby;

import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.CoroutineUtilsKt;
import unnamed.DebugMetadata;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyEditActivity$onCreate$2$1$1", f = "AiBabyEditActivity.kt", l = {139, 140}, m = "invokeSuspend")
public final class ActivityCollectCoroutine extends SuspendLambda implements BinaryFunction {
    // Resume point of the state machine: 0 before the delay, 1 after it, 2 after collection was
    // started; any other value is rejected with an IllegalStateException.
    public int label;
    public final AiBabyEditActivity receiver;

    public ActivityCollectCoroutine(AiBabyEditActivity receiver, Continuation<? super ActivityCollectCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.receiver = receiver;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply(Object obj, Object obj2) {
        // The first argument is the scope and the second the continuation; create swaps them into
        // its own order, builds a fresh instance and runs it from label 0 with Unit as the initial
        // result.
        return ((ActivityCollectCoroutine) create((Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // The scope value is ignored; only the activity reference carries over to the new
        // instance.
        return new ActivityCollectCoroutine(this.receiver, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(StringDecoder.decode("", ""));
                }
                // Label 2 is reached only when observeState's collection resumes this coroutine; a
                // failed result is rethrown, otherwise it completes.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // The label is set before delay so that, if delay suspends, the resume enters the
            // label 1 branch instead of delaying again.
            this.label = 1;
            // delay returns COROUTINE_SUSPENDED when it actually suspends; that marker is passed
            // up and the coroutine resumes later through label 1.
            if (CoroutineUtilsKt.delay(500L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        this.label = 2;
        // observeState gets this coroutine as its continuation and returns no value, so the
        // suspended marker is returned unconditionally and completion waits for a resume at label
        // 2.
        AiBabyEditActivity.observeState(this.receiver, this);
        return coroutineSingletons;
    }
}
