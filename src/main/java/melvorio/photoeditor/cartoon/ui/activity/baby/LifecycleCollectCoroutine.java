/*
 * Launched by the activity's StartCollectingCoroutine; it suspends in repeatOnLifecycle with the
 * CREATED state. repeatOnLifecycle runs an ActivityCollectCoroutine each time the activity reaches
 * at least CREATED, cancels it when the activity drops below that state, and returns only when the
 * lifecycle is destroyed, which resumes this coroutine at label 1.
 */
package melvorio.photoeditor.cartoon.ui.activity.baby;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyEditActivity$onCreate$2$1", f = "AiBabyEditActivity.kt", l = {138}, m = "invokeSuspend")
public final class LifecycleCollectCoroutine extends SuspendLambda implements BinaryFunction {
    // 0 before repeatOnLifecycle is entered and 1 after it returns; other values throw.
    public int label;
    public final AiBabyEditActivity owner;

    public LifecycleCollectCoroutine(AiBabyEditActivity owner, Continuation<? super LifecycleCollectCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.owner = owner;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply(Object obj, Object obj2) {
        // Swaps scope and continuation into create's order and runs the new instance from label 0.
        return ((LifecycleCollectCoroutine) create((Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new LifecycleCollectCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // CREATED keeps the block running from onCreate through onStop and stops it only when
            // the activity is destroyed.
            Lifecycle.State state = Lifecycle.State.CREATED;
            AiBabyEditActivity activity = this.owner;
            ActivityCollectCoroutine collectCoroutine = new ActivityCollectCoroutine(activity, null);
            this.label = 1;
            // ScopeBridge.block adapts the collecting coroutine to the block type
            // repeatOnLifecycle expects; the suspended marker is passed up until the lifecycle
            // ends.
            if (RepeatOnLifecycleKt.repeatOnLifecycle(activity, state, unnamed.ScopeBridge.block(collectCoroutine), this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
