/*
 * A two-argument suspend lambda that waits SHOW_MS and then hides the fragment's tip text, while
 * label records that the delay has begun so a resumed frame goes straight to hiding.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Hides the cartoon panel's first-use tip a few seconds after it is shown. */
public final class HideTipCoroutine extends SuspendLambda implements Function2 {
    /**
     * 3000 ms, so the tip stays on screen for three seconds.
     */
    public static final long SHOW_MS = 3000L;

    public final AiCartoonFragment fragment;
    public int label;

    public HideTipCoroutine(AiCartoonFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HideTipCoroutine) q((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation continuation, Object value) {
        return new HideTipCoroutine(fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // Set before delay, so when a suspended delay resumes this frame, the state-1 branch
            // only checks the result and falls through to the hiding step.
            label = 1;
            if (kotlinx.coroutines.DelayKt.delay(SHOW_MS, this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached both when delay returns without suspending and after a resumed delay.
        ViewUtils.setVisible(fragment.tipTextView, false);
        return Unit.INSTANCE;
    }
}
