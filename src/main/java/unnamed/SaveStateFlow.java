package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The save state of a result image ({@link SaveResult}, null before a save starts) that the result page follows. */
public final class SaveStateFlow {

    public final MutableStateFlow<SaveResult> flow = StateFlowKt.MutableStateFlow(null);

    public void set(SaveResult state) {
        flow.setValue(state);
    }

    /** Follows the states from the current one on (never completes). */
    public static Object collect(SaveStateFlow saveState, FlowCollector<? super SaveResult> collector, Continuation<?> continuation) {
        return saveState.flow.collect(collector, continuation);
    }
}
