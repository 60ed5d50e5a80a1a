/*
 * Coroutine body launched from the result screen's home-button click. Each launch gets a fresh
 * instance through create, and invoke starts it with the unit value. invokeSuspend is a two-state
 * machine that awaits PendingJobs.run and finishes in state 1.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import unnamed.CommonUtils;
import unnamed.CoroutineContinuation;
import unnamed.CoroutineDebugInfo;
import unnamed.CoroutineState;
import unnamed.EncodedStrings;
import unnamed.PendingJobs;
import unnamed.SuspendBlock;
import unnamed.TwoArgFunction;
import unnamed.UnitValue;

@CoroutineDebugInfo(c = "melvorio.photoeditor.cartoon.ui.activity.AvatarEditResultActivity$onClick$1", f = "AvatarEditResultActivity.kt", l = 231, m = "invokeSuspend")
public final class ClickDelayCoroutine extends SuspendBlock implements TwoArgFunction {
    /**
     * Resume point: 0 before the call to PendingJobs.run, 1 after it.
     */
    public int label;

    public ClickDelayCoroutine(CoroutineContinuation<? super ClickDelayCoroutine> completion) {
        super(2, (CoroutineContinuation) completion);
    }

    @Override
    public final CoroutineContinuation<UnitValue> create(Object obj, CoroutineContinuation<?> completion) {
        return (CoroutineContinuation<UnitValue>) (CoroutineContinuation) new ClickDelayCoroutine((CoroutineContinuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClickDelayCoroutine) create(scope, (CoroutineContinuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            CommonUtils.throwOnFailure(obj);
            PendingJobs jobs = PendingJobs.INSTANCE;
            // The label is set before the call, so if it suspends the next resumption enters the
            // label-1 branch instead of calling run again.
            this.label = 1;
            if (jobs.run(this) == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            // On resume, obj carries the outcome of PendingJobs.run; a failure is rethrown here.
            CommonUtils.throwOnFailure(obj);
        } else {
            // Any label other than 0 or 1 means the state machine was resumed wrongly, so it
            // throws.
            throw new IllegalStateException(EncodedStrings.decode("EGEYbFJ0BiBJcgJzE20KJ0diVGZdcjogU2kLdhxrESdTdx10GiAKbxxvEnQPbmU=", "testflag"));
        }
        return UnitValue.INSTANCE;
    }
}
