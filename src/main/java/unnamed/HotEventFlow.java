package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * A hot event flow under the app's name (kotlinx MutableSharedFlow): {@link #a} emits (suspending
 * while collectors are slow), {@link #m} collects; {@link #getFlow()} is the kotlinx flow itself.
 */
public final class HotEventFlow {
    private final MutableSharedFlow<Object> flow;

    public HotEventFlow(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        this.flow = SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow);
    }

    /** Emits {@code value} to the collectors. */
    public Object a(Object value, Continuation<? super kotlin.Unit> continuation) {
        return flow.emit(value, continuation);
    }

    /** Collects {@code flow} into {@code collector} (never returns normally: a shared flow does not end). */
    public static Object m(HotEventFlow flow, FlowCollector<Object> collector, Continuation<?> continuation) {
        return flow.collect(collector, continuation);
    }

    public MutableSharedFlow<Object> getFlow() {
        return flow;
    }

    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return flow.emit(value, continuation);
    }

    public boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }

    public Object collect(FlowCollector<Object> collector, Continuation<?> continuation) {
        return flow.collect(collector, continuation);
    }

    /** A handle on a flow another holder also serves (one stream, two handles). */
    public HotEventFlow(MutableSharedFlow<Object> flow) {
        this.flow = flow;
    }
}
