/*
 * Flow body that raises a shared counter by a random amount, emits the new total to its collector,
 * then waits one second before finishing. Each completed run emits exactly once. The counter is an
 * IntRef shared with the caller and the collector, so increments build up across runs. Label 1
 * marks resumption after emit, and label 2 marks resumption after the delay.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.common.SubscribeProAFragment$initView$1$2$1", f = "SubscribeProAFragment.kt", l = {115,
        116}, m = "invokeSuspend")
public final class CounterEmitter extends SuspendLambda implements BinaryFunction {
    public int label;
    public Object collector;
    public final IntRef counter;

    public CounterEmitter(IntRef counter, Continuation<? super CounterEmitter> nv) {
        super(2, (Continuation) nv);
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        FlowCollector m = (FlowCollector) o;
        return ((CounterEmitter) create((Continuation) o1, m)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation nv, Object collector) {
        CounterEmitter a1 = new CounterEmitter(this.counter, nv);
        a1.collector = collector;
        return a1;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons ow1 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(StringDecoder.decode("",
                            ""));
                }
                ResultKt.throwOnFailure(o);
                return Unit.INSTANCE;
            }
            ResultKt.throwOnFailure(o);
        } else {
            ResultKt.throwOnFailure(o);
            FlowCollector r = (FlowCollector) this.collector;
            IntRef eq = this.counter;
            int i2 = eq.element;
            // The new total is written into the shared IntRef before emitting, so a collector that
            // reads the counter sees the same value that is emitted.
            int value = eq.element = RandomHolder.secure.nextInt(1, 100) + i2;
            Integer boxed = Integer.valueOf(value);
            this.label = 1;
            if (r.emit(boxed, this) == ow1) {
                return ow1;
            }
        }
        // Reached both after an emit that did not suspend and after resumption with label 1, so
        // the one-second delay always follows the emit.
        this.label = 2;
        if (CoroutineUtilsKt.delay(1000L, this) == ow1) {
            return ow1;
        }
        return Unit.INSTANCE;
    }
}
