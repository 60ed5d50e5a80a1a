package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The hot event stream between a view model and its screen (kotlinx MutableSharedFlow without
 * replay): the view model emits or sends events, the screen collects them while it runs. An
 * event nobody collects is dropped.
 */
public class EventChannel<T> implements MutableSharedFlow<T>, EventFlow<T> {

    /** Who hears of a numbered event (the GL/event source listeners). */
    public interface Callback {
        void onEvent(int event);
    }

    private final MutableSharedFlow<T> flow;

    public EventChannel() {
        this.flow = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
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
        return flow.collect(collector, continuation);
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
    }
}
