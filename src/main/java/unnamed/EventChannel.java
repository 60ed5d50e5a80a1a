package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The hot event stream between a view model and its screen (kotlinx MutableSharedFlow): the view
 * model emits or sends events, the screen collects them while it runs. A held stream keeps each
 * event sent while nobody collects until a collector takes it, and then no later collector gets it
 * again; another stream drops it.
 */
public class EventChannel<T> implements MutableSharedFlow<T>, EventFlow<T> {

    /** Who hears of a numbered event (the GL/event source listeners). */
    public interface Callback {
        void onEvent(int event);
    }

    private final MutableSharedFlow<T> flow;
    private final boolean held;

    public EventChannel() {
        this(false);
    }

    /** held: the stream keeps the events no collector has taken yet (see the class). */
    public EventChannel(boolean held) {
        this.flow = SharedFlowKt.MutableSharedFlow(held ? Integer.MAX_VALUE : 0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.held = held;
    }

    @Override
    public Object emit(T value, Continuation<? super Unit> continuation) {
        return flow.emit(value, continuation);
    }

    /** The same as emit. */
    public Object send(T value, Continuation<? super Unit> continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(T value) {
        return flow.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public List<T> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        if (!held) {
            return flow.collect(collector, continuation);
        }
        return flow.collect((FlowCollector<T>) (value, c) -> {
            flow.resetReplayCache();
            return collector.emit(value, c);
        }, continuation);
    }

    /** Hands every event of the stream to the processor until the collecting coroutine ends. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object collect(MutableSharedFlow channel, SuspendProcessor processor, Continuation continuation) {
        FlowCollector collector = processor::process;
        return channel.collect(collector, continuation);
    }

    /** A channel over a flow another holder also serves (one stream, two handles). */
    public EventChannel(MutableSharedFlow<T> flow) {
        this.flow = flow;
        this.held = false;
    }
}
