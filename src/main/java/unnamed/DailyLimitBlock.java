/*
 * A suspend lambda that counts seconds down. invokeSuspend is entered fresh with label 0 and
 * entered again with label 1 after each one-second delay, and secondsLeft is kept in the frame
 * between these entries. Each pass calls onTick with the current count; at zero it reports 0 and
 * calls onEnd. Cancellation is rethrown so the coroutine stops, and any other failure goes to
 * onFail.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The daily offer's countdown: ticks the seconds left once a second down to 0, then runs the action the
 * page gave for the offer's end. A failure goes to {@code onFail}; a cancel (the page left) just stops.
 */
public final class DailyLimitBlock extends SuspendLambda implements BinaryFunction<Object, Object, Object> {
    private final Function1 onTick;
    private final Function0 onEnd;
    private final Function1 onFail;
    private long secondsLeft;
    private int label;

    public DailyLimitBlock(long secondsLeft, Function1 onTick, Function0 onEnd, Function1 onFail, Continuation completion) {
        super(2, completion);
        this.secondsLeft = secondsLeft;
        this.onTick = onTick;
        this.onEnd = onEnd;
        this.onFail = onFail;
    }

    @Override
    public Object apply(Object scope, Object completion) {
        // create copies the current count and the callbacks into a new frame, which then runs from
        // label 0.
        return ((DailyLimitBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new DailyLimitBlock(secondsLeft, onTick, onEnd, onFail, completion);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invokeSuspend(Object result) {
        try {
            if (label == 1) {
                ResultKt.throwOnFailure(result);
                // On resuming after a delay, the decrement that suspending skipped is done here,
                // so each second lowers the count once.
                secondsLeft--;
            } else if (label == 0) {
                ResultKt.throwOnFailure(result);
            } else {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            // With 3 seconds left the ticks are 3, 2 and 1, each followed by a delay, then 0 and
            // onEnd.
            while (secondsLeft > 0) {
                onTick.invoke(secondsLeft);
                label = 1;
                if (CoroutineUtilsKt.delay(1000L, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                secondsLeft--;
            }
            // Label 2 marks the run as finished, so any further resume throws.
            label = 2;
            onTick.invoke(0L);
            onEnd.invoke();
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable t) {
            label = 2;
            onFail.invoke(t);
        }
        return Unit.INSTANCE;
    }
}
