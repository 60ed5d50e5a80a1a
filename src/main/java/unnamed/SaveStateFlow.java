package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The save state of a result image ({@link SaveState}, null before a save starts) that the result page follows. */
public final class SaveStateFlow {

    public final MutableStateFlow<SaveState> flow = StateFlowKt.MutableStateFlow(null);

    public void set(SaveState state) {
        flow.setValue(state);
    }

    /** Follows the states from the current one on (never completes). */
    public static Object collect(SaveStateFlow saveState, FlowCollector<? super SaveState> collector, Continuation<?> continuation) {
        return saveState.flow.collect(collector, continuation);
    }
}
