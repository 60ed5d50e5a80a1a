/*
 * Runs the badge counter loop for the subscription fragment. While the fragment is added, it
 * builds a fresh one-shot flow from CounterEmitter, collects it with CounterTextUpdater, and
 * repeats. Each flow emits once and then waits a second, so the badge rises about once per second
 * until the fragment is no longer added. Labels 0 and 1 enter the same loop, so a resumed run
 * checks isAdded before the next round.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.common.SubscribeProAFragment$initView$1$2", f = "SubscribeProAFragment.kt", l = 117, m = "invokeSuspend")
public final class SubscribeProCounterJob extends SuspendLambda implements BinaryFunction {
    public int label;
    public final SubsProFragment2 fragment;
    public final IntRef counter;

    public SubscribeProCounterJob(SubsProFragment2 fragment, IntRef counter, Continuation<? super SubscribeProCounterJob> nv) {
        super(2, (Continuation) nv);
        this.fragment = fragment;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        kotlinx.coroutines.CoroutineScope mw1 = (kotlinx.coroutines.CoroutineScope) o;
        return ((SubscribeProCounterJob) create((Continuation) o1, mw1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation nv, Object o) {
        return new SubscribeProCounterJob(this.fragment, this.counter, nv);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons ow1 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0 && i != 1) {
            throw new IllegalStateException(StringDecoder.decode("",
                    ""));
        }
        ResultKt.throwOnFailure(o);
        SafeFlowImpl flow;
        CounterTextUpdater b1;
        do {
            SubsProFragment2 fragment = this.fragment;
            if (!fragment.isAdded()) {
                return Unit.INSTANCE;
            }
            IntRef counter = this.counter;
            CounterEmitter a1 = new CounterEmitter(counter, null);
            flow = new SafeFlowImpl<>(a1);
            b1 = new CounterTextUpdater<>(fragment, counter);
            this.label = 1;
        } while (flow.collect(b1, this) != ow1);
        return ow1;
    }
}
