/*
 * Java entry to FlowCollectors.stateIn, which shares a list flow as state starting from the empty
 * list.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/** stateIn under the name FlowStates (see FlowCollectors). */
public final class FlowStates {

    /**
     * The class only holds a static method, so it is never instantiated.
     */
    private FlowStates() {
    }

    public static <T> StateFlow<java.util.List<T>> stateIn(Flow<java.util.List<T>> flow, CoroutineScope scope, SharingStarted started) {
        return FlowCollectors.stateIn(flow, scope, started);
    }
}
