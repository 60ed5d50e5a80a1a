/*
 * Wraps a kotlinx MutableStateFlow and forwards each flow member to it. It adds updateState, which
 * either sets the value outright or swaps it only when the current value matches.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A state flow the code updates through updateState(expected, new) (kotlinx's StateFlowImpl form). */
public class StateFlowImpl<T> implements MutableStateFlow<T>, EventFlow<T> {
    private final MutableStateFlow<T> state;

    /**
     * The flow holds initial from the start, so getValue has a value before any update.
     */
    public StateFlowImpl(T initial) {
        this.state = StateFlowKt.MutableStateFlow(initial);
    }

    /** Sets {@code newState} when the value is {@code expectedState} (null: whatever it is). */
    @SuppressWarnings("unchecked")
    public final boolean updateState(Object expectedState, Object newState) {
        // A null expected value means an unconditional set, so this branch always reports true.
        if (expectedState == null) {
            state.setValue((T) newState);
            return true;
        }
        // compareAndSet compares by equality: with the value at 3, updateState(3, 4) stores 4 and
        // returns true, while updateState(5, 4) changes nothing and returns false.
        return state.compareAndSet((T) expectedState, (T) newState);
    }

    @Override
    public final T getValue() {
        return state.getValue();
    }

    @Override
    public final void setValue(T value) {
        // As with any state flow, setting a value equal to the current one does not notify
        // collectors.
        state.setValue(value);
    }

    @Override
    public final boolean compareAndSet(T expect, T update) {
        return state.compareAndSet(expect, update);
    }

    @Override
    public final Object emit(T value, Continuation<? super Unit> continuation) {
        return state.emit(value, continuation);
    }

    @Override
    public final boolean tryEmit(T value) {
        // A state flow does not buffer, so tryEmit succeeds and sets the value just as setValue
        // does.
        return state.tryEmit(value);
    }

    @Override
    public final StateFlow<Integer> getSubscriptionCount() {
        return state.getSubscriptionCount();
    }

    @Override
    public final void resetReplayCache() {
        state.resetReplayCache();
    }

    @Override
    public final List<T> getReplayCache() {
        return state.getReplayCache();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return state.collect(collector, continuation);
    }

    /** Collects into {@code collector} (never returns normally: a state flow does not end). */
    @SuppressWarnings("rawtypes")
    public final Object b(FlowCollector collector, Continuation continuation) {
        return collect(collector, continuation);
    }
}
