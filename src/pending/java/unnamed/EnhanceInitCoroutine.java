/*
 * Suspending body that runs an EnhanceObserveCoroutine through androidx repeatOnLifecycle on the
 * activity at the CREATED state. repeatOnLifecycle starts the block each time the lifecycle
 * reaches that state and cancels it when the lifecycle drops below. It suspends until the
 * lifecycle is destroyed, after which this body completes with Unit.
 */
package unnamed;

import androidx.lifecycle.RepeatOnLifecycleKt;

import melvorio.photoeditor.cartoon.ui.activity.enhance.ImageEnhanceActivity;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.enhance.ImageEnhanceActivity$initData$1", f = "ImageEnhanceActivity.kt", l = {209}, m = "invokeSuspend")
public final class EnhanceInitCoroutine extends SuspendLambda implements BinaryFunction {
    public int label;
    public final ImageEnhanceActivity activity;

    public EnhanceInitCoroutine(ImageEnhanceActivity imageEnhanceActivity, Continuation<? super EnhanceInitCoroutine> continuation) {
        super(2, continuation);
        this.activity = imageEnhanceActivity;
    }

    @Override
    public Continuation create(Continuation continuation, Object obj) {
        return new EnhanceInitCoroutine(this.activity, continuation);
    }

    @Override
    public Object apply(Object obj, Object continuation) {
        CoroutineScope2 coroutineScope = (CoroutineScope2) obj;
        // Unlike EnhanceCollectCoroutine.apply, the result of invokeSuspend is passed straight
        // back to the caller.
        return ((EnhanceInitCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            androidx.lifecycle.Lifecycle.State state = androidx.lifecycle.Lifecycle.State.CREATED;
            ImageEnhanceActivity imageEnhanceActivity = this.activity;
            EnhanceObserveCoroutine enhanceObserveCoroutine = new EnhanceObserveCoroutine(imageEnhanceActivity, null);
            // Setting label 1 before the suspending call makes a later resumption take the branch
            // that only checks for failure and finishes.
            this.label = 1;
            // When repeatOnLifecycle completes without suspending, control falls through to return
            // Unit immediately.
            if (RepeatOnLifecycleKt.repeatOnLifecycle(imageEnhanceActivity, state, enhanceObserveCoroutine, this) == suspended) {
                return suspended;
            }
        } else {
            if (i != 1) {
                // Only labels 0 and 1 exist, so any other value is an illegal state.
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
